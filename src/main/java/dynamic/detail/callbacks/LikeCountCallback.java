/*
 * Final step of the like flow: it reads the relation query result and updates the activity's liked
 * state. A non-empty list means the like exists, so it shows the liked toast and sets liked; a
 * null or empty list means it does not. Either way it posts a like-list refresh and the activity's
 * like count.
 */
package dynamic.detail.callbacks;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.event.DynamicDetailLikeCountEvent;
import com.pelvelin.base_lib.model.event.RefreshDynamicDetailLikeListEvent;
import com.pelvelin.base_lib.model.personal.LikeInfoModel;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

// 更新点赞数量的回调接口
public class LikeCountCallback extends HttpCallback {
    public final LikeRequestCallback likeRequest;

    public LikeCountCallback(LikeRequestCallback likeRequest, BaseView baseView) {
        super(baseView);
        this.likeRequest = likeRequest;
    }

    @Override
    public void onSuccess(Object response) {
        LikeInfoModel likeInfoModel = (LikeInfoModel) response;
        List<LikeInfoModel.LikeInfoEntity> list;
        // Assigning inside the condition lets one getData call feed both the null check and the
        // size check.
        if ((list = likeInfoModel.getData()) != null && list.size() > 0) {
            ToastUtils.show(likeRequest.likeAction.activity, "点赞");
            DynamicDetailActivity.setLiked(likeRequest.likeAction.activity);
        } else {
            ToastUtils.show(likeRequest.likeAction.activity, "取消点赞");
            DynamicDetailActivity.setUnliked(likeRequest.likeAction.activity);
        }
        EventBus.getDefault().post(new RefreshDynamicDetailLikeListEvent());
        // The count is read after setLiked or setUnliked, so the event carries the value those
        // calls leave.
        EventBus.getDefault().post(new DynamicDetailLikeCountEvent(DynamicDetailActivity.getLikeCount(likeRequest.likeAction.activity)));
    }
}
