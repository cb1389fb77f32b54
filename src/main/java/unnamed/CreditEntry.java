package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * One credit of the About screen: a title, a body text, the (label, url) pairs linked inside the
 * body, and an optional link row below it as (label string id, url), or null for none.
 */
public final class CreditEntry {
    public final int titleRes;
    public final int bodyRes;
    public final List links;
    /**
     * link.first is a string resource id, unlike the String labels in links; Credits.creditLink
     * takes it as labelRes.
     */
    public final Pair link;

    public CreditEntry(int titleRes, int bodyRes, List links, Pair link) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.links = links;
        this.link = link;
    }
}
