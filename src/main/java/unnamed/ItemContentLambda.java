package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content lambdas. The five-argument form is a ticked row of the language list: a drag panel
 * (DragPanel) holding the row with the three-bar handle; the choose callback gets the new order.
 * Kinds 0 and 1 belong to SelectableBoxContent.
 */
public final class ItemContentLambda implements Function3 {
    public final DragState dragState;
    public final LanguageItem item;
    public final List chosen;
    public final Function1 onChoose;
    public final Function1 onToggle;

    public ItemContentLambda(final DragState dragState, final LanguageItem item, final List chosen, final Function1 onChoose, final Function1 onToggle) {
        this.dragState = dragState;
        this.item = item;
        this.chosen = chosen;
        this.onChoose = onChoose;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
        final LazyItemScope scope = (LazyItemScope) arg1;
        final Composer composer = (Composer) arg2;
        final int changed = (Integer) arg3;
        // The panel is left as last drawn only when the 0x11 bits read 16 (no forced recomposition
        // and the argument flagged unchanged) and the composer is skipping.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // The key and true mark the remembered content lambda, which keeps its identity across
            // recompositions. The key has to stay constant, or the panel content is rebuilt each
            // time.
            LanguageSettingsKt.DragPanel(RectangleShapeKt.getRectangleShape(), this.dragState, this.item.code, this.chosen, this.onChoose, (Function2) ComposableLambdaKt.rememberComposableLambda(1650031044, true, (Function2) (c, f) -> {
                // The panel's content: the ticked row, with the drag handle as its trailing content.
                final Composer inner = (Composer) c;
                // Mask 3 equal to 2 means nothing changed and nothing is forced. Only then, if
                // skipping is allowed, is the row reused.
                if (((Integer) f & 3) != 2 || !inner.getSkipping()) {
                    // The row is always drawn ticked (true), because this lambda is only used for
                    // ticked languages. MenuIcon is the trailing drag handle.
                    LanguageSettingsKt.SwitchItem(this.item, true, this.onToggle, Modifier.Companion, (Function2) (c2, f2) -> {
                        LanguageSettingsKt.MenuIcon(0, (Composer) c2);
                        return Unit.INSTANCE;
                    }, inner, 0, 0);
                } else {
                    // Skipping to the group end keeps the previous output of this group.
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
