package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Link actions that need a Context: kind 2 (YearSelectorUi.LinkRow) opens the given URL in a
 * browser; kind 1 (YearSelectorUi.Header) opens the header's access link the same way.
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final String value;
    public final byte kind;

    public ContextAction(Context context, String value, byte kind) {
        this.context = context;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Kind 4 (ScreenContentLambda kind 6, the settings' version row): opens the app's source-code
     * page, R.string.source_code_url, the same way.
     */
    public ContextAction(Context context, byte kind) {
        // The URL is read from resources once, at construction.
        this(context, context.getString(io.github.norrezo.bonavortaro.R.string.source_code_url), kind);
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, so a kind that needs other behaviour needs its own case.
        switch (this.kind) {
            default:
                // If no app handles the URL, startActivity throws ActivityNotFoundException to the
                // caller.
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.value)));
                return Unit.INSTANCE;
        }
    }
}
