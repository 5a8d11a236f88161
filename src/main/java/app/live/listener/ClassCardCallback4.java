/*
 * Receives the class-card query started by ClassCardClickListener. It chooses which dialog the
 * video classroom activity shows from how many cards came back.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 查询用户课程卡结果回调，按课程卡数量显示对应弹窗
 */
public class ClassCardCallback4 extends HttpCallback {
    public final ClassCardClickListener owner;

    public ClassCardCallback4(ClassCardClickListener owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object model) {
        List<UserClassCardModel.UserClassCardEntity> list = ((UserClassCardModel) model).getData();
        // Exactly one card calls showStudentCards and exactly two call showClassCardsFor. A null
        // list, an empty list or three or more cards all go to the no-card dialog; for example, a
        // list of 3 ends there.
        if (list != null && list.size() == 1) {
            VideoLiveClassAudienceActivity.showStudentCards(owner.dialogHost.activity, list);
        } else if (list != null && list.size() == 2) {
            VideoLiveClassAudienceActivity.showClassCardsFor(owner.dialogHost.activity, list);
        } else {
            VideoLiveClassAudienceActivity.showNoCardDialog(owner.dialogHost.activity);
        }
    }
}
