/*
 * Holds a list, a lock object and a started flag; the constructor null-checks the executor through
 * getClass() but keeps neither constructor argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorQueue {
   public final ArrayList queue;

   public final Object lock;

   public boolean started;

   public ExecutorQueue(Executor executor, QueueCallback callback) {
      executor.getClass();
      this.lock = new Object();
      this.queue = new ArrayList();
   }
}
