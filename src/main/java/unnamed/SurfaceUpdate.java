/*
 * One lambda class serves two composable bodies, told apart by kind. Kind 6 replays a
 * SelectableBadge call with the flags stored at construction. Kind 7 draws a chip label and uses
 * the flags passed to invoke. Any other kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 6: restart lambda of DictionaryComposables.SelectableBadge(entry, modifier); kind 7: the
 * content of HeadwordSection's plain chip, its label.
 */
public final class SurfaceUpdate implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public SurfaceUpdate(byte kind, int changed, Object entry, Object modifier) {
        this.kind = kind;
        this.changed = changed;
        this.first = entry;
        this.second = modifier;
    }

    /**
     * The chip constructor fixes changed at 0 because kind 7 reads its flags from invoke instead;
     * the label sits in second.
     */
    public SurfaceUpdate(Integer levelIndex, String label, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.first = levelIndex;
        this.second = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedNow) {
        switch (this.kind) {
            case 6:
                DictionaryComposables.SelectableBadge((TextSpanEntry) this.first, (Modifier) this.second, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 7:
                // Skip only when the low two bits report no change and the composer allows
                // skipping; otherwise ChipText gets 0 and checks its label itself.
                if ((changedNow & 3) != 2 || !composer.getSkipping()) {
                    DictionaryPieces.ChipText((String) this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                throw new IllegalStateException("SurfaceUpdate kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
