package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import unnamed.AdditionContent;
import unnamed.tw;
import unnamed.xw;
import unnamed.yo;

public final class AdditionActivity extends yo {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a Level extra the level is 0, and that value goes to AdditionContent as is.
        final int level = getIntent().getIntExtra("io.github.norrezo.bonavortaro.Level", 0);
        tw.a(
            this,
            new xw(
                1494750538,
                true,
                new AdditionContent(level, this, (byte)0)
            )
        );
    }

    public static final int $stable = 0;
}
