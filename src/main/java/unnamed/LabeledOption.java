/*
 * Pairs a key with a label; toString returns the label alone, never the key.
 */
package unnamed;

public final class LabeledOption extends OptionItem {
    public final String key;
    public final String label;

    public LabeledOption(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
