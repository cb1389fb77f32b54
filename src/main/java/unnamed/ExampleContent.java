/*
 * Composes the body of an example section's card by handing the stored primary colour, select
 * callback and the examples and translations states to DictionaryPieces.Examples, or skipping the
 * body when Compose's flags allow it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The body of DictionaryComposables.ExampleSection's card (see DictionaryPieces.Examples). */
public final class ExampleContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final long primaryColor;
    public final Function1 select;
    public final State examples;
    public final State translations;

    public ExampleContent(long primaryColor, Language spec, Function1 select, boolean focusCategoryTree,
            boolean translationsSectionVisible, Function2 launchFilterRequest, QueryPair selectedIndex, boolean focusCategoryTree2,
            Function0 openTranslationsPanel, State examples, State translations) {
        this.primaryColor = primaryColor;
        this.select = select;
        this.examples = examples;
        this.translations = translations;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // The body is skipped only when changed's 0x11 bits equal exactly 16 and the composer is
        // skipping: changed 16 can skip, while 17 (bit 0 set) or 0 always composes.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // The final 0 passes no changed flags, so none of these arguments is marked as known
            // to be unchanged.
            DictionaryPieces.Examples(this.primaryColor, this.select, this.examples, this.translations, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
