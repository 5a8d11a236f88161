/*
 * Maps the dialog's checked card icon to a card type and sends it, with the user id, to
 * ApiClient.modifyCardType. It closes the dialog without waiting for the reply, and
 * ModifySuccessCallback toasts on success.
 */
package app.classroom.ui;

import android.view.View;

import app.common.CommonUtils;
import app.net.ApiClient;
import com.jaltelin.qmore.R;

public class CardTypeClickListener implements View.OnClickListener {

    public final SelectStudyCardDialog dialog;

    public CardTypeClickListener(SelectStudyCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String cardType = null;
        // timeCardIcon must already be set by a card click, or this throws NullPointerException.
        // An id matching neither icon sends a null type.
        if (dialog.timeCardIcon.getId() == R.id.dialig_select_study_card_iv_timecard) {
            cardType = "minute";
        } else if (dialog.timeCardIcon.getId() == R.id.dialig_select_study_card_iv_secondarycard) {
            cardType = "curriculum";
        }
        ApiClient.modifyCardType(CommonUtils.getUserId(), cardType, new ModifySuccessCallback(this, null));
        dialog.dismiss();
    }

}
