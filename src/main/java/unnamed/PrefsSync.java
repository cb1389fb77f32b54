package unnamed;

import android.content.Context;

import io.github.norrezo.bonavortaro.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend blocks the search screen starts in its activity's scope; kind picks the block:
 * 1 warms the bundled data up once per create (started on the IO dispatcher), 20 loads the
 * history into SearchActivity.suggestion, reading the file through kind 21 on the IO dispatcher.
 */
public final class PrefsSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final SearchActivity activity;
    /** 0 before the history read was started, 1 when invokeSuspend resumes with its result. */
    public int label;

    /**
     * The 2 is the lambda's arity: the scope and the continuation.
     */
    public PrefsSync(SearchActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance with the same activity and kind, so its label begins at
        // 0.
        return new PrefsSync(this.activity, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrefsSync) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SearchActivity activity = this.activity;
        switch (this.kind) {
            case 1: {
                ResultKt.throwOnFailure(result);
                // Builds the word-list cache before the first query needs it.
                DictionaryLookup.INSTANCE.ensureCache(activity.getApplicationContext());
                return Unit.INSTANCE;
            }
            case 20: {
                Object items;
                // On the first entry the read starts on IO. If withContext suspends,
                // COROUTINE_SUSPENDED is returned, and the method is entered again later with
                // label 1 and the list as result.
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    // label is set before the call, so a resumed run takes the else branch and
                    // does not start a second read.
                    this.label = 1;
                    items = BuildersKt.withContext(Dispatchers.getIO(), new PrefsSync(activity, null, (byte) 21), this);
                    if (items == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return items;
                    }
                } else {
                    // Rethrows an exception from the IO read before its result is used.
                    ResultKt.throwOnFailure(result);
                    items = result;
                }
                // Reached both when the read finishes at once and after a resume.
                activity.suggestion.setValue(items);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Newest first, as the file keeps them; each entry gets its own row object, so a
                // deleted row is told apart by identity.
                Context context = activity.getApplicationContext();
                List entries = FrameClockKey.FALLBACK_BOUNDS.readHistory(context);
                // Presized to the number of history entries.
                ArrayList items = new ArrayList(entries.size());
                for (Object entry : entries) {
                    items.add(new HistoryItem((HistoryEntry) entry));
                }
                return items;
            }
        }
    }
}
