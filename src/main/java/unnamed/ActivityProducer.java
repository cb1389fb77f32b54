package unnamed;

import android.content.Intent;

import io.github.norrezo.bonavortaro.PreferenceActivity;
import io.github.norrezo.bonavortaro.SelectLanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the settings screen: kind 0 opens the dictionary-language list (not as a first
 * start); kind 1 deletes the search history now, as turning keep history off does.
 */
public final class ActivityProducer implements Function0 {
    public final PreferenceActivity activity;
    public final byte kind;

    public ActivityProducer(final PreferenceActivity activity, final byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No extras are put on the intent.
                this.activity.startActivity(new Intent(this.activity, SelectLanguageActivity.class));
                return Unit.INSTANCE;
            default:
                // Deletion holds the FALLBACK_BOUNDS lock, so it cannot interleave with other code
                // that synchronizes on that object.
                synchronized (FrameClockKey.FALLBACK_BOUNDS) {
                    // delete's result is not checked, so a history file that does not exist is not
                    // an error.
                    FrameClockKey.getHistoryFile(this.activity).delete();
                }
                return Unit.INSTANCE;
        }
    }
}
