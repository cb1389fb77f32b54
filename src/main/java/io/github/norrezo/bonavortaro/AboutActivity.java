/*
 * Hands the whole window to a Compose content lambda backed by AboutContent and bound to this
 * activity. The activity keeps no state of its own and reads no intent extras.
 */
package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import unnamed.AboutContent;

public final class AboutActivity extends ComponentActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null parent composition makes this lambda the root of the activity's UI, replacing any
        // earlier content.
        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                -614602604,
                true,
                new AboutContent(this, (byte)0)
            )
        );
    }

    public static final int $stable = 0;
}
