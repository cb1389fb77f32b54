package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import unnamed.NameContent;
import unnamed.tw;
import unnamed.xw;
import unnamed.yo;

/**
 * Holds no state of its own; the only input NameContent receives is this activity.
 */
public final class NameActivity extends yo {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tw.a(
            this,
            new xw(
                -1284921044,
                true,
                new NameContent(this, (byte)0)
            )
        );
    }

    public static final int $stable = 0;
}
