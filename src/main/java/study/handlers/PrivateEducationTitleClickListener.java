/*
 * Routes a click on the private-education home screen's title bar to the activity's static
 * onTitleClicked, passing the activity and the CustomerTitle captured at construction; the clicked
 * view itself is not passed.
 */
package study.handlers;

import android.view.View;

import com.jaltelin.qmore.module.study.activity.PrivateEducationHomeActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class PrivateEducationTitleClickListener implements View.OnClickListener {

    public final PrivateEducationHomeActivity activity;
    public final CustomerTitle title;

    public PrivateEducationTitleClickListener(PrivateEducationHomeActivity activity, CustomerTitle title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        PrivateEducationHomeActivity.onTitleClicked(activity, title);
    }
}
