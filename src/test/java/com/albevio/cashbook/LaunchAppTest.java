/*
 * Finds the launcher activity by resolving a MAIN/LAUNCHER intent for the app's package rather
 * than naming a class. It then builds the activity that the launcher screen starts, made visible
 * so its views get a size. The visible view tree is walked for its texts, and the test checks that
 * the default book's name and a zero amount are on screen. The toolbar's menu icon then opens the
 * drawer, whose texts are checked. When the screenshot property is set, each state is printed and
 * drawn to a PNG.
 */
package com.albevio.cashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (J1): opens the manifest's launcher activity as a user does and goes on to the main
 * screen. With -Dlaunch.screenshot=FILE (and -Drobolectric.graphicsMode=NATIVE, so that views
 * draw) it also prints the screen's texts and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAppTest {

    @Test
    public void launcherOpensMainScreenWithDefaultBook() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Restricting the intent to the app's package keeps other packages' launcher activities
        // out of the match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Daily Book"));
        // "0.00" is the total shown while no entry exists.
        assertTrue(texts.toString(), texts.contains("0.00"));

        // Without the property no file is written and nothing is printed.
        String screenshot = System.getProperty("launch.screenshot");
        if (screenshot != null) {
            show(main, "Screen of " + main.getClass().getSimpleName(), texts, screenshot);
        }

        // The toolbar's menu icon opens the drawer with its items.
        main.findViewById(R.id.ivMenu).performClick();
        // Lets main-looper work that the click delayed run before the drawer's rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> drawer = new ArrayList<>();
        collectTexts(main.findViewById(R.id.recyclerDrawer), drawer);
        assertTrue(drawer.toString(), drawer.contains(main.getString(R.string.calendar)));
        if (screenshot != null) {
            // The drawer image path comes from replacing ".png"; a path without it gives the same
            // name, so the drawer image overwrites the first.
            show(main, "Drawer", drawer, screenshot.replace(".png", "-drawer.png"));
        }
        assertEquals("com.albevio.cashbook.activity.MainActivity", main.getClass().getName());
    }

    /**
     * Draws the decor view at its current size into an ARGB_8888 bitmap; createBitmap throws for a
     * zero width or height, which is why the activity is made visible.
     */
    private static void show(Activity activity, String title, List<String> texts, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println(title + ": " + String.join(" | ", texts));
        System.out.println("Screenshot: " + png);
    }

    /**
     * Depth-first: an INVISIBLE or GONE view hides its whole subtree, and any TextView subclass
     * with non-empty text is added in tree order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
