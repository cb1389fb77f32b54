/*
 * Toggles bit 0x10 of the system UI visibility on the window's decor view, also adjusting two
 * window flags when it turns the bit on. The window comes from the LightStatusBarController
 * superclass.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class FullScreenWindowHelper extends LightStatusBarController
{
    public FullScreenWindowHelper(final Window window) {
        super(window);
    }

    @Override
    public final void setLowProfile(final boolean b) {
        final Window window = super.window;
        if (b) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            final View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
            return;
        }
        // Turning off clears only bit 0x10; the window flags changed when turning on stay as they
        // were.
        final View decorView2 = window.getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & 0xFFFFFFEF);
    }
}
