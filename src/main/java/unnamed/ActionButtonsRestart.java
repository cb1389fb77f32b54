/*
 * Re-runs ObjectUtils.ActionButtons with the arguments captured when it was first called. Compose
 * invokes it when that call's scope must recompose on its own.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ObjectUtils.ActionButtons (the section sheet). */
public final class ActionButtonsRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The fields mirror the parameters of ActionButtons one for one, in call order.
     */
    public final RawEntry entry;
    public final Function0 onDismiss;
    public final Function0 onCopy;
    public final Function0 onCard;
    public final Function0 onReverseCard;
    public final Function0 onLookUp;
    public final Function0 onShare;
    public final Uri imageUri;
    public final Uri sourceUri;
    public final Function1 openLink;
    /**
     * These are the change flags of the original call, reused on every re-run.
     */
    public final int changed;

    public ActionButtonsRestart(RawEntry entry, Function0 onDismiss, Function0 onCopy, Function0 onCard, Function0 onReverseCard, Function0 onLookUp, Function0 onShare, Uri imageUri, Uri sourceUri,
            Function1 openLink, int changed) {
        this.entry = entry;
        this.onDismiss = onDismiss;
        this.onCopy = onCopy;
        this.onCard = onCard;
        this.onReverseCard = onReverseCard;
        this.onLookUp = onLookUp;
        this.onShare = onShare;
        this.imageUri = imageUri;
        this.sourceUri = sourceUri;
        this.openLink = openLink;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting the lowest bit forces ActionButtons to recompose instead of skipping; the force
        // argument passed in is not used.
        ObjectUtils.ActionButtons(entry, onDismiss, onCopy, onCard, onReverseCard, onLookUp, onShare, imageUri, sourceUri, openLink, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
