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
     * Volatile so the unlocked first read sees a fully built list published by another thread.
     */
    public static volatile List cachedEntries;

    static {
        Character chrC = 'c';
        Pair pairTo = new Pair(chrC, "\u0109");
        Character chrG = 'g';
        Pair pairTo2 = new Pair(chrG, "\u011d");
        Character chrH = 'h';
        Pair pairTo3 = new Pair(chrH, "\u0125");
        Character chrJ = 'j';
        Pair pairTo4 = new Pair(chrJ, "\u0135");
        Character chrS = 's';
        Pair pairTo5 = new Pair(chrS, "\u015d");
        Character chrU = 'u';
        circumflexMap = MapsKt.mapOf(pairTo, pairTo2, pairTo3, pairTo4, pairTo5, new Pair(chrU, "\u016d"));
    }

    public final List loadEntries(Context context) {
        try {
            List entries;
            List entries2 = cachedEntries;
            if (entries2 != null) {
                return entries2;
            }
            // Checked again under the lock so the asset file is read at most once.
            synchronized (this) {
                entries = cachedEntries;
                if (entries == null) {
                    InputStream stream = context.getAssets().open("officiality.txt");
                    InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    try {
                        // Each kept line is parsed into an ItemEntry, which groupEntries reads.
                        entries = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(StringsKt.lineSequence(TextStreamsKt.readText(bufferedReader)), new LinePredicate((byte) 19)), (Function1<String, ItemEntry>) ItemEntry::parse));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // Closes the reader while keeping the original failure as the thrown
                            // error.
                            CloseableKt.closeFinally(bufferedReader, e);
                        }
                    }
                    bufferedReader.close();
                    cachedEntries = entries;
                }
            }
            return entries;
        } catch (Throwable thrown) {
            // Checked failures such as an IOException are rethrown unwrapped without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds groups for one area: each parent in the area with its children, plus single-child
     * groups for children whose parent is not in that area, labelled with the parent's name.
     */
    public static List groupEntries(int areaId, List allEntries) {
        ArrayList regionParents = new ArrayList();
        for (Object obj : allEntries) {
            if (((ItemEntry) obj).areaId == areaId) {
                regionParents.add(obj);
            }
        }
        ArrayList areaParents = new ArrayList();
        for (Object next : regionParents) {
            if (((ItemEntry) next).isParent) {
                areaParents.add(next);
            }
        }
        ArrayList allParents = new ArrayList();
        for (Object next2 : allEntries) {
            if (((ItemEntry) next2).isParent) {
                allParents.add(next2);
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allParents, 10));
        // Parent names are looked up across all areas so orphan children can still be labelled.
        LinkedHashMap parentNameById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj2 : allParents) {
            ItemEntry itemEntry = (ItemEntry) obj2;
            parentNameById.put(itemEntry.groupId, itemEntry.word);
        }
        ArrayList regionChildren = new ArrayList();
        for (Object obj3 : regionParents) {
            if (!((ItemEntry) obj3).isParent) {
                regionChildren.add(obj3);
            }
        }
        LinkedHashMap childrenByParent = new LinkedHashMap();
        for (Object obj4 : regionChildren) {
            Integer groupKey = Integer.valueOf(((ItemEntry) obj4).groupId);
            List children = (List) childrenByParent.get(groupKey);
            if (children == null) {
                children = new ArrayList();
                childrenByParent.put(groupKey, children);
            }
            children.add(obj4);
        }
        ArrayList parentGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(areaParents, 10));
        for (Object obj5 : areaParents) {
            ItemEntry parent = (ItemEntry) obj5;
            // Children whose names are listed in the parent's comma-separated name are left out.
            Iterable parts = StringsKt.split(parent.word, new String[]{","}, false, 0);
            ArrayList cleanedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                cleanedNames.add(StringsKt.replace(StringsKt.trim((CharSequence) part).toString(), "/", "", false));
            }
            Set remaining = CollectionsKt.toSet(cleanedNames);
            Iterable free = (List) childrenByParent.get(Integer.valueOf(parent.groupId));
            if (free == null) {
                free = CollectionsKt.emptyList();
            }
            ArrayList keptChildren = new ArrayList();
            for (Object child : free) {
                // Names are compared after trimming and removing slashes, so "A / B" excludes
                // children named "A" and "B".
                if (!remaining.contains(((ItemEntry) child).word)) {
                    keptChildren.add(child);
                }
            }
            parentGroups.add(new GroupedItem(parent, keptChildren, (String) null));
        }
        LinkedHashMap orphanChildren = new LinkedHashMap();
        outer:
        for (Map.Entry entry : (Set<Map.Entry>) childrenByParent.entrySet()) {
            int groupKey = ((Number) entry.getKey()).intValue();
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
        for (Map.Entry remainingEntry : (Set<Map.Entry>) orphanChildren.entrySet()) {
            int parentId = ((Number) remainingEntry.getKey()).intValue();
            Iterable children = (List) remainingEntry.getValue();
            ArrayList singleGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (ItemEntry item : (Iterable<ItemEntry>) children) {
                singleGroups.add(new GroupedItem((ItemEntry) null, CollectionsKt.listOf(item), (String) parentNameById.get(Integer.valueOf(parentId))));
            }
            // Groups for one parent are inserted into the shared list of orphan groups.
            CollectionsKt.addAll(orphanGroups, singleGroups);
        }
        // Sorted after merging, so parent groups and orphans interleave by the comparator's order.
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
                    String strNormalize = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD);
                    StringBuilder replaced = new StringBuilder();
                    for (char ch : strNormalize.toCharArray()) {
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

    public static Pair countEntries(List list) {
        int count = 0;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((GroupedItem) it.next()).mainEntry != null) {
                    count++;
                    // Guards against the counter wrapping past Integer.MAX_VALUE.
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        Iterator it2 = list.iterator();
        int summ = 0;
        while (it2.hasNext()) {
            GroupedItem group = (GroupedItem) it2.next();
            // The sum has no overflow guard, unlike the count.
            summ += group.entries.size();
        }
        return new Pair(Integer.valueOf(count), Integer.valueOf(summ));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
