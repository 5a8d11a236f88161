/*
 * After the audience member's insert request succeeds, it asks the voice class audience activity
 * to reload the room member list; failures go to the HttpCallback base unchanged.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AudienceInsertInfoCallback extends HttpCallback<InsertInfoResultModel> {

    public final VoiceLiveClassAudienceActivity activity;
    
    public AudienceInsertInfoCallback(VoiceLiveClassAudienceActivity activity, BaseView mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        VoiceLiveClassAudienceActivity.loadRoomMembers(activity);
    }
}
