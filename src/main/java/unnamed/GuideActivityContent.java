package unnamed;

import io.github.norrezo.bonavortaro.GuideActivity;

public final class GuideActivityContent implements Lambda2 {
    public final byte kind;
    public final GuideActivity activity;

    public GuideActivityContent(GuideActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue done = UnitValue.INSTANCE;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // The low two bits of changed decide skipping; a value of 2 means unchanged,
                    // so the body may be skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Kind 0 wraps the screen frame around a kind 1 instance of this class,
                        // which draws the header.
                        ScreenFrame.render(ComposableLambdas.lambda(-685757962, new GuideActivityContent(this.activity, (byte) 1), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        GuideActivity activity = this.activity;
                        // The finish reference is rebuilt only when the activity instance changes,
                        // so the back action always ends the current activity.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object onBack = composer.rememberedValue();
                        if (activityChanged || onBack == RememberMarker.EMPTY) {
                            MethodReference finish = new MethodReference(0, activity, GuideActivity.class, "finish", "finish()V", 0, (byte) 6);
                            composer.updateRememberedValue(finish);
                            onBack = finish;
                        }
                        GuideFragment.ForumHeader((Lambda0) (ReferenceFunction) onBack, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
