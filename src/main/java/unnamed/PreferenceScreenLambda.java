package unnamed;

import io.github.norrezo.bonavortaro.PreferenceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 wraps content in ContentWrapper; any other value renders the preferences UI.
 */
public final class PreferenceScreenLambda implements ComposeFunction {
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
                int flags = PreferenceActivity.stability;
                if (root.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
                    ContentWrapper.render(ComposeRuntime.composableLambda(-1788982002, new PreferenceScreenLambda(this.activity, this.title, (byte) 1), root), root, 6);
                } else {
                    root.skipToGroupEnd();
                }
                return result;
            }
            default: {
                ObservableValue languagesFlow = this.activity.selectedLanguages;
                Composer c = (Composer) composer;
                int changedBits = (Integer) changed;
                int flags = PreferenceActivity.stability;
                if (c.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
                    // The saveable key list is empty, so the holder is restored only from saved
                    // state and never reset by keys.
                    Object[] languagesArgs = new Object[0];
                    Object languages = c.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // The producer is remembered once and has no key, so the same instance is used
                    // on every recomposition.
                    if (languages == empty) {
                        languages = new ValueHolder((byte) 20);
                        c.updateRememberedValue(languages);
                    }
                    State languagesState = (State) SaveableStates.rememberSaveable(languagesArgs, (Producer) languages, c, 48);
                    // LoadState ordinal 0 shows the main screen, ordinal 1 the language picker,
                    // and any other value throws.
                    int ordinal = ((LoadState) languagesState.getValue()).ordinal();
                    String noSummary = null;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // Each branch runs in its own replaceable group with a distinct key so
                            // the slot tables of the screens do not mix.
                            c.startReplaceableGroup(688456160);
                            boolean contentPickerLifecycle = c.changed(languagesState);
                            Object contentPickerState = c.rememberedValue();
                            if (contentPickerLifecycle || contentPickerState == empty) {
                                contentPickerState = new StateCallback(languagesState, (byte) 19);
                                c.updateRememberedValue(contentPickerState);
                            }
                            // The back handler is enabled and gets a callback bound to
                            // languagesState, which is rebuilt when that state changes.
                            ComposeRuntime.backHandler(false, (Producer) contentPickerState, c, 0, 1);

                            ArrayList translationLanguages = activity.translationLanguages;
                            // A null language list fails immediately; throw null is only reached
                            // if fail returns.
                            if (translationLanguages == null) {
                                ObjectUtils.fail("translationLanguages");
                                throw null;
                            }

                            List selected = (List) languagesFlow.getValue();
                            boolean targetChangeLifecycle = c.changedInstance(activity);
                            Object targetChangeCallback = c.rememberedValue();
                            if (targetChangeLifecycle || targetChangeCallback == empty) {
                                targetChangeCallback = new ActivityCallback(activity, (byte) 3);
                                c.updateRememberedValue(targetChangeCallback);
                            }
                            CaptureCallback translationLanguagePickerCallback = (CaptureCallback) targetChangeCallback;

                            // Keyed on the state rather than the activity, because this callback
                            // writes to languagesState.
                            boolean languagesChangeKey = c.changed(languagesState);
                            Object languagesChangeCallback = c.rememberedValue();
                            if (languagesChangeKey || languagesChangeCallback == empty) {
                                languagesChangeCallback = new StateCallback(languagesState, (byte) 20);
                                c.updateRememberedValue(languagesChangeCallback);
                            }
                            MaterialComposablesKt.languagePicker(translationLanguages, selected, translationLanguagePickerCallback, (Producer) languagesChangeCallback, c, 0);
                            c.endGroup(false);
                        } else {
                            c.startReplaceableGroup(-1224779925);
                            // The group is closed before throwing so that group starts and ends
                            // stay balanced.
                            c.endGroup(false);
                            ColorCurveHelper.throwUnsupportedOperation();
                            result = null;
                        }
                    } else {
                        c.startReplaceableGroup(-1224779092);
                        ThemeSelection themeSelection = (ThemeSelection) activity.themeSelection.getValue();
                        boolean themePickerCallbackKey = c.changedInstance(activity);
                        Object themePickerCallback = c.rememberedValue();
                        if (themePickerCallbackKey || themePickerCallback == empty) {
                            themePickerCallback = new ActivityCallback(activity, (byte) 4);
                            c.updateRememberedValue(themePickerCallback);
                        }
                        CaptureCallback themeCallback = (CaptureCallback) themePickerCallback;

                        // Every setting callback below is keyed on the activity instance and is
                        // rebuilt only when it changes or on first composition.
                        int fontSize = activity.fontSize.getIntValue();
                        boolean fontSizeCallbackKey = c.changedInstance(activity);
                        Object fontSizeCallback = c.rememberedValue();
                        if (fontSizeCallbackKey || fontSizeCallback == empty) {
                            fontSizeCallback = new ActivityCallback(activity, (byte) 5);
                            c.updateRememberedValue(fontSizeCallback);
                        }
                        CaptureCallback fontSizeChanged = (CaptureCallback) fontSizeCallback;

                        boolean showTranslation = ((Boolean) activity.showTranslation.getValue()).booleanValue();
                        boolean showTranslationCallbackKey = c.changedInstance(activity);
                        Object showTranslationCallback = c.rememberedValue();
                        if (showTranslationCallbackKey || showTranslationCallback == empty) {
                            showTranslationCallback = new ActivityCallback(activity, (byte) 6);
                            c.updateRememberedValue(showTranslationCallback);
                        }
                        CaptureCallback showTranslationCallbackRef = (CaptureCallback) showTranslationCallback;

                        boolean uiPickerCallbackLifecycle = c.changedInstance(activity);
                        Object uiPickerCallbackLocal = c.rememberedValue();
                        if (uiPickerCallbackLifecycle || uiPickerCallbackLocal == empty) {
                            uiPickerCallbackLocal = new ActivityProducer(activity, (byte) 1);
                            c.updateRememberedValue(uiPickerCallbackLocal);
                        }
                        Producer uiPickerCallbackRef = (Producer) uiPickerCallbackLocal;

                        boolean focusAnimSetting = ((Boolean) activity.focusAnimation.getValue()).booleanValue();
                        boolean focusAnimCallbackLifecycle = c.changedInstance(activity);
                        Object focusAnimCallbackLocal = c.rememberedValue();
                        if (focusAnimCallbackLifecycle || focusAnimCallbackLocal == empty) {
                            focusAnimCallbackLocal = new ActivityCallback(activity, (byte) 0);
                            c.updateRememberedValue(focusAnimCallbackLocal);
                        }
                        CaptureCallback focusAnimCallback = (CaptureCallback) focusAnimCallbackLocal;

                        boolean revealAnimSetting = ((Boolean) activity.revealAnimation.getValue()).booleanValue();
                        boolean revealAnimCallbackLifecycle = c.changedInstance(activity);
                        Object revealAnimCallbackLocal = c.rememberedValue();
                        if (revealAnimCallbackLifecycle || revealAnimCallbackLocal == empty) {
                            revealAnimCallbackLocal = new ActivityCallback(activity, (byte) 1);
                            c.updateRememberedValue(revealAnimCallbackLocal);
                        }
                        CaptureCallback revealAnimCallback = (CaptureCallback) revealAnimCallbackLocal;

                        boolean errorReporting = ((Boolean) activity.errorReporting.getValue()).booleanValue();
                        boolean errorReportingCallbackLifecycle = c.changedInstance(activity);
                        Object errorReportingCallbackLocal = c.rememberedValue();
                        if (errorReportingCallbackLifecycle || errorReportingCallbackLocal == empty) {
                            errorReportingCallbackLocal = new ActivityCallback(activity, (byte) 2);
                            c.updateRememberedValue(errorReportingCallbackLocal);
                        }
                        CaptureCallback errorReportingCallback = (CaptureCallback) errorReportingCallbackLocal;

                        int selectedCount = ((List) languagesFlow.getValue()).size();
                        ArrayList translationLanguages2 = activity.translationLanguages;
                        if (translationLanguages2 == null) {
                            ObjectUtils.fail("translationLanguages");
                            throw null;
                        }

                        String translationSummary;
                        // Three summaries: all languages selected shows the count, none selected
                        // shows a fixed string, otherwise the selected names are joined. If the
                        // full list is empty, the count wins.
                        if (selectedCount == translationLanguages2.size()) {
                            c.startReplaceableGroup(-2016545527);
                            translationSummary = StringResources.formatString(2131624264, new Object[]{((List) languagesFlow.getValue()).size()}, c);
                            c.endGroup(false);
                        } else if (selectedCount == 0) {
                            c.startReplaceableGroup(-2016543177);
                            translationSummary = StringResources.getString(2131624266, c);
                            c.endGroup(false);
                        } else {
                            c.startReplaceableGroup(1911732924);
                            LanguageNames names = LanguageNames.of(activity);
                            List selected = (List) languagesFlow.getValue();
                            boolean namesChanged = c.changedInstance(names);
                            Object selectedLanguageTitlesFlow = c.rememberedValue();
                            if (namesChanged || selectedLanguageTitlesFlow == empty) {
                                selectedLanguageTitlesFlow = new TextFormatter(names, (byte) 0);
                                c.updateRememberedValue(selectedLanguageTitlesFlow);
                            }
                            // Joins with ", " and the lookup below maps each code to its name; the
                            // trailing 30 is a flags value.
                            translationSummary = ListUtils.joinToString(selected, ", ", null, null, (CaptureCallback) selectedLanguageTitlesFlow, 30);
                            c.endGroup(false);
                        }

                        boolean openPickerKey = c.changed(languagesState);
                        Object openPickerLocal = c.rememberedValue();
                        if (openPickerKey || openPickerLocal == empty) {
                            openPickerLocal = new StateCallback(languagesState, (byte) 18);
                            c.updateRememberedValue(openPickerLocal);
                        }
                        Producer openPicker = (Producer) openPickerLocal;

                        List extraLanguages = (List) activity.extraLanguages.getValue();
                        LanguageNames extraNames = LanguageNames.of(activity);
                        // An empty list becomes null so that the summary is null rather than an
                        // empty string.
                        if (extraLanguages.isEmpty()) {
                            extraLanguages = null;
                        }
                        String extraSummary = extraLanguages != null
                                ? ListUtils.joinToString(extraLanguages, ", ", null, null, new TextFormatter(extraNames, (byte) 1), 30)
                                : noSummary;

                        boolean applyCallbackKey = c.changedInstance(activity);
                        Object applyCallbackLocal = c.rememberedValue();
                        if (applyCallbackKey || applyCallbackLocal == empty) {
                            applyCallbackLocal = new ActivityProducer(activity, (byte) 0);
                            c.updateRememberedValue(applyCallbackLocal);
                        }
                        Producer applyButtonCallback = (Producer) applyCallbackLocal;

                        boolean finishKey = c.changedInstance(activity);
                        Object cabinetKey = c.rememberedValue();
                        if (finishKey || cabinetKey == empty) {
                            // A bound reference to finish on this activity, remembered the same
                            // way as the lambda callbacks.
                            MethodReference finishReference = new MethodReference(0, activity, PreferenceActivity.class, "finish", "finish()V", 0, (byte) 9);
                            c.updateRememberedValue(finishReference);
                            cabinetKey = finishReference;
                        }
                        Producer onFinish = (Producer) (ActionCallback) cabinetKey;

                        MaterialComposablesKt.preferenceScreen(themeSelection, themeCallback, fontSize, fontSizeChanged, showTranslation, showTranslationCallbackRef, uiPickerCallbackRef, focusAnimSetting, focusAnimCallback, revealAnimSetting, revealAnimCallback, errorReporting, errorReportingCallback, translationSummary, openPicker, extraSummary, applyButtonCallback, this.title, onFinish, c, 0);
                        c.endGroup(false);
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
