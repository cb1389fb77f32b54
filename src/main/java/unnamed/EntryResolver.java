package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Reads the derivation an index hit points at, for the short definition shown beside a guessed
 * word part.
 */
public final class EntryResolver {
    /**
     * Static helper only; no instances.
     */
    private EntryResolver() {
    }

    /**
     * Returns the headword and short definition of entry's derivation (article articleNumber,
     * derivation markNumber), or null when the article cannot be read or has no "eo" derivation.
     */
    public static ParsedEntry resolve(Context context, DictionaryEntry entry) {
        // Any read or parse failure is logged and turned into null, so one bad article does not
        // stop the other word parts.
        try {
            // Quote colour as the article screen passes it; mask 16 | 32: default field filter and
            // the stored "showSources" preference.
            ParsedDocument document = FrameClockKey.loadArticleEntriesDefault(context, entry.articleNumber, null,
                    0xFF9E9E9E, null, 48);
            // markNumber chooses the derivation within the loaded article; null means it has no
            // "eo" derivation.
            return SpanTextParser.parseEntryAt(document, entry.markNumber);
        } catch (Exception failure) {
            Log.w("bonaanalysis", "Failed to read article " + entry.articleNumber, failure);
            return null;
        }
    }
}
