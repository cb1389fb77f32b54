/*
 * Draws the preference screen of a PreferenceActivity with Compose. Kind 0 wraps a kind 1 instance
 * in a remembered composable lambda and renders it through ContentWrapper.render. Kind 1 reads a
 * saveable page state and shows either the main preference list or the translation-language
 * picker. Most callbacks are stored in composer slots and rebuilt only when the activity instance
 * or languagesState changes, so children receive the same function objects across recompositions.
 * The StateCallback instances of kinds 18, 19 and 20 all wrap that same languagesState.
 */
package unnamed;

import io.github.norrezo.bonavortaro.PreferenceActivity;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import io.github.norrezo.bonavortaro.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreferenceScreenLambda implements Function2 {
    /**
     * 0 selects the wrapper path; any other value draws the screen body.
     */
    public final byte kind;
    public final PreferenceActivity activity;
    public final String title;

    public PreferenceScreenLambda(PreferenceActivity activity, String title, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer root = (Composer) composer;
                int changedBits = (Integer) changed;
                // Composes when the low two bits differ from 2 or skipping is not allowed. A
                // changed value of 6 (low bits 10) with skipping allowed jumps to the group end,
                // while low bits of 0, 1 or 3 always compose.
                if ((changedBits & 3) != 2 || !root.getSkipping()) {
                    // The fixed key -1788982002 lets the composer match the remembered lambda
                    // across recompositions; the inner instance copies activity and title and uses
                    // kind 1.
                    ContentWrapper.render((Function2) ComposableLambdaKt.rememberComposableLambda(-1788982002, true, new PreferenceScreenLambda(this.activity, this.title, (byte) 1), root, 54), root, 6);
                } else {
                    root.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // Holds the selected translation languages as a List; both pages read it.
                MutableState languagesFlow = this.activity.translationLanguages;
                Composer c = (Composer) composer;
                int changedBits = (Integer) changed;
                if ((changedBits & 3) != 2 || !c.getSkipping()) {
                    Object[] languagesArgs = new Object[0];
                    // The factory itself sits in a slot so that rememberSaveable receives the same
                    // Function0 every time; the empty key array means no key change can reset the
                    // saved value.
                    Object languages = c.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (languages == empty) {
                        // Runs only while the slot is empty, on first composition; the ValueHolder
                        // of kind 20 serves as the initial-value factory.
                        languages = new ValueHolder((byte) 20);
                        c.updateRememberedValue(languages);
                    }
                    // The saved value is cast to MutableState and its content to LoadState, so any
                    // other stored type throws ClassCastException.
                    MutableState languagesState = (MutableState) Saveables.rememberSaveable(languagesArgs, (Function0) languages, c, 48);
                    // The ordinal picks the page: 0 is the main list, 1 the language picker, and
                    // anything higher throws UnsupportedOperationException.
                    int ordinal = ((LoadState) languagesState.getValue()).ordinal();
                    String noSummary = null;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // Each branch opens a replaceable group with its own key, so switching
                            // pages discards the other page's remembered slots instead of
                            // misreading them.
                            c.startReplaceableGroup(688456160);
                            // Rebuilt when languagesState is a different object, independently of
                            // the activity.
                            boolean contentPickerLifecycle = c.changed(languagesState);
                            Object contentPickerState = c.rememberedValue();
                            if (contentPickerLifecycle || contentPickerState == empty) {
                                contentPickerState = new StateCallback(languagesState, (byte) 19);
                                c.updateRememberedValue(contentPickerState);
                            }
                            // The back handler sits inside this branch, so it exists only while
                            // ordinal 1 is being shown.
                            BackHandlerKt.BackHandler(false, (Function0) contentPickerState, c, 0, 1);

                            ArrayList nonEoLanguages = activity.nonEoLanguages;
                            // A null language list fails immediately; throw null is only reached
                            // if throwUninitializedProperty returns.
                            if (nonEoLanguages == null) {
                                ObjectUtils.throwUninitializedProperty("nonEoLanguages");
                                throw null;
                            }

                            List selected = (List) languagesFlow.getValue();
                            // changedInstance compares by identity, so a new activity instance
                            // rebuilds the handler while recompositions with the same activity
                            // reuse it.
                            boolean targetChangeLifecycle = c.changedInstance(activity);
                            Object targetChangeCallback = c.rememberedValue();
                            if (targetChangeLifecycle || targetChangeCallback == empty) {
                                targetChangeCallback = new PreferenceChangeHandler(activity, (byte) 3);
                                c.updateRememberedValue(targetChangeCallback);
                            }
                            Function1 translationLanguagePickerCallback = (Function1) targetChangeCallback;

                            boolean languagesChangeKey = c.changed(languagesState);
                            Object languagesChangeCallback = c.rememberedValue();
                            if (languagesChangeKey || languagesChangeCallback == empty) {
                                languagesChangeCallback = new StateCallback(languagesState, (byte) 20);
                                c.updateRememberedValue(languagesChangeCallback);
                            }
                            // Receives the full nonEoLanguages list, the current selection from
                            // translationLanguages, the kind 3 handler and the kind 20 state
                            // callback.
                            MaterialComposablesKt.languagePicker(nonEoLanguages, selected, translationLanguagePickerCallback, (Function0) languagesChangeCallback, c, 0);
                            c.endReplaceableGroup();
                        } else {
                            c.startReplaceableGroup(-1224779925);
                            c.endReplaceableGroup();
                            // Ordinals above 1 close their empty group first so the composer's
                            // group nesting stays balanced, then throw.
                            ColorCurveHelper.throwUnsupportedOperation();
                            result = null;
                        }
                    } else {
                        c.startReplaceableGroup(-1224779092);
                        // Each setting below is read from the activity's state and paired with a
                        // handler remembered against the activity: theme with kind 4, fontSize
                        // with 5, keepHistory with 6, guessWords with 0, unfoldExamples with 1,
                        // and showSources with 2.
                        ThemeMode themeSelection = (ThemeMode) activity.theme.getValue();
                        boolean themePickerCallbackKey = c.changedInstance(activity);
                        Object themePickerCallback = c.rememberedValue();
                        if (themePickerCallbackKey || themePickerCallback == empty) {
                            themePickerCallback = new PreferenceChangeHandler(activity, (byte) 4);
                            c.updateRememberedValue(themePickerCallback);
                        }
                        Function1 themeCallback = (Function1) themePickerCallback;

                        int fontSize = activity.fontSize.getIntValue();
                        boolean fontSizeCallbackKey = c.changedInstance(activity);
                        Object fontSizeCallback = c.rememberedValue();
                        if (fontSizeCallbackKey || fontSizeCallback == empty) {
                            fontSizeCallback = new PreferenceChangeHandler(activity, (byte) 5);
                            c.updateRememberedValue(fontSizeCallback);
                        }
                        Function1 fontSizeChanged = (Function1) fontSizeCallback;

                        boolean showTranslation = ((Boolean) activity.keepHistory.getValue()).booleanValue();
                        boolean showTranslationCallbackKey = c.changedInstance(activity);
                        Object showTranslationCallback = c.rememberedValue();
                        if (showTranslationCallbackKey || showTranslationCallback == empty) {
                            showTranslationCallback = new PreferenceChangeHandler(activity, (byte) 6);
                            c.updateRememberedValue(showTranslationCallback);
                        }
                        Function1 showTranslationCallbackRef = (Function1) showTranslationCallback;

                        // No setting value goes with this one; ActivityProducer kind 1 is a
                        // Function0, unlike the Function1 setting handlers.
                        boolean uiPickerCallbackLifecycle = c.changedInstance(activity);
                        Object uiPickerCallbackLocal = c.rememberedValue();
                        if (uiPickerCallbackLifecycle || uiPickerCallbackLocal == empty) {
                            uiPickerCallbackLocal = new ActivityProducer(activity, (byte) 1);
                            c.updateRememberedValue(uiPickerCallbackLocal);
                        }
                        Function0 uiPickerCallbackRef = (Function0) uiPickerCallbackLocal;

                        boolean focusAnimSetting = ((Boolean) activity.guessWords.getValue()).booleanValue();
                        boolean focusAnimCallbackLifecycle = c.changedInstance(activity);
                        Object focusAnimCallbackLocal = c.rememberedValue();
                        if (focusAnimCallbackLifecycle || focusAnimCallbackLocal == empty) {
                            focusAnimCallbackLocal = new PreferenceChangeHandler(activity, (byte) 0);
                            c.updateRememberedValue(focusAnimCallbackLocal);
                        }
                        Function1 focusAnimCallback = (Function1) focusAnimCallbackLocal;

                        boolean revealAnimSetting = ((Boolean) activity.unfoldExamples.getValue()).booleanValue();
                        boolean revealAnimCallbackLifecycle = c.changedInstance(activity);
                        Object revealAnimCallbackLocal = c.rememberedValue();
                        if (revealAnimCallbackLifecycle || revealAnimCallbackLocal == empty) {
                            revealAnimCallbackLocal = new PreferenceChangeHandler(activity, (byte) 1);
                            c.updateRememberedValue(revealAnimCallbackLocal);
                        }
                        Function1 revealAnimCallback = (Function1) revealAnimCallbackLocal;

                        boolean errorReporting = ((Boolean) activity.showSources.getValue()).booleanValue();
                        boolean errorReportingCallbackLifecycle = c.changedInstance(activity);
                        Object errorReportingCallbackLocal = c.rememberedValue();
                        if (errorReportingCallbackLifecycle || errorReportingCallbackLocal == empty) {
                            errorReportingCallbackLocal = new PreferenceChangeHandler(activity, (byte) 2);
                            c.updateRememberedValue(errorReportingCallbackLocal);
                        }
                        Function1 errorReportingCallback = (Function1) errorReportingCallbackLocal;

                        int selectedCount = ((List) languagesFlow.getValue()).size();
                        // Checked again on this page because the count comparison below needs its
                        // size; a null list fails the same way as on the picker page.
                        ArrayList nonEoLanguages = activity.nonEoLanguages;
                        if (nonEoLanguages == null) {
                            ObjectUtils.throwUninitializedProperty("nonEoLanguages");
                            throw null;
                        }

                        String translationSummary;
                        // Branch order matters. With 5 languages in total, 5 selected gives the
                        // all text, 0 selected gives the none text, and 2 selected gives a joined
                        // list. When nonEoLanguages is empty and nothing is selected, 0 equals 0,
                        // so the all text wins.
                        if (selectedCount == nonEoLanguages.size()) {
                            c.startReplaceableGroup(-2016545527);
                            // The all text gets the selection size as its only format argument.
                            translationSummary = StringResources_androidKt.stringResource(R.string.translation_languages_all, new Object[]{((List) languagesFlow.getValue()).size()}, c, 0);
                            c.endReplaceableGroup();
                        } else if (selectedCount == 0) {
                            c.startReplaceableGroup(-2016543177);
                            translationSummary = StringResources_androidKt.stringResource(R.string.translation_languages_none, c, 0);
                            c.endReplaceableGroup();
                        } else {
                            c.startReplaceableGroup(1911732924);
                            LanguageCatalog names = LanguageCatalog.get(activity);
                            List selected = (List) languagesFlow.getValue();
                            boolean namesChanged = c.changedInstance(names);
                            Object selectedLanguageTitlesFlow = c.rememberedValue();
                            // The formatter is rebuilt only when LanguageCatalog.get returns a
                            // different instance.
                            if (namesChanged || selectedLanguageTitlesFlow == empty) {
                                selectedLanguageTitlesFlow = new TextFormatter(names, (byte) 0);
                                c.updateRememberedValue(selectedLanguageTitlesFlow);
                            }
                            // Joins with ", " and the lookup below maps each code to its name; the
                            // prefix, postfix, limit and truncated are the defaults.
                            translationSummary = CollectionsKt.joinToString(selected, ", ", "", "", -1, "...", (Function1) selectedLanguageTitlesFlow);
                            c.endReplaceableGroup();
                        }

                        boolean openPickerKey = c.changed(languagesState);
                        Object openPickerLocal = c.rememberedValue();
                        if (openPickerKey || openPickerLocal == empty) {
                            // Kind 18 wraps the same languagesState that selects the page.
                            openPickerLocal = new StateCallback(languagesState, (byte) 18);
                            c.updateRememberedValue(openPickerLocal);
                        }
                        Function0 openPicker = (Function0) openPickerLocal;

                        List extraLanguages = (List) activity.languages.getValue();
                        LanguageCatalog extraNames = LanguageCatalog.get(activity);
                        // An empty extra list becomes null, so extraSummary stays null rather than
                        // an empty string; this formatter is created on every composition rather
                        // than remembered.
                        if (extraLanguages.isEmpty()) {
                            extraLanguages = null;
                        }
                        // Joined with the same separator and defaults as the translation summary,
                        // but using formatter kind 1 instead of 0.
                        String extraSummary = extraLanguages != null
                                ? CollectionsKt.joinToString(extraLanguages, ", ", "", "", -1, "...", new TextFormatter(extraNames, (byte) 1))
                                : noSummary;

                        // ActivityProducer kind 0 goes here and kind 1 into the earlier slot; both
                        // are keyed on the activity.
                        boolean applyCallbackKey = c.changedInstance(activity);
                        Object applyCallbackLocal = c.rememberedValue();
                        if (applyCallbackKey || applyCallbackLocal == empty) {
                            applyCallbackLocal = new ActivityProducer(activity, (byte) 0);
                            c.updateRememberedValue(applyCallbackLocal);
                        }
                        Function0 applyButtonCallback = (Function0) applyCallbackLocal;

                        boolean finishKey = c.changedInstance(activity);
                        Object cabinetKey = c.rememberedValue();
                        if (finishKey || cabinetKey == empty) {
                            // The lambda captures activity, so it is kept only while the same
                            // activity instance is current; calling it finishes that activity.
                            Function0 finishReference = () -> {
                                activity.finish();
                                return Unit.INSTANCE;
                            };
                            c.updateRememberedValue(finishReference);
                            cabinetKey = finishReference;
                        }
                        Function0 onFinish = (Function0) cabinetKey;

                        // Arguments are positional and several neighbours share a type, so each
                        // setting value and its handler must stay paired as in the reads above;
                        // title is the string given at construction.
                        MaterialComposablesKt.preferenceScreen(themeSelection, themeCallback, fontSize, fontSizeChanged, showTranslation, showTranslationCallbackRef, uiPickerCallbackRef, focusAnimSetting, focusAnimCallback, revealAnimSetting, revealAnimCallback, errorReporting, errorReportingCallback, translationSummary, openPicker, extraSummary, applyButtonCallback, this.title, onFinish, c, 0, 0);
                        c.endReplaceableGroup();
                    }
                } else {
                    // A skipped composition reuses everything from the last run, including the
                    // remembered callbacks.
                    c.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
