/*
 * Steps the splash screen on the looper clock and polls every 100 ms for the intent it starts. It
 * then builds MainActivity from that intent and lets it run for 2 s. show captures each stop. If
 * no intent ever comes, the splash screen is captured once more before the run fails.
 */
package com.jallatix.happymagic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The program's start, hosted by Robolectric (not one of the tests): the backend replacement serves on 127.0.0.1, the
 * Application and the launcher activity come up as the launcher starts them, and the app runs until the main screen
 * shows. Each screen's visible texts are printed and a screenshot goes to target/. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Frames follow the clock that AppTestSupport.run advances in small steps, so animations take their time while
        // the app's own threads (requests to the backend) run in real time.
        ShadowChoreographer.setPaused(true);
        // Started outside the try and stopped in finally, so a failed run still frees the port.
        BackendServer server = BackendServer.start(18080);
        try {
            // setup() takes the activity through create, start, resume and becoming visible, so
            // the decor view has a size for the screenshot.
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppTestSupport.run(1_000);
            show("splash", splash);
            Intent next = null;
            // At most 600 polls of 100 ms each: 60 s on the looper clock, and at least 600 × 7 × 2
            // ms = 8.4 s of real time from the sleeps in run.
            for (int i = 0; i < 600 && next == null; i++) {
                AppTestSupport.run(100);
                // getNextStartedActivity removes the intent it returns, and the loop stops at the
                // first one.
                next = Shadows.shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) {
                show("splash-end", splash);
                throw new AssertionError("the splash screen did not move on to the main screen");
            }
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            AppTestSupport.run(2_000);
            show("main", main);
        } finally {
            server.stop();
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        // A zero width or height here would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    private static void printTexts(View view) {
        // An invisible or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
