package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The second button of the officiality panel (EsperantoInfoContent, kind 24): closes the panel and
 * opens the list of all officiality levels (OfficialityActivity).
 */
public final class HandlerAction implements Function0<Unit> {
    public final Function0 onBack;
    public final Context context;

    /**
     * The kind is not kept; every instance behaves the same.
     */
    public HandlerAction(Function0 onBack, Context context, byte kind) {
        this.onBack = onBack;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        // The panel is closed first. The activity is then started by class name within the
        // context's package.
        this.onBack.invoke();
        this.context.startActivity(new Intent().setClassName(this.context, "io.github.norrezo.bonavortaro.OfficialityActivity"));
        return Unit.INSTANCE;
    }
}
