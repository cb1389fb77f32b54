/*
 * Opens the About, Guide and Name activities as the search menu does. Each test checks their text
 * in the semantics tree, the browser links they start, and that Back finishes the activity.
 * clickLinkIn works in tree order: after a node whose texts equal the given text, it runs the
 * onClick action of the next clickable node. assertOpens checks that the last started intent is
 * ACTION_VIEW with the expected URL.
 */
package io.github.norrezo.bonavortaro;

import static io.github.norrezo.bonavortaro.ScreenTestSupport.click;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.fromSearchMenu;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.idle;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.nodes;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.open;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.screen;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.started;
import static io.github.norrezo.bonavortaro.ScreenTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The About, Guide and Name screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /** Clicks the first link node (clickable, in tree order) after the text node showing text. */
    static void clickLinkIn(final Activity activity, final String text) {
        final List<SemanticsNode> all = nodes(activity);
        for (int i = 0; i < all.size(); i++) {
            // The node's texts must equal text plus a single newline, so a node that also holds
            // other text does not match.
            if (!texts(all.get(i)).equals(text + "\n")) continue;
            for (int j = i + 1; j < all.size(); j++) {
                // The link is the first node after the match that has an onClick action, whatever
                // it shows; a clickable node earlier in the tree is never chosen.
                if (all.get(j).getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((Function0<?>) all.get(j).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                    // Idling before returning lets the click's work run, so the caller can then
                    // read the intent it started.
                    idle();
                    return;
                }
            }
        }
        // Reached only when no matching node has a clickable node anywhere after it.
        fail("no link after \"" + text + "\"");
    }

    private static void assertOpens(final Activity activity, final String url) {
        final Intent next = started(activity);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(url, next.getDataString());
    }

    @Test
    public void aboutShowsVersionAndCreditsAndOpensLinks() {
        final AboutActivity a = open(AboutActivity.class, fromSearchMenu("About"));
        final String s = screen(a);
        assertTrue(s, s.contains("Version 1.0"));
        assertTrue(s, s.contains("Articles from the Retan Vortaron."));
        assertTrue(s, s.contains("Word-list data"));
        assertTrue(s, s.contains("Licence"));

        // The Retan Vortaron link is found as the clickable node after its paragraph. The Akademio
        // link below is clicked by its own label instead.
        clickLinkIn(a, "Articles from the Retan Vortaron.");
        assertOpens(a, "https://reta-vortaro.de/");
        click(a, "Akademio de Esperanto, opens in the browser");
        assertOpens(a, "https://www.akademio-de-esperanto.org/");

        // Back on each screen must finish the activity, not just pop something inside it.
        click(a, "Back");
        assertTrue(a.isFinishing());
    }

    @Test
    public void guideShowsItsTwoGroupsAndGoesBack() {
        final GuideActivity a = open(GuideActivity.class, fromSearchMenu("Guide"));
        final String s = screen(a);
        assertTrue(s, s.contains("Guide"));
        // OptionGroups.groups: group 1 with five (title, text) pairs, group 2 with six.
        assertTrue(s, s.contains("Guide, part 1\nTopic 1.1\nText of topic 1.1.\n"));
        // "Topic 1.5" followed directly by part 2's title shows that group 1 ends at its fifth
        // pair.
        assertTrue(s, s.contains("Topic 1.5\nText of topic 1.5.\nGuide, part 2\n"));
        assertTrue(s, s.contains("Topic 2.6\nText of topic 2.6.\n"));
        click(a, "Back");
        assertTrue(a.isFinishing());
    }

    @Test
    public void nameShowsItsPageAndGoesBack() {
        final NameActivity a = open(NameActivity.class, fromSearchMenu("The name"));
        final String s = screen(a);
        assertTrue(s, s.contains("The name"));
        assertTrue(s, s.contains("Bona Vortaro is Esperanto for"));
        assertTrue(s, s.contains("The parts of the name"));
        click(a, "Back");
        assertTrue(a.isFinishing());
    }
}
