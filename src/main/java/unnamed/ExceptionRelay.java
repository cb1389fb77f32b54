/*
 * Context element registered under FrameClockKey.KEY that handles an exception in two steps: it
 * first reports it through ExceptionUtils.handleUncaught, then forwards it to the handler stored
 * in the job's context.
 */
package unnamed;

public final class ExceptionRelay extends ContextBase implements ExceptionHandler2 {

   public ExceptionRelay(Scope scope, JobHolder job) {
      super(FrameClockKey.KEY);
      this.scope = scope;
      this.job = job;
   }

   @Override
   public final void handleException(Context2 context, Throwable exception) throws Throwable {
      // Runs before the lookup below, so this step happens even when no handler is registered and
      // the exception is rethrown.
      ExceptionUtils.handleUncaught(exception, new HandlerAction(this.scope, this.job, (byte)13));
      // Forward to the handler registered in the job's context, rethrow if there is none
      ExceptionHandler2 handler = (ExceptionHandler2)this.job.context.get(FrameClockKey.KEY);
      if (handler == null) {
         throw exception;
      }

      handler.handleException(context, exception);
   }

   public final JobHolder job;
   public final Scope scope;
}
