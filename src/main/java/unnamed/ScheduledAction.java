package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two-argument composable call whose kind byte picks which label is drawn; the int argument is
 * ignored.
 */
public final class ScheduledAction implements ComposeFunction {
    public final byte kind;
    public final String tag;
    public final long delayMillis;
    public final Function0 callback;

    public ScheduledAction(String str, long j, Function0 producer, int i, byte b) {
        this.kind = b;
        this.tag = str;
        this.delayMillis = j;
        this.callback = producer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(1) passes the force-recompose bit for this call.
                DictionaryComposables.SmallLabel(this.tag, this.delayMillis, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DictionaryComposables.TitleRow(this.tag, this.delayMillis, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
