/*
 * Draws Vikivortaro content in two stages picked by mode. Mode 0 wraps a mode 1 copy of itself in
 * a remembered composable lambda and renders it through ContentWrapper.render. Mode 1 reads the
 * activity's online, guessWords and fontSize states and passes them, with title and two callbacks,
 * to FontStyleUtils.render. Both callbacks are VikivortaroCallback instances kept in composer
 * slots and rebuilt only when a different activity instance arrives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.github.norrezo.bonavortaro.VikivortaroActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VikivortaroContent implements ComposeFunction {
    /**
     * 0 selects the wrapper path; every other value draws the body.
     */
    public final byte mode;
    public final String title;
    public final VikivortaroActivity activity;

    public VikivortaroContent(String title, VikivortaroActivity activity, byte mode) {
        this.mode = mode;
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Runs the body unless the low two bits equal 2 and the composer may skip, in which
                // case the group is skipped.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The fixed key -1139674378 ties the remembered lambda to this call site, and
                    // the inner copy shares title and activity.
                    ContentWrapper.render((Function2) ComposableLambdaKt.rememberComposableLambda(-1139674378, true, new VikivortaroContent(title, activity, (byte) 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // These states are read during composition, so a change to any of them
                    // recomposes this body with the new values.
                    boolean online = ((Boolean) activity.online.getValue()).booleanValue();
                    boolean guessWords = ((Boolean) activity.guessWords.getValue()).booleanValue();
                    int fontSize = activity.fontSize.getIntValue();
                    // The two slots are read in a fixed order, kind 0 then kind 1; reordering them
                    // or skipping one would hand each callback the other's stored object.
                    boolean openLinkStale = composer.changedInstance(activity);
                    Object rememberedOpenLink = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (openLinkStale || rememberedOpenLink == empty) {
                        rememberedOpenLink = new VikivortaroCallback(activity, (byte) 0);
                        composer.updateRememberedValue(rememberedOpenLink);
                    }
                    Function1 openLink = (Function1) rememberedOpenLink;

                    boolean searchStale = composer.changedInstance(activity);
                    Object rememberedSearch = composer.rememberedValue();
                    if (searchStale || rememberedSearch == empty) {
                        rememberedSearch = new VikivortaroCallback(activity, (byte) 1);
                        composer.updateRememberedValue(rememberedSearch);
                    }
                    Function1 search = (Function1) rememberedSearch;

                    FontStyleUtils.render(title, online, guessWords, fontSize, openLink, search, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
