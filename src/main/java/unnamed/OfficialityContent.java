package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.github.norrezo.bonavortaro.OfficialityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * OfficialityActivity's content: kind 0 puts the levels screen (kind 1) into the app's theme frame;
 * kind 1 shows YearSelectorUi's top bar (back finishes the activity), its header and the list of
 * the 11 levels with their word counts, each opening that level's words.
 */
public final class OfficialityContent implements Function2 {
    /** The page the header's link opens in the browser. */
    public static final String ACCESS_URL = "https://www.akademio-de-esperanto.org/";

    public final OfficialityActivity activity;
    public final byte kind;

    public OfficialityContent(final OfficialityActivity activity, final byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        final OfficialityActivity activity = this.activity;
        // When the low two bits are 2, the arguments are unchanged. If the composer also allows
        // skipping, the previous output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                // Remembered under a fixed key, so recomposition reuses the same levels lambda
                // instead of building a new one.
                ContentWrapper.render((Function2) ComposableLambdaKt.rememberComposableLambda(-302614940, true, new OfficialityContent(activity, (byte) 1), composer, 54), composer, 6);
                return Unit.INSTANCE;
            default: {
                // The finish reference is rebuilt only for a new activity instance, so the back
                // callback keeps its identity otherwise.
                boolean changedActivity = composer.changedInstance(activity);
                Object back = composer.rememberedValue();
                if (changedActivity || back == Composer.Companion.getEmpty()) {
                    back = new MethodReference(0, activity, OfficialityActivity.class, "finish", "finish()V", 0, (byte) 6);
                    composer.updateRememberedValue(back);
                }
                InfoScreens.officialityScreen((Function0) back, ACCESS_URL, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
