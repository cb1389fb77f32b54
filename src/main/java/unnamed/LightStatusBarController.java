package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Switches the status bar icons between dark and light by toggling the light-status-bar system UI
 * flag.
 */
public class LightStatusBarController extends StringResources {
    public final Window window;

    public LightStatusBarController(Window window) {
        this.window = window;
    }

    @Override
    public final void setLightStatusBar(boolean enabled) {
        Window w = window;
        // Translucency is cleared and bar backgrounds are enabled before setting the flag, since
        // the light flag only applies when the window draws the bar background itself.
        if (enabled) {
            // Turn off the translucent status bar
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Let the window draw the system bar backgrounds
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Dark status bar icons for a light status bar
            View decorView = w.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() |
                                             View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            View decorView = w.getDecorView();
            // Clears only the light bit and keeps all other visibility flags.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() &
                                             ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
