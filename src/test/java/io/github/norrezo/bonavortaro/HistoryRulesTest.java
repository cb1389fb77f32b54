/*
 * Tests reading and saving the search history through FrameClockKey.FALLBACK_BOUNDS, using the
 * Robolectric application's history file. lines turns each HistoryEntry read back into language,
 * word, wiktionary, file and section joined by spaces, so a null field shows as "null".
 */
package io.github.norrezo.bonavortaro;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FrameClockKey;
import unnamed.HistoryEntry;

/** The search history's file format (files/history.txt) and its saving rules. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final FrameClockKey history = FrameClockKey.FALLBACK_BOUNDS;

    private List<String> lines() {
        final List<String> out = new ArrayList<>();
        for (final Object e : history.readHistory(app)) {
            final HistoryEntry h = (HistoryEntry) e;
            out.add(h.language + " " + h.word + " " + h.wiktionary + " " + h.file + " " + h.section);
        }
        return out;
    }

    @Test
    public void linesWithoutFiveFieldsAWordOrANumberAreSkipped() {
        // Lines are tab-separated. Only the first two survive: the third has four fields, the
        // fourth an empty word, the fifth the non-numeric section "x". An empty wiktionary or file
        // reads back as null.
        FilesKt.writeText(FrameClockKey.getHistoryFile(app),
            "eo\thundo\t\t0\t0\n"
                + "en\tdog\tdog\t\t2\n"
                + "eo\thundo\t\t0\n"
                + "eo\t\t\t0\t0\n"
                + "eo\tkato\t\t1\tx\n", Charsets.UTF_8);
        assertEquals(List.of("eo hundo null 0 0", "en dog dog null 2"), lines());
    }

    @Test
    public void aSavedEntryGoesFirstOnceAndReplacesItsWordListOnlyEntry() {
        history.saveHistory(app, new HistoryEntry("eo", "kato", null, "1", 0));
        history.saveHistory(app, new HistoryEntry("eo", "hundo", "hundo", null, 0));
        // Saving kato again moves it to the front and leaves no second copy.
        history.saveHistory(app, new HistoryEntry("eo", "kato", null, "1", 0));
        assertEquals(List.of("eo kato null 1 0", "eo hundo hundo null 0"), lines());

        // The same word opened in an article drops its word-list-only line.
        history.saveHistory(app, new HistoryEntry("eo", "hundo", null, "0", 0));
        assertEquals(List.of("eo hundo null 0 0", "eo kato null 1 0"), lines());
    }
}
