package app.im.wrapper;

import com.tencent.imsdk.TIMCallBack;

/**
 * Wraps a join-group callback. Errors 10013 and 10007 are reported as success; other errors
 * are passed on to the wrapped callback.
 */
public final class JoinGroupCallback implements TIMCallBack {

    public final TIMCallBack callback;

    public JoinGroupCallback(TIMCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        if (code == 10013 || code == 10007) {
            // 这两个错误码按加群成功处理
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (callback != null) {
            callback.onError(code, desc);
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
