/*
 * Holds a language list and a default language string in final fields set by the constructor.
 */
package unnamed;

import java.util.List;

public final class LanguageSelection {
    public final List languages;
    public final String defaultLanguage;

    public LanguageSelection(List languages, String defaultLanguage) {
        this.languages = languages;
        this.defaultLanguage = defaultLanguage;
    }
}
