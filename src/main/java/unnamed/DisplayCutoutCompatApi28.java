/*
 * Insets implementation that reads bounding rectangles from the wrapped platform WindowInsets;
 * clearing insets does nothing here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutCompatApi28 extends PlatformInsetsImpl {
	public DisplayCutoutCompatApi28(InsetsSnapshot host, DisplayCutoutCompatApi28 displayCutoutCompatApi28) {
		super(host, displayCutoutCompatApi28);
	}

	public DisplayCutoutCompatApi28(InsetsSnapshot host, WindowInsets windowInsets) {
		super(host, windowInsets);
	}

	@Override
	public void clearInsets() {

	}

	@Override
	public List<Rect> getBoundingRects(int type) {
		// Both queries translate the compat type through InsetTypes.toPlatformType before calling
		// the platform object.
		return platformInsets.getBoundingRects(InsetTypes.toPlatformType(type));
	}

	@Override
	public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
		return platformInsets.getBoundingRectsIgnoringVisibility(InsetTypes.toPlatformType(type));
	}
}
