package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.github.norrezo.bonavortaro.AdditionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * AdditionActivity's content: kind 0 puts the level's word list (kind 1) into the app's theme
 * frame; kind 1 shows ObjectUtils.IndexScreen for the level, where a tapped word opens its article
 * (ResultContinuation2 label 1) and back finishes the activity.
 */
public final class AdditionContent implements Function2 {
    public final int level;
    public final AdditionActivity activity;
    public final byte kind;

    public AdditionContent(final int level, final AdditionActivity activity, final byte kind) {
        this.level = level;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        final AdditionActivity activity = this.activity;
        // Unchanged parameters with no forced recomposition let Compose keep the previous output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                // Kind 0 wraps a kind-1 instance in a remembered composable lambda, so the theme
                // frame sees one instance across recompositions.
                ContentWrapper.render((Function2) ComposableLambdaKt.rememberComposableLambda(-1287043926, true, new AdditionContent(this.level, activity, (byte) 1), composer, 54), composer, 6);
                return Unit.INSTANCE;
            default: {
                // Checked once and used for both remembered values below, so both are rebuilt
                // together when the activity changes.
                boolean changedActivity = composer.changedInstance(activity);
                // rememberedValue reads successive slots: the open action must stay before the
                // back action on every composition.
                Object open = composer.rememberedValue();
                if (changedActivity || open == Composer.Companion.getEmpty()) {
                    // An arity-1 reference to openArticle, which takes the tapped ItemEntry.
                    open = new ResultContinuation2(1, activity, AdditionActivity.class, "openArticle", "openArticle(Lunnamed/ItemEntry;)V", 0, (byte) 1);
                    composer.updateRememberedValue(open);
                }
                Object back = composer.rememberedValue();
                if (changedActivity || back == Composer.Companion.getEmpty()) {
                    // A separate Function0, so this content class stays a plain Function2 (Compose
                    // tells composable lambdas apart by their function arity).
                    back = (Function0<Unit>) () -> {
                        activity.finish();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(back);
                }
                ObjectUtils.IndexScreen(this.level, (Function1) open, (Function0) back, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
