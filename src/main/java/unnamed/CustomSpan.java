package unnamed;

/**
 * Marker of the app's own spans inside article text. DictionaryComposables.flushCollectedSpans
 * keeps a short item that carries one as a block of its own and does not count its text as visible.
 */
public interface CustomSpan {
}
