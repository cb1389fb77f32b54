package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.github.norrezo.bonavortaro.NameActivity;
import io.github.norrezo.bonavortaro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * NameActivity's content: kind 0 puts the page (kind 1) into the app's theme frame; kind 1 is the
 * page about the app's name under a top bar whose back button finishes the activity.
 */
public final class NameContent implements Function2 {
    public final NameActivity activity;
    public final byte kind;

    public NameContent(final NameActivity activity, final byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        final NameActivity activity = this.activity;
        // When the low two changed bits equal 2, no argument changed, and the body is skipped if
        // the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                // The page lambda is remembered under a fixed key, so recomposing the theme frame
                // does not rebuild the kind 1 content.
                ContentWrapper.render((Function2) ComposableLambdaKt.rememberComposableLambda(-1832508120, true, new NameContent(activity, (byte) 1), composer, 54), composer, 6);
                return Unit.INSTANCE;
            default: {
                // The finish reference is rebuilt only when the activity instance changes. back
                // therefore keeps one identity across recompositions, and textPage can skip.
                boolean changedActivity = composer.changedInstance(activity);
                Object back = composer.rememberedValue();
                if (changedActivity || back == Composer.Companion.getEmpty()) {
                    // Kind 6 makes invoke call finish() on this activity.
                    back = new MethodReference(0, activity, NameActivity.class, "finish", "finish()V", 0, (byte) 6);
                    composer.updateRememberedValue(back);
                }
                // The meaning of the name first, then its parts under their own heading.
                InfoScreens.textPage(R.string.name_title, new int[]{0, R.string.name_parts_title},
                        new int[]{R.string.name_meaning, R.string.name_parts}, (Function0) back, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
