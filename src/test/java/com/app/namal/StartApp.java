/*
 * Walks the app's screens the way a user launch would and saves a picture of each one. main runs
 * the single Robolectric test method through JUnitCore and turns its outcome into the process exit
 * code. The test resolves the launcher activity, then loops: it builds an activity from the
 * current intent, lets the main looper settle, waits for preview images, renders the decor view to
 * a PNG, and takes the next intent that the activity or the application started. The loop ends
 * after five screens or when no intent was started.
 */
package com.app.namal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does, under Robolectric: the manifest's launcher activity, then each
 * activity it starts, writing a PNG of each screen to target/screens/.
 * Run: mvn -B -q exec:java -Dexec.mainClass=com.app.namal.StartApp -Dexec.classpathScope=test
 */
public final class StartApp {

    public static void main(String[] args) {
        // Set before the run starts, so the Robolectric runner sees it when it creates its
        // environment.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Request.method limits the run to the single start method of Start.
        Result result = new JUnitCore().run(Request.method(Start.class, "start"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exit status 0 only when the test passed; failure traces have already gone to stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * At xxhdpi (3x density), the 360dp by 640dp qualifiers give a 1080 by 1920 pixel screen,
     * which matches the bitmap size used in write. NATIVE graphics makes draw produce real pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public static class Start {

        @Test
        public void start() throws Exception {
            // Restricting the query to the app's own package keeps launcher activities of other
            // packages out of the result.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launch, 0);
            // The first match is taken when several activities qualify; an empty result throws
            // here and fails the run. setClassName changes and reuses the launch intent itself.
            Intent next = launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
            File dir = new File("target/screens");
            dir.mkdirs();
            // screen counts from 1 and is used in the file name, so at most five PNGs are written.
            for (int screen = 1; next != null && screen <= 5; screen++) {
                // asSubclass throws ClassCastException if a started component is not an Activity,
                // which ends the walk with a failure.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                // Advances the looper's clock by 10 seconds, so posted and delayed tasks due in
                // that window run before drawing.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                waitForPreviews(activity.getWindow().getDecorView());
                // For example, screen 1 showing a class named X is saved as 1-X.png.
                File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
                write(activity.getWindow().getDecorView(), png);
                System.out.println("screen " + screen + ": " + type.getName() + " -> " + png);
                // getNextStartedActivity removes the intent it returns, so each started activity
                // is visited once.
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    // Activities started through the application context are recorded on the
                    // application's shadow rather than the activity's, so that shadow is checked
                    // second.
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
        }

        /**
         * Glide loads the home screen's preview images on its own threads and sets them through the
         * main looper: idle it until every preview card shows its image, for at most 10 seconds.
         */
        private static void waitForPreviews(View root) throws InterruptedException {
            // Real time is used because the images arrive from other threads. The loop sleeps 20
            // ms between idles and returns silently on timeout, even if some previews are still
            // empty.
            for (long end = System.currentTimeMillis() + 10000; !previewsSet(root) && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        /**
         * Depth-first check that returns false at the first placeholder without a drawable. A tree
         * with no such view yields true at once.
         */
        private static boolean previewsSet(View view) {
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    if (!previewsSet(((ViewGroup) view).getChildAt(i))) {
                        return false;
                    }
                }
            }
            // Any view with this id is cast to ImageView, so a different view type under that id
            // throws ClassCastException.
            return view.getId() != R.id.ivPreviewPlaceholder || ((ImageView) view).getDrawable() != null;
        }

        private static void write(View root, File png) throws Exception {
            // Exact measure specs force the decor view to the full bitmap size, whatever layout
            // state the activity left.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect. Try-with-resources
                // closes the file even when compress fails.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
