package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Line filters and maps of DictionaryLookup's data files, all tab-separated. Kinds 1 and 3 keep
 * the data lines (not blank, not a '#' comment, holding a tab); kind 2 turns an eo-eo.tsv line
 * "word TAB status TAB meaning [TAB meaning...]" into word to CachedValue(meanings, status), status
 * being "adaptita" for a page adapted from the French Wiktionary (else anything, also empty); kind 4
 * turns a two-column line "a TAB b" into Pair(a, b).
 */
public final class Transform implements Function1 {
    public final byte kind;

    public Transform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        String line = (String) obj;
        switch (this.kind) {
            case 1:
            case 3:
                // indexOf > 0 requires a tab after at least one character, so a line that starts
                // with a tab is dropped.
                return !StringsKt.isBlank(line) && !line.startsWith("#") && line.indexOf('\t') > 0;
            case 2: {
                // Limit 0 splits at every tab. A line with no tab gives one field, an empty
                // meanings list and status "".
                List fields = StringsKt.split(line, new char[]{'\t'}, false, 0);
                return new Pair(fields.get(0), new CachedValue(CollectionsKt.drop(fields, 2), fields.size() > 1 ? (String) fields.get(1) : ""));
            }
            default: {
                // This expects a line that kind 1 or 3 accepted. With no tab, indexOf is -1 and
                // substring throws. Everything after the first tab, further tabs included, becomes
                // b.
                int tab = line.indexOf('\t');
                return new Pair(line.substring(0, tab), line.substring(tab + 1));
            }
        }
    }
}
