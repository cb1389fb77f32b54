package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Reading and applying the app's saved settings (SharedPreferences "BonaVortaro"). */
public final class AppUtils {

    /** The theme in force for the whole process; the screens' theme frame reads it. */
    public static final MutableState<ThemeMode> theme = SnapshotStateKt.mutableStateOf(ThemeMode.SYSTEM, SnapshotStateKt.structuralEqualityPolicy());

    private AppUtils() {
    }

    public static SharedPreferences prefs(final Context context) {
        return context.getSharedPreferences("BonaVortaro", 0);
    }

    /** The saved "theme" (a lowercase ThemeMode name); SYSTEM when absent or unknown. */
    public static ThemeMode readTheme(final Context context) {
        final String name = prefs(context).getString("theme", null);
        if (name != null) {
            for (final ThemeMode mode : ThemeMode.values()) {
                if (mode.name().toLowerCase(Locale.ROOT).equals(name)) return mode;
            }
        }
        return ThemeMode.SYSTEM;
    }

    public static void applyTheme(final ThemeMode mode) {
        theme.setValue(mode);
    }

    /** The dictionary languages saved under "myLanguages", comma-joined; empty when absent. */
    public static List<String> readLanguages(final Context context) {
        final List<String> codes = new ArrayList<>();
        for (final String code : prefs(context).getString("myLanguages", "").split(",")) {
            if (!code.isEmpty()) codes.add(code);
        }
        return codes;
    }
}
