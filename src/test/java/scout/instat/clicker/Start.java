/*
 * Runs the whole app once and records what its first screen shows. StandIn starts before anything
 * else and stops in a finally block, so it ends even if launching or drawing fails. The launcher
 * activity is found by asking the package manager, not by naming a class. Its decor view is then
 * measured, laid out and drawn at a fixed 720 by 1280 pixels.
 */
package scout.instat.clicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.StandIn;

/**
 * The program's start under Robolectric, its host here (README: the start command). It starts the
 * stand-in servers, launches the manifest's launcher activity through the real App, prints the
 * texts shown on screen and writes a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandIn standIn = StandIn.start();
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            // Takes the first match. With no launcher activity in the manifest the list is empty
            // and get(0) throws IndexOutOfBoundsException.
            String name = launchers.get(0).activityInfo.name;
            System.out.println("Launcher: " + name);
            // setup moves the activity through create, start and resume, so its views exist before
            // they are read.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main)
                    .setup().get();
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // Exact specs are used for both dimensions, and layout uses the same bounds, so the
            // tree has a size to draw into the 720 by 1280 bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            standIn.stop();
        }
    }

    /**
     * Walks the tree depth first and prints each visible TextView, which includes subclasses such
     * as Button.
     */
    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so its children are skipped even if
        // they are marked visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint in parentheses: an empty field with hint Login
            // prints (Login). With neither text nor hint, nothing is printed.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                System.out.println("Text: " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
