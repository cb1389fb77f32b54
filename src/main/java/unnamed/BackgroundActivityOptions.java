/*
 * Two static helpers that write fixed background-activity-start mode values into the caller's
 * ActivityOptions, changing that object in place.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class BackgroundActivityOptions {
    public static void allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void restrictBackgroundStart(ActivityOptions options) {
        // Mode 2 (denied) for the same setting.
        options.setPendingIntentBackgroundActivityStartMode(2);
    }
}
