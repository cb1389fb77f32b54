package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import io.github.norrezo.bonavortaro.SearchActivity;
import io.github.norrezo.bonavortaro.VikivortaroActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two actions of the Vikivortaro screen; kind picks one: 0 opens a source link (the URL) in a
 * browser, 1 searches a word (the argument) on a new search screen.
 */
public final class VikivortaroCallback implements Function1<Object, Object> {
    public final VikivortaroActivity activity;
    public final byte kind;

    public VikivortaroCallback(VikivortaroActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                try {
                    // With no app to handle the URL, startActivity throws
                    // ActivityNotFoundException. It is logged, and the click does nothing. A
                    // non-String value makes the cast throw first.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) value)));
                } catch (ActivityNotFoundException e) {
                    Log.w("bonavikivortaro", "No activity opens " + value);
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 searches. value must be a String, and the language extra
                // limits the new search to "eo".
                this.activity.startActivity(new Intent(this.activity, SearchActivity.class)
                    .putExtra("io.github.norrezo.bonavortaro.SearchTerm", (String) value)
                    .putExtra("io.github.norrezo.bonavortaro.Language", "eo"));
                return Unit.INSTANCE;
        }
    }
}
