/*
 * Hands the translated text carried by message code 100 to the callback stored in
 * TranslateHelper.callback; messages with any other code are ignored.
 */
package app.base.util;

import android.os.Handler;
import android.os.Message;

public final class SuccessHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        // 100: obj is the translated text
        if (msg.what == 100) {
            String resultStr = (String) msg.obj;
            // The static field is read at delivery time, so it holds whichever callback the latest
            // translate call stored.
            TranslateHelper.TranslateCallback callback = TranslateHelper.callback;
            if (callback != null) {
                callback.onSuccess(resultStr);
            }
        }
    }
}
