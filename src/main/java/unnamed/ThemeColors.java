package unnamed;

/** The theme colours the link labels use (packed Color bits): primary, secondary, tertiary. */
public final class ThemeColors {
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;

    /**
     * Each long holds a Color's packed ULong bits. A value of 0 gets no special meaning here.
     */
    public ThemeColors(long primaryColor, long secondaryColor, long tertiaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }
}
