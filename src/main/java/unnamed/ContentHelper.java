package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Lookups in the parsed derivations of an article. */
public final class ContentHelper {

    private ContentHelper() {
    }

    /**
     * Finds the translation word (in language) among the translations of a derivation, comparing
     * the forms the filter gives (FilterLambda 18: trimmed, lower case). Numbered translations
     * (NoteEntry) are tried first, then the "; "-separated parts of each group's joined label, whose
     * leading sense numbers ("1, 2 ") are skipped. Returns the text as the article writes it, or
     * null. Only groups of that language are searched; languages and extra are not consulted, as
     * the entry already holds the shown languages only.
     */
    public static FoundTranslation findTranslation(Language entry, String word, String language, List languages, Object extra, Function1 filter) {
        // The filter's results are compared with equals, so it must return equal values for forms
        // that should match. It runs once on word and once on each candidate.
        Object wanted = filter.invoke(word);
        for (Object groupObject : entry.noteGroups) {
            NoteGroup group = (NoteGroup) groupObject;
            if (!group.code.equals(language)) continue;
            for (Object item : group.entries) {
                String text = ((NoteEntry) item).secondary;
                // Entries without secondary text are skipped.
                if (text != null && wanted.equals(filter.invoke(text))) {
                    return new FoundTranslation(text);
                }
            }
            for (String part : group.label.split("; ")) {
                // This turns "1, 2 maison" into "maison". A part without leading numbers followed
                // by a space stays as it is.
                String text = part.replaceFirst("^[0-9]+(, [0-9]+)* ", "");
                if (wanted.equals(filter.invoke(text))) {
                    return new FoundTranslation(text);
                }
            }
        }
        // The result is also null when entry has no group in that language.
        return null;
    }
}
