package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import unnamed.ae1;
import unnamed.bi1;
import unnamed.iv1;
import unnamed.DictionaryLookup;
import unnamed.VikivortaroContent;
import unnamed.tw;
import unnamed.xd1;
import unnamed.xw;
import unnamed.yo;

public final class VikivortaroActivity extends yo {

    public final ae1 online = iv1.q(false);
    public final ae1 guessWords = iv1.q(true);
    public final xd1 fontSize = new xd1(5);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing VikiPageWord is passed on as an empty string.
        final String vikiPageWord = getIntent().getStringExtra("io.github.norrezo.bonavortaro.VikiPageWord");
        tw.a(
            this,
            new xw(
                145858932,
                true,
                new VikivortaroContent(vikiPageWord != null ? vikiPageWord : "", this, (byte)0)
            )
        );
    }

    /**
     * Reread on every start so settings changed elsewhere apply on return. The defaults
     * (guessWords true, fontSize 5) match the other screens.
     */
    @Override
    public final void onStart() {
        super.onStart();

        this.online.setValue(
            DictionaryLookup.INSTANCE.readFlag(
                this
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
    }

    public static final int $stable = 0;
}
