package io.github.norrezo.bonavortaro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Shared helpers of the screen tests: start an activity, read and act on its Compose semantics tree. */
final class ScreenTestSupport {
    /**
     * Only static helpers; never instantiated.
     */
    private ScreenTestSupport() {}

    /**
     * Runs the main looper for a while, so that recomposition, effects and posted work happen, and
     * measures and lays out every Compose root that asks for it. Robolectric draws no frames, and
     * Compose measures (and so composes lazy list items) from its draw pass: without this a list
     * shows its new items only after some later relayout.
     */
    static void idle() {
        // Six 100 ms steps of looper time, with a layout pass after each, so work posted by a
        // layout runs in the next step.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (final View window : windows()) {
                final View view = composeView(window);
                // composeView returns only ViewRootForTest views, so the cast holds.
                if (view != null && ((ViewRootForTest) view).getHasPendingMeasureOrLayout()) {
                    ((ViewRootForTest) view).measureAndLayoutForTest();
                }
            }
        }
        // Runs what is due now without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts (create, start, resume) the activity with the intent given, then idles. */
    static <T extends Activity> T open(final Class<T> type, final Intent intent) {
        // setup() runs create, start, post-create, resume and makes the activity visible.
        final T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(final Class<T> type) {
        // A plain explicit intent to the class, with no extras.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * The intent that the search screen's top-bar menu item sends (the entry point of the screens
     * nothing else starts), with the dictionary languages eo,en saved unless some are. While the
     * menu is open, frames wait for the clock (a paused choreographer): an unpaused one runs the
     * popup's every-frame position polling without end.
     */
    static Intent fromSearchMenu(final String item) {
        final android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BonaVortaro", 0);
        // Languages a test already stored are kept.
        if (!prefs.contains("myLanguages")) prefs.edit().putString("myLanguages", "eo,en").commit();
        final SearchActivity search = open(SearchActivity.class);
        // The paused state is global to the sandbox, so it is lifted again before returning.
        ShadowChoreographer.setPaused(true);
        click(search, "More");
        click(search, item);
        ShadowChoreographer.setPaused(false);
        // Null if the item started nothing.
        return started(search);
    }

    /** The next activity the given one started, or null. */
    static Intent started(final Activity activity) {
        // Each call removes the intent it returns, so a second call gives the one after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    static SemanticsNode root(final View view) {
        // The unmerged tree keeps texts that merge into a clickable parent as separate nodes.
        if (view instanceof ViewRootForTest) return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        // Depth first; the first Compose root found is used.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final SemanticsNode node = root(((ViewGroup) view).getChildAt(i));
                if (node != null) return node;
            }
        }
        return null;
    }

    static View composeView(final View view) {
        if (view instanceof ViewRootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Every node of the activity's (unmerged) semantics trees, depth first: its window first, then
     * the windows it opened on top (Compose dialogs, bottom sheets, popups), oldest first.
     */
    static List<SemanticsNode> nodes(final Activity activity) {
        // The activity's own window comes first.
        final SemanticsNode root = root(activity.getWindow().getDecorView());
        assertNotNull("no compose content", root);
        final List<SemanticsNode> out = new ArrayList<>();
        all(root, out);
        for (final View window : windows()) {
            // Its own decor view is already in the list; windows of other activities are skipped.
            if (window == activity.getWindow().getDecorView() || owner(window.getContext()) != activity) continue;
            final SemanticsNode top = root(window);
            if (top != null) all(top, out);
        }
        return out;
    }

    /** The root views of every window open now (WindowManagerGlobal's list). */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            // WindowManagerGlobal and mViews are hidden framework members; any reflection failure
            // fails the test.
            final Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            final java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // A copy, so windows opened or closed later do not change a list being iterated.
            return new ArrayList<>((List<View>) views.get(global));
        } catch (final ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Unwraps ContextWrappers until an Activity appears; null if the chain holds none.
     */
    private static Activity owner(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Pre-order: each node comes before its children.
     */
    static void all(final SemanticsNode node, final List<SemanticsNode> out) {
        out.add(node);
        for (final SemanticsNode child : node.getChildren()) all(child, out);
    }

    /** The node's own texts, content descriptions and editable text, each followed by a newline. */
    static String texts(final SemanticsNode node) {
        final StringBuilder b = new StringBuilder();
        final SemanticsConfiguration c = node.getConfig();
        if (c.contains(SemanticsProperties.INSTANCE.getText())) {
            // Each value ends with a newline, so each is a whole line of the screen text.
            for (final AnnotatedString t : c.get(SemanticsProperties.INSTANCE.getText())) b.append(t.getText()).append('\n');
        }
        if (c.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            for (final String d : c.get(SemanticsProperties.INSTANCE.getContentDescription())) b.append(d).append('\n');
        }
        if (c.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            b.append(c.get(SemanticsProperties.INSTANCE.getEditableText()).getText()).append('\n');
        }
        return b.toString();
    }

    /** All texts of the screen, one a line. */
    static String screen(final Activity activity) {
        final StringBuilder b = new StringBuilder();
        // No separator is needed, as each text already ends with a newline.
        for (final SemanticsNode node : nodes(activity)) b.append(texts(node));
        return b.toString();
    }

    /** The texts of the node and its descendants. */
    static String subtreeTexts(final SemanticsNode node) {
        final List<SemanticsNode> sub = new ArrayList<>();
        all(node, sub);
        final StringBuilder b = new StringBuilder();
        for (final SemanticsNode s : sub) b.append(texts(s));
        return b.toString();
    }

    /** The innermost clickable node holding a text line equal to text (in its own subtree), or null. */
    static SemanticsNode clickable(final Activity activity, final String text) {
        // The last match in depth-first order wins: a clickable inside another comes after it, so
        // the inner one is kept.
        SemanticsNode found = null;
        for (final SemanticsNode node : nodes(activity)) {
            if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) continue;
            // The newline before the subtree's texts lets its first line match whole; "Back" never
            // matches "Backup".
            if (("\n" + subtreeTexts(node)).contains("\n" + text + "\n")) found = node;
        }
        return found;
    }

    /** Clicks, through its OnClick semantics action, the innermost clickable node showing text. */
    static void click(final Activity activity, final String text) {
        final SemanticsNode node = clickable(activity, text);
        assertNotNull("no clickable \"" + text + "\" in:\n" + screen(activity), node);
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
    }

    /** Types into the first text field (its SetText action). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void type(final Activity activity, final String text) {
        for (final SemanticsNode node : nodes(activity)) {
            // SetText replaces the field's whole text.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                ((Function1) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                    .invoke(new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                idle();
                return;
            }
        }
        fail("no text field in:\n" + screen(activity));
    }

    /** Moves the first slider (its SetProgress action) to value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void slide(final Activity activity, final float value) {
        for (final SemanticsNode node : nodes(activity)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
                ((Function1) node.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction()).invoke(value);
                idle();
                return;
            }
        }
        fail("no slider in:\n" + screen(activity));
    }

    /** Presses the system back button. */
    static void back(final Activity activity) {
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /**
     * Idles until the screen shows text: for content a background (IO) coroutine loads, which
     * reaches the main looper only once that thread has run. Gives up after 10 s.
     */
    static void waitFor(final Activity activity, final String text) throws InterruptedException {
        // Each turn runs 600 ms of looper time and sleeps 50 ms of real time, so the real wait is
        // about 10 s.
        for (int i = 0; i < 200; i++) {
            idle();
            // Checked before sleeping, so text already shown returns at once.
            if (screen(activity).contains(text)) return;
            Thread.sleep(50);
        }
        fail("no \"" + text + "\" in:\n" + screen(activity));
    }
}
