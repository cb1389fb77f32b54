package unnamed;

import android.content.SharedPreferences;

import io.github.norrezo.bonavortaro.PreferenceActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Persists one setting, chosen by kind, whenever its value changes. Each case first updates the
 * activity's observable state. It then writes the setting to the private BonaVortaro preferences
 * with apply, which commits in memory at once and writes to disk in the background.
 */
public final class PreferenceChangeHandler implements Function1
{
    public final byte kind;
    public final PreferenceActivity activity;

    public PreferenceChangeHandler(final PreferenceActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 5: {
                // Unboxing throws for a null or wrongly typed value. The state keeps the raw
                // value, while the stored value passes through RangesKt.coerceIn with 2 and 9.
                final int intValue = (int)o;
                final int defaultInt = PreferenceActivity.$stable;
                final PreferenceActivity activity = this.activity;
                activity.fontSize.setIntValue(intValue);
                final SharedPreferences.Editor edit = activity.getSharedPreferences("BonaVortaro", 0).edit();
                edit.putInt("fontSize", RangesKt.coerceIn(intValue, 2, 9)).apply();
                return Unit.INSTANCE;
            }
            case 4: {
                final ThemeMode theme = (ThemeMode)o;
                final int defaultInt = PreferenceActivity.$stable;
                theme.getClass();
                final PreferenceActivity activity2 = this.activity;
                activity2.theme.setValue(theme);
                final SharedPreferences.Editor editor = activity2.getSharedPreferences("BonaVortaro", 0).edit();
                // Locale.ROOT keeps the stored name independent of the device language, whose
                // lowercasing rules can change letters such as I.
                final String themeName = theme.name().toLowerCase(Locale.ROOT);
                themeName.getClass();
                editor.putString("theme", themeName).apply();
                AppUtils.applyTheme(theme);
                return Unit.INSTANCE;
            }
            case 3: {
                final List list = (List)o;
                final int defaultInt = PreferenceActivity.$stable;
                list.getClass();
                final PreferenceActivity activity3 = this.activity;
                activity3.translationLanguages.setValue(list);
                final ArrayList nonEoLanguages = activity3.nonEoLanguages;
                // Preferences are written only once nonEoLanguages is set. Before that an
                // exception is thrown, after the state has already been updated.
                if (nonEoLanguages != null) {
                    AppUtils.storeLanguageSelection(activity3, nonEoLanguages, list);
                    return Unit.INSTANCE;
                }
                ObjectUtils.throwUninitializedProperty("nonEoLanguages");
                throw null;
            }
            case 2: {
                final boolean booleanValue = (boolean)o;
                final int defaultInt = PreferenceActivity.$stable;
                final PreferenceActivity activity4 = this.activity;
                activity4.showSources.setValue(Boolean.valueOf(booleanValue));
                activity4.getSharedPreferences("BonaVortaro", 0).edit().putBoolean("showSources", booleanValue).apply();
                return Unit.INSTANCE;
            }
            case 1: {
                final boolean booleanValue2 = (boolean)o;
                final int defaultInt = PreferenceActivity.$stable;
                final PreferenceActivity activity5 = this.activity;
                activity5.unfoldExamples.setValue(Boolean.valueOf(booleanValue2));
                activity5.getSharedPreferences("BonaVortaro", 0).edit().putBoolean("unfoldExamples", booleanValue2).apply();
                return Unit.INSTANCE;
            }
            case 0: {
                final boolean booleanValue3 = (boolean)o;
                final int defaultInt = PreferenceActivity.$stable;
                final PreferenceActivity activity6 = this.activity;
                activity6.guessWords.setValue(Boolean.valueOf(booleanValue3));
                activity6.getSharedPreferences("BonaVortaro", 0).edit().putBoolean("guessWords", booleanValue3).apply();
                return Unit.INSTANCE;
            }
            default: {
                final boolean booleanValue4 = (boolean)o;
                final int defaultInt = PreferenceActivity.$stable;
                final PreferenceActivity activity7 = this.activity;
                activity7.keepHistory.setValue(Boolean.valueOf(booleanValue4));
                activity7.getSharedPreferences("BonaVortaro", 0).edit().putBoolean("keepHistory", booleanValue4).apply();
                // Turning history off also deletes the history file. The delete holds the lock of the
                // shared FrameClockKey, so it cannot interleave with its synchronized history methods.
                if (!booleanValue4) {
                    synchronized (FrameClockKey.FALLBACK_BOUNDS) {
                        FrameClockKey.getHistoryFile(activity7).delete();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
