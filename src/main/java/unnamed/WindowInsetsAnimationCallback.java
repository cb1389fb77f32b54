/*
 * Abstract insets animation callback with a dispatch mode fixed at construction and the last
 * insets seen. onPrepare and onEnd do nothing by default.
 */
package unnamed;

import java.util.List;

public abstract class WindowInsetsAnimationCallback {
	public final int dispatchMode;
	public InsetsSnapshot lastInsets;

	public WindowInsetsAnimationCallback(int i) {
		this.dispatchMode = i;
	}

	public void onPrepare(InsetsAnimation animation) {
	}

	public abstract InsetsSnapshot onProgress(InsetsSnapshot insets, List animations);

	public abstract SearchQuery onStart(InsetsAnimation animation, SearchQuery bounds);

	public void onEnd(InsetsAnimation animation) {
	}
}
