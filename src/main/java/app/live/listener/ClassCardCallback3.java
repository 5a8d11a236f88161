/*
 * Receives the user's class card list for the audience screen reached through parent. It hands the
 * cards to VideoLiveClassAudienceActivity, choosing the handler by how many cards came back.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import java.util.List;

public class ClassCardCallback3 extends HttpCallback<UserClassCardModel> {
    public final VideoAudienceOrderCallback parent;

    public ClassCardCallback3(VideoAudienceOrderCallback parent, BaseView baseView) {
        super(baseView);
        this.parent = parent;
    }

    @Override
    public void onSuccess(UserClassCardModel scheduledModel) {
        List<UserClassCardModel.UserClassCardEntity> userClassCardEntities
                = scheduledModel.getData();
        // Only lists of exactly one or two cards are acted on. A null list, an empty list, or
        // three or more cards fall through both branches, and nothing happens.
        if (userClassCardEntities != null && userClassCardEntities.size() == 1) {
            VideoLiveClassAudienceActivity.handleSingleCard(parent.activity, userClassCardEntities);
        } else if (userClassCardEntities != null && userClassCardEntities.size() == 2) {
            VideoLiveClassAudienceActivity.handleTwoCards(parent.activity, userClassCardEntities);
        }
    }
}
