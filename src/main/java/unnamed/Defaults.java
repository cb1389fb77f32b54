package unnamed;

/**
 * Holds the shared default instances.
 */
public final class Defaults {
   public static final Defaults INSTANCE = new Defaults();
   public static final SharedDefaults SHARED = new SharedDefaults();
}
