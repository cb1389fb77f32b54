package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The article ids, indexed by article number: an article's id is its head word, the primary
 * Esperanto index hit of the article's mark 0. A history line stores this id beside the mark.
 */
public final class FormSuffixes {
    public static final FormSuffixes INSTANCE = new FormSuffixes();

    private List<String> ids;

    private FormSuffixes() {
    }

    /** Built once from the Esperanto index; empty when that index cannot be read. */
    public synchronized List<String> suffixesFor(Context context) {
        // Only a successful build is kept. A failed read returns an uncached empty list, so the
        // next call reads the index again.
        if (ids != null) {
            return ids;
        }
        DictionaryIndex index;
        try {
            index = IndexLoader.load(context, "eo");
        } catch (IOException e) {
            Log.w("bonaword", "Failed to load the index of Esperanto");
            return Collections.emptyList();
        }
        DictionaryEntry[] all = new DictionaryEntry[index.size()];
        // The array is sized to the whole index; only the first count slots are filled and read.
        int count = index.findEntries("", all, true);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            DictionaryEntry entry = all[i];
            // Only primary hits of mark 0 with a non-negative article number give an id.
            if (entry.derived || entry.markNumber != 0 || entry.articleNumber < 0) {
                continue;
            }
            // Nulls pad the list up to this article number; an article with no head hit keeps
            // null.
            while (list.size() <= entry.articleNumber) {
                list.add(null);
            }
            // When one article has several head hits, the first in index order wins.
            if (list.get(entry.articleNumber) == null) {
                list.set(entry.articleNumber, entry.word);
            }
        }
        ids = list;
        return ids;
    }
}
