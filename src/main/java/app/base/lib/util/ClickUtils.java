package app.base.lib.util;

import android.view.View;

/**
 * Fast-click guard: a click that comes within {@link #MIN_CLICK_DELAY_TIME} of the last one let
 * through on the same view id (or, without an id, of the last one anywhere) is reported as fast,
 * and the caller drops it.
 */
public class ClickUtils {

    // 两次点击之间的间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    public static final int NO_ID = View.NO_ID;

    public static long lastClickTime;
    public static int lastClickId = NO_ID;

    public static synchronized boolean isFastClickById(int id) {
        long now = System.currentTimeMillis();
        boolean fast = (id == NO_ID || id == lastClickId) && now - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            lastClickTime = now;
            lastClickId = id;
        }
        return fast;
    }

    public static boolean isFastClick(int id) {
        return isFastClickById(id);
    }

    public static boolean isFastClick(View view) {
        return isFastClickById(view == null ? NO_ID : view.getId());
    }

    public static boolean isFastClick() {
        return isFastClickById(NO_ID);
    }

    public static boolean isFastDoubleClick(View view) {
        return isFastClick(view);
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }
}
