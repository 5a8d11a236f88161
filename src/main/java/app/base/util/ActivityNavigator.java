/*
 * Starts the activity for a given class with an explicit Intent built from the calling Activity.
 */
package app.base.util;

import android.app.Activity;
import android.content.Intent;

public class ActivityNavigator {
    static {
        ActivityNavigator.class.getSimpleName();
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }
}
