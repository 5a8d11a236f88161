/*
 * Recomputes the payable amount while the user types a quantity for the single-product card. The
 * price scales with the typed count measured against the card's own minute or lesson count. The
 * card id and commodity type also switch to that card, so a later payment uses the typed quantity
 * instead of a package tapped in the list.
 */
package app.studycard.get;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment;

public class PriceTextWatcher implements TextWatcher {

    public final LiveClassStudyCardGetFragment fragment;

    public PriceTextWatcher(LiveClassStudyCardGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Pricing needs a single-product card found by StudyCardListCallback. When there is no
        // such card, or the field is empty, the price drops to zero, and the pay button rejects a
        // zero price.
        if (!TextUtils.isEmpty(charSequence) && LiveClassStudyCardGetFragment.getSingleProductCard(fragment) != null) {
            if ("minute".equals(fragment.getType())) {
                // The price is pro-rated as card price times typed count divided by the card's
                // minute count. For example, a price of 30 for 60 minutes with 90 typed gives 30 *
                // 90 / 60 = 45. Long.valueOf expects whole-number text.
                LiveClassStudyCardGetFragment.setUnitPrice(fragment, LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getPrice() * Long.valueOf(charSequence.toString()) / LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getMinute_num());
            } else {
                LiveClassStudyCardGetFragment.setUnitPrice(fragment, LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getPrice() * Long.valueOf(charSequence.toString()) / LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getCurriculum_num());
            }
            LiveClassStudyCardGetFragment.setCardId(fragment, LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getId());
            LiveClassStudyCardGetFragment.setCommodityType(fragment, LiveClassStudyCardGetFragment.getSingleProductCard(fragment).getCommodity_type());
        } else {
            LiveClassStudyCardGetFragment.setUnitPrice(fragment, 0.0F);
        }
        fragment.tvGetStudyCard.setText(String.format(fragment.getActivity().getResources().getString(R.string.lijizhifu_add_yuan), String.valueOf(LiveClassStudyCardGetFragment.getUnitPrice(fragment))));
        fragment.tvPrice.setText(String.format(fragment.getActivity().getResources().getString(R.string.add_jiner_yuan), String.valueOf(LiveClassStudyCardGetFragment.getUnitPrice(fragment))));
        // Any package view disabled by CardItemClickListener is enabled again, so the list stops
        // showing a selection once a typed quantity takes over.
        if (fragment.currentView != null) {
            fragment.currentView.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
