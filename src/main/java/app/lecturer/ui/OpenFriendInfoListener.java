/*
 * Opens the friend information screen for the user shown on the private-education detail page,
 * reading that user's id from the activity at click time.
 */
package app.lecturer.ui;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;

public class OpenFriendInfoListener implements View.OnClickListener {
    public final UserPrivateEducationDetailActivity activity;

    public OpenFriendInfoListener(UserPrivateEducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // intValue unboxes the Integer id, so a null id throws here.
        FriendInformationActivity.start(this.activity, UserPrivateEducationDetailActivity.getUserId(this.activity).intValue());
    }
}
