package unnamed;

import io.github.norrezo.bonavortaro.VikivortaroActivity;

/**
 * One class serves two composable bodies, chosen by mode: 0 wraps content in ContentWrapper, any
 * other value renders the title screen itself.
 */
public final class VikivortaroContent implements ComposeFunction {
    public final byte mode;
    public final String title;
    public final VikivortaroActivity activity;

    public VikivortaroContent(String title, VikivortaroActivity activity, byte mode) {
        this.mode = mode;
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int bits = VikivortaroActivity.stability;
                // Runs the body unless bit 0 is clear and the low two bits equal 2, in which case
                // the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The nested instance uses mode 1 so that its invoke takes the default branch
                    // and draws the screen inside the wrapper.
                    ContentWrapper.render(ComposeRuntime.composableLambda(-1139674378, new VikivortaroContent(title, activity, (byte) 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int bits = VikivortaroActivity.stability;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean themeOn = ((Boolean) activity.themeOn.getValue()).booleanValue();
                    boolean fontOn = ((Boolean) activity.fontOn.getValue()).booleanValue();
                    int fontScale = activity.fontScale.getIntValue();
                    boolean captureThemeToggle = composer.changedInstance(activity);
                    Object lazyCallbackA = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // Builds a new callback when the activity instance has changed or nothing is
                    // remembered in this slot yet.
                    if (captureThemeToggle || lazyCallbackA == empty) {
                        lazyCallbackA = new VikivortaroCallback(activity, (byte) 0);
                        composer.updateRememberedValue(lazyCallbackA);
                    }
                    CaptureCallback callbackA = (CaptureCallback) lazyCallbackA;

                    // Each remembered slot is read in a fixed order, so the two callbacks must
                    // stay in this sequence across recompositions.
                    boolean captureFontToggle = composer.changedInstance(activity);
                    Object lazyCallbackB = composer.rememberedValue();
                    if (captureFontToggle || lazyCallbackB == empty) {
                        lazyCallbackB = new VikivortaroCallback(activity, (byte) 1);
                        composer.updateRememberedValue(lazyCallbackB);
                    }
                    CaptureCallback callbackB = (CaptureCallback) lazyCallbackB;

                    FontStyleUtils.render(title, themeOn, fontOn, fontScale, callbackA, callbackB, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
