package unnamed;

import android.content.Context;

/** The dictionary languages the app knows: the languages the bundled sample dictionary holds. */
public final class LanguageCatalog {
    /**
     * There is one catalog per process, built by the first call to get and returned by every later
     * call.
     */
    private static LanguageCatalog instance;

    public final LanguageItem[] languages;

    private LanguageCatalog(final LanguageItem[] languages) {
        this.languages = languages;
    }

    /**
     * synchronized lets two threads making the first call build only one instance. context is not
     * read.
     */
    public static synchronized LanguageCatalog get(final Context context) {
        if (instance == null) {
            // The array order is the order in which readers see the languages.
            instance = new LanguageCatalog(new LanguageItem[]{
                new LanguageItem("eo", "Esperanto"),
                new LanguageItem("en", "English"),
                new LanguageItem("fr", "French"),
                new LanguageItem("de", "German"),
            });
        }
        return instance;
    }

    /**
     * The display name of a language code: the catalog's name, else the platform's name for the
     * code, else the code itself; with withCode the code follows in parentheses
     * (DictionaryComposables.LanguageChipRow).
     */
    public String displayName(final String code, final boolean withCode) {
        String name = null;
        // Linear search where the first matching code wins. A code missing from the catalog falls
        // through to the platform name.
        for (LanguageItem item : languages) {
            if (item.code.equals(code)) {
                name = item.name;
                break;
            }
        }
        if (name == null) {
            // The platform name depends on the default locale. An empty result keeps the code
            // itself. Example: displayName("fr", true) gives "French (fr)".
            String platformName = new java.util.Locale(code).getDisplayLanguage();
            name = platformName.isEmpty() ? code : platformName;
        }
        return withCode ? name + " (" + code + ")" : name;
    }
}
