/*
 * Stores the returned follow entity on the holder. It then sets the holder's attention text, when
 * that view exists, to the unfollow string if the entity reports is_follow, or to the attention
 * string otherwise.
 */
package app.course.detail2;

import com.jaltelin.qmore.R;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;

/**
 * Describe: 获取关注状态
 */
public class FollowStatusCallback extends HttpCallback {
    public final LiveCourseDetailHolder holder;

    public FollowStatusCallback(LiveCourseDetailHolder holder, BaseView baseView) {
        super(baseView);
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object entity) {
        MasterFollowIsFollowModel result = (MasterFollowIsFollowModel) entity;
        LiveCourseDetailHolder.setFollowEntity(holder, result.getData());//更新关注信息
        //更新关注按钮UI
        if (holder.studentAttentionText != null) {
            // A null entity counts as not following, so the text falls back to the attention
            // string.
            if (LiveCourseDetailHolder.getFollowEntity(holder) != null && LiveCourseDetailHolder.getFollowEntity(holder).isIs_follow()) {
                holder.studentAttentionText.setText(holder.itemView.getResources().getString(R.string.unfollow));
            } else {
                holder.studentAttentionText.setText(holder.itemView.getResources().getString(R.string.attention));
            }
        }
    }
}
