/*
 * Applies the like-status list for the viewed user to the profile screen. The list is stored on
 * the activity, and its first entry decides whether likeIcon shows love_is_friend or no_love. When
 * showCount is false, that entry also moves the activity's pending like count up or down and
 * writes the result to countView.
 */
package app.chat.listener;

import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.im.UserLikeModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 点赞状态回调
 */
public class LikeStatusCallback extends HttpCallback {
    public final FriendInformationActivity activity;
    public final ImageView likeIcon;
    /**
     * With showCount true, only the icon changes.
     */
    public final boolean showCount;
    public final TextView countView;

    public LikeStatusCallback(FriendInformationActivity activity, BaseView baseView, ImageView likeIcon, boolean showCount, TextView countView) {
        super(baseView);
        this.activity = activity;
        this.likeIcon = likeIcon;
        this.showCount = showCount;
        this.countView = countView;
    }

    @Override
    public void onSuccess(Object response) {
        JsonListResult result = (UserLikeModel) response;
        FriendInformationActivity.setLikeList(activity, result.getData());
        // A null or empty list changes no view, though it still replaces the stored list.
        if (FriendInformationActivity.getLikeList(activity) != null && FriendInformationActivity.getLikeList(activity).size() > 0) {
            if (FriendInformationActivity.getLikeList(activity).get(0).isIs_like()){
                if (likeIcon != null) {
                    likeIcon.setImageResource(R.mipmap.love_is_friend);
                }
                if (!showCount && countView != null) {
                    // The count text is whatever incrementPendingCount returns; the pending count
                    // itself starts from like_num in ProfileLoadCallback.
                    countView.setText(String.valueOf(FriendInformationActivity.incrementPendingCount(activity)));
                }
            }else{
                if (likeIcon != null) {
                    likeIcon.setImageResource(R.mipmap.no_love);
                }
                if (!showCount && countView != null) {
                    countView.setText(String.valueOf(FriendInformationActivity.decrementPendingCount(activity)));
                }
            }
        }
    }

}
