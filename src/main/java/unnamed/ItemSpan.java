package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A type 0 span whose target is the article being decoded: index is the derivation it points at,
 * and a click hands that index to the callback the loader was given.
 */
public final class ItemSpan extends ClickableSpan {
    public final int index;
    public final Function1 callback;

    /**
     * The callback is invoked with the index boxed as an Integer.
     */
    public ItemSpan(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        // Runs on every click and passes only the index; the clicked view is not used.
        this.callback.invoke(Integer.valueOf(this.index));
    }
}
