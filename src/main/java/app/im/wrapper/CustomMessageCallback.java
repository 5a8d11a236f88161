/*
 * Null-tolerant wrapper for the group custom message callback: errors and results are forwarded
 * unchanged, and a null wrapped callback turns both outcomes into no-ops, so callers may pass
 * null.
 */
package app.im.wrapper;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import java.util.List;

public final class CustomMessageCallback implements TIMValueCallBack<List<MLVBLiveRoomImpl.CustomMessage>> {

    /**
     * May be null; each forward checks it first.
     */
    public final TIMValueCallBack<List<MLVBLiveRoomImpl.CustomMessage>> callback;

    public CustomMessageCallback(TIMValueCallBack<List<MLVBLiveRoomImpl.CustomMessage>> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String desc) {
        if(callback != null){
            callback.onError(code,desc);
        }
    }

    @Override
    public void onSuccess(List<MLVBLiveRoomImpl.CustomMessage> customMessages) {
        if(callback != null){
            callback.onSuccess(customMessages);
        }
    }
}
