package io.github.norrezo.bonavortaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void startDeletesOldDatabaseAndAppliesSavedTheme() {
        final Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BonaApplication);
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("language"), null).close();
        app.getSharedPreferences("BonaVortaro", 0).edit().putString("theme", "dark").commit();

        app.onCreate();

        assertFalse(app.getDatabasePath("language").exists());
        assertEquals(ThemeMode.DARK, AppUtils.theme.getValue());
    }

    @Test
    public void themeDefaultsToSystem() {
        final Application app = RuntimeEnvironment.getApplication();
        assertEquals(ThemeMode.SYSTEM, AppUtils.readTheme(app));
        app.getSharedPreferences("BonaVortaro", 0).edit().putString("theme", "unknown").commit();
        assertEquals(ThemeMode.SYSTEM, AppUtils.readTheme(app));
    }

    @Test
    public void savedLanguagesDropEmptyParts() {
        final Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppUtils.readLanguages(app).isEmpty());
        app.getSharedPreferences("BonaVortaro", 0).edit().putString("myLanguages", "eo,,en,").commit();
        assertEquals(java.util.Arrays.asList("eo", "en"), AppUtils.readLanguages(app));
    }
}
