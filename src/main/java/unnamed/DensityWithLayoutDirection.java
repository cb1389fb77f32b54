/*
 * Adds to Density a layout direction and an isRtl query.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DensityWithLayoutDirection extends Density {
    LayoutDirection getLayoutDirection();

    boolean isRtl();
}
