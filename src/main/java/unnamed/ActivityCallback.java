package unnamed;

import io.github.norrezo.bonavortaro.ArticleActivity;

import kotlin.jvm.functions.Function1;

/**
 * Article screen lookups bound to the activity. Kind 1 is the tile lookup: the page of an article
 * number if it is already in the activity's page cache, else null (the screen then loads it).
 */
public final class ActivityCallback implements Function1 {
    public final ArticleActivity activity;

    public ActivityCallback(ArticleActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object article) {
        // The key is boxed as an Integer, so any Number argument finds the entry stored under its
        // int value.
        return this.activity.pageCache.get(Integer.valueOf(((Number) article).intValue()));
    }
}
