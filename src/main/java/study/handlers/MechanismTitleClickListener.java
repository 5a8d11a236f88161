/*
 * Routes a click on the mechanism list screen's title bar to the activity's static toggleViewMode,
 * handing over the activity and the CustomerTitle captured at construction.
 */
package study.handlers;

import android.view.View;

import com.jaltelin.qmore.module.study.activity.MechanismListActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class MechanismTitleClickListener implements View.OnClickListener {

    public final MechanismListActivity activity;
    public final CustomerTitle title;

    public MechanismTitleClickListener(MechanismListActivity activity, CustomerTitle title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        MechanismListActivity.toggleViewMode(activity, title);
    }
}
