package unnamed;

import io.github.norrezo.bonavortaro.SearchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A suspend block of the search screen; kind 3 records entry in the history (newest first), as
 * ResultContinuation2 label 12 does for an opened word-list result. It runs on the IO dispatcher.
 */
public final class CaptureBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchActivity activity;
    public final HistoryEntry entry;
    public final byte kind;

    public CaptureBlock(SearchActivity activity, HistoryEntry entry, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CaptureBlock(this.activity, this.entry, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance and starts it, so one block can be launched more than
        // once without shared state.
        return ((CaptureBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the block was resumed with a failure, this rethrows it before anything is written to
        // the history.
        ResultKt.throwOnFailure(result);
        // Every kind performs this same write. kind is only carried into the copies made by
        // create.
        FrameClockKey.FALLBACK_BOUNDS.saveHistory(this.activity.getApplicationContext(), this.entry);
        return Unit.INSTANCE;
    }
}
