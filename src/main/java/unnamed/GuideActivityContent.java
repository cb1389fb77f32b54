/*
 * Supplies the composable content of GuideActivity, with kind choosing the role. Kind 0 wraps a
 * kind-1 instance in a remembered composable lambda and renders it through ContentWrapper.render.
 * Any other kind renders OptionGroups.renderGroup with a reference to the activity's finish
 * method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.github.norrezo.bonavortaro.GuideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class GuideActivityContent implements Function2 {
    public final byte kind;
    public final GuideActivity activity;

    public GuideActivityContent(GuideActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit done = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // Skips only when the low two flag bits equal 2 and the composer allows
                    // skipping.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        // The inner instance gets the same activity, from which it later builds
                        // the finish callback.
                        ContentWrapper.render((Function2) ComposableLambdaKt.rememberComposableLambda(-685757962, true, new GuideActivityContent(this.activity, (byte) 1), composer, 54), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        GuideActivity activity = this.activity;
                        boolean activityChanged = composer.changedInstance(activity);
                        Object onBack = composer.rememberedValue();
                        // The finish reference is remembered and rebuilt only when the activity
                        // instance changes, so recompositions pass the same callback object.
                        if (activityChanged || onBack == Composer.Companion.getEmpty()) {
                            MethodReference finish = new MethodReference(0, activity, GuideActivity.class, "finish", "finish()V", 0, (byte) 6);
                            composer.updateRememberedValue(finish);
                            onBack = finish;
                        }
                        OptionGroups.renderGroup((Function0) (FunctionReference) onBack, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
