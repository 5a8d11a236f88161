/*
 * Opens the appointment private-education list screen on a single click, starting it from the held
 * fragment through the hook that SafeClickListener provides.
 */
package app.home.list;

import android.view.View;

import com.jaltelin.qmore.module.study.activity.AppointmentPrivateEducationListActivity;

import app.ui.text.SafeClickListener;

public class AppointmentPrivateClickListener extends SafeClickListener {

    public final PrivateEducationFragment fragment;

    public AppointmentPrivateClickListener(PrivateEducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        // Uses the fragment's startActivity overload that takes a class, so no extras are passed.
        fragment.startActivity(AppointmentPrivateEducationListActivity.class);
    }

}
