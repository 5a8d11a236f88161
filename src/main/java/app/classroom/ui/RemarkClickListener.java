package app.classroom.ui;

import android.content.Context;
import android.view.View;

import app.ui.animation.dialog.DialogHelper;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;

/**
 * The "remark" entry of a profile's more-popup: closes the popup and asks for the remark, which
 * RemarkDialogListener stores in the IM profile.
 */
public final class RemarkClickListener extends SafeClickListener {
    public final Context context;

    public RemarkClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSingleClick(View v) {
        DialogHelper.popup.dismiss();
        String remark = context.getResources().getString(R.string.profile_remark);
        DialogHelper.showInputDialog(context, remark, remark, new RemarkDialogListener());
    }
}
