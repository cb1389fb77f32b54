/*
 * Static helpers that call View.getStateDescription and View.dispatchApplyWindowInsets directly on
 * the given view and return the result.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompatApi {
	public static CharSequence getStateDescription(View v) {
		return v.getStateDescription();
	}

	public static WindowInsets dispatchApplyWindowInsets(View v, WindowInsets insets) {
		return v.dispatchApplyWindowInsets(insets);
	}
}
