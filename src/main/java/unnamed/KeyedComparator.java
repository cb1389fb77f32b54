package unnamed;

import android.text.Spanned;

import java.util.Comparator;
import java.util.List;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Comparator whose ordering is chosen by kind; arg carries the context that ordering needs, and
 * its type depends on kind.
 */
public final class KeyedComparator implements Comparator {
    // selects which ordering compare() applies to arg
    public final byte kind;
    public final Object arg;

    public KeyedComparator(Object obj, byte b) {
        this.kind = b;
        this.arg = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Orders strings by their position in the List held in arg; a string absent from the
            // list ranks as Integer.MAX_VALUE, so unknown strings sort after every listed one and
            // tie with each other.
            case 0:
                String str = (String) obj;
                List list = (List) this.arg;
                int index = list.indexOf(str);
                Comparable valueOf = index < 0 ? Integer.MAX_VALUE : index;
                int indexOf = list.indexOf((String) obj2);
                return valueOf.compareTo(indexOf >= 0 ? indexOf : Integer.MAX_VALUE);
            // Orders ItemSpan objects by where they start in the Spanned held in arg.
            case 1:
                ItemSpan itemSpan = (ItemSpan) obj;
                Spanned spanned = (Spanned) this.arg;
                return ((Comparable) Integer.valueOf(spanned.getSpanStart(itemSpan)))
                        .compareTo(Integer.valueOf(spanned.getSpanStart((ItemSpan) obj2)));
            // Entries whose text starts with the prefix in arg map to 0 and the rest to 1, so
            // prefix matches come first; a null text throws here.
            case 2:
                String str2 = ((DictionaryEntry) obj).word;
                str2.getClass();
                String str3 = (String) this.arg;
                Integer valueOf2 = !str2.startsWith(str3) ? 1 : 0;
                String str4 = ((DictionaryEntry) obj2).word;
                str4.getClass();
                return valueOf2.compareTo(Integer.valueOf(!str4.startsWith(str3) ? 1 : 0));
            // Delegates to the Comparator in arg first, then breaks ties by zOrder and finally by
            // placeOrder.
            case 3:
                Comparator comparator = (Comparator) this.arg;
                int compare = comparator.compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                LayoutNode node = ((SemanticsNode) obj).getLayoutNode$ui_release();
                LayoutNode node2 = ((SemanticsNode) obj2).getLayoutNode$ui_release();
                if (node.getMeasurePassDelegate$ui_release().getZIndex$ui_release() != node2.getMeasurePassDelegate$ui_release().getZIndex$ui_release()) {
                    return Float.compare(node.getMeasurePassDelegate$ui_release().getZIndex$ui_release(), node2.getMeasurePassDelegate$ui_release().getZIndex$ui_release());
                }
                return Intrinsics.compare(node.getPlaceOrder$ui_release(), node2.getPlaceOrder$ui_release());
            // Any other kind wraps another KeyedComparator and breaks its ties by SortNode id, so
            // unequal ids never compare equal.
            default:
                KeyedComparator keyedComparator = (KeyedComparator) this.arg;
                int compare2 = keyedComparator.compare(obj, obj2);
                return compare2 != 0 ? compare2
                        : Integer.valueOf(((SemanticsNode) obj).getId()).compareTo(Integer.valueOf(((SemanticsNode) obj2).getId()));
        }
    }
}
