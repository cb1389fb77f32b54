package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import unnamed.OfficialityContent;
import unnamed.tw;
import unnamed.xw;
import unnamed.yo;

/**
 * Holds no state of its own; the only input OfficialityContent receives is this activity.
 */
public final class OfficialityActivity extends yo {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tw.a(
            this,
            new xw(
                2098471892,
                true,
                new OfficialityContent(this, (byte)0)
            )
        );
    }

    public static final int $stable = 0;
}
