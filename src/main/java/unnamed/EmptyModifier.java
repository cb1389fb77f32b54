package unnamed;

public final class EmptyModifier extends ComposedModifier {
    /**
     * A single shared instance, so callers never need to allocate one.
     */
    public static final EmptyModifier instance = new EmptyModifier();
}
