package io.github.norrezo.bonavortaro;

import static io.github.norrezo.bonavortaro.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The word-definition screen (VikivortaroActivity) over the bundled word list. */
@RunWith(RobolectricTestRunner.class)
public class VikivortaroTest {

    /** The intent ResultContinuation2 sends for a word-list hit that has no article. */
    static Intent word(final String word) {
        // Built by hand, so the screen is tested without running a search first.
        return new Intent(RuntimeEnvironment.getApplication(), VikivortaroActivity.class)
            .putExtra("io.github.norrezo.bonavortaro.VikiPageWord", word);
    }

    @Test
    public void showsTheWordListMeaningsAndItsWiktionaryLinks() throws Exception {
        final VikivortaroActivity a = open(VikivortaroActivity.class, word("domo"));
        waitFor(a, "1. Konstruaĵo por loĝi.");
        final String s = screen(a);
        assertTrue(s, s.contains("\ndomo\n") && s.contains("\n2. La homoj, kiuj loĝas en ĝi.\n"));

        // The sources card: no article, so Wiktionary only; its dialog links the word's pages.
        click(a, "Sources: Wiktionary");
        // The label must match exactly, with the no-break space before the arrow.
        InfoScreensTest.clickLinkIn(a, "Wiktionary (eo, fr)\u00a0↗ — based on this entry");
        final Intent link = started(a);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // A word from the list links its Esperanto Wiktionary page.
        assertEquals("https://eo.wiktionary.org/wiki/domo", link.getDataString());
    }

    @Test
    public void unknownWordLinksItsFrenchWiktionaryPage() throws Exception {
        final VikivortaroActivity a = open(VikivortaroActivity.class, word("bona tago"));
        waitFor(a, "Sources: Wiktionary");
        // Not in the word list: no numbered meanings are shown.
        assertFalse(screen(a), screen(a).contains("1. "));
        click(a, "Sources: Wiktionary");
        // Wiktionary page names take '_' for a space.
        InfoScreensTest.clickLinkIn(a, "Wiktionary\u00a0↗ — the adapted Wiktionary entry bona tago");
        assertEquals("https://fr.wiktionary.org/wiki/bona_tago", started(a).getDataString());
    }
}
