package io.github.norrezo.bonavortaro;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import unnamed.a30;
import unnamed.ae1;
import unnamed.bi1;
import unnamed.en;
import unnamed.SearchContent;
import unnamed.SearchTask;
import unnamed.iv1;
import unnamed.DictionaryLookup;
import unnamed.PrefsSync;
import unnamed.AppUtils;
import unnamed.tw;
import unnamed.vm;
import unnamed.wu;
import unnamed.xd1;
import unnamed.xw;
import unnamed.yo;

public final class SearchActivity extends yo {

    public final ae1 selectedLanguage = iv1.q("eo");
    public final ae1 languages = iv1.q(vm.S("eo"));
    public final xd1 fontSize = new xd1(5);
    public final ae1 suggestion = iv1.q(null);
    public final ae1 keepHistory = iv1.q(true);
    public final ae1 guessWords = iv1.q(true);
    public final ae1 online = iv1.q(false);
    public final xd1 newSearchCount = new xd1(0);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started once per create. onStart separately starts PrefsSync on every start.
        en.D(
            AppUtils.getScope(
                this
            ),
            a30.g,
            new SearchTask(this, null, (byte)1),
            2
        );

        this.languages.setValue(
            AppUtils.readSearchLanguages(
                this
            )
        );

        // A saved selection wins over the Language extra. A value that is missing or not in the
        // current list becomes wu.t0 of the list.
        final String saved = savedInstanceState != null
            ? savedInstanceState.getString("selected")
            : null;
        final String sl = saved != null
            ? saved
            : getIntent().getStringExtra("io.github.norrezo.bonavortaro.Language");
        this.selectedLanguage.setValue(
            sl != null
                ? ((List) this.languages.getValue()).contains(sl) ? sl : wu.t0(
                    (List) this.languages.getValue()
                )
                : wu.t0(
                    (List) this.languages.getValue()
                )
        );
        // A missing SearchTerm is passed on as an empty string.
        final String searchTerm = getIntent().getStringExtra(
            "io.github.norrezo.bonavortaro.SearchTerm"
        );
        tw.a(
            this,
            new xw(
                -1572681422,
                true,
                new SearchContent(
                    this,
                    searchTerm != null ? searchTerm : "",
                    (byte)0
                )
            )
        );
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        if (intent.getBooleanExtra("io.github.norrezo.bonavortaro.NewSearch", false)) {
            // This is a counter rather than a flag, so each NewSearch intent changes the value
            // even after an earlier one.
            this.newSearchCount.h(this.newSearchCount.g() + 1);
        }
    }

    @Override
    public final void onRestart() {
        // Languages may have changed while the activity was stopped. A selection that was removed
        // is replaced by wu.t0 of the new list.
        super.onRestart();

        this.languages.setValue(
            AppUtils.readSearchLanguages(
                this
            )
        );
        if (!((List) this.languages.getValue()).contains(this.selectedLanguage.getValue())) {
            this.selectedLanguage.setValue(
                wu.t0(
                    (List) this.languages.getValue()
                )
            );
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back under "selected" in onCreate, where it wins over the intent.
        outState.putString(
            "selected",
            (String) this.selectedLanguage.getValue()
        );
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Reread on every start. The defaults (fontSize 5, keepHistory and guessWords true) match
        // PreferenceActivity.
        this.fontSize.h(
            bi1.p(
                getSharedPreferences(
                    "BonaVortaro",
                    0
                ).getInt(
                    "fontSize",
                    5
                ),
                2, 9
            )
        );

        this.keepHistory.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "keepHistory",
                true
            )
        );

        this.guessWords.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "guessWords",
                true
            )
        );

        this.online.setValue(
            DictionaryLookup.INSTANCE.readFlag(
                this
            )
        );

        en.D(
            AppUtils.getScope(
                this
            ),
            null,
            new PrefsSync(this, null, (byte)20),
            3
        );
    }

    public static final int $stable = 0;
}
