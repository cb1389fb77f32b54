package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableIntState;

import io.github.norrezo.bonavortaro.AdditionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The first button of the officiality panel (EsperantoInfoContent, kind 10): closes the panel and
 * opens the words of the level the panel shows (AdditionActivity, extra Level).
 */
public final class ProducerLambda implements Function0<Unit> {
    public final Function0 onBack;
    public final Context context;
    public final MutableIntState level;

    public ProducerLambda(Function0 onBack, Context context, MutableIntState level, byte kind) {
        this.onBack = onBack;
        this.context = context;
        this.level = level;
    }

    @Override
    public Unit invoke() {
        // The panel closes before the activity starts, so it is already gone when the user comes
        // back.
        this.onBack.invoke();
        // The level is read at tap time, so a level changed after this lambda was built is the one
        // sent.
        this.context.startActivity(new Intent(this.context, AdditionActivity.class)
                .putExtra("io.github.norrezo.bonavortaro.Level", this.level.getIntValue()));
        return Unit.INSTANCE;
    }
}
