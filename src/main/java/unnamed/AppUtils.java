package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

/** Reading and applying the app's saved settings (SharedPreferences "BonaVortaro"). */
public final class AppUtils {

    /** The theme in force for the whole process; the screens' theme frame reads it. */
    public static final MutableState<ThemeMode> theme = SnapshotStateKt.mutableStateOf(ThemeMode.SYSTEM, SnapshotStateKt.structuralEqualityPolicy());

    private AppUtils() {
    }

    public static SharedPreferences prefs(final Context context) {
        // Every setting goes through this one private file.
        return context.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE);
    }

    /** The saved "theme" (a lowercase ThemeMode name); SYSTEM when absent or unknown. */
    public static ThemeMode readTheme(final Context context) {
        final String name = prefs(context).getString("theme", null);
        if (name != null) {
            for (final ThemeMode mode : ThemeMode.values()) {
                // Lowercased with Locale.ROOT, so the device locale cannot change the match (the
                // Turkish dotless i, for example).
                if (mode.name().toLowerCase(Locale.ROOT).equals(name)) return mode;
            }
        }
        return ThemeMode.SYSTEM;
    }

    public static void applyTheme(final ThemeMode mode) {
        // Setting the state recomposes every screen that reads theme.
        theme.setValue(mode);
    }

    /** The dictionary languages saved under "myLanguages", comma-joined; empty when absent. */
    public static List<String> readLanguages(final Context context) {
        final List<String> codes = new ArrayList<>();
        // An absent key gives "", whose split yields one empty item; empty items are dropped, so
        // ",," adds nothing.
        for (final String code : prefs(context).getString("myLanguages", "").split(",")) {
            if (!code.isEmpty()) codes.add(code);
        }
        return codes;
    }

    /** The screen's coroutine scope: the activity's lifecycleScope, cancelled when it is destroyed. */
    public static CoroutineScope getScope(final LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * The languages the search screen offers: the saved dictionary languages, with the last
     * language chosen on the search screen ("lastLanguage") first; Esperanto alone when none are
     * saved, so the list is never empty.
     */
    public static List<String> readSearchLanguages(final Context context) {
        final List<String> codes = readLanguages(context);
        // readLanguages returns a new ArrayList, so adding and removing here is allowed.
        if (codes.isEmpty()) codes.add("eo");
        final String last = prefs(context).getString("lastLanguage", null);
        // remove is false when last is not among the codes, so a stale lastLanguage is ignored;
        // [eo, en] with last "en" becomes [en, eo].
        if (last != null && codes.remove(last)) codes.add(0, last);
        return codes;
    }

    /**
     * The codes of those languages (LanguageItems) that are saved under "selectedLanguages" (the
     * translation languages shown), in the given order; an absent key means all of them.
     */
    public static List<String> filterSelected(final Context context, final List languages) {
        final String stored = prefs(context).getString("selectedLanguages", null);
        // A stored "" splits to [""], which matches no code: an empty selection shows no
        // languages, while an absent key shows all.
        final List<String> codes = stored == null ? null : java.util.Arrays.asList(stored.split(","));
        final List<String> selected = new ArrayList<>();
        for (final Object language : languages) {
            final String code = ((LanguageItem) language).code;
            // The result follows the order of languages, not the stored order.
            if (codes == null || codes.contains(code)) selected.add(code);
        }
        return selected;
    }

    /**
     * Saves the chosen translation languages under "selectedLanguages": the codes of all (the
     * offered LanguageItems) that selected holds, comma-joined in catalog order.
     */
    public static void storeLanguageSelection(final Context context, final List all, final List selected) {
        final StringBuilder codes = new StringBuilder();
        for (final Object language : all) {
            final String code = ((LanguageItem) language).code;
            // selected holds code strings, which are compared with each LanguageItem's code.
            if (!selected.contains(code)) continue;
            if (codes.length() > 0) codes.append(',');
            codes.append(code);
        }
        // apply writes in the background; no selection is stored as "", which filterSelected reads
        // as none.
        prefs(context).edit().putString("selectedLanguages", codes.toString()).apply();
    }

    /**
     * The translation languages the article screen shows: the codes of the catalog's languages
     * selected under "selectedLanguages", in catalog order (all of them when the key is absent).
     */
    public static List<String> readTranslationLanguages(final Context context) {
        return filterSelected(context, java.util.Arrays.asList(LanguageCatalog.get(context).languages));
    }

    /** Tells whether a language code is one of readTranslationLanguages (read once, now). */
    public static kotlin.jvm.functions.Function1<Object, Object> languageCheck(final Context context) {
        // The codes are read once; later changes to the selection do not reach the returned
        // function.
        final List<String> codes = readTranslationLanguages(context);
        return code -> Boolean.valueOf(codes.contains(code));
    }
}
