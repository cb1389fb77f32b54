package unnamed;

import java.util.List;

/**
 * The translations of one derivation into one language: code is the language's field code, label
 * the translations joined for display, entries the numbered ones (NoteEntry).
 */
public final class NoteGroup {
    public final String code;
    public final String label;
    /**
     * A raw List whose items are NoteEntry objects. It is stored as given, without a copy.
     */
    public final List entries;

    public NoteGroup(String code, String label, List entries) {
        this.code = code;
        this.label = label;
        this.entries = entries;
    }
}
