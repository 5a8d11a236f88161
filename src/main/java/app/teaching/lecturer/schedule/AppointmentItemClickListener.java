/*
 * Handles taps on a child view of a lecturer appointment row. The row's item is read as an
 * appointment, and its master id is compared as a string with the logged-in user's id. A match
 * starts the class; otherwise a subscription popup opens.
 */
package app.teaching.lecturer.schedule;

import android.view.View;

import app.base.ui.adapter.BaseMultiItemAdapter;
import app.common.CommonUtils;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class AppointmentItemClickListener implements BaseMultiItemAdapter.OnItemClickListener {

    public final LiveClassFragment fragment;

    public AppointmentItemClickListener(LiveClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
    }

    @Override
    public void onItemChildClick(View view, Object item, int position) {
        // The cast assumes every item is a MasterAppointmentEntity; any other type throws
        // ClassCastException.
        MasterAppointmentEntity entity = (MasterAppointmentEntity) item;
        int masterId = entity.getMaster_id();
        // 是否是当前讲师的预约课程
        if (CommonUtils.getUserIdString().equals(String.valueOf(masterId))) {
            LiveClassFragment.startClass(fragment, entity, position);
        } else {
            // 尝试订阅该门课程
            LiveClassFragment.showSubscribePopup(fragment, entity);
        }
    }
}
