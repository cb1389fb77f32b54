/*
 * Calls one of two dictionary composables again when the runtime restarts its recompose scope,
 * choosing the target by kind and passing back the stored text, colour and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restart block of DictionaryComposables.SmallLabel (kind 0) and TitleRow (kind 1); the changed
 * argument is not kept, the restart passes the force bit alone.
 */
public final class LabelRestart implements ComposeFunction {
    public final byte kind;
    public final String text;
    public final long color;
    public final Function0 content;

    public LabelRestart(String text, long color, Function0 content, int changed, byte kind) {
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 restarts SmallLabel; every other kind value falls through to TitleRow.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Flags of 1 set only the force bit, so no parameter is marked unchanged and the
                // composable compares each argument with the composer again.
                DictionaryComposables.SmallLabel(this.text, this.color, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DictionaryComposables.TitleRow(this.text, this.color, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
