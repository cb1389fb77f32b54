/*
 * Compose calls invoke with the composer and the change flags. Kind 0 wraps a remembered kind-1
 * instance in ContentWrapper.render, and kind 1 builds the About screen through InfoScreens.screen
 * with a remembered back callback and a remembered content lambda. The calls to the composer must
 * run in the same order on every composition, because remembered values are matched by their
 * position.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import io.github.norrezo.bonavortaro.AboutActivity;
import io.github.norrezo.bonavortaro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * AboutActivity's content: kind 0 puts the About screen (kind 1) into the app's theme frame; kind 1
 * shows a top bar whose back button finishes the activity, over the version and the credits
 * (ScreenContentLambda kind 0).
 */
public final class AboutContent implements Function2 {
    public final AboutActivity activity;
    public final byte kind;

    public AboutContent(final AboutActivity activity, final byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        final AboutActivity activity = this.activity;
        // Low bits equal to 2 mean no parameter changed; if the composer also allows skipping, the
        // previous output is kept and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Any kind other than 0 takes the screen branch.
        switch (this.kind) {
            case 0:
                ContentWrapper.render((Function2) ComposableLambdaKt.rememberComposableLambda(-1457353460, true, new AboutContent(activity, (byte) 1), composer, 54), composer, 6);
                return Unit.INSTANCE;
            default: {
                boolean changedActivity = composer.changedInstance(activity);
                Object back = composer.rememberedValue();
                // The callback is rebuilt only when the activity instance differs or the slot is
                // new, so each recomposition hands InfoScreens the same callback object.
                if (changedActivity || back == Composer.Companion.getEmpty()) {
                    back = new MethodReference(0, activity, AboutActivity.class, "finish", "finish()V", 0, (byte) 6);
                    composer.updateRememberedValue(back);
                }
                // consume reads the current theme's typography, so a change of typography
                // recomposes this content.
                TextStyle bodyTextStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                InfoScreens.screen(R.string.about_title, (Function0) back,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1660378102, true, new ScreenContentLambda(activity, bodyTextStyle, (byte) 0), composer, 54),
                        composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
