/*
 * Holds a path, a measurer wrapping a platform PathMeasure, and a second scratch path, each
 * created once with the holder.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final PathHandle path = PathFactory.create();
    public final PathMeasurer measure = new PathMeasurer(new PathMeasure());
    public final PathHandle tempPath = PathFactory.create();
}
