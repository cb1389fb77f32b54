package io.github.norrezo.bonavortaro;

import static io.github.norrezo.bonavortaro.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import unnamed.FrameClockKey;
import unnamed.HistoryEntry;

/** The search screen (SearchActivity), started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void saveLanguages() {
        // commit() rather than apply(), so the languages are written before any activity of the
        // test starts; with languages saved, the launcher goes on to search.
        app.getSharedPreferences("BonaVortaro", 0).edit().putString("myLanguages", "eo,en").commit();
    }

    /** The intent the launcher (LanguagesActivity, languages saved) sends through Navigation.openSearch. */
    private Intent openSearch() {
        return started(Robolectric.buildActivity(LanguagesActivity.class).setup().get());
    }

    private List<HistoryEntry> history() {
        return FrameClockKey.FALLBACK_BOUNDS.readHistory(app);
    }

    /** Search as typed (x-system, wildcard), open a hit, find it in the history, delete it and undo. */
    @Test
    public void typedQueryFindsWordsAndAnOpenedHitGoesToHistory() throws Exception {
        final ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, openSearch()).setup();
        final SearchActivity a = c.get();
        idle();
        type(a, "cxiu*");
        waitFor(a, "ĉiutaga");

        click(a, "ĉiutaga");
        final Intent article = started(a);
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(8, article.getIntExtra("io.github.norrezo.bonavortaro.ArticleNumber", -1));
        assertEquals(3, article.getIntExtra("io.github.norrezo.bonavortaro.MarkNumber", -1));
        // The history entry may be written after the click returns, so poll up to 100 rounds of 20
        // ms (about 2 s) before reading it.
        for (int i = 0; i < 100 && history().isEmpty(); i++) { idle(); Thread.sleep(20); }
        assertEquals("ĉiutaga", history().get(0).word);
        assertEquals("eo", history().get(0).language);

        // Back from the article: the history is reread on start and shown for a blank query.
        c.pause().stop().restart().start().resume();
        // A blank query is what shows the history rows and their delete buttons.
        type(a, "");
        waitFor(a, "Delete from history");
        assertTrue(screen(a), screen(a).contains("\nĉiutaga\n"));
        click(a, "Delete from history");
        // The delete reaches the history file at once, before any undo.
        assertTrue(history().isEmpty());
        assertFalse(screen(a), screen(a).contains("\nĉiutaga\n"));
        click(a, "Undo");
        waitFor(a, "ĉiutaga");
        assertEquals("ĉiutaga", history().get(0).word);
    }

    /** History is newest first and capped at 300: undoing a delete must keep the newest entries. */
    @Test
    public void undoKeepsTheNewestOfAFullHistory() throws Exception {
        final List<HistoryEntry> entries = new ArrayList<>();
        // 0..300 inclusive is 301 entries, one over the cap; w0 is the first line, so the newest.
        for (int i = 0; i <= 300; i++) entries.add(new HistoryEntry("eo", "w" + i, null, "a", 0));
        FilesKt.writeText(FrameClockKey.getHistoryFile(app), FrameClockKey.joinLines(entries), Charsets.UTF_8);
        final SearchActivity a = open(SearchActivity.class, openSearch());
        waitFor(a, "w0");
        // Delete then undo rewrites the history: 301 entries go in, and the cap must drop the
        // oldest (w300), not w0.
        click(a, "Delete from history");
        click(a, "Undo");
        waitFor(a, "w0");
        final List<HistoryEntry> kept = history();
        assertEquals(300, kept.size());
        assertEquals("w0", kept.get(0).word);
    }

    /** The language chip switches the search language and saves it as lastLanguage; keepHistory off records nothing. */
    @Test
    public void switchingLanguageSearchesItAndSavesIt() throws Exception {
        // Set before the screen opens, so the opened hit below must leave the history empty.
        app.getSharedPreferences("BonaVortaro", 0).edit().putBoolean("keepHistory", false).commit();
        final SearchActivity a = open(SearchActivity.class, openSearch());
        // Esperanto chosen, the word found in English only: the row and heading of results from all languages.
        type(a, "dog");
        waitFor(a, "Results in all languages");
        // Wait for the heading first; the row and its hits may come in later.
        assertTrue(screen(a), screen(a).contains("\nTerm\n"));
        waitFor(a, "hundo");
        click(a, "English");
        type(a, "");
        assertEquals("en", app.getSharedPreferences("BonaVortaro", 0).getString("lastLanguage", null));
        assertEquals("en", a.selectedLanguage.getValue());
        type(a, "dog");
        waitFor(a, "hundo");
        assertFalse(screen(a), screen(a).contains("Results in all languages"));
        click(a, "dog");
        assertEquals(0, started(a).getIntExtra("io.github.norrezo.bonavortaro.ArticleNumber", -1));
        // Checking for an absence cannot wait for a change, so give any pending write a fixed 10
        // rounds of 20 ms.
        for (int i = 0; i < 10; i++) { idle(); Thread.sleep(20); }
        assertTrue(history().isEmpty());
    }

    /** Nothing found: the word's parts are guessed when guessWords is on, and not when it is off. */
    @Test
    public void guessesPartsOnlyWhenGuessWordsIsOn() throws Exception {
        final ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, openSearch()).setup();
        final SearchActivity a = c.get();
        type(a, "hundlibrejo");
        waitFor(a, "Possible parts of the word");
        final String s = screen(a);
        assertTrue(s, s.contains("\nhundo\n") && s.contains("\nlibrejo\n") && s.contains("\nNothing found\n"));

        // Changed while the screen runs; the restart below makes the screen read the new setting.
        app.getSharedPreferences("BonaVortaro", 0).edit().putBoolean("guessWords", false).commit();
        c.pause().stop().restart().start().resume();
        // A different word, so "Nothing found" must come from a new search and not the last one.
        type(a, "katlibrejo");
        waitFor(a, "Nothing found");
        // An absence again: wait a fixed time so a late guess would have shown.
        for (int i = 0; i < 10; i++) { idle(); Thread.sleep(20); }
        assertFalse(screen(a), screen(a).contains("Possible parts of the word"));
    }

    /**
     * Wildcard hits, a root's forms and its inflected (derived) index form, come sorted by word;
     * each hit with an article shows its preview (the translations), the derived form none.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void wildcardHitsAreSortedByWord() throws Exception {
        final SearchActivity a = open(SearchActivity.class, openSearch());
        type(a, "hund*");
        waitFor(a, "hundoj");
        waitFor(a, "en: dog");
        final String s = screen(a);
        // (?s) lets . span newlines; the order hundejo, hundido, hundino, hundo, hundoj is the
        // sort by word.
        assertTrue(s, s.matches("(?s).*\nhundejo\nen: kennel.*\nhundido\n.*\nhundino\n.*\nhundo\nen: dog.*\nhundoj\n.*"));
    }

    /** An inflected form the index lacks lists its base form as a related word, which opens its article. */
    @Test
    public void inflectedFormListsItsBaseForm() throws Exception {
        final SearchActivity a = open(SearchActivity.class, openSearch());
        type(a, "katon");
        waitFor(a, "Related words");
        waitFor(a, "en: cat");
        click(a, "kato");
        assertEquals(1, started(a).getIntExtra("io.github.norrezo.bonavortaro.ArticleNumber", -1));
    }

    /** A NewSearch intent to the running screen clears the query. */
    @Test
    public void newSearchClearsTheQuery() throws Exception {
        final ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class, openSearch()).setup();
        final SearchActivity a = c.get();
        type(a, "domo");
        waitFor(a, "domoj");
        waitFor(a, "en: house");
        // The same launcher intent, delivered to the running screen instead of a new one.
        c.newIntent(openSearch());
        idle();
        final String s = screen(a);
        assertTrue(s, s.contains("Search a word"));
        assertFalse(s, s.contains("domoj"));
    }
}
