/*
 * Sends a like for the viewed user on a single click. The JSON body holds the logged-in user's
 * token and ID plus the viewed user's ID and is posted through insertUserLike. LikeResultCallback
 * then refreshes the love state on rootView.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;
import app.net.ApiClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 点赞点击监听
 */
public class LikeClickListener extends SafeClickListener {
    public final FriendInformationActivity activity;
    public final View rootView;

    public LikeClickListener(FriendInformationActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onSingleClick(View v) {
        final String token = FriendInformationActivity.getLoginResult(activity).getUserToken();
        final Integer userId = FriendInformationActivity.getLoginResult(activity).getUserInfoEntity().getUser_id();
        final Integer friendId = FriendInformationActivity.getUserId(activity);
        // No BaseView is given to the callback.
        final LikeResultCallback callback = new LikeResultCallback(this, null);
        JSONObject param = new JSONObject();
        try {
            param.putOpt("token", token);
            param.putOpt("user_id", userId);
            param.putOpt("other_user_id", friendId);
            // org.json's putOpt does nothing when the value is null, so is_like never appears in
            // the body; any other key whose value is null is left out the same way.
            param.putOpt("is_like", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as JSON in UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        JsonUtils.request(ApiClient.getService().insertUserLike(requestBody), callback);
    }
}
