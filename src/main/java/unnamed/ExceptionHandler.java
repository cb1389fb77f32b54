package unnamed;

/**
 * A {@link CoroutineBase} that hands every exception on to the context's handler and reports it as handled.
 */
public class ExceptionHandler extends CoroutineBase {
    @Override
    public final boolean handleException(Throwable th) {
        CharClassifier.handleUncaught(this.context, th);
        return true;
    }

    public ExceptionHandler(ContextElements contextElements, boolean active) {
        super(contextElements, active);
    }
}
