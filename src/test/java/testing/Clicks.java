package testing;

import android.view.View;

import app.base.lib.util.ClickUtils;

/** A test's click: the app's fast-click guard drops a second click within a second, as a user's. */
public final class Clicks {

    private Clicks() {
    }

    /** Clicks the view as a user would after a pause: the fast-click guard is cleared first. */
    public static boolean click(View view) {
        ClickUtils.lastClickTime = 0;
        return view.performClick();
    }
}
