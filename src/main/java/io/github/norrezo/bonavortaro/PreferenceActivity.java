package io.github.norrezo.bonavortaro;

import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.ae1;
import unnamed.bi1;
import unnamed.iv1;
import unnamed.l3;
import unnamed.Language;
import unnamed.LanguageCatalog;
import unnamed.ThemeMode;
import unnamed.PreferenceScreenLambda;
import unnamed.AppUtils;
import unnamed.tw;
import unnamed.wa0;
import unnamed.xd1;
import unnamed.xw;
import unnamed.yo;

public final class PreferenceActivity extends yo {

    public final ae1 theme = iv1.q(ThemeMode.SYSTEM);
    public final xd1 fontSize = new xd1(5);
    public final ae1 languages = iv1.q(wa0.e);
    public final ae1 translationLanguages = iv1.q(wa0.e);
    public final ae1 unfoldExamples = iv1.q(false);
    public final ae1 keepHistory = iv1.q(true);
    public final ae1 guessWords = iv1.q(true);
    public final ae1 showSources = iv1.q(true);
    public ArrayList nonEoLanguages;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Rebuilt on each create, in catalog order, from the languages for which l3.p(code, "eo")
        // is false. onStart offers only these to filterSelected as translation languages.
        this.nonEoLanguages = new ArrayList();
        final Language[] allLanguages = LanguageCatalog.get(
            this
        ).languages;
        for (final Language language : allLanguages) {
            final String code = language.code;
            if (!l3.p(
                code,
                "eo"
            )) this.nonEoLanguages.add(
                (Object)language
            );
        }
        // A missing package info and a null versionName both show as "?".
        String vn = null;
        try {
            vn = getPackageManager().getPackageInfo(
                getPackageName(),
                0
            ).versionName;
        }
        catch (final PackageManager.NameNotFoundException ex) {}
        final String versionName = vn;
        tw.a(
            this,
            new xw(
                -764181748,
                true,
                new PreferenceScreenLambda(this, versionName != null ? versionName : "?", (byte)0)
            )
        );
    }

    /**
     * Every value is reread on start so the screen reflects edits made elsewhere. The defaults
     * here (fontSize 5, unfoldExamples false, keepHistory, guessWords and showSources true) must
     * match the other activities that read the same keys.
     */
    @Override
    public final void onStart() {
        super.onStart();

        this.theme.setValue(
            AppUtils.readTheme(
                this
            )
        );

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

        this.unfoldExamples.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "unfoldExamples",
                false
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

        this.showSources.setValue(
            getSharedPreferences(
                "BonaVortaro",
                0
            ).getBoolean(
                "showSources",
                true
            )
        );

        this.languages.setValue(
            AppUtils.readLanguages(
                this
            )
        );

        this.translationLanguages.setValue(
            AppUtils.filterSelected(
                this,
                this.nonEoLanguages
            )
        );
    }

    public static final int $stable = 0;
}
