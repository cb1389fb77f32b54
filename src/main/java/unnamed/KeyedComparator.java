/*
 * A comparator whose ordering depends on kind and uses arg. Kind 0 ranks strings by position in a
 * list, kind 1 orders spans by start offset in a Spanned, and kind 2 puts dictionary entries whose
 * word starts with a prefix first. Kind 3 orders semantics nodes by a base comparator, then
 * z-index, then place order. Any other kind delegates to another KeyedComparator and breaks ties
 * by node id.
 */
package unnamed;

import android.text.Spanned;

import java.util.Comparator;
import java.util.List;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedComparator implements Comparator {
    // selects which ordering compare() applies to arg
    public final byte kind;
    public final Object arg;

    public KeyedComparator(Object arg, byte kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String firstKey = (String) first;
                List list = (List) this.arg;
                int firstIndex = list.indexOf(firstKey);
                // Strings not in the list rank as Integer.MAX_VALUE, so they sort after every
                // listed one. With the list [b, a], b ranks 0, a ranks 1 and z ranks last; two
                // unlisted strings compare equal.
                Comparable firstRank = firstIndex < 0 ? Integer.MAX_VALUE : firstIndex;
                int secondIndex = list.indexOf((String) second);
                return firstRank.compareTo(secondIndex >= 0 ? secondIndex : Integer.MAX_VALUE);
            case 1:
                ItemSpan firstSpan = (ItemSpan) first;
                Spanned spanned = (Spanned) this.arg;
                return ((Comparable) Integer.valueOf(spanned.getSpanStart(firstSpan)))
                        .compareTo(Integer.valueOf(spanned.getSpanStart((ItemSpan) second)));
            case 2:
                String firstWord = ((DictionaryEntry) first).word;
                firstWord.getClass();
                String prefix = (String) this.arg;
                // A word that starts with the prefix scores 0 and one that doesn't scores 1, so
                // matches come first. Entries on the same side compare equal.
                Integer firstMisses = !firstWord.startsWith(prefix) ? 1 : 0;
                String secondWord = ((DictionaryEntry) second).word;
                secondWord.getClass();
                return firstMisses.compareTo(Integer.valueOf(!secondWord.startsWith(prefix) ? 1 : 0));
            case 3:
                Comparator comparator = (Comparator) this.arg;
                int compare = comparator.compare(first, second);
                // z-index is consulted only when the base comparator ties, and place order only
                // when the z-indices also match.
                if (compare != 0) {
                    return compare;
                }
                LayoutNode firstNode = ((SemanticsNode) first).getLayoutNode$ui_release();
                LayoutNode secondNode = ((SemanticsNode) second).getLayoutNode$ui_release();
                if (firstNode.getMeasurePassDelegate$ui_release().getZIndex$ui_release() != secondNode.getMeasurePassDelegate$ui_release().getZIndex$ui_release()) {
                    return Float.compare(firstNode.getMeasurePassDelegate$ui_release().getZIndex$ui_release(), secondNode.getMeasurePassDelegate$ui_release().getZIndex$ui_release());
                }
                return Intrinsics.compare(firstNode.getPlaceOrder$ui_release(), secondNode.getPlaceOrder$ui_release());
            default:
                // For any kind other than 0 to 3, arg must be a KeyedComparator; its ties are
                // broken by ascending semantics node id.
                KeyedComparator keyedComparator = (KeyedComparator) this.arg;
                int byKey = keyedComparator.compare(first, second);
                return byKey != 0 ? byKey
                        : Integer.valueOf(((SemanticsNode) first).getId()).compareTo(Integer.valueOf(((SemanticsNode) second).getId()));
        }
    }
}
