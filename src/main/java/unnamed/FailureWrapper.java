/*
 * Holds a single Throwable exactly as passed in; null is not rejected.
 */
package unnamed;

public final class FailureWrapper {
   public FailureWrapper(final Throwable cause) {
      super();
      this.cause = cause;
   }

   public final Throwable cause;
}
