package app.base.util.activity;

import android.app.Activity;
import android.content.Context;

import app.base.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in the order they were created, so that code without an
 * activity at hand can reach the one on top, or finish some of them. The base screens register
 * themselves on create and leave on destroy. One instance, reached as INSTANCE, instance or
 * ActivityJumper.
 */
public class ActivityHolder {

    public static final ActivityHolder INSTANCE = new ActivityHolder();
    public static final ActivityHolder instance = INSTANCE;
    public static final ActivityHolder ActivityJumper = INSTANCE;

    public final List<Activity> activities = new ArrayList<>();

    public synchronized void register(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void unregister(Activity activity) {
        activities.remove(activity);
    }

    /** The activity on top, or null when none is open. */
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getTopActivity() {
        return getCurrentActivity();
    }

    public Activity get() {
        return getCurrentActivity();
    }

    /** The activity on top, else the application's context. */
    public Context getContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : AppContext.context;
    }

    /** Finishes every open activity of the given class. */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                finish(activity);
            }
        }
    }

    public void jump(Class<?> cls) {
        finishActivity(cls);
    }

    /** Finishes every open activity that is not of the given class. */
    public synchronized void finishAllExcept(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                finish(activity);
            }
        }
    }

    public void jumpTo(Class<?> cls) {
        finishAllExcept(cls);
    }

    public void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        unregister(activity);
    }

    public void goBack(Activity activity) {
        finish(activity);
    }

    public void jumpBack(Activity activity) {
        finish(activity);
    }

    public void exit(Activity activity) {
        finish(activity);
    }

    /** Finishes this one activity (it leaves the list when it is destroyed). */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Leaves the screen (closes it). */
    public void jump(Activity activity) {
        finish(activity);
    }
}
