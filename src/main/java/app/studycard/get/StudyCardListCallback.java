/*
 * Handles the reply listing study cards for the fragment's type. It picks out the single-product
 * card, shows that card's per-unit price and explanation, and removes it from the list so only
 * packages remain. The remaining cards go to a new StudyCardAdapter on the package RecyclerView.
 * The stored single-product card is what PriceTextWatcher later uses to price typed quantities.
 */
package app.studycard.get;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment;
import com.pelvelin.base_lib.model.personal.ClassCardModel;

import java.util.List;

public class StudyCardListCallback extends HttpCallback {

    public final LiveClassStudyCardGetFragment fragment;

    public StudyCardListCallback(LiveClassStudyCardGetFragment fragment, BaseView mView) {
        super(mView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object model) {
        ClassCardModel cardModel = (ClassCardModel) model;
        List<ClassCardModel.ClassCardEntity> list = cardModel.getData();
        if (list != null) {
            // The pick is stored on the fragment even when it is null, which replaces any card
            // from an earlier load.
            LiveClassStudyCardGetFragment.setSingleProductCard(fragment, LiveClassStudyCardGetFragment.pickSingleProductCard(fragment, list));
            if (LiveClassStudyCardGetFragment.getSingleProductCard(fragment) != null) {
                if ("minute".equals(fragment.getType())) {
                    fragment.tvUnit.setText(fragment.getContext().getResources().getString(R.string.minute));
                    // The per-minute price is the card price divided by its minute count. For
                    // example, 120 for 60 minutes gives 2.
                    fragment.tvSingleProductPrice.setText(String.format(
                            fragment.getContext().getResources().getString(R.string.add_yuan_single_minute),
                            String.valueOf(LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getPrice() / LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getMinute_num())));
                } else {
                    fragment.tvUnit.setText(fragment.getContext().getResources().getString(R.string.Lessons));
                    // The per-lesson price is the card price divided by its lesson count, in the
                    // same way as the minute case.
                    fragment.tvSingleProductPrice.setText(String.format(fragment.getContext().getResources().getString(R.string.add_yuan_single_jie), String.valueOf(LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getPrice() / LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getCurriculum_num())));
                }
                // Removing the card here keeps the single-product card out of the package list
                // built below.
                list.remove(LiveClassStudyCardGetFragment.getSingleProductCard(fragment));
                LiveClassStudyCardGetFragment.bindExplain(fragment, LiveClassStudyCardGetFragment.getSingleProductCard(fragment));
            }
        }
        StudyCardAdapter adapter = new StudyCardAdapter(
                this, R.layout.item_live_class_minute_card_seal, fragment.getContext(), list);
        fragment.rvMeal.setAdapter(adapter);
    }
}
