/* Stand-in for LiteAV's log (Tencent's SDK, not served): writes to android.util.Log. */
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    public static void wrietLogMessage(int level, String tag, String message) {
        Log.println(level, tag, String.valueOf(message));
    }
}
