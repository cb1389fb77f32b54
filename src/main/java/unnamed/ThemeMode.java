package unnamed;

/** The app's theme choice, saved under "theme" as its lowercase name. */
public enum ThemeMode {
    /**
     * Renaming a constant changes the value saved under "theme".
     */
    SYSTEM,
    LIGHT,
    DARK
}
