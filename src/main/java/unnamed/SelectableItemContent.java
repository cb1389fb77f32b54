/*
 * Fills the article word sheet's body by handing its captured word, language, colour and callbacks
 * to ArticleBody.articleWordSheet. It also passes the current values of two states, the loaded
 * translations and the examples. The column scope and the change flags it receives are not used.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the article's word sheet (ObjectUtils.SelectableItem's bottom sheet, a
 * Function3<ColumnScope, Composer, Integer, Unit>): ArticleBody.articleWordSheet over the loaded
 * hits (translations) and their headwords/definitions (examples).
 */
public final class SelectableItemContent implements Function3 {
    public final String language;
    public final String word;
    public final long textColor;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final Function0 onOpen;
    /**
     * Read as a List at each invocation, so a new loaded value recomposes the sheet.
     */
    public final State translations;
    /**
     * Read the same way as translations; both are cast to List without a check.
     */
    public final State examples;

    public SelectableItemContent(String language, String word, Context context, long textColor, Function0 onDismiss, Function1 onAction, Function0 onOpen,
            State translations, State examples) {
        this.language = language;
        this.word = word;
        this.textColor = textColor;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.translations = translations;
        this.examples = examples;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        // Flags 0 make the callee compare all of its arguments instead of trusting the caller.
        ArticleBody.articleWordSheet(this.language, this.word, this.textColor, this.onDismiss, this.onAction, this.onOpen,
                (List) this.translations.getValue(), (List) this.examples.getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
