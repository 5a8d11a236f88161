/*
 * Opens the language picker from the private-education appointment list in multi-select mode, with
 * request code 100 for the result.
 */
package study.handlers;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.jaltelin.qmore.module.study.activity.AppointmentPrivateEducationListActivity;

public class AppointmentLanguageClickListener extends SafeClickListener {

    public final AppointmentPrivateEducationListActivity activity;

    public AppointmentLanguageClickListener(AppointmentPrivateEducationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // The static flag is set before the launch, so it is already true when the picker starts.
        LanguageActivity.isMultiSelect = true;
        activity.startActivityForResult(LanguageActivity.class, 100);
    }
}
