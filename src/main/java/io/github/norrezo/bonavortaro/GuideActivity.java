package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import unnamed.GuideActivityContent;
import unnamed.tw;
import unnamed.xw;
import unnamed.yo;

/**
 * Holds no state of its own; the only input GuideActivityContent receives is this activity.
 */
public final class GuideActivity extends yo {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tw.a(
            this,
            new xw(
                -622647948,
                true,
                new GuideActivityContent(this, (byte)0)
            )
        );
    }

    public static final int $stable = 0;
}
