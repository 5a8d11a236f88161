/*
 * Opens the payment-method window for the amount currently chosen. It first refuses a zero or
 * negative amount with a prompt to choose a package. The chosen method is then handled by a
 * StudyCardPayListener, which reaches the fragment through this listener.
 */
package app.studycard.get;

import android.view.View;

import app.base.util.ToastUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

public class StudyCardPayClickListener extends SafeClickListener {

    public final LiveClassStudyCardGetFragment fragment;

    public StudyCardPayClickListener(LiveClassStudyCardGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View view) {
        // Zero is the value PriceTextWatcher sets when the quantity field is cleared, so an empty
        // entry cannot reach payment.
        if (LiveClassStudyCardGetFragment.getUnitPrice(fragment) <= 0.0F) {
            ToastUtils.show(fragment.getActivity(), fragment.getContext().getResources().getString(R.string.please_select_seal));
            return;
        }
        String priceText = String.valueOf(LiveClassStudyCardGetFragment.getUnitPrice(fragment));
        PayUtils.popPayWindow(fragment.getContext(), priceText, new StudyCardPayListener(this));
    }
}
