/*
 * Opens an input dialog over FirstEnterClassDialog2, titled with the Enter_Koi_code string and
 * placed on the dialog's dialog_first_enter_class_rl view. The entered text goes to
 * InsertInfoSubmitListener, which is given this listener and so can reach the dialog.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;

import app.ui.text.SafeClickListener;
import app.base.util.JsonUtils;

public class EnterKoiCodeClickListener extends SafeClickListener {
    public final FirstEnterClassDialog2 dialog;

    public EnterKoiCodeClickListener(FirstEnterClassDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        JsonUtils.showInputDialog(dialog.activity
                ,dialog.activity.getResources().getString(R.string.Enter_Koi_code)
                , dialog.findViewById(R.id.dialog_first_enter_class_rl)
                ,new InsertInfoSubmitListener(this));
    }
}
