package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import unnamed.AboutContent;
import unnamed.tw;
import unnamed.xw;
import unnamed.yo;

/**
 * Holds no state of its own; the only input AboutContent receives is this activity.
 */
public final class AboutActivity extends yo {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tw.a(
            this,
            new xw(
                -614602604,
                true,
                new AboutContent(this, (byte)0)
            )
        );
    }

    public static final int $stable = 0;
}
