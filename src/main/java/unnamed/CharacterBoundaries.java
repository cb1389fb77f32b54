/*
 * Finds user-perceived character (grapheme cluster) boundaries in one fixed text. It wraps a
 * character BreakIterator and answers next-boundary and previous-boundary queries for offsets into
 * that text.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBoundaries extends ContinuationIntrinsics {
    public final BreakIterator breakIterator;

    /**
     * The sequence is converted to a String once, and the iterator holds that String.
     */
    public CharacterBoundaries(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override // unnamed.ContinuationIntrinsics
    public final int nextBoundary(int i) {
        // Returns BreakIterator.DONE when no boundary follows i, and throws when i lies outside
        // the text.
        return this.breakIterator.following(i);
    }

    @Override // unnamed.ContinuationIntrinsics
    public final int previousBoundary(int i) {
        return this.breakIterator.preceding(i);
    }
}
