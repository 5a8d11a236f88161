/*
 * Throttled click handler for a SelectedOpenClassesAdapter card. A click that passes the throttle
 * opens LiveCourseDetailActivity2, passing the id of the captured MasterAppointmentEntity.
 */
package app.master.adapter;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

@SuppressWarnings("unchecked")
public class OpenClassClickListener extends ThrottledClickListener {
    public final SelectedOpenClassesAdapter adapter;
    public final MasterAppointmentEntity entity;

    public OpenClassClickListener(SelectedOpenClassesAdapter adapter, MasterAppointmentEntity entity) {
        super();
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        /*公开课详情 */
        BaseActivity baseActivity = (BaseActivity) this.adapter.context;

        // The cast above requires the adapter to be built with a BaseActivity context.
        baseActivity.startActivity(LiveCourseDetailActivity2.class, new ExtraEntity("", entity.getId()));
    }
}
