/*
 * Checks app start-up under Robolectric. The launcher activity routes to language choice or to
 * search, depending on whether dictionary languages are saved. The application's onCreate removes
 * a "language" database and applies the saved theme. AppUtils reads the theme and language
 * preferences with fallbacks. Each test writes to the "BonaVortaro" preferences with commit(),
 * which writes at once, before the code under test reads them.
 */
package io.github.norrezo.bonavortaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensLanguageChoiceOnFirstStartElseSearch() {
        final Application app = RuntimeEnvironment.getApplication();
        LanguagesActivity first = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        // No "myLanguages" is saved yet, so this is a first start: the language picker must open
        // flagged as such, and the launcher must finish itself.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("io.github.norrezo.bonavortaro.FirstStart", false));
        assertTrue(first.isFinishing());

        // Once any languages are saved, the same launcher starts a new search instead.
        app.getSharedPreferences("BonaVortaro", 0).edit().putString("myLanguages", "eo,en").commit();
        LanguagesActivity later = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        next = shadowOf(later).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("io.github.norrezo.bonavortaro.NewSearch", false));
        assertTrue(later.isFinishing());
    }

    @Test
    public void startDeletesOldDatabaseAndAppliesSavedTheme() {
        final Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BonaApplication);
        // Creates an empty database file named "language" so that its removal by onCreate can be
        // observed.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("language"), null).close();
        app.getSharedPreferences("BonaVortaro", 0).edit().putString("theme", "dark").commit();

        // Robolectric already ran onCreate when it built the application, before the theme was
        // saved. Calling it again makes it see the database and the "dark" value.
        app.onCreate();

        assertFalse(app.getDatabasePath("language").exists());
        assertEquals(ThemeMode.DARK, AppUtils.theme.getValue());
    }

    @Test
    public void themeDefaultsToSystem() {
        final Application app = RuntimeEnvironment.getApplication();
        assertEquals(ThemeMode.SYSTEM, AppUtils.readTheme(app));
        app.getSharedPreferences("BonaVortaro", 0).edit().putString("theme", "unknown").commit();
        // An unrecognised value falls back to SYSTEM, just as a missing one does.
        assertEquals(ThemeMode.SYSTEM, AppUtils.readTheme(app));
    }

    @Test
    public void savedLanguagesDropEmptyParts() {
        final Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppUtils.readLanguages(app).isEmpty());
        // Doubled and trailing commas yield no entries, so "eo,,en," reads back as [eo, en].
        app.getSharedPreferences("BonaVortaro", 0).edit().putString("myLanguages", "eo,,en,").commit();
        assertEquals(java.util.Arrays.asList("eo", "en"), AppUtils.readLanguages(app));
    }
}
