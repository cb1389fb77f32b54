package io.github.norrezo.bonavortaro;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ae1;
import unnamed.ai0;
import unnamed.bf0;
import unnamed.di;
import unnamed.TopBarContent;
import unnamed.SelectLanguageContent;
import unnamed.fy;
import unnamed.BottomBarContent;
import unnamed.gw0;
import unnamed.LanguageListContent;
import unnamed.ij0;
import unnamed.iv1;
import unnamed.iw0;
import unnamed.LanguageSettingsKt;
import unnamed.li0;
import unnamed.li1;
import unnamed.ln;
import unnamed.LanguageCatalog;
import unnamed.mz0;
import unnamed.pl1;
import unnamed.LanguageListRestart;
import unnamed.s61;
import unnamed.AppUtils;
import unnamed.tw;
import unnamed.uy;
import unnamed.SavedStateFactory;
import unnamed.vm;
import unnamed.wa0;
import unnamed.xw;
import unnamed.yo;

public final class SelectLanguageActivity extends yo {

    public final ae1 chosenLanguages = iv1.q(wa0.e);
    public boolean firstStart;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // LanguagesActivity sets this when no languages are saved yet; otherwise it is false.
        this.firstStart = getIntent().getBooleanExtra("io.github.norrezo.bonavortaro.FirstStart", false);
        // A restored "chosen" list wins. Otherwise a first start begins with just "eo", and later
        // visits begin with the saved languages.
        this.chosenLanguages.setValue(
            savedInstanceState != null && savedInstanceState.getStringArrayList("chosen") != null
                ? savedInstanceState.getStringArrayList("chosen")
                : (this.firstStart ? vm.S("eo") : AppUtils.readLanguages(this))
        );

        final List n = di.d0(
            LanguageCatalog.get(
                this
            ).languages
        );
        tw.a(
            this,
            new xw(
                -1313456230,
                true,
                new SelectLanguageContent(this, n, (byte)0)
            )
        );
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Copied into an ArrayList because putStringArrayList accepts only that type.
        outState.putStringArrayList(
            "chosen",
            new ArrayList(
                this.getChosenLanguages()
            )
        );
    }

    public final List getChosenLanguages() {
        return (List) this.chosenLanguages.getValue();
    }

    /**
     * For each argument, $dirty holds one of two bits: bookmark 4 or 2, languages 32 or 16, chosen
     * 256 or 128, onChoose 2048 or 1024, onFooterClick 16384 or 8192, onBack 131072 or 65536, this
     * 1048576 or 524288.
     */
    public final void showLanguageList(final boolean bookmark, final List languages, final List chosen, final li0 onChoose, final ai0 onFooterClick, final ai0 onBack, ij0 composer, final int $changed) {
        composer.W(-1829086550);
        final int $dirty = $changed | (composer.g(bookmark) ? 4 : 2) | (composer.f(languages) ? 32 : 16) | (composer.f(chosen) ? 256 : 128) | (composer.h(onChoose) ? 2048 : 1024) | (composer.h(onFooterClick) ? 16384 : 8192) | (composer.h(onBack) ? 131072 : 65536) | (composer.h(this) ? 1048576 : 524288);
        // The mask 0x92493 keeps bit 0 and each argument's lower bit. The second argument is false
        // only when the result equals 599186 = 2+16+128+1024+8192+65536+524288, meaning every
        // lower bit is set and bit 0 is clear.
        if (composer.N($dirty & 0x1, ($dirty & 0x92493) != 599186)) {
            Object factory = composer.K();
            if (factory == fy.a) {
                factory = new SavedStateFactory((byte)26);
                composer.e0(factory);
            }
            final s61 filter = (s61)li1.y(new Object[0], (ai0)factory, composer, 48);
            final bf0 localValue = (bf0) composer.j(uy.i);
            final gw0 scrollState = iw0.a(composer);
            final mz0 searchState = LanguageSettingsKt.rememberSearchState(scrollState, composer);
            ln.a(null, vm.a0(-1368522746, new TopBarContent(bookmark, onBack, (byte)4), composer), vm.a0(742168613, new BottomBarContent(bookmark, chosen, onFooterClick), composer), null, vm.a0(28353536, new LanguageListContent(scrollState, bookmark, filter, languages, chosen, onChoose, searchState, this, localValue), composer), composer, 25008, 9);
        }
        else {
            composer.Q();
        }
        final pl1 scope = composer.r();

        if (scope != null) {
            // LanguageListRestart gets the original $changed, not $dirty, together with every
            // argument.
            scope.d = new LanguageListRestart(this, bookmark, languages, chosen, onChoose, onFooterClick, onBack, $changed);
        }
    }

    public static final int $stable = 0;
}
