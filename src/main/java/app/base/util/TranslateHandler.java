/*
 * Delivers translation outcomes to the ChainTranslator's current listener. Code 100 passes the
 * text to onSuccess, and code 101 splits "code:message" and passes both parts to onError. Nothing
 * is delivered when the listener is null.
 */
package app.base.util;

import android.os.Handler;
import android.os.Message;

public class TranslateHandler extends Handler {
    public final ChainTranslator translator;

    public TranslateHandler(ChainTranslator translator) {
        this.translator = translator;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 100: obj is the translated text; 101: obj is "code:message"
        if (msg.what == 100) {
            String resultStr = (String) msg.obj;
            ChainTranslator.ResultListener listener = translator.listener;
            if (listener != null) {
                listener.onSuccess(resultStr);
            }
        } else if (msg.what == 101) {
            String errorStr = (String) msg.obj;
            // Example: "12:timeout" gives code 12 and message "timeout". Only the segment after
            // the first colon becomes the message, and a non-numeric code makes Integer.valueOf
            // throw NumberFormatException.
            String[] errors = errorStr.split(":");
            int errorCode = Integer.valueOf(errors[0]);
            String errorMessage = errors[1];
            ChainTranslator.ResultListener listener = translator.listener;
            if (listener != null) {
                listener.onError(errorCode, errorMessage);
            }
        }
    }
}
