package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps a language code to its name for the settings summaries: kind 0 the translation languages,
 * kind 1 the dictionary languages.
 */
public final class TextFormatter implements Function1 {
    public final LanguageCatalog names;
    public final byte kind;

    public TextFormatter(final LanguageCatalog names, final byte kind) {
        this.names = names;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object code) {
        // Every kind takes the same branch, so kind 0 and kind 1 give the same names.
        switch (this.kind) {
            default:
                // The cast throws ClassCastException when code is not a String.
                return this.names.displayName((String) code, false);
        }
    }
}
