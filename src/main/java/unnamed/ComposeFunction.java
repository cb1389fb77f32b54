package unnamed;

/**
 * Two-argument function: for composables, the composer and the changed flags.
 */
public interface ComposeFunction extends FunctionBase {
    Object invoke(Object first, Object second);
}
