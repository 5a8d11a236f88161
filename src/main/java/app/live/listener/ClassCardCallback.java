/*
 * HTTP callback for the user's class cards in a voice class audience session. The number of cards
 * returned picks the display: one goes to showCourseCards and two go to showClassCards.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class ClassCardCallback extends HttpCallback {
    public final VoiceLiveClassAudienceCallback presenter;

    public ClassCardCallback(VoiceLiveClassAudienceCallback voiceLiveClassAudienceCallback, BaseView baseView) {
        super(baseView);
        this.presenter = voiceLiveClassAudienceCallback;
    }
    @Override
    public void onSuccess(Object response) {
        UserClassCardModel classCardModel = (UserClassCardModel) response;
        List<UserClassCardModel.UserClassCardEntity> courseCards = classCardModel.getData();
        // A null or empty list, or one with three or more cards, shows nothing. A size of 2 fails
        // this test and reaches the showClassCards branch.
        if (courseCards != null && courseCards.size() == 1) {
            VoiceLiveClassAudienceActivity.showCourseCards(presenter.activity, courseCards);
        } else if (courseCards != null && courseCards.size() == 2) {
            VoiceLiveClassAudienceActivity.showClassCards(presenter.activity, courseCards);
        }
    }
}
