package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One derivation of an article as the screen shows it (SpanTextParser.buildParsedEntries): id is
 * the position of its "eo" entry in the article (the mark number); entry the raw entry; sentences
 * and parsed the headword split at commas with its note markers; forms the headword text without
 * markers; spanEntries the leading field/marker badges of the definition; blocks the definition as
 * text, quote and reference blocks; noteGroups the translations, one group per language.
 */
public final class Language {
    /**
     * The constructor assigns every argument as given, with no copy or null check. The lists are
     * shared with whoever built them, so later changes show through here.
     */
    public final int id;
    public final RawEntry entry;
    public final List sentences;
    public final ParsedText parsed;
    public final CharSequence forms;
    public final List spanEntries;
    /**
     * blocks and noteGroups are final references to mutable ArrayLists, so their contents can
     * still change after construction.
     */
    public final ArrayList blocks;
    public final ArrayList noteGroups;

    public Language(int id, RawEntry entry, List sentences, ParsedText parsed, CharSequence forms, List spanEntries, ArrayList blocks, ArrayList noteGroups) {
        this.id = id;
        this.entry = entry;
        this.sentences = sentences;
        this.parsed = parsed;
        this.forms = forms;
        this.spanEntries = spanEntries;
        this.blocks = blocks;
        this.noteGroups = noteGroups;
    }
}
