package io.github.norrezo.bonavortaro;

import static io.github.norrezo.bonavortaro.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppUtils;

/** The article screen (ArticleActivity), opened as the search screen opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ArticleTest {

    /** The intent ResultContinuation2 sends for a search hit: article and derivation (mark). */
    static Intent article(final int number, final int mark) {
        // These extra keys must match the ones ArticleActivity reads, or the screen opens the
        // wrong article.
        return new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
            .putExtra("io.github.norrezo.bonavortaro.ArticleNumber", number)
            .putExtra("io.github.norrezo.bonavortaro.MarkNumber", mark);
    }

    @Test
    public void showsDerivationsWithTranslationsFollowsLinksAndTilesAndGoesBack() throws Exception {
        final ArticleActivity a = open(ArticleActivity.class, article(3, 0));
        String s = page(a);
        for (final String text : new String[] {"bon/a", "bona", "bone", "boneco", "malbona", "English", "good", "French", "bien", "German", "schlecht"}) {
            // The leading "\n" lets the first line match. Requiring whole lines keeps "bona" from
            // matching inside "malbona".
            assertTrue(text + " in:\n" + s, ("\n" + s).contains("\n" + text + "\n"));
        }
        assertNotNull(textView(a, "Tia, kia ĝi devas esti."));

        // The search key starts the search screen with NewSearch set. The Search button below
        // starts it too.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        final Intent search = started(a);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("io.github.norrezo.bonavortaro.NewSearch", false));
        click(a, "Search");
        assertEquals(SearchActivity.class.getName(), started(a).getComponent().getClassName());

        // "Bonan tagon!" links to tag/o: a real tap on the example's text.
        tap(textView(a, "Bonan tagon!"));
        s = page(a);
        // tagmezo shows the linked article is open. The missing boneco shows it replaced the page
        // rather than being added below it.
        assertTrue(s, s.contains("\ntag/o\n") && s.contains("\ntagmezo\n") && !s.contains("\nboneco\n"));
        click(a, "Back");
        s = page(a);
        assertTrue(s, s.contains("\nbon/a\n") && s.contains("\nboneco\n"));
        // The first Back returns to the previous article instead of closing the screen.
        assertFalse(a.isFinishing());

        // The neighbour tiles: dom/o before, grand/a after.
        assertTrue(s, s.contains("\n← dom/o\n"));
        // The tile is tapped through its bounds so the real touch path runs.
        tapBounds(a, clickable(a, "grand/a →"));
        waitFor(a, "\ngrand/a\n");
        s = page(a);
        assertTrue(s, s.contains("\ngrand/a\n") && s.contains("\ngrandega\n"));
        // Waiting for grand/a's next tile makes sure the tiles were rebuilt before the previous
        // tile is checked.
        waitFor(a, "lern/i →");
        assertTrue(screen(a), screen(a).contains("\n← bon/a\n"));
        click(a, "Back");
        assertTrue(screen(a).contains("\nbon/a\n"));
        click(a, "Back");
        // Back undoes the tile step, and only the following Back finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void markNumberAndALinkInTheArticleScrollToTheirDerivation() {
        final ArticleActivity a = open(ArticleActivity.class, article(0, 1));
        final TextView shown = textView(a, "hundido");
        assertNotNull(page(a), shown);
        // A top below 200 px shows the derivation was scrolled near the top rather than merely
        // laid out.
        assertTrue(top(a, shown) + "", visible(shown) && top(a, shown) < 200);
        assertFalse("hundo still shown", visible(textView(a, "hundo")));

        // "hundo" in hundido's definition links to derivation 0 of the same article: it scrolls there.
        // Robolectric's text layout maps no point inside a line to an offset, so the span is clicked.
        final TextView definition = textView(a, "Juna hundo.");
        ((android.text.Spanned) definition.getText()).getSpans(6, 6, android.text.style.ClickableSpan.class)[0].onClick(definition);
        // Offset 6 falls inside "hundo" (characters 5–9 of "Juna hundo."). Idling lets the scroll
        // finish before positions are read.
        idle();
        final TextView linked = textView(a, "hundo");
        assertNotNull(page(a), linked);
        assertTrue(top(a, linked) + "", visible(linked) && top(a, linked) < 200);
    }

    @Test
    public void translationLanguagesFontSizeAndSourcesAreRereadOnStart() {
        // commit rather than apply, so the values are written before the activity reads them.
        AppUtils.prefs(RuntimeEnvironment.getApplication()).edit()
            .putString("selectedLanguages", "fr").putBoolean("showSources", false).commit();
        // The controller is kept so the same activity can go through stop and start below.
        final ActivityController<ArticleActivity> controller = Robolectric.buildActivity(ArticleActivity.class, article(0, 0)).setup();
        final ArticleActivity a = controller.get();
        idle();
        String s = screen(a);
        assertTrue(s, s.contains("\nFrench\n") && s.contains("\nchien\n"));
        assertFalse(s, s.contains("\nEnglish\n") || s.contains("\nGerman\n"));
        assertNotNull(textView(a, "Mia hundo estas bona amiko."));
        final float size = textView(a, "Juna hundo.").getTextSize();

        // Changed in the settings while the article is in the background.
        AppUtils.prefs(a).edit().putString("selectedLanguages", "de").putBoolean("showSources", true).putInt("fontSize", 12).commit();
        // This is a restart of the same instance, not a recreate, so the new settings show only if
        // they are reread on start.
        controller.pause().stop().restart().start().resume();
        idle();
        s = screen(a);
        assertTrue(s, s.contains("\nGerman\n") && s.contains("\n1. Welpe\n"));
        assertFalse(s, s.contains("\nFrench\n"));
        // With showSources true, the example carries its source text.
        assertNotNull(textView(a, "Mia hundo estas bona amiko. (specimena ekzemplo)"));
        // The text is only required to grow, because the default size is not fixed here.
        assertTrue(size + " -> " + textView(a, "Juna hundo.").getTextSize(), textView(a, "Juna hundo.").getTextSize() > size);
    }

    /** A searched translation in a language the user does not show is shown for its derivation only. */
    @Test
    public void searchedLanguageNotShownAppearsForTheMatchingDerivationOnly() {
        AppUtils.prefs(RuntimeEnvironment.getApplication()).edit().putString("selectedLanguages", "fr").commit();
        final ArticleActivity a = open(ArticleActivity.class, article(0, 1)
            .putExtra("io.github.norrezo.bonavortaro.ExampleWord", "Welpe").putExtra("io.github.norrezo.bonavortaro.ExampleLanguage", "de"));
        final String s = screen(a);
        // "1. Welpe" is shown for derivation 1 even though German is not a selected language.
        assertTrue(s, s.contains("\n1. Welpe\n") && s.contains("\nchien\n"));
        assertFalse(s, s.contains("\nHund\n") || s.contains("\nEnglish\n"));
        // German appears exactly once, so the other derivations get no German section.
        assertEquals(s.indexOf("\nGerman\n"), s.lastIndexOf("\nGerman\n"));
    }

    /** An article number with no data: no page, and the failure is logged. */
    @Test
    public void articleWithoutDataShowsNoPageAndLogs() {
        final ArticleActivity a = open(ArticleActivity.class, article(0x7f0, 0));
        // No page is loaded, and the screen still opens without a crash.
        assertNull(a.loadedPage.getValue());
        boolean logged = false;
        // The tag and message must match the activity's log call exactly.
        for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("bonaarticle")) logged |= item.msg.equals("Error while loading an asset");
        assertTrue(logged);
    }

    @Test
    public void sectionSheetCopiesSharesAndLooksUpTheDerivation() {
        final ArticleActivity a = open(ArticleActivity.class, article(0, 0));
        // "Share" exists only inside the sheet, so its absence shows no sheet is open.
        assertFalse("a sheet is open before any tap", screen(a).contains("\nShare\n"));
        openSheet(a, "English\npuppy");
        click(a, "Share");
        final Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the headword, a blank line, then the definition.
        assertEquals("hundido\n\nJuna hundo.", send.getStringExtra(Intent.EXTRA_TEXT));

        openSheet(a, "English\npuppy");
        click(a, "Copy");
        final ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts only the definition on the clipboard, without the headword.
        assertEquals("Juna hundo.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        openSheet(a, "English\npuppy");
        click(a, "Look up online");
        final Intent lookUp = started(a);
        assertEquals(Intent.ACTION_VIEW, lookUp.getAction());
        // The headword becomes the fragment of the lookup address.
        assertEquals("https://vortaro.net/#hundido", lookUp.getDataString());
    }

    /** A tap on a translation opens the word sheet: copy the word, or open what the word's index gives. */
    @Test
    public void wordSheetCopiesTheWordAndOpensItsEntry() throws Exception {
        final ArticleActivity a = open(ArticleActivity.class, article(0, 0));
        tapText(a, "chiot");
        click(a, "Copy the word");
        final ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("chiot", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tapText(a, "chiot");
        waitFor(a, "hundido");
        click(a, "hundido");
        final Intent entry = started(a);
        // The word's index leads to article 0, derivation 1 (hundido), not to the derivation that
        // was tapped.
        assertEquals(0, entry.getIntExtra("io.github.norrezo.bonavortaro.ArticleNumber", -1));
        assertEquals(1, entry.getIntExtra("io.github.norrezo.bonavortaro.MarkNumber", -1));
    }

    /** Opens the section sheet of a derivation: a long press on its card, the one whose texts start so. */
    static void openSheet(final ArticleActivity activity, final String headword) {
        SemanticsNode card = null;
        for (final SemanticsNode n : nodes(activity)) {
            // There is no break, so the last matching node in the list's order wins.
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick()) && subtreeTexts(n).startsWith(headword + "\n")) card = n;
        }
        assertNotNull(screen(activity), card);
        ((kotlin.jvm.functions.Function0<?>) card.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction()).invoke();
        idle();
    }

    /** The screen's texts, then those of its shown TextViews (headwords and paragraphs), one a line. */
    static String page(final ArticleActivity activity) {
        final StringBuilder b = new StringBuilder(screen(activity));
        viewTexts(activity.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void viewTexts(final View view, final StringBuilder b) {
        // Only visible TextViews count, so paragraphs scrolled off screen do not appear in the
        // page text.
        if (view instanceof TextView && visible((TextView) view)) b.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) viewTexts(((ViewGroup) view).getChildAt(i), b);
        }
    }

    /** Whether the view is on the screen, in part at least. */
    static boolean visible(final TextView view) {
        // A zero height means the view is not laid out; getGlobalVisibleRect is false when the
        // view is fully clipped.
        return view != null && view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The view's top in the content view, in pixels. */
    static int top(final ArticleActivity activity, final View view) {
        final int[] at = new int[2];
        final int[] root = new int[2];
        view.getLocationInWindow(at);
        activity.findViewById(android.R.id.content).getLocationInWindow(root);
        // Subtracting the content view's position removes the status and action bar offset.
        return at[1] - root[1];
    }

    /** The TextView (an article paragraph) showing exactly text, or null. */
    static TextView textView(final ArticleActivity activity, final String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(final View view, final String text) {
        // The text must match exactly. The first match in depth-first order is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A real tap (down, up) on the first character of the view's text. */
    static void tap(final TextView view) {
        assertNotNull(view);
        // One pixel inside the padding lands on the first character of the first line.
        tap(view, view.getTotalPaddingLeft() + 1f, view.getTotalPaddingTop() + 1f);
    }

    /** A real tap on the middle of the Compose text showing exactly text (a translation section: no click action). */
    static void tapText(final ArticleActivity activity, final String text) {
        for (final SemanticsNode n : nodes(activity)) {
            // texts ends each text with "\n", and the node must hold only this one.
            if (!texts(n).equals(text + "\n")) continue;
            tapBounds(activity, n);
            return;
        }
        throw new AssertionError("no \"" + text + "\" in:\n" + screen(activity));
    }

    /** A real tap on the middle of the node's bounds: a node that has no size gets none. */
    static void tapBounds(final ArticleActivity activity, final SemanticsNode node) {
        assertNotNull(screen(activity), node);
        final androidx.compose.ui.geometry.Rect r = node.getBoundsInRoot();
        // Bounds in the root match the compose view's own coordinates, so no offset is added.
        tap(composeView(activity.getWindow().getDecorView()), (r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2);
    }

    private static void tap(final View view, final float x, final float y) {
        final long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share a down time and are 50 ms apart, well below a long press, so they
        // count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
