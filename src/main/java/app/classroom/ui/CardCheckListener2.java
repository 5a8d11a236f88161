/*
 * Has the same body as CardCheckListener. It unchecks the dialog's last recorded card icon, checks
 * this image, and stores the clicked FrameLayout's first child as the dialog's timeCardIcon.
 */
package app.classroom.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaltelin.qmore.R;

public class CardCheckListener2 implements View.OnClickListener {

    public final SelectStudyCardDialog dialog;
    public final ImageView checkedImage;

    public CardCheckListener2(SelectStudyCardDialog dialog, ImageView checkedImage) {
        this.dialog = dialog;
        this.checkedImage = checkedImage;
    }

    @Override
    public void onClick(View v) {
        if (dialog.timeCardIcon != null) {
            dialog.timeCardIcon.setImageResource(R.mipmap.select_card_uncheck_status);
        }
        checkedImage.setImageResource(R.mipmap.select_card_check_status);
        // Both casts require a FrameLayout whose first child is an ImageView, or they throw
        // ClassCastException.
        FrameLayout layout = (FrameLayout) v;
        if (layout.getChildCount() > 0) {
            dialog.timeCardIcon = (ImageView) layout.getChildAt(0);
        }
    }

}
