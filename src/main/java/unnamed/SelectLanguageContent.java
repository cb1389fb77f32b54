/*
 * Sets the content of the language-choice screen as a two-kind composable. Kind 0 wraps a kind-1
 * copy in the app frame. Kind 1 builds three callbacks, keeps them across recompositions and
 * passes them to the activity's list. The callbacks are choose, the footer and finish. The footer
 * writes the chosen languages to preferences before it opens search and finishes the activity, so
 * search starts with the saved list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.github.norrezo.bonavortaro.SelectLanguageActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * SelectLanguageActivity's content: kind 0 puts the screen (kind 1) into the app's theme frame;
 * kind 1 shows the language list with the activity's choose callback (label 16), the footer (saves
 * the chosen languages, opens search and closes this screen) and finish. (Only Function2: a class
 * that is also a Function0 fails Kotlin's cast to a two-argument function.)
 */
public final class SelectLanguageContent implements Function2 {
    public final SelectLanguageActivity activity;
    public final List languages;
    /**
     * Selects the branch in invoke: 0 for the frame, any other value for the list.
     */
    public final byte kind;

    public SelectLanguageContent(final SelectLanguageActivity activity, final List languages, final byte kind) {
        this.activity = activity;
        this.languages = languages;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        final SelectLanguageActivity activity = this.activity;
        // Skips only when the caller reports nothing changed and the composer may skip; the same
        // check guards both kinds.
        if (!((changed & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                // A fresh kind-1 instance is remembered as a composable lambda under a fixed key,
                // so the frame can recompose it on its own.
                ContentWrapper.render((Function2) ComposableLambdaKt.rememberComposableLambda(1204474915, true, new SelectLanguageContent(activity, this.languages, (byte) 1), composer, 54), composer, 6);
                return Unit.INSTANCE;
            default: {
                // One changedInstance check serves all three remembered slots. Each callback is
                // rebuilt when the activity instance changes or when its slot is still empty.
                boolean changedActivity = composer.changedInstance(activity);
                // Remembered slots are read in call order, so choose, footer and finish must keep
                // this order.
                Object choose = composer.rememberedValue();
                if (changedActivity || choose == Composer.Companion.getEmpty()) {
                    choose = new ResultContinuation2(1, activity, SelectLanguageActivity.class, "choose", "choose(Ljava/util/List;)V", 0, (byte) 16);
                    composer.updateRememberedValue(choose);
                }
                Object footer = composer.rememberedValue();
                if (changedActivity || footer == Composer.Companion.getEmpty()) {
                    footer = (Function0) () -> {
                        // The chosen codes are stored comma-joined, for example eo and en become
                        // "eo,en". apply() writes in the background before search opens.
                        AppUtils.prefs(activity).edit().putString("myLanguages", android.text.TextUtils.join(",", activity.getChosenLanguages())).apply();
                        Navigation.openSearch(activity);
                        activity.finish();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(footer);
                }
                Object finish = composer.rememberedValue();
                if (changedActivity || finish == Composer.Companion.getEmpty()) {
                    finish = (Function0) () -> {
                        activity.finish();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(finish);
                }
                // Passes the activity's firstStart flag and its chosen languages as they are now,
                // read on each composition.
                activity.showLanguageList(activity.firstStart, this.languages, activity.getChosenLanguages(), (ResultContinuation2) choose, (Function0) footer, (Function0) finish, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
