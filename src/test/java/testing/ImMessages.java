package testing;

import android.os.Looper;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What a user holds of a one-to-one conversation in the IM stand-in. */
public final class ImMessages {

    private ImMessages() {
    }

    /** The newest messages of {@code owner}'s conversation with {@code peer}; IM stays signed in as the owner. */
    public static List<TIMMessage> of(String owner, String peer) {
        TIMManager.getInstance().login(owner, "", null);
        List<TIMMessage> messages = new ArrayList<>();
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getMessage(20, null,
                new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> received) {
                        messages.addAll(received);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return messages;
    }
}
