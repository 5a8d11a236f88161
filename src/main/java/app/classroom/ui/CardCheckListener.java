/*
 * Makes the card icons of a SelectStudyCardDialog act like radio buttons. A click unchecks the
 * icon the dialog last recorded and checks this listener's image. It then records the clicked
 * layout's first child as the dialog's timeCardIcon, which CardTypeClickListener reads.
 */
package app.classroom.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaltelin.qmore.R;

public class CardCheckListener implements View.OnClickListener{

    public final SelectStudyCardDialog dialog;
    public final ImageView checkedImage;

    public CardCheckListener(SelectStudyCardDialog dialog, ImageView checkedImage) {
        this.dialog = dialog;
        this.checkedImage = checkedImage;
    }

    @Override
    public void onClick(View v) {
        if (dialog.timeCardIcon != null) {
            dialog.timeCardIcon.setImageResource(R.mipmap.select_card_uncheck_status);
        }
        checkedImage.setImageResource(R.mipmap.select_card_check_status);
        // The clicked view must be a FrameLayout whose first child is an ImageView, or these casts
        // throw ClassCastException.
        FrameLayout layout = (FrameLayout) v;
        if (layout.getChildCount() > 0) {
            dialog.timeCardIcon = (ImageView) layout.getChildAt(0);
        }
    }

}
