/*
 * Opens an article on a tall screen and taps the officiality mark of its headword. The panel must
 * name the level with its year and headword count, and offer the Fundamento full text only for
 * level 0. Switching the grid to 1909 and asking for its words must then start AdditionActivity
 * with Level 1.
 */
package io.github.norrezo.bonavortaro;

import static io.github.norrezo.bonavortaro.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The officiality panel, opened from the officiality mark of a headword in an article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OfficialityPanelTest {

    @Test
    public void headwordMarkOpensThePanelOfItsLevel() {
        final ArticleActivity a = open(ArticleActivity.class, ArticleTest.article(0, 0));
        click(a, "Fundamento");
        String s = screen(a);
        // The matches are bounded by newlines so that they require whole text lines, since
        // screen() ends every text with a newline.
        assertTrue(s, s.contains("\nFundamento (1905)\n") && s.contains("\nWords of this level: 10 headwords\n"));
        assertTrue(s, s.contains("\nFundamento de Esperanto, full text, opens in the browser\n"));

        // Another level of the grid: the Fundamento links belong to level 0 only.
        click(a, "1909");
        s = screen(a);
        assertFalse(s, s.contains("Fundamento de Esperanto, full text"));

        click(a, "Words of this level");
        final Intent words = started(a);
        assertEquals(AdditionActivity.class.getName(), words.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the test rather than read as level 0.
        assertEquals(1, words.getIntExtra("io.github.norrezo.bonavortaro.Level", -1));
    }
}
