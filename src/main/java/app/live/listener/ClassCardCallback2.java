/*
 * Handles the reply to the class-card query started by StudyCardRequestClickListener. The size of
 * the returned card list picks whether the audience activity shows course cards or class cards, or
 * whether the user gets a toast and is sent to the card-purchase screen.
 */
package app.live.listener;

import app.common.CommonUtils;
import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.jaltelin.qmore.module.me.activity.studycard.LiveClassStudyCardGetActivity;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import java.util.List;

public class ClassCardCallback2 extends HttpCallback {
    public final StudyCardRequestClickListener listener;

    public ClassCardCallback2(StudyCardRequestClickListener listener, BaseView baseView) {
        super(baseView);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {

        UserClassCardModel userClassCardModel = (UserClassCardModel) response;
        List<UserClassCardModel.UserClassCardEntity> card = userClassCardModel.getData();
        // Exactly one card goes to showCourseCards and exactly two to showClassCards; a null list,
        // an empty list or three or more cards all fall to the else branch, e.g. a reply with 3
        // cards sends the user to buy one.
        if (card != null && card.size() == 1){
            VoiceLiveClassAudienceActivity.showCourseCards(listener.owner.activity, card);
        }else if (card != null && card.size() == 2){
            VoiceLiveClassAudienceActivity.showClassCards(listener.owner.activity, card);
        }else{
            CommonUtils.showToast(this.listener.owner.activity, R.string.no_live_card_goto_buy, this.listener.owner.activity);
            listener.owner.activity.startActivity(LiveClassStudyCardGetActivity.class);
        }

    }

}
