/*
 * Returns the cause held by a FailureValue, or null for any other object, including null.
 */
package unnamed;

import java.io.Serializable;

public abstract class ThrowableExtractor implements Serializable {

   public static final Throwable extractThrowable(Object result) {
      Throwable throwable;
      if(result instanceof FailureValue) {
         throwable = ((FailureValue)result).cause;
      } else {
         throwable = null;
      }

      return throwable;
   }

}
