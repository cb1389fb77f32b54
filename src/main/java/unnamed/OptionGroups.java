/*
 * Defines grouped guide string resources and a composable that draws the guide screen. The screen
 * is a scaffold whose top bar shows the guide title and receives producer, with
 * InfoScreens.guideGroups as its body. renderGroup follows the Compose restart-group protocol: it
 * skips itself when nothing changed and registers itself for later recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.github.norrezo.bonavortaro.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class OptionGroups {
    /**
     * Two groups, each a Pair of a group title resource id and a list of (title id, text id)
     * Pairs; the first group has five entries and the second has six.
     */
    public static final List groups = CollectionsKt.listOf(new Pair[]{new Pair(Integer.valueOf(R.string.guide_group_1), CollectionsKt.listOf(new Pair[]{new Pair(Integer.valueOf(R.string.guide_1_1_title), Integer.valueOf(R.string.guide_1_1)), new Pair(Integer.valueOf(R.string.guide_1_2_title), Integer.valueOf(R.string.guide_1_2)), new Pair(Integer.valueOf(R.string.guide_1_3_title), Integer.valueOf(R.string.guide_1_3)), new Pair(Integer.valueOf(R.string.guide_1_4_title), Integer.valueOf(R.string.guide_1_4)), new Pair(Integer.valueOf(R.string.guide_1_5_title), Integer.valueOf(R.string.guide_1_5))})), new Pair(Integer.valueOf(R.string.guide_group_2), CollectionsKt.listOf(new Pair[]{new Pair(Integer.valueOf(R.string.guide_2_1_title), Integer.valueOf(R.string.guide_2_1)), new Pair(Integer.valueOf(R.string.guide_2_2_title), Integer.valueOf(R.string.guide_2_2)), new Pair(Integer.valueOf(R.string.guide_2_3_title), Integer.valueOf(R.string.guide_2_3)), new Pair(Integer.valueOf(R.string.guide_2_4_title), Integer.valueOf(R.string.guide_2_4)), new Pair(Integer.valueOf(R.string.guide_2_5_title), Integer.valueOf(R.string.guide_2_5)), new Pair(Integer.valueOf(R.string.guide_2_6_title), Integer.valueOf(R.string.guide_2_6))}))});

    public static final void renderGroup(Function0 producer, Composer composer, int i) {
        int dirty;
        ScopeUpdateScope endRestartGroup;
        // The group opened here is closed by endRestartGroup on both the render and skip paths, so
        // it stays balanced either way.
        composer.startRestartGroup(-1552019354);
        dirty = (composer.changed(producer) ? 4 : 2) | i;
        // Skipping needs dirty & 3 to be exactly 2 and getSkipping to be true. With i = 0, an
        // unchanged producer gives dirty = 2 and may skip, while a changed one gives 4 and always
        // renders.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // The top bar lambda is remembered under its own key, captures producer, and passes it
            // to InfoScreens.topBar together with the guide title.
            ScreenScaffold.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-752227902, true, (Function2<Composer, Integer, Unit>) (c, f) -> { InfoScreens.topBar(R.string.guide_title, producer, c, 0); return Unit.INSTANCE; }, composer, 54), null, null, InfoScreens.guideGroups, composer, 24624, 13);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When a scope is returned, this lambda lets the runtime re-run renderGroup alone with
            // the same producer, with bit 0 of the flags set through i | 1.
            endRestartGroup.updateScope((c, f) -> { renderGroup(producer, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
