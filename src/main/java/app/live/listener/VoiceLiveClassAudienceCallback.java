/*
 * HTTP callback for the audience's class order request. On success it stores the returned order id
 * as the group id; for a video class with an audition it then schedules the stop task, and
 * otherwise it shows the exit dialog. On failure the server code decides the reaction. 40012 exits
 * the room and queries class cards, 40004 offers renewal, 40006 shows the exit dialog, and any
 * other code is ignored.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.home.VideoDurationInsertVideoOrderModel;

import app.api.HttpCallback;
import app.base.util.user.UserManager;
import app.ui.BaseView;
import app.net.ApiClient;
import app.common.CommonUtils;

public class VoiceLiveClassAudienceCallback extends HttpCallback {
    public final VoiceLiveClassAudienceActivity activity;

    public VoiceLiveClassAudienceCallback(VoiceLiveClassAudienceActivity voiceLiveClassAudienceActivity, BaseView baseview) {
        super(baseview);
        this.activity = voiceLiveClassAudienceActivity;
    }

    @Override
    public void onFail(Integer code, String message) {
        switch (code) {
            case 40012:
                VoiceLiveClassAudienceActivity.exitRoom(activity);
                // The card query passes the values 1 and 10 along with the token and user id, and
                // its reply goes to ClassCardCallback with no view attached.
                ApiClient.queryClassCards(UserManager.getLoginInfo().getUserToken(), CommonUtils.getUserId(), Integer.valueOf(1), Integer.valueOf(10), new ClassCardCallback(this, null));
                break;
            case 40004: //余额不足
                ApiClient.showConfirmDialog(this.activity, "", activity.getResources().getString(R.string.balance_is_not_enough_to_go_renew), activity.getResources().getString(R.string.cancel), this.activity.getResources().getString(R.string.sure), new StudyCardRenewDialogListener(VoiceLiveClassAudienceCallback.this));
                break;
            case 40006:
                VoiceLiveClassAudienceActivity.showExitDialog(activity);

                break;
            default:
            break;

        }


    }

    @Override
    public void onSuccess(Object response) {
        VideoDurationInsertVideoOrderModel model =(VideoDurationInsertVideoOrderModel) response;
        // getData is cast to the entity type here and again below; a response of any other type
        // throws ClassCastException.
        VoiceLiveClassAudienceActivity.setGroupId(this.activity, ((VideoDurationInsertVideoOrderModel.VideoDurationInsertVideoOrderEntity) model.getData()).getId());
        VideoDurationInsertVideoOrderModel.VideoDurationInsertVideoOrderEntity entity = (VideoDurationInsertVideoOrderModel.VideoDurationInsertVideoOrderEntity) model.getData();
        // Both flags must be true. A video class without an audition, or a non-video class, falls
        // through to the exit dialog.
        if (entity.isIs_video() && entity.isIs_audition()) {
            //视频并且有试听
            VoiceLiveClassAudienceActivity.scheduleKoufeiStop(this.activity);
        } else {
            VoiceLiveClassAudienceActivity.showExitDialog(activity);
        }
    }
}
