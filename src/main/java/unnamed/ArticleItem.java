package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 19: the restore half of the article page-history saver (list back to a state list). Kinds 20
 * and 21: the TextView factories of the section sheet's title and body (the body follows links).
 */
public final class ArticleItem implements Function1<Object, Object> {
    public final byte kind;

    public ArticleItem(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 19 turns the saved plain list back into a snapshot state list, so later edits to it
        // are observed by composition.
        switch (kind) {
            case 19:
                return SnapshotStateKt.toMutableStateList((List) value);
            case 20:
                return new TextView((Context) value);
            // Every kind other than 19 and 20 builds the body view, so kind 21 lands here.
            default:
                TextView body = new TextView((Context) value);
                // Without LinkMovementMethod, clickable spans in the body text would not react to
                // taps.
                body.setMovementMethod(LinkMovementMethod.getInstance());
                return body;
        }
    }
}
