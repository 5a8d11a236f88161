/*
 * Builds a local SubCommentBean for a reply the server has accepted and appends it to the
 * adapter's reply list, so the new reply appears without reloading comments.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.DateUtils;

public class SubCommentCallback extends HttpCallback {

    public final ReplySubmitListener reply;
    public final String content;

    public SubCommentCallback(ReplySubmitListener reply, BaseView baseView, String content) {
        super(baseView);
        this.reply = reply;
        this.content = content;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) data;
        // The bean carries the current user's nickname and avatar as author and the replied-to
        // user's nickname and avatar as target. It also holds the submitted content and the
        // device's current time as its update time.
        CommentEntity.MapBeanX.SubCommentBean subCommentBean = new CommentEntity.MapBeanX.SubCommentBean();
        CommentEntity.MapBeanX.SubCommentBean.MapBean map = new CommentEntity.MapBeanX.SubCommentBean.MapBean();
        UserInfoEntity userInfo = new UserInfoEntity();
        userInfo.setNick_name(reply.adapter.outer.userData.getUserInfoEntity().getNick_name());
        userInfo.setAvatar(reply.adapter.outer.userData.getUserInfoEntity().getAvatar());
        map.setUserinfo(userInfo);
        UserInfoEntity replyinfo = new UserInfoEntity();
        replyinfo.setNick_name(reply.replyToUser.getNick_name());
        replyinfo.setAvatar(reply.replyToUser.getAvatar());
        map.setReplyinfo(replyinfo);
        subCommentBean.setMap(map);
        subCommentBean.setContent(content);
        subCommentBean.setUpdate_time(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        // The new reply goes at the end of the list, and notifyDataSetChanged redraws every row.
        reply.adapter.replyList.add(subCommentBean);
        reply.adapter.notifyDataSetChanged();
    }

}
