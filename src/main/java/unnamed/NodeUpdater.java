package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The node updates of a hand-inlined Layout (ReusableComposeNode's update block). Compose's
 * Updater.set cannot be called from Java (Updater is a value class), so its body is written here.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /**
     * Applies block(node, value) to the current node when it is being inserted or when value differs
     * from the one remembered at this slot, exactly as Updater.set does.
     */
    public static void set(Function2 block, Composer composer, Object value) {
        // An inserted node always gets the block. Otherwise the block runs only when value differs
        // from the remembered one, and the new value is stored first so the next pass compares
        // against it.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
