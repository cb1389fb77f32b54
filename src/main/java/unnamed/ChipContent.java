package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Chip contents of DictionaryComposables: kind 7 a definition badge's text (SelectableBadge, value
 * a TextSpanEntry), kind 8 the officiality level of a headword (HeadwordSection, value the level
 * index).
 */
public final class ChipContent implements Function2<Composer, Integer, Unit> {
    public final Object value;
    public final byte kind;

    public ChipContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            switch (this.kind) {
                case 7:
                    DictionaryPieces.ChipText(((TextSpanEntry) this.value).text, composer, 0);
                    break;
                case 8:
                    // The level's label as YearSelectorUi names it ("*" or its number).
                    DictionaryPieces.ChipText(YearSelectorUi.yearLabel((Integer) this.value, composer), composer, 0);
                    break;
                default:
                    throw new IllegalStateException("ChipContent kind " + this.kind);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
