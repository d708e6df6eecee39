package cn.cd.gfdz.smartconstruction.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs an Activity (ActivityMain by default) inside Robolectric, the app's host here, prints the window
 * as a view tree and writes a PNG of it. Robolectric's only public entry is its JUnit runner, so main() drives it
 * through JUnitCore. Arguments: [activity class] [png path]. Unless -Dsmartconstruction.baseUrl is given, it starts
 * the backend stand-in (stubs.backend.BackendServer) on a free port and points both base URLs at it.
 */
public class Launch {
    public static void main(String[] args) throws java.io.IOException {
        // Port 0 lets the system pick a free port; the three URLs are set before the run below
        // starts the test.
        if (System.getProperty("smartconstruction.baseUrl") == null) {
            stubs.backend.BackendServer server = stubs.backend.BackendServer.start(0);
            String url = server.url();
            System.setProperty("smartconstruction.baseUrl", url);
            System.setProperty("smartconstruction.faceUrl", url);
            System.setProperty("smartconstruction.pushUrl", server.pushUrl());
        }
        // System properties are how main's arguments reach start(), which JUnit calls with no
        // arguments.
        System.setProperty("launch.activity", args.length > 0 ? args[0] : "cn.cd.gfdz.smartconstruction.main.ui.ActivityMain");
        System.setProperty("launch.png", args.length > 1 ? args[1] : "screen.png");
        Result r = new JUnitCore().run(Request.method(Sandboxed.class, "start"));
        // Failures are printed here because JUnitCore.run collects them instead of throwing; the
        // exit code is 0 only for a passing run.
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Sandboxed {
        @Test
        public void start() throws Exception {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(System.getProperty("launch.activity"));
            try (ActivityController<? extends Activity> ac = Robolectric.buildActivity(c).setup()) {
                // Twenty rounds of a 100 ms sleep followed by draining the main looper give about
                // two seconds for background work to post its results before the window is read.
                for (int i = 0; i < 20; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                View root = ac.get().getWindow().getDecorView();
                dump(root, "");
                // Bitmap.createBitmap rejects a zero width or height, so a window that was never
                // laid out still gets a 1 × 1 image.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (OutputStream out = new FileOutputStream(System.getProperty("launch.png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("PNG written: " + System.getProperty("launch.png"));
            }
        }

        private static void dump(View v, String indent) {
            String id = "";
            try {
                // getResourceEntryName throws for ids that have no resource entry, such as ids
                // made at runtime; the catch prints the raw number instead.
                if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                id = " #" + v.getId();
            }
            String visible = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + id + text + visible);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                // Each level of the tree is indented two more spaces, so the printed depth matches
                // the nesting.
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
