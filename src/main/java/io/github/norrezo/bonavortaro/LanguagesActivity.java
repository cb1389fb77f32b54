/*
 * Routes a launch without showing anything. With no stored languages it opens language selection
 * flagged as a first start; otherwise it opens search. In both cases it finishes itself right
 * away, so it does not stay behind the screen it opened.
 */
package io.github.norrezo.bonavortaro;

import android.content.Intent;
import android.os.Bundle;

import unnamed.Navigation;
import unnamed.AppUtils;
import androidx.core.app.ComponentActivity;

public final class LanguagesActivity extends ComponentActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppUtils.readLanguages(
            this
        ).isEmpty()) {
            startActivity(
                new Intent(
                    this,
                    SelectLanguageActivity.class
                ).putExtra(
                    "io.github.norrezo.bonavortaro.FirstStart",
                    true
                )
            );
        }
        else Navigation.openSearch(
            this
        );
        finish();
    }
}
