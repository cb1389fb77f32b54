/*
 * Opens a Compose screen backed by AdditionContent, passing it this activity and the Level number
 * read from the launch intent.
 */
package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import unnamed.AdditionContent;

public final class AdditionActivity extends ComponentActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An absent Level extra gives 0, which is passed on unchanged; the activity neither checks
        // nor stores it.
        final int level = getIntent().getIntExtra("io.github.norrezo.bonavortaro.Level", 0);
        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                1494750538,
                true,
                new AdditionContent(level, this, (byte)0)
            )
        );
    }

    public static final int $stable = 0;
}
