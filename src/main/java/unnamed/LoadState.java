package unnamed;

/** The page the settings screen shows: the settings themselves, or the translation-language picker. */
public enum LoadState {
    /**
     * There are only two values, so a Kotlin when over LoadState needs no else branch.
     */
    main,
    picker
}
