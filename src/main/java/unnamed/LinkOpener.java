/*
 * Opens a uri in whichever app the system resolves for ACTION_VIEW, started from the held context,
 * and returns Unit whether or not a viewer was found.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: opens a uri (image or source link of a section) in the app that views it. */
public final class LinkOpener implements Function1<Uri, Unit> {
    public final Context context;

    public LinkOpener(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public Unit invoke(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // An activity started from a non-Activity context needs a new task, so the flag is only
        // added when the context is not an Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("LinkOpener", "no app opens " + uri, e);
        }
        return Unit.INSTANCE;
    }
}
