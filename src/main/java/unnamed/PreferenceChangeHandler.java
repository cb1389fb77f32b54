/*
 * Acts as a Kotlin Function1 callback for settings. Each instance's kind picks one preference, and
 * invoke casts the new value, pushes it into the matching state holder on PreferenceActivity, then
 * saves it to shared preferences. Theme changes also call AppUtils.applyTheme, and language
 * changes are saved through AppUtils.storeLanguageSelection instead of a direct put. Every path
 * returns Unit.INSTANCE or throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.github.norrezo.bonavortaro.PreferenceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PreferenceChangeHandler implements Function1
{
    /**
     * Picks the preference: 0 guessWords, 1 unfoldExamples, 2 showSources, 3 translation
     * languages, 4 theme and 5 font size, with any other value handling keepHistory.
     */
    public final byte kind;
    public final PreferenceActivity activity;

    public PreferenceChangeHandler(final PreferenceActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object value) {
        // The direct writes all go to the private "BonaVortaro" file through apply, which updates
        // the in-memory copy at once and writes to disk in the background.
        switch (this.kind) {
            case 5: {
                // Unboxing throws for a null or wrongly typed value. The state keeps the raw
                // value, while the stored value passes through RangesKt.coerceIn with 2 and 9.
                final int fontSize = (int)value;
                final PreferenceActivity activity = this.activity;
                activity.fontSize.setIntValue(fontSize);
                final SharedPreferences.Editor edit = activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).edit();
                edit.putInt("fontSize", RangesKt.coerceIn(fontSize, 2, 9)).apply();
                return Unit.INSTANCE;
            }
            case 4: {
                final ThemeMode theme = (ThemeMode)value;
                // getClass() on a null value throws NullPointerException before any state changes;
                // the same check guards languages below.
                theme.getClass();
                final PreferenceActivity activity = this.activity;
                activity.theme.setValue(theme);
                final SharedPreferences.Editor editor = activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).edit();
                final String themeName = theme.name().toLowerCase(Locale.ROOT);
                themeName.getClass();
                editor.putString("theme", themeName).apply();
                // The theme is applied only after both the state and the stored value are updated.
                AppUtils.applyTheme(theme);
                return Unit.INSTANCE;
            }
            case 3: {
                final List languages = (List)value;
                languages.getClass();
                final PreferenceActivity activity = this.activity;
                activity.translationLanguages.setValue(languages);
                final ArrayList nonEoLanguages = activity.nonEoLanguages;
                // Preferences are written only once nonEoLanguages is set. Before that an
                // exception is thrown, after the state has already been updated.
                if (nonEoLanguages != null) {
                    AppUtils.storeLanguageSelection(activity, nonEoLanguages, languages);
                    return Unit.INSTANCE;
                }
                ObjectUtils.throwUninitializedProperty("nonEoLanguages");
                throw null;
            }
            case 2: {
                // Unboxing a null throws NullPointerException, and a non-Boolean throws
                // ClassCastException, before the state or preferences change; the same holds for
                // the boolean cases that follow.
                final boolean enabled = (boolean)value;
                final PreferenceActivity activity = this.activity;
                activity.showSources.setValue(Boolean.valueOf(enabled));
                activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).edit().putBoolean("showSources", enabled).apply();
                return Unit.INSTANCE;
            }
            case 1: {
                final boolean enabled = (boolean)value;
                final PreferenceActivity activity = this.activity;
                activity.unfoldExamples.setValue(Boolean.valueOf(enabled));
                activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).edit().putBoolean("unfoldExamples", enabled).apply();
                return Unit.INSTANCE;
            }
            case 0: {
                final boolean enabled = (boolean)value;
                final PreferenceActivity activity = this.activity;
                activity.guessWords.setValue(Boolean.valueOf(enabled));
                activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).edit().putBoolean("guessWords", enabled).apply();
                return Unit.INSTANCE;
            }
            // Kinds outside 0 to 5 land here and manage keepHistory.
            default: {
                final boolean enabled = (boolean)value;
                final PreferenceActivity activity = this.activity;
                activity.keepHistory.setValue(Boolean.valueOf(enabled));
                activity.getSharedPreferences("BonaVortaro", Context.MODE_PRIVATE).edit().putBoolean("keepHistory", enabled).apply();
                // Turning history off also deletes the history file. The delete holds the lock of the
                // shared FrameClockKey, so it cannot interleave with its synchronized history methods.
                if (!enabled) {
                    synchronized (FrameClockKey.FALLBACK_BOUNDS) {
                        FrameClockKey.getHistoryFile(activity).delete();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
