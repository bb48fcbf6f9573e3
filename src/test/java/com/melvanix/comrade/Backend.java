/*
 * Test helpers for the backend server and Robolectric screens: start() launches the server, post()
 * calls it over HTTP, and the rest build and inspect screens. Answers arrive off the main thread,
 * so waitFor keeps idling the main looper until a condition holds or ten seconds pass; nextIntent
 * and next rely on it. Screens opened with openClocked stay in a static list until stopClocks is
 * called.
 */
package com.melvanix.comrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Test side of the backend replacement: starts it, and idles the main looper until the app's
 * answer from it has arrived.
 */
public class Backend {

    /**
     * Polled over and over, so it may be called many times before it first returns true.
     */
    public interface Condition {
        boolean met();
    }

    public static void start() {
        BackendServer.start();
    }

    /** Posts JSON to a backend address as another app would, and returns the answer. */
    public static JSONObject post(String url, String json) {
        try {
            // body().string() reads the whole answer before it is parsed; an IO failure becomes an
            // AssertionError, so the calling test fails at once.
            return JSON.parseObject(new OkHttpClient().newCall(new Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen of a member logged in as the login screen leaves it (organisation 11). */
    public static MainActivity loggedInMain(String communistId, String name) {
        Context context = RuntimeEnvironment.getApplication();
        // These values are written before buildActivity, so they are already in place when the
        // main screen is created.
        SharedPreferencesUtils.putBoolean(context, "IS_LOGIN", true);
        SharedPreferencesUtils.putString(context, "COMMUNIST", communistId);
        SharedPreferencesUtils.putString(context, "COMMUNSIT", name);
        SharedPreferencesUtils.putString(context, "ORG_ID", "11");
        SharedPreferencesUtils.putString(context, "ORG_CHAIN_ID", "1,11");
        SharedPreferencesUtils.putString(context, "ORG_NAME", "城关社区第一党支部");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The text of the TextView `id` under a view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView `id` of a screen. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the screen `from` started last, once it has started it (some start after an answer). */
    public static <T extends Activity> T next(final Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    /** The intent of the screen `type` that `from` started last, once it has started it. */
    public static Intent nextIntent(final Activity from, Class<? extends Activity> type) {
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below takes that same intent off the queue.
        waitFor(new Condition() {
            public boolean met() {
                return Shadows.shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // A different screen fails the test instead of being skipped, so an intent left over from
        // an earlier click shows up here.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return intent;
    }

    /** Screens whose clock ticks on a Timer thread until they pause (the exam's countdown, an article's reading time). */
    private static final List<ActivityController<?>> clocked = new ArrayList<>();

    /** Opens a screen that runs a clock; stopClocks() closes it after its test, so that no tick lands in a later test. */
    public static <T extends Activity> T openClocked(Class<T> type, Intent intent) {
        // setup() runs create, start and resume. The controller is kept because only it can later
        // pause, stop and destroy the screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        clocked.add(controller);
        return controller.get();
    }

    public static void stopClocks() {
        for (ActivityController<?> controller : clocked) {
            // Runs the lifecycle in the order Android uses when a screen is left: pause, stop,
            // destroy.
            controller.pause().stop().destroy();
        }
        // Clearing the list means no screen is torn down twice and the static list does not carry
        // over to the next test.
        clocked.clear();
    }

    public static void waitFor(Condition condition) {
        // The deadline is ten seconds of wall-clock time from the first call.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass runs every task already queued on the main looper, such as callbacks
            // posted when an answer arrives, before the condition is checked.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get its answer in time");
            }
            try {
                // The short sleep gives the background thread time to deliver the answer instead
                // of spinning; checking every 20 ms keeps the loop light.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
