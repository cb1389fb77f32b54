package unnamed;

/**
 * One dictionary language of the catalog: its code (e.g. "eo") and its display name. The catalog's
 * readers call it Language, LanguageItem and SettingOption; Language is the parsed article entry.
 */
public final class LanguageItem {
    public final String code;
    public final String name;

    public LanguageItem(final String code, final String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Turning an item into a string gives the display name, never the code.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
