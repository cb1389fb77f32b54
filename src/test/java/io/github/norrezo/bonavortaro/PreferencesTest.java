/*
 * Drives the settings screen through its Compose semantics and checks what each control writes to
 * the "BonaVortaro" preferences, the shared theme state and the history file. It also checks that
 * the screen rereads preferences when restarted, that a stored font size is clamped to 2..9 with
 * Reset giving 5, and the in-screen translation-language picker. Where a test needs a starting
 * value, it writes it before opening the activity.
 */
package io.github.norrezo.bonavortaro;

import static io.github.norrezo.bonavortaro.ScreenTestSupport.back;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.click;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.clickable;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.fromSearchMenu;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.idle;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.nodes;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.open;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.screen;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.slide;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppUtils;
import unnamed.ThemeMode;

/** The settings (PreferenceActivity). A tall screen keeps every row of the list composed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is Context.MODE_PRIVATE; the tests read this file to see what the screen saved.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("BonaVortaro", 0);

    /**
     * Creates an empty history.txt in the files directory. The assertion fails if the file already
     * existed, so each test starts from a file it created itself.
     */
    private File history() throws Exception {
        final File file = new File(app.getFilesDir(), "history.txt");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        return file;
    }

    /** The slider's current value (its ProgressBarRangeInfo). */
    private static float sliderValue(final PreferenceActivity a) {
        // Reads the first node carrying range info, so any other ranged control placed before the
        // slider would be read instead.
        for (final SemanticsNode node : nodes(a)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) {
                return node.getConfig().get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo()).getCurrent();
            }
        }
        fail("no slider");
        // Unreachable, since fail() throws; the return is there only so the method compiles.
        return 0;
    }

    /** Theme saved and applied, font size saved, keep history off deletes it, languages row, version row, up. */
    @Test
    public void savesThemeFontSizeAndHistoryAndShowsItsRows() throws Exception {
        // Saved before fromSearchMenu, which writes eo,en only when no languages are stored, so
        // the row shows "Esperanto, French".
        prefs.edit().putString("myLanguages", "eo,fr").commit();
        final File history = history();
        final PreferenceActivity a = open(PreferenceActivity.class, fromSearchMenu("Settings"));
        final String s = screen(a);
        assertTrue(s, s.contains("Esperanto, French"));
        assertTrue(s, s.contains("Version 1.0, source code"));

        // A theme choice both saves its key and updates the shared AppUtils.theme at once.
        click(a, "Dark");
        assertEquals("dark", prefs.getString("theme", null));
        assertEquals(ThemeMode.DARK, AppUtils.theme.getValue());
        click(a, "System default");
        assertEquals("system", prefs.getString("theme", null));
        assertEquals(ThemeMode.SYSTEM, AppUtils.theme.getValue());

        // The slider's SetProgress action with 7f stores the integer 7 under "fontSize".
        slide(a, 7f);
        assertEquals(7, prefs.getInt("fontSize", 0));

        // The switch starts on, so one click turns it off, saving false and deleting the file
        // created above.
        click(a, "Keep history");
        assertFalse(prefs.getBoolean("keepHistory", true));
        assertFalse(history.exists());

        click(a, "Dictionary languages");
        Intent next = started(a);
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        // Opened from settings, the picker is not a first start; because the default is false, an
        // absent extra also passes.
        assertFalse(next.getBooleanExtra("io.github.norrezo.bonavortaro.FirstStart", false));

        click(a, "Version 1.0, source code");
        next = started(a);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(app.getString(R.string.source_code_url), next.getDataString());

        // "Back" is matched by its text or content description, and it finishes the activity
        // rather than closing an inner page.
        click(a, "Back");
        assertTrue(a.isFinishing());
    }

    /** Each of the other three switches saves its own key; "Delete history now" deletes and keeps the switch on. */
    @Test
    public void switchesSaveTheirKeys() throws Exception {
        final File history = history();
        final PreferenceActivity a = open(PreferenceActivity.class);
        // Unfold examples starts off and the other two start on, so one click each gives true,
        // false and false.
        click(a, "Unfold examples");
        assertTrue(prefs.getBoolean("unfoldExamples", false));
        click(a, "Show sources");
        assertFalse(prefs.getBoolean("showSources", true));
        click(a, "Guess words");
        assertFalse(prefs.getBoolean("guessWords", true));
        // None of these switches touches keepHistory, which stays absent.
        assertNull(prefs.getAll().get("keepHistory"));

        // Deleting now removes the file but writes no keepHistory value, so the switch stays on.
        click(a, "Delete history now");
        assertFalse(history.exists());
        assertNull(prefs.getAll().get("keepHistory"));
    }

    /** Settings changed elsewhere show when the screen starts again. */
    @Test
    public void rereadsSettingsOnStart() {
        // setup() creates, starts and resumes the activity before the preferences change behind
        // its back.
        final ActivityController<PreferenceActivity> controller = Robolectric.buildActivity(PreferenceActivity.class).setup();
        idle();
        prefs.edit().putString("theme", "light").putString("myLanguages", "eo,de").putString("selectedLanguages", "de")
            .putBoolean("keepHistory", false).commit();
        // A stop and restart on the same activity instance must pick up the new values as it
        // starts again.
        controller.pause().stop().restart().start().resume();
        idle();
        final PreferenceActivity a = controller.get();
        final String s = screen(a);
        assertTrue(s, s.contains("Esperanto, German"));
        // Only de is selected for translation, so that row's summary is the single line "German".
        assertTrue(s, s.contains("German\n"));
        assertEquals(ThemeMode.LIGHT, a.theme.getValue());
        assertEquals(ToggleableState.Off, toggleState(a, "Keep history"));
        assertEquals(ToggleableState.On, toggleState(a, "Show sources"));
    }

    private static ToggleableState toggleState(final PreferenceActivity a, final String title) {
        return clickable(a, title).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
    }

    /** The stored size is read back within 2..9; Reset returns to 5. */
    @Test
    public void fontSizeIsClampedAndResets() {
        // 12 lies above the range, so the slider reads back at the top value, 9.
        prefs.edit().putInt("fontSize", 12).commit();
        final PreferenceActivity a = open(PreferenceActivity.class);
        assertEquals(9f, sliderValue(a), 0f);
        click(a, "Reset");
        assertEquals(5, prefs.getInt("fontSize", 0));
        assertEquals(5f, sliderValue(a), 0f);
    }

    /**
     * The translation-language picker inside the screen: "All (N)" when all are selected, the names
     * otherwise, "None" for none; a tick saves in catalog order; back and up return to the settings.
     */
    @Test
    public void translationLanguagePicker() {
        final PreferenceActivity a = open(PreferenceActivity.class);
        // With no selection saved, every catalog language counts as selected, three here.
        assertTrue(screen(a).contains("All (3)"));

        click(a, "Translation languages");
        assertTrue(screen(a).contains("English"));
        // Unticking French from all three leaves English and German, saved as "en,de".
        click(a, "French");
        assertEquals("en,de", prefs.getString("selectedLanguages", null));
        // System back closes the picker, not the activity.
        back(a);
        assertFalse(a.isFinishing());
        String s = screen(a);
        assertTrue(s, s.contains("English, German"));

        click(a, "Translation languages");
        // Starting from en,de: English off gives "de", German off gives "", and French on gives
        // "fr".
        click(a, "English");
        click(a, "German");
        click(a, "French");
        assertEquals("fr", prefs.getString("selectedLanguages", null));
        click(a, "French");
        // Unticking the last language saves the empty string, which the summary shows as "None".
        assertEquals("", prefs.getString("selectedLanguages", null));
        click(a, "Back");
        assertFalse(a.isFinishing());
        s = screen(a);
        assertTrue(s, s.contains("None"));
        // "Theme" shows that the settings list is back in place of the picker.
        assertTrue(s, s.contains("Theme"));
    }
}
