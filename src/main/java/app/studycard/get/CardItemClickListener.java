/*
 * Handles a tap on one package card in the study-card list and makes it the fragment's current
 * selection. The previously tapped view is re-enabled and the tapped one disabled, which is how
 * the selection is marked. The card's id, commodity type and price are then copied into the
 * fragment. The pay button, amount label and explanation are updated to match.
 */
package app.studycard.get;

import android.view.View;

import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment;
import com.pelvelin.base_lib.model.personal.ClassCardModel;

public class CardItemClickListener implements View.OnClickListener {

    public final ClassCardModel.ClassCardEntity cardEntity;
    public final StudyCardAdapter adapter;

    public CardItemClickListener(StudyCardAdapter adapter, ClassCardModel.ClassCardEntity cardEntity) {
        this.adapter = adapter;
        this.cardEntity = cardEntity;
    }

    @Override
    public void onClick(View view) {
        // currentView is shared with PriceTextWatcher, which re-enables it whenever the typed
        // quantity changes.
        View currentView = adapter.listCallback.fragment.currentView;
        if (currentView != null) {
            currentView.setEnabled(true);
        }
        view.setEnabled(false);
        adapter.listCallback.fragment.currentView = view;
        LiveClassStudyCardGetFragment.setCardId(adapter.listCallback.fragment, cardEntity.getId());
        LiveClassStudyCardGetFragment.setCommodityType(adapter.listCallback.fragment, cardEntity.getCommodity_type());
        LiveClassStudyCardGetFragment.setUnitPrice(adapter.listCallback.fragment, cardEntity.getPrice());
        // The same unit price, passed through JsonUtils.formatPrice, fills both the pay button and
        // the amount label.
        adapter.listCallback.fragment.tvGetStudyCard.setText(String.format(adapter.context.getResources().getString(R.string.lijizhifu_add_yuan), String.valueOf(JsonUtils.formatPrice(LiveClassStudyCardGetFragment.getUnitPrice(adapter.listCallback.fragment)))));
        adapter.listCallback.fragment.tvPrice.setText(String.format(adapter.context.getResources().getString(R.string.add_jiner_yuan), String.valueOf(JsonUtils.formatPrice(LiveClassStudyCardGetFragment.getUnitPrice(adapter.listCallback.fragment)))));
        LiveClassStudyCardGetFragment.bindExplain(adapter.listCallback.fragment, cardEntity);
    }
}
