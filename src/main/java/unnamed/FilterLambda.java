package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Text filters of the article screen. Kind 18 is the comparison form of a translation for
 * ContentHelper.findTranslation: trimmed and in lower case, so "Hund " matches "hund".
 */
public final class FilterLambda implements Function1 {

    /**
     * The kind is not kept; every instance produces the same trimmed, lower-cased form.
     */
    public FilterLambda(byte kind) {
    }

    @Override
    public final Object invoke(Object text) {
        return ((String) text).trim().toLowerCase(Locale.ROOT);
    }
}
