/*
 * Runs the app's start under Robolectric: it saves optional languages, builds the launcher
 * activity, and keeps following activities while each one finishes after starting another. It then
 * prints the last screen's Compose texts and renders that screen's window into a PNG. print(View)
 * walks the view tree until it reaches Compose roots, then hands their unmerged semantics tree to
 * print(SemanticsNode), which prints every text depth first.
 */
package io.github.norrezo.bonavortaro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, the host here (README: start). The application is created
 * first, then the launcher activity; the activity it starts is followed, and that screen's texts
 * are printed and its window written to target/screen.png. -Dlanguages=eo,en saves those
 * dictionary languages before the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // An absent property gives the empty default, so the saved preferences are left as they
        // are.
        final String languages = System.getProperty("languages", "");
        if (!languages.isEmpty()) {
            app.getSharedPreferences("BonaVortaro", 0).edit().putString("myLanguages", languages).commit();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Idling half a second lets posted work run, such as a launcher that forwards and
            // finishes, before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            System.out.println("== " + activity.getClass().getSimpleName());
            // The chain stops at the first activity that stays open; that activity's window is the
            // one dumped. A finishing activity that started nothing also ends the loop, because
            // the next started intent is then null.
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
        final View decor = activity.getWindow().getDecorView();
        print(decor);
        final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        final File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== window: " + png.getAbsolutePath());
    }

    private static void print(final View view) {
        // Compose roots expose their content as semantics rather than child views, so other view
        // groups are simply recursed into.
        if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void print(final SemanticsNode node) {
        final SemanticsConfiguration config = node.getConfig();
        // Nodes without text are skipped but their children are still visited; one node's text
        // list can print several lines.
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (final AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) System.out.println(text.getText());
        }
        for (final SemanticsNode child : node.getChildren()) print(child);
    }
}
