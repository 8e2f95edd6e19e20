/*
 * Keeps a single shared registry: addActivity and removeActivity maintain a strong list of live
 * activities, and setCurrentActivity records the last resumed one separately.
 */
package com.selsatix.app.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive and the one that was resumed last.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Held weakly, so a current activity that is never removed can still be collected, and
     * getCurrentActivity then returns null.
     */
    private WeakReference<Activity> currentActivity;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        // Compared by identity, so the current activity is cleared only when it is the one being
        // removed.
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
