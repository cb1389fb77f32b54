/*
 * At process start, applies the theme read from stored settings and deletes the app database named
 * "language" if one exists.
 */
package io.github.norrezo.bonavortaro;

import android.app.Application;

import unnamed.AppUtils;

public final class BonaApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        AppUtils.applyTheme(
            AppUtils.readTheme(
                this
            )
        );
        deleteDatabase(
            "language"
        );
    }
}
