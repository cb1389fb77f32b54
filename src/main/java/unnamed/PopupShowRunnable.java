/*
 * Runnable that does one of two jobs on an ActivityDelegate, chosen by mode. Mode 0 invalidates
 * panel menus for the flagged features and resets the pending state. Any other mode shows the
 * action mode popup and makes its view visible, fading it in when the decor is already laid out.
 */
package unnamed;

import android.view.View;

public final class PopupShowRunnable implements Runnable {
	public final byte mode;
	public final ActivityDelegate delegate;

	public PopupShowRunnable(ActivityDelegate delegate, byte b) {
		this.mode = b;
		this.delegate = delegate;
	}

	@Override
	public final void run() {
		int i = this.mode;
		ActivityDelegate viewCompat = this.delegate;
		switch (i) {
			case 0:
				// Feature bit 1 maps to panel 0 and bit 4096 to panel 108; both can run in one
				// call.
				if ((viewCompat.invalidatedPanelFeatures & 1) != 0) {
					viewCompat.invalidatePanelMenu(0);
				}
				if ((viewCompat.invalidatedPanelFeatures & 4096) != 0) {
					viewCompat.invalidatePanelMenu(108);
				}
				// Reset after both checks, so the next run starts with no flagged features.
				viewCompat.invalidatePanelPosted = false;
				viewCompat.invalidatedPanelFeatures = 0;
				break;
			default:
				viewCompat.actionModePopup.showAtLocation(viewCompat.actionModeView, 55, 0, 0);
				// Any earlier fade is cancelled before a new one may start.
				ViewAnimator fadeAnim = viewCompat.fadeAnimation;
				if (fadeAnim != null) {
					fadeAnim.cancel();
				}
				View subDecor;
				if (!viewCompat.subDecorInstalled || (subDecor = viewCompat.subDecor) == null || !subDecor.isLaidOut()) {
					viewCompat.actionModeView.setAlpha(1.0f);
					viewCompat.actionModeView.setVisibility(0);
					return;
				} else {
					// fade the action mode view in once the decor has been laid out
					viewCompat.actionModeView.setAlpha(0.0f);
					ViewAnimator anim = ViewAnimations.animate(viewCompat.actionModeView);
					anim.alpha(1.0f);
					// Stored so a later run can cancel this fade.
					viewCompat.fadeAnimation = anim;
					anim.setListener(new ActionModeFadeListener(this, (byte) 0));
					return;
				}
		}
	}
}
