package io.github.norrezo.bonavortaro;

import static io.github.norrezo.bonavortaro.ScreenTestSupport.click;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.clickable;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.composeView;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.idle;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.open;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.screen;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.started;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The dictionary languages (SelectLanguageActivity). */
@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {
    /**
     * Robolectric gives each test a fresh application, so this store starts empty in every test.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BonaVortaro", 0);

    /** The first start as the launcher opens it: filter, tick, continue saves and opens search. */
    @Test
    public void firstStartFilterTickContinue() {
        // No languages are stored yet, so the launcher starts the language choice and finishes
        // itself.
        final LanguagesActivity launcher = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        // Opening the launcher's own intent keeps its FirstStart extra, as on a real first start.
        final SelectLanguageActivity a = open(SelectLanguageActivity.class, started(launcher));
        String s = screen(a);
        assertTrue(s, s.contains("Esperanto") && s.contains("French") && s.contains("Continue"));

        // SetText replaces the whole field, so each call sets a new filter rather than adding to
        // the last.
        type(a, "fre");
        s = screen(a);
        assertTrue(s, s.contains("French"));
        assertFalse(s, s.contains("English"));
        // A language code matches exactly, not as the start of a name.
        type(a, "de");
        s = screen(a);
        assertTrue(s, s.contains("German"));
        assertFalse(s, s.contains("French"));
        // Neither a name nor a code matches.
        type(a, "xyz");
        assertTrue(screen(a).contains("No language matches"));
        type(a, "fre");
        click(a, "French");
        // Picking a filtered row clears the filter; a first start saves nothing before Continue.
        s = screen(a);
        assertTrue(s, s.contains("English"));
        // Null, not an empty list: nothing at all has been written yet.
        assertNull(prefs.getString("myLanguages", null));

        click(a, "Continue");
        // Esperanto is ticked in advance on a first start; French follows in the order ticked.
        assertEquals("eo,fr", prefs.getString("myLanguages", null));
        final Intent next = started(a);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // Continue also finishes this screen.
        assertTrue(a.isFinishing());
    }

    /** On a first start an empty choice cannot be confirmed: Continue is disabled, no toast. */
    @Test
    public void firstStartEmptyChoiceDisablesContinue() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLanguageActivity.class)
            .putExtra("io.github.norrezo.bonavortaro.FirstStart", true);
        final SelectLanguageActivity a = open(SelectLanguageActivity.class, intent);
        // Esperanto is the only language ticked in advance, so this click leaves the choice empty.
        click(a, "Esperanto");
        assertTrue(a.getChosenLanguages().isEmpty());
        // An empty choice on a first start gives no toast, unlike a later visit.
        assertNull(ShadowToast.getLatestToast());
        final SemanticsNode button = clickable(a, "Continue");
        assertNotNull(button);
        // The button is still there but carries the Disabled property.
        assertTrue(button.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
    }

    /**
     * A later visit (as the settings open it) saves each tick at once; a newly added language
     * (never Esperanto) joins the stored translation selection; the last language cannot be
     * unticked (toast).
     */
    @Test
    public void laterVisitSavesAtOnceAndRefusesEmptyChoice() {
        // A stored translation selection, so the test can watch a new tick join it.
        prefs.edit().putString("myLanguages", "fr").putString("selectedLanguages", "fr").commit();
        final SelectLanguageActivity a = open(SelectLanguageActivity.class);
        // A later visit has no Continue; each tick is saved on its own.
        assertFalse(screen(a).contains("Continue"));

        click(a, "German");
        // A newly ticked language goes at the end of the stored order.
        assertEquals("fr,de", prefs.getString("myLanguages", null));
        assertEquals("fr,de", prefs.getString("selectedLanguages", null));
        click(a, "Esperanto");
        assertEquals("fr,de,eo", prefs.getString("myLanguages", null));
        // Esperanto joins the dictionary languages but never the translation selection.
        assertEquals("fr,de", prefs.getString("selectedLanguages", null));

        click(a, "French");
        click(a, "Esperanto");
        // With German still ticked, unticking French and Esperanto is allowed.
        assertNull(ShadowToast.getLatestToast());
        click(a, "German");
        // German was the last language, so its untick is refused and "de" stays stored.
        assertEquals("de", prefs.getString("myLanguages", null));
        assertEquals("Choose at least one language", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(a).contains("German"));

        // "Back" is the top bar's up button, found by its content description.
        click(a, "Back");
        assertTrue(a.isFinishing());
    }

    /** A first start's unsaved choice survives a recreation (saved instance state wins). */
    @Test
    public void firstStartChoiceSurvivesRecreation() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLanguageActivity.class)
            .putExtra("io.github.norrezo.bonavortaro.FirstStart", true);
        final ActivityController<SelectLanguageActivity> controller = Robolectric.buildActivity(SelectLanguageActivity.class, intent).setup();
        // The controller is set up directly, not through open(), so it needs its own idle.
        idle();
        click(controller.get(), "French");
        // Recreation passes through saved instance state; the intent still says FirstStart, so
        // nothing is written.
        controller.recreate();
        idle();
        assertEquals(java.util.Arrays.asList("eo", "fr"), controller.get().getChosenLanguages());
        assertNull(prefs.getString("myLanguages", null));
    }

    /** Without a stored translation selection, a newly ticked language creates none. */
    @Test
    public void laterVisitWithoutSelectionCreatesNone() {
        // Only the dictionary languages; no selectedLanguages key.
        prefs.edit().putString("myLanguages", "eo").commit();
        final SelectLanguageActivity a = open(SelectLanguageActivity.class);
        click(a, "English");
        assertEquals("eo,en", prefs.getString("myLanguages", null));
        // A missing selection stays missing, rather than holding the new language.
        assertNull(prefs.getString("selectedLanguages", null));
    }

    /** A long press on a ticked language and a drag below the next one reorders and saves. */
    @Test
    public void dragReorders() {
        prefs.edit().putString("myLanguages", "eo,fr").commit();
        final SelectLanguageActivity a = open(SelectLanguageActivity.class);
        final View view = composeView(a.getWindow().getDecorView());
        final Rect eo = clickable(a, "Esperanto").getBoundsInRoot();
        final Rect fr = clickable(a, "French").getBoundsInRoot();
        // The drop point is 2 px above French's lower edge, well past its middle, so Esperanto
        // moves below it.
        final float x = (eo.getLeft() + eo.getRight()) / 2, y = (eo.getTop() + eo.getBottom()) / 2, target = fr.getBottom() - 2;
        // All events of one gesture share this down time.
        final long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The long-press timeout (400 ms) runs on the looper's clock (the pom's
        // kotlinx.coroutines.main.delay): pass it in steps, as its two delays take two turns.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Ten equal steps of a tenth each, 20 ms apart; at i = 10 the pointer reaches target.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (target - y) * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Lifting at target ends the drag; the new order is saved on the drop.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, target, 0));
        idle();
        assertEquals("fr,eo", prefs.getString("myLanguages", null));
    }
}
