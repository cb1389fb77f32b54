package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Which field entries of an article are decoded when the caller gives no filter. */
public final class FieldFilters {
    private FieldFilters() {
    }

    /**
     * Accepts Esperanto and the translation languages chosen in the settings ("selectedLanguages",
     * comma-joined); when none were saved yet, every language is accepted.
     */
    public static Function1 defaultFilter(Context context) {
        String stored = AppUtils.prefs(context).getString("selectedLanguages", null);
        // The preference is read once, here; a filter built earlier does not see later changes to
        // the selection.
        final List<String> codes = stored == null ? null : Arrays.asList(stored.split(","));
        return new Function1<String, Boolean>() {
            @Override
            public Boolean invoke(String code) {
                // "eo" always passes, even when the saved list omits it; no saved list means every
                // code passes.
                return codes == null || code.equals("eo") || codes.contains(code);
            }
        };
    }
}
