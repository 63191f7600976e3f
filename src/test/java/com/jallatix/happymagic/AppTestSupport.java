/*
 * run and await advance the main looper 16 ms at a time, with a 2 ms real sleep between steps.
 * Background threads such as backend requests make progress during the sleeps, while posted work
 * and animations follow the looper clock. startApp builds on await, and the Launcher rule builds
 * on startApp to bring a test to the main screen and tear it down afterwards.
 */
package com.jallatix.happymagic;

import static org.robolectric.Shadows.shadowOf;

import com.jallatix.happymagic.ui.main.MainActivity;
import com.jallatix.happymagic.ui.splash.SplashActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs the app the way its start does: the main looper's clock moves in frame steps while the app's threads work. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs the app for the given time, the main looper's clock in frame steps. */
    static void run(long millis) throws InterruptedException {
        // Steps until millis is covered, so run(1000) makes 63 steps: 1008 ms of looper time and
        // at least 126 ms of real time.
        for (long t = 0; t < millis; t += 16) {
            Thread.sleep(2);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Advances the main looper until the condition holds, or fails after the given real time. */
    static void await(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // The timeout is wall-clock time. The condition is checked before each step, so one that
        // already holds returns without advancing the looper.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(2);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Starts the launcher screen and waits until the SDK init has completed against the backend. */
    static SplashActivity startApp() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        // Only create, start and resume are called; unlike setup(), the activity is not made
        // visible.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        await(splash::getSdkReady, 20_000);
        return splash;
    }

    /** For one test: the backend replacement and the app started on it; both end after the test. */
    static final class Launcher extends ExternalResource {
        private BackendServer server;
        private ActivityController<MainActivity> controller;

        /** Starts the backend in this mode (the login reply's; false is the official mode), then the app up to the main screen. */
        MainActivity start(boolean reward) throws InterruptedException {
            System.setProperty("backend.reward", String.valueOf(reward));
            // A second call in the same test keeps the running server and closes the previous main
            // screen before starting again.
            if (server == null) {
                server = BackendServer.start(18080);
            }
            close();
            SplashActivity splash = startApp();
            // peek waits without consuming the intent, and getNextStartedActivity then takes it
            // for MainActivity.
            await(() -> shadowOf(splash).peekNextStartedActivity() != null, 20_000);
            controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
            run(500);
            return controller.get();
        }

        /** Closes the main screen: the event buses outlive it, and an open one would still take later events. */
        void close() {
            if (controller != null) {
                // The lifecycle is walked back in order before the controller is dropped.
                controller.pause().stop().destroy();
                controller = null;
            }
        }

        @Override
        protected void after() {
            // the backend first: requests sent while the screen closes fail at once instead of meeting a closing server
            if (server != null) {
                server.stop();
            }
            close();
            // Cleared so that the next test sets its own mode.
            System.clearProperty("backend.reward");
        }
    }
}
