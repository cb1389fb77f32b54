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

/** Job 5: the word-definition screen (VikivortaroActivity) over the bundled word list. */
@RunWith(RobolectricTestRunner.class)
public class VikivortaroTest {

    /** The intent ResultContinuation2 sends for a word-list hit that has no article. */
    static Intent word(final String word) {
        return new Intent(RuntimeEnvironment.getApplication(), VikivortaroActivity.class)
            .putExtra("io.github.norrezo.bonavortaro.VikiPageWord", word);
    }

    @Test
    public void showsTheWordListDataAndOpensItsSources() throws Exception {
        final VikivortaroActivity a = open(VikivortaroActivity.class, word("domo"));
        waitFor(a, "1. Konstruaĵo por loĝi.");
        final String s = screen(a);
        assertTrue(s, s.contains("\ndomo\n") && s.contains("\n2. La homoj, kiuj loĝas en ĝi.\n"));
        assertFalse(s, s.contains("Nothing is known"));

        click(a, "French Wiktionary");
        final Intent link = started(a);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://fr.wiktionary.org/wiki/domo", link.getDataString());

        click(a, "Sources: Reta Vortaro · Wiktionary");
        assertTrue(screen(a), screen(a).contains("Esperanto definitions"));
    }

    @Test
    public void unknownWordShowsThatNothingIsKnownAndCanBeSearched() throws Exception {
        final VikivortaroActivity a = open(VikivortaroActivity.class, word("bona tago"));
        waitFor(a, "Nothing is known about this word");
        // Wiktionary page names take '_' for a space.
        click(a, "Esperanto Wiktionary");
        assertEquals("https://eo.wiktionary.org/wiki/bona_tago", started(a).getDataString());
        click(a, "Search this word");
        final Intent search = started(a);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("bona tago", search.getStringExtra("io.github.norrezo.bonavortaro.SearchTerm"));
    }
}
