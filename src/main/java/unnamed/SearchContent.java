package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.github.norrezo.bonavortaro.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SearchActivity's content; kind picks the layer: 0 the app's theme frame, 1 the font size the
 * settings chose (FontScaleProvider), any other value the search screen itself.
 */
public final class SearchContent implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    public final String term;
    public final byte kind;

    public SearchContent(SearchActivity activity, String term, byte kind) {
        this.activity = activity;
        this.term = term;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null or non-Integer argument throws here.
        int changed = (Integer) changedArg;
        // The layers hold no parameters of their own, so they are skipped whenever the composer
        // allows it.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            switch (this.kind) {
                case 0:
                    // rememberComposableLambda keeps one lambda per call site and updates its
                    // block rather than making a new one; the next layer is kind 1.
                    ContentWrapper.render((Function2) ComposableLambdaKt.rememberComposableLambda(-1329461838, true, new SearchContent(this.activity, this.term, (byte) 1), composer, 54), composer, 6);
                    break;
                case 1:
                    // fontSize is read here, so a change made in the settings recomposes this layer.
                    LanguageSettingsKt.FontScaleProvider(this.activity.fontSize.getIntValue(), ComposableLambdaKt.rememberComposableLambda(1852704311, true, new SearchContent(this.activity, this.term, (byte) 2), composer, 54), composer, 48);
                    break;
                default:
                    // Any kind other than 0 and 1 draws the search screen.
                    SearchScreen.Screen(this.activity, this.term, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
