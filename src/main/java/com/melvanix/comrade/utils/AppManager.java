/*
 * Tracks open activities in one shared stack: addActivity records each activity once, and the two
 * killActivity forms take entries off and finish them. Both kill methods skip finish() for an
 * activity that is already finishing, so neither asks a screen to finish twice.
 */
package com.melvanix.comrade.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Keeps the stack of open activities so a screen can be closed from anywhere, by instance or by
 * class.
 */
public class AppManager {

    private static AppManager instance;

    /**
     * Activities in the order they were added; the newest is on top.
     */
    private Stack<Activity> activityStack = new Stack<Activity>();

    private AppManager() {
    }

    /**
     * Lazily creates the one shared manager. Used from the main thread only.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // contains compares with equals, so the same activity added twice is kept once; null is
        // ignored.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 结束指定的Activity
     * The activity is taken off the stack and finished, also when it was never added.
     */
    public void killActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     * Every tracked instance of the class is finished and taken off the stack.
     */
    public void killActivity(Class<?> cls) {
        // An iterator is used so entries can be removed during the walk; removing through the
        // stack itself inside this loop would throw ConcurrentModificationException.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Comparing the classes with equals matches only that exact class, not its subclasses.
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            } else if (activity.isFinishing()) {
                // Screens closed by finish() alone are dropped here so the stack does not keep them.
                iterator.remove();
            }
        }
    }
}
