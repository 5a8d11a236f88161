/*
 * On a tap, asks the user to confirm deleting the company experience shown in
 * EditCompanyExperienceActivity; the request itself is sent only from the confirm listener.
 */
package app.editinfo.experience;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.editinfo.EditCompanyExperienceActivity;
import app.ui.animation.dialog.DialogHelper;
import app.ui.text.SafeClickListener;

public class CompanyExperienceDeleteClickListener extends SafeClickListener {
    public final EditCompanyExperienceActivity activity;

    public CompanyExperienceDeleteClickListener(EditCompanyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The message and button labels come from string resources; each tap makes a new
        // CompanyExperienceDeleteConfirmListener holding this listener, so the later callback can
        // reach the activity.
        DialogHelper.showConfirmDialog(activity, "", activity.getResources().getString(R.string.Confirm_Delete), activity.getResources().getString(R.string.cancel), activity.getResources().getString(R.string.sure), new CompanyExperienceDeleteConfirmListener(this));
    }
}
