/*
 * Opens the card-getting screen when a card row's buy button is tapped, passing the card's type
 * under the key live_card_type through the adapter's fragment.
 */
package app.studycard.get;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.studycard.LiveClassStudyCardGetActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;

/**
 * 购买Bt点击监听事件<br/>
 */
public class BuyCardClickListener implements View.OnClickListener{

    public final StudyCardAdapter2 adapter;
    public final UserClassCardModel.UserClassCardEntity card;

    public BuyCardClickListener(StudyCardAdapter2 adapter, UserClassCardModel.UserClassCardEntity card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        // Request code 100 is the one StudyCardListFragment.onActivityResult checks to refresh the
        // list after this screen returns.
        adapter.fragment.startActivityForResult(LiveClassStudyCardGetActivity.class,new ExtraEntity("live_card_type",card.getType()),100);
    }
}
