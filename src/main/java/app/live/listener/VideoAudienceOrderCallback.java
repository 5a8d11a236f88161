/*
 * Handles the reply to a video-class order request for an audience member. A failure code picks
 * the next step: a renew prompt, the live card dialog, or an error handler followed by a class
 * card query. On success the order id is stored as pending, and the timer starts only for a video
 * audition.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.home.VideoDurationInsertVideoOrderModel;

import app.api.HttpCallback;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.BaseView;

public class VideoAudienceOrderCallback extends HttpCallback<VideoDurationInsertVideoOrderModel> {

    public final VideoLiveClassAudienceActivity activity;

    public VideoAudienceOrderCallback(VideoLiveClassAudienceActivity activity, BaseView mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onFail(Integer code, String msg) {
        // The Integer code is unboxed here; any code other than the three below is ignored.
        int errorCode = code;
        if (errorCode == 40004) {
            // For 40004 a confirm dialog opens, and its OK is handled by RenewDialogListener.
            ApiClient.showConfirmDialog(activity, "", activity.getResources().getString(R.string.balance_is_not_enough_to_go_renew),
                    activity.getResources().getString(R.string.cancel), activity.getResources().getString(R.string.sure),
                    new RenewDialogListener(this));
        } else if (errorCode == 40006) {
            VideoLiveClassAudienceActivity.showLiveCardDialog(activity);
        } else if (errorCode == 40012) {
            VideoLiveClassAudienceActivity.handleOrderError(activity);
            // The card query result goes to ClassCardCallback3, with this callback as its owner.
            ApiClient.queryClassCards(UserManager.getLoginResult().getUserToken(), CommonUtils.getUserId(), Integer.valueOf(1),
                    Integer.valueOf(10), new ClassCardCallback3(this, null));
        }
    }

    @Override
    public void onSuccess(VideoDurationInsertVideoOrderModel model) {
        VideoDurationInsertVideoOrderModel.VideoDurationInsertVideoOrderEntity data = model.getData();

        // The order id is stored before branching, so it is set both when the timer starts and
        // when the card dialog appears.
        VideoLiveClassAudienceActivity.setPendingId(activity, data.getId());

        // Both flags must be true for startKoufeiTimer to run; for example, a video order that is
        // not an audition shows the live card dialog instead.
        if (data.isIs_video() && data.isIs_audition()) {
            VideoLiveClassAudienceActivity.startKoufeiTimer(activity);
        } else {

            VideoLiveClassAudienceActivity.showLiveCardDialog(activity);
        }
    }

}
