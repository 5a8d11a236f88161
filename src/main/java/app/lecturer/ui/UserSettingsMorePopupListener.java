/*
 * Opens the more-settings popup for the user shown on the detail screen, replacing any popup
 * already held in the static DialogHelper.popup field, and wires four of its items to listeners.
 * The remark item is visible only when the shown user is the current user.
 */
package app.lecturer.ui;

import android.view.View;

import app.ui.animation.dialog.DialogHelper;
import app.base.util.JsonUtils;
import app.classroom.ui.AddCourseToListClick;
import app.classroom.ui.AddFriendClickListener;
import app.classroom.ui.ProgressDismissClick;
import app.classroom.ui.RemarkClickListener;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;

public class UserSettingsMorePopupListener implements View.OnClickListener {
    public final UserPrivateEducationDetailActivity activity;

    public UserSettingsMorePopupListener(UserPrivateEducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Read once so that every item uses the same id; a null id throws at the intValue
        // comparison below.
        Integer targetToId = UserPrivateEducationDetailActivity.getUserId(this.activity);
        // The previous popup is dismissed first, because the static field is shared by any code
        // that uses DialogHelper and would otherwise be overwritten while still open.
        if (DialogHelper.popup != null) {
            DialogHelper.popup.dismiss();
        }
        // Inflated from the more-settings layout and anchored to the window's root view.
        DialogHelper.popup = JsonUtils.createPopup(this.activity.getWindow().getDecorView().getRootView(), this.activity, R.layout.pop_dialog_imser_setting_more);
        // Equal ids mean the viewer is looking at their own profile, and in that case the remark
        // item is shown.
        if (CommonUtils.getCurrentUserId() == targetToId.intValue()) {
            DialogHelper.popup.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark).setVisibility(View.VISIBLE);
        } else {
            DialogHelper.popup.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark).setVisibility(View.GONE);
        }
        DialogHelper.popup.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_remark, new RemarkClickListener(this.activity));
        DialogHelper.popup.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_Complain, new AddFriendClickListener(this.activity));
        // The blacklist item's listener is built from the target id alone, not from the activity.
        DialogHelper.popup.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_Drag_into_blacklist, new AddCourseToListClick(targetToId));
        DialogHelper.popup.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_cancel, new ProgressDismissClick());
    }
}
