package io.github.norrezo.bonavortaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

import unnamed.GroupedItem;
import unnamed.ItemEntry;
import unnamed.OfficialityCatalog;

/** The grouping and counting rules of the officiality levels (OfficialityCatalog). */
public class OfficialityRulesTest {

    /**
     * The last two constructor arguments are 0 in every entry here.
     */
    private static ItemEntry entry(final int area, final int group, final boolean parent, final String word) {
        return new ItemEntry(area, group, parent, word, 0, 0);
    }

    /**
     * Every element must be an ItemEntry; anything else throws ClassCastException.
     */
    private static List<String> words(final List<?> entries) {
        final List<String> out = new ArrayList<>();
        for (final Object e : entries) out.add(((ItemEntry) e).word);
        return out;
    }

    @Test
    public void groupsParentsWithTheirChildrenAndLabelsOrphansSortedByHeadword() {
        // In level 1: ŝip/o with two children, a child of sun/o (level 0), and cel/o, whose child
        // is in level 2.
        final List<ItemEntry> all = Arrays.asList(
            entry(1, 1, true, "ŝip/o, ŝipo"),
            entry(1, 1, false, "ŝipo"),
            entry(1, 1, false, "ŝipisto"),
            entry(0, 2, true, "sun/o"),
            entry(1, 2, false, "sunumi"),
            entry(1, 3, true, "cel/o"),
            entry(2, 3, false, "celilo"));

        // Only level 1 is grouped; entries of other levels count only as parents or names.
        final List<?> groups = OfficialityCatalog.groupEntries(1, all);

        // Sorted by the slug, where ŝ follows s ("s~"): cel/o, sunumi, ŝip/o.
        assertEquals(3, groups.size());
        final GroupedItem cel = (GroupedItem) groups.get(0);
        assertEquals("cel/o", cel.mainEntry.word);
        // cel/o's only child is in level 2, so nothing from that group is listed here.
        assertEquals(0, cel.entries.size());
        // A child whose parent is in another level stands alone, labelled with that parent's name.
        final GroupedItem orphan = (GroupedItem) groups.get(1);
        assertNull(orphan.mainEntry);
        assertEquals(Arrays.asList("sunumi"), words(orphan.entries));
        assertEquals("sun/o", orphan.comment);
        // A child named among the parent's forms ("ŝipo", slash removed) is left out.
        final GroupedItem ship = (GroupedItem) groups.get(2);
        assertEquals("ŝip/o, ŝipo", ship.mainEntry.word);
        assertEquals(Arrays.asList("ŝipisto"), words(ship.entries));

        // The level's count: groups with a parent, and all listed children.
        assertEquals(new Pair<>(2, 2), OfficialityCatalog.countEntries(groups));
    }
}
