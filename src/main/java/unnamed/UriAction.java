package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A section-sheet link button: kind 0 the image link, kind 1 the source link; opens its uri. */
public final class UriAction implements Function0<Unit> {
    public final Function1 openLink;
    public final Uri uri;

    public UriAction(Function1 openLink, Uri uri, byte kind) {
        this.openLink = openLink;
        this.uri = uri;
    }

    @Override
    public Unit invoke() {
        // openLink decides how the uri opens, and its return value is dropped.
        openLink.invoke(uri);
        return Unit.INSTANCE;
    }
}
