/*
 * Holds one static ProvidableCompositionLocal, built from a LocalFactory when the class loads.
 */
package unnamed;

public abstract class DefaultLocalsHolder {
    public static final ProvidableCompositionLocal defaultLocal = new ProvidableCompositionLocal(new LocalFactory((byte) 3), (byte) 1);
}
