package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A type 0 span pointing at another article: type is that article's number and data the mark
 * (derivation index) in it. It holds no callback; the screen that shows the text opens the target.
 */
public final class TypedSpan extends ClickableSpan {
    /**
     * There is no constructor, so both fields start at 0 until they are set.
     */
    public int type;
    public int data;

    @Override
    public void onClick(View widget) {
        // Opening another article needs the activity, which the screen resolves from type and data.
    }
}
