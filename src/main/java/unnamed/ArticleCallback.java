package unnamed;

import io.github.norrezo.bonavortaro.ArticleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback of the ItemSpans of an article (links to a derivation of the same article), given to
 * the loader by ArticleActivity.loadPage: kind 0 for the page shown with a translation language,
 * kind 2 for the cached pages. Both hand the derivation index to the activity's limiter, which
 * the article screen collects to scroll to that derivation.
 */
public final class ArticleCallback implements Function1 {
    public final ArticleActivity activity;

    public ArticleCallback(ArticleActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object index) {
        // tryEmit never suspends. If the limiter cannot take the index right now, it returns false
        // and the scroll request is dropped rather than queued.
        this.activity.limiter.tryEmit(Integer.valueOf(((Number) index).intValue()));
        return Unit.INSTANCE;
    }
}
