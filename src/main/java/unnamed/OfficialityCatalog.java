/*
 * Reads the officiality.txt asset once, keeps the lines that LinePredicate accepts, parses each
 * into an ItemEntry and caches the list for later calls. groupEntries takes that list and an area
 * id and builds GroupedItem rows. Each parent of the area gets a row with its children, and
 * children whose parent is not in the area get single-entry rows; all rows are sorted by
 * SortKeyComparator. countEntries summarizes such rows, and slugify turns text into a lower-case
 * key without separators or most diacritics.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class OfficialityCatalog {
    public static final Map circumflexMap;
    public static final OfficialityCatalog INSTANCE = new OfficialityCatalog();
    /**
     * Null until a load succeeds; volatile so that a thread reading it without the lock sees a
     * fully built list.
     */
    public static volatile List cachedEntries;

    static {
        circumflexMap = MapsKt.mapOf(new Pair('c', "\u0109"), new Pair('g', "\u011d"), new Pair('h', "\u0125"), new Pair('j', "\u0135"),
                new Pair('s', "\u015d"), new Pair('u', "\u016d"));
    }

    public final List loadEntries(Context context) {
        try {
            List entries;
            List cached = cachedEntries;
            if (cached != null) {
                return cached;
            }
            synchronized (this) {
                // Checked again under the lock so that threads racing past the first check parse
                // the asset only once.
                entries = cachedEntries;
                if (entries == null) {
                    InputStream stream = context.getAssets().open("officiality.txt");
                    InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    try {
                        // Each kept line is parsed into an ItemEntry, which groupEntries reads.
                        entries = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(StringsKt.lineSequence(TextStreamsKt.readText(bufferedReader)), new LinePredicate((byte) 19)), (Function1<String, ItemEntry>) ItemEntry::parse));
                    } catch (Throwable e) {
                        // On a failure the reader is closed, any error from closing is added to
                        // the first error as suppressed, and the first error propagates; the cache
                        // stays null, so a later call tries again.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, e);
                        }
                    }
                    bufferedReader.close();
                    cachedEntries = entries;
                }
            }
            return entries;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from opening the asset, are rethrown as
            // they are, neither wrapped nor declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the rows for one area in steps. It takes the area's entries and splits them into
     * parents and children. It also takes parents from all areas, mapping groupId to word, so that
     * a row can name a parent from another area. Children are grouped by groupId in first-seen
     * order. An empty list, or an area with no entries, gives an empty result.
     */
    public static List groupEntries(int areaId, List allEntries) {
        ArrayList areaEntries = new ArrayList();
        for (Object entry : allEntries) {
            if (((ItemEntry) entry).areaId == areaId) {
                areaEntries.add(entry);
            }
        }
        ArrayList areaParents = new ArrayList();
        for (Object entry : areaEntries) {
            if (((ItemEntry) entry).isParent) {
                areaParents.add(entry);
            }
        }
        ArrayList allParents = new ArrayList();
        for (Object entry : allEntries) {
            if (((ItemEntry) entry).isParent) {
                allParents.add(entry);
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allParents, 10));
        LinkedHashMap parentNameById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object entry : allParents) {
            ItemEntry itemEntry = (ItemEntry) entry;
            // If two parents share a groupId, the later one's word wins.
            parentNameById.put(itemEntry.groupId, itemEntry.word);
        }
        ArrayList areaChildren = new ArrayList();
        for (Object entry : areaEntries) {
            if (!((ItemEntry) entry).isParent) {
                areaChildren.add(entry);
            }
        }
        LinkedHashMap childrenByParent = new LinkedHashMap();
        for (Object entry : areaChildren) {
            Integer groupKey = Integer.valueOf(((ItemEntry) entry).groupId);
            List children = (List) childrenByParent.get(groupKey);
            if (children == null) {
                children = new ArrayList();
                childrenByParent.put(groupKey, children);
            }
            children.add(entry);
        }
        ArrayList parentGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(areaParents, 10));
        for (Object entry : areaParents) {
            ItemEntry parent = (ItemEntry) entry;
            // Children whose names are listed in the parent's comma-separated name are left out.
            Iterable parts = StringsKt.split(parent.word, new String[]{","}, false, 0);
            ArrayList cleanedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                // Each comma-separated part is trimmed and its slashes removed, e.g. " red/blue"
                // becomes "redblue", and child words are matched against these exactly.
                cleanedNames.add(StringsKt.replace(StringsKt.trim((CharSequence) part).toString(), "/", "", false));
            }
            Set listedNames = CollectionsKt.toSet(cleanedNames);
            Iterable groupChildren = (List) childrenByParent.get(Integer.valueOf(parent.groupId));
            if (groupChildren == null) {
                // A parent without children in the area still gets a row, with an empty child
                // list.
                groupChildren = CollectionsKt.emptyList();
            }
            ArrayList keptChildren = new ArrayList();
            for (Object child : groupChildren) {
                if (!listedNames.contains(((ItemEntry) child).word)) {
                    keptChildren.add(child);
                }
            }
            parentGroups.add(new GroupedItem(parent, keptChildren, (String) null));
        }
        LinkedHashMap orphanChildren = new LinkedHashMap();
        outer:
        for (Map.Entry entry : (Set<Map.Entry>) childrenByParent.entrySet()) {
            int groupKey = ((Number) entry.getKey()).intValue();
            // Children whose groupId matches no parent of this area are collected here; the search
            // moves to the next group as soon as one parent matches.
            if (!areaParents.isEmpty()) {
                for (Object areaParent : areaParents) {
                    if (((ItemEntry) areaParent).groupId == groupKey) {
                        continue outer;
                    }
                }
            }
            orphanChildren.put(entry.getKey(), entry.getValue());
        }
        ArrayList orphanGroups = new ArrayList();
        for (Map.Entry orphanEntry : (Set<Map.Entry>) orphanChildren.entrySet()) {
            int parentId = ((Number) orphanEntry.getKey()).intValue();
            Iterable children = (List) orphanEntry.getValue();
            ArrayList singleGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (ItemEntry item : (Iterable<ItemEntry>) children) {
                // Each such child becomes its own row with no main entry, labeled with its
                // parent's word from any area, or null when no parent has that groupId.
                singleGroups.add(new GroupedItem((ItemEntry) null, CollectionsKt.listOf(item), (String) parentNameById.get(Integer.valueOf(parentId))));
            }
            CollectionsKt.addAll(orphanGroups, singleGroups);
        }
        // Parent rows come before orphan rows in the combined list, but the final order is
        // whatever the comparator decides.
        return CollectionsKt.sortedWith(CollectionsKt.plus((Collection) parentGroups, (Iterable) orphanGroups), new SortKeyComparator((byte) 23));
    }

    // Lower-cases, drops separators, spells circumflexed letters as "x~" and strips other diacritics.
    public static String slugify(String text) {
        StringBuilder sb = new StringBuilder();
        String lower = text.toLowerCase(Locale.ROOT);
        int length = lower.length();
        for (int i = 0; i < length; i++) {
            char c = lower.charAt(i);
            switch (c) {
                case ' ':
                case '\'':
                case '-':
                case '/':
                    break;
                // Circumflexed letters and u with breve are spelled as base letter plus "~"; e.g.
                // "Ĉu-Ne" lower-cases to "ĉu-ne" and becomes "c~une".
                case '\u0109':
                    sb.append("c~");
                    break;
                case '\u011d':
                    sb.append("g~");
                    break;
                case '\u0125':
                    sb.append("h~");
                    break;
                case '\u0135':
                    sb.append("j~");
                    break;
                case '\u015d':
                    sb.append("s~");
                    break;
                case '\u016d':
                    sb.append("u~");
                    break;
                default:
                    // Other characters are decomposed with NFD, and only letters and digits
                    // survive, so "é" becomes "e" and punctuation such as "," vanishes.
                    String decomposed = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD);
                    StringBuilder replaced = new StringBuilder();
                    for (char ch : decomposed.toCharArray()) {
                        if (Character.isLetterOrDigit(ch)) {
                            replaced.append(ch);
                        }
                    }
                    sb.append(replaced.toString());
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Returns a pair: the count of rows whose mainEntry is non-null, then the sum of every row's
     * entries size. The first count throws ArithmeticException if it wraps past Integer.MAX_VALUE.
     */
    public static Pair countEntries(List groups) {
        int count = 0;
        if (!groups.isEmpty()) {
            Iterator groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                if (((GroupedItem) groupIterator.next()).mainEntry != null) {
                    count++;
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        Iterator sizeIterator = groups.iterator();
        int entryCount = 0;
        while (sizeIterator.hasNext()) {
            GroupedItem group = (GroupedItem) sizeIterator.next();
            entryCount += group.entries.size();
        }
        return new Pair(Integer.valueOf(count), Integer.valueOf(entryCount));
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the original throwable is rethrown
     * unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
