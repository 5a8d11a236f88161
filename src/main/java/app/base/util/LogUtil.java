package app.base.util;

import android.util.Log;

/** Debug logging, on in debug builds (AppConfig.DEBUG). */
public class LogUtil {
    public static boolean DEBUG = AppConfig.DEBUG;

    public static void d(String tag, String message) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
