package io.github.norrezo.bonavortaro;

import static io.github.norrezo.bonavortaro.ScreenTestSupport.click;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.fromSearchMenu;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.idle;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.nodes;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.open;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.screen;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.started;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.type;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The officiality levels (OfficialityActivity) and a level's words (AdditionActivity).
 * Name order runs the levels screen first: a crash inside a composition can leave Compose's main
 * dispatcher unusable for the later tests of the same sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OfficialityTest {

    /** The 11 levels with their counts from officiality.txt; a level opens its words; more link; back. */
    @Test
    public void levelListShowsCountsAndOpensLevels() throws Exception {
        // Opened through the search menu, which is how the app starts this screen.
        final OfficialityActivity a = open(OfficialityActivity.class, fromSearchMenu("Officiality levels"));
        // The sample holds 10 Fundamento roots and no word of the additions.
        waitFor(a, "10 headwords");
        final String s = screen(a);
        assertTrue(s, s.contains("Fundamento (1905)"));
        // Each addition is listed by its number, followed by its year in parentheses.
        for (int level = 1; level <= 10; level++) assertTrue(s, s.contains("Official addition " + level + " ("));
        // The additions hold no words in the sample, so some level shows zero.
        assertTrue(s, s.contains("0 headwords"));

        click(a, "Official addition 2 (1919)");
        // Each started intent is taken off the queue, so the next started() call sees the next
        // click.
        Intent next = started(a);
        assertEquals(AdditionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("io.github.norrezo.bonavortaro.Level", -1));
        click(a, "Fundamento (1905)");
        // The Fundamento is level 0.
        assertEquals(0, started(a).getIntExtra("io.github.norrezo.bonavortaro.Level", -1));

        click(a, "More about officiality");
        next = started(a);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Only the https scheme is checked, not the address.
        assertTrue(next.getDataString(), next.getDataString().startsWith("https://"));

        click(a, "Back");
        assertTrue(a.isFinishing());
    }

    /** A level's words as the levels screen opens them: filter, a word opens its article, back. */
    @Test
    public void levelWordsFilterAndOpenArticle() throws Exception {
        // Opened directly with the extra, as the levels screen sends it.
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionActivity.class)
            .putExtra("io.github.norrezo.bonavortaro.Level", 0);
        final AdditionActivity a = open(AdditionActivity.class, intent);
        // The list loads in the background, so wait for it instead of reading it at once.
        waitFor(a, "amik/o");
        assertTrue(screen(a).contains("bon/a"));

        // "ka" keeps kat/o and drops amik/o.
        type(a, "ka");
        final String s = screen(a);
        assertTrue(s, s.contains("kat/o"));
        assertFalse(s, s.contains("amik/o"));
        click(a, "kat/o");
        final Intent next = started(a);
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        // The article number and mark number of kat/o in the sample.
        assertEquals(1, next.getIntExtra("io.github.norrezo.bonavortaro.ArticleNumber", -1));
        assertEquals(0, next.getIntExtra("io.github.norrezo.bonavortaro.MarkNumber", -1));

        click(a, "Back");
        assertTrue(a.isFinishing());
    }

    /** The Level extra decides the words: a level without words shows none once loaded. */
    @Test
    public void levelWithoutWordsShowsNone() throws Exception {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionActivity.class)
            .putExtra("io.github.norrezo.bonavortaro.Level", 10);
        final AdditionActivity a = open(AdditionActivity.class, intent);
        // The title shows before loading ends, so seeing it proves nothing about the words.
        waitFor(a, "Official addition 10");
        // Loading shows a progress bar: wait until it is gone.
        for (int i = 0; i < 200 && loading(a); i++) {
            // The sleep lets the IO thread run; the idle then delivers its result. At most 200 ×
            // 50 ms, about 10 s.
            Thread.sleep(50);
            idle();
        }
        // Still loading after the wait fails here instead of passing on an empty list.
        assertFalse(loading(a));
        assertFalse(screen(a).contains("amik/o"));
    }

    /**
     * Any node with progress-bar range info counts as a loading indicator.
     */
    private static boolean loading(final AdditionActivity a) {
        for (final SemanticsNode node : nodes(a)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) return true;
        }
        return false;
    }
}
