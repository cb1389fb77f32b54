/*
 * A bound function reference whose invoke casts its receiver to ArticleActivity and calls
 * createFlashcard with both arguments as CharSequences, returning Unit.
 */
package unnamed;

import io.github.norrezo.bonavortaro.ArticleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Two-argument references to ArticleActivity methods; label 0 is createFlashcard(front, back).
 */
public final class ActivityFunctionRef2 extends FunctionReferenceImpl implements Function2 {

    public ActivityFunctionRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte label) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Every instance calls createFlashcard, whatever name, signature or label it was built with.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        ((ArticleActivity) this.receiver).createFlashcard((CharSequence) first, (CharSequence) second);
        return Unit.INSTANCE;
    }
}
