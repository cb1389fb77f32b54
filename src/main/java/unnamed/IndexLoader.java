package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the dictionary index of a language from the assets and keeps it for later calls.
 *
 * Format of the asset index/LANG.tsv (UTF-8, one hit per line, any order):
 *   word TAB articleNumber TAB markNumber [TAB d]
 * articleNumber is the article's number (decimal, as for articles/article-%03xx.bin), markNumber
 * the mark of the derivation inside that article (0 for the head), and a fourth field "d" marks a
 * derived (secondary) hit. Empty lines and lines starting with '#' are skipped. The word is the
 * form looked up in LANG: the Esperanto headword for eo, the translation for other languages.
 */
public final class IndexLoader {
    /**
     * Guarded by its own monitor in load. Each language is read at most once per process and never
     * evicted.
     */
    private static final Map<String, DictionaryIndex> loaded = new HashMap<>();

    private IndexLoader() {
    }

    /** Returns the index of the language, reading it on first use; a missing asset throws. */
    public static DictionaryIndex load(Context context, String language) throws IOException {
        // The whole read runs under the lock, so concurrent first calls read an asset once; calls
        // for other languages wait meanwhile.
        synchronized (loaded) {
            DictionaryIndex index = loaded.get(language);
            if (index != null) {
                return index;
            }
            // A failed read throws before put, so nothing is cached and the next call reads again.
            index = new DictionaryIndex(readEntries(context, "index/" + language + ".tsv"));
            loaded.put(language, index);
            return index;
        }
    }

    /** The reader the word splitter looks roots up in: the same cached index as load. */
    public static DictionaryIndex open(Context context, String language) throws IOException {
        return load(context, language);
    }

    private static List<DictionaryEntry> readEntries(Context context, String path) throws IOException {
        ArrayList<DictionaryEntry> entries = new ArrayList<>();
        InputStream stream = context.getAssets().open(path);
        // Closing the reader also closes the asset stream.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // String.split drops trailing empty fields, so a line whose mark field is empty
                // yields two fields and is rejected here.
                String[] fields = line.split("\t");
                if (fields.length < 3) {
                    throw new IOException("Bad index line in " + path + ": " + line);
                }
                try {
                    // The numbers are trimmed, the word is not. Only a fourth field equal to d
                    // after trimming marks a derived hit; further fields are ignored.
                    entries.add(new DictionaryEntry(fields[0], Integer.parseInt(fields[1].trim()),
                            Integer.parseInt(fields[2].trim()), fields.length > 3 && fields[3].trim().equals("d")));
                } catch (NumberFormatException e) {
                    throw new IOException("Bad index line in " + path + ": " + line, e);
                }
            }
        }
        return entries;
    }
}
