package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The guess of a word's parts, run on the IO dispatcher by GuessProducer (kind 5) or
 * GuessWordsSuspendLambda variant 1: the word, spelt as the live search reads it (x-system letters
 * as ĉ, ĝ, ...), split into roots and affixes with links to their articles
 * (ArrangementPolicy.searchArticles), or null when no split holds a root the index knows.
 */
public final class GuessWordsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String word;
    public final byte kind;

    public GuessWordsBlock(Context context, String word, Continuation continuation, byte kind) {
        // Arity 2 matches Function2: the scope argument and the continuation.
        super(2, continuation);
        this.context = context;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ArrangementPolicy.NEVER_EQUAL_NONE.searchArticles(context, LanguageSettingsKt.xSystemToUnicode(word, true), false);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance carrying the same context, word and kind, so coroutines
        // never share one state machine.
        return new GuessWordsBlock(context, word, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is unused; the fresh copy starts with Unit as its first result.
        return ((GuessWordsBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
