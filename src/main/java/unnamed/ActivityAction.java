package unnamed;

import io.github.norrezo.bonavortaro.ArticleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The article screen's top-bar actions. Kind 0 goes back: it pops the article opened last and shows
 * the one before, or closes the screen when only the first is left. Kind 1 opens the search.
 */
public final class ActivityAction implements Function0 {
    public final ArticleActivity activity;
    public final byte kind;

    public ActivityAction(ArticleActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArticleActivity activity = this.activity;
        if (this.kind == 0) {
            if (activity.roots.size() > 1) {
                activity.roots.remove(activity.roots.size() - 1);
                activity.loadCurrentPage();
            } else {
                activity.finish();
            }
        } else {
            Navigation.openSearch(activity);
        }
        return Unit.INSTANCE;
    }
}
