/*
 * Opens the lecturer detail screen for the user shown on the private-education detail page,
 * passing the id read from the activity when the click happens.
 */
package app.lecturer.ui;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

public class OpenLecturerDetailListener implements View.OnClickListener {
    public final UserPrivateEducationDetailActivity activity;

    public OpenLecturerDetailListener(UserPrivateEducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The boxed Integer id goes under the key KET_CONTACTITEM, which the lecturer screen has
        // to read with that exact spelling.
        this.activity.startActivity(UserLiveClassLecturerDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", UserPrivateEducationDetailActivity.getUserId(this.activity)));
    }
}
