package app.base.util;

import android.util.Log;

/** Debug logging, on in debug builds (AppConfig.debug). */
public class LogUtil {
    public static boolean DEBUG = AppConfig.debug;

    public static void d(String tag, String message) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
