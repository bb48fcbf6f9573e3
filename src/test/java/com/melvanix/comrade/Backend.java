package com.melvanix.comrade;

import android.os.Looper;

import org.robolectric.Shadows;

import backend.BackendServer;

/**
 * Test side of the backend replacement: starts it, and idles the main looper until the app's
 * answer from it has arrived.
 */
public class Backend {

    public interface Condition {
        boolean met();
    }

    public static void start() {
        BackendServer.start();
    }

    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get its answer in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
