package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The headwords whose expansion was flipped against their default, shared by the sections of one
 * screen through DictionaryComposables.DefaultContentStyle. Backed by snapshot state, so a flip
 * recomposes every reader. The list is the article screen's saved one (ObjectUtils' history).
 */
public final class FilterState {
    private final SnapshotStateList<String> flipped;

    public FilterState(SnapshotStateList<String> flipped) {
        this.flipped = flipped;
    }

    public boolean contains(String headword) {
        return this.flipped.contains(headword);
    }

    /** Adds the headword when absent, removes it when present. */
    public void toggle(String headword) {
        // remove reports whether the headword was there, so one call both tests and clears it;
        // toggle never adds a headword already in the list.
        if (!this.flipped.remove(headword)) {
            this.flipped.add(headword);
        }
    }
}
