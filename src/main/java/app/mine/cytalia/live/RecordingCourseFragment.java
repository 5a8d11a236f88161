/*
 * One-column list of the user's recorded courses, fetched page by page from ApiClient.getMyRecords
 * with the fixed type "recording". Refresh results arrive through RecordingRefreshCallback, which
 * also installs the row click listener. Tapping a row opens RecordingCoursePlayerActivity for a
 * result, and when request code 100 returns, the list refreshes.
 */
package app.mine.cytalia.live;

import android.content.Intent;

import app.teaching.appointment.RecordingCourseAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.RecordingCoursePlayerActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

import app.net.ApiClient;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

public class RecordingCourseFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new RecordingCourseAdapter(R.layout.item_recording_course, getContext());
    }

    @Override
    public void doRefresh() {
        // Both callbacks get a null BaseView, unlike the other fragments, which pass themselves.
        ApiClient.getMyRecords(CommonUtils.getUserIdString(), "recording", getCurrentPage(), getPageSize(), new RecordingRefreshCallback(this, null));
    }

    @Override
    public void doLoadMore() {
        ApiClient.getMyRecords(CommonUtils.getUserIdString(), "recording", getCurrentPage(), getPageSize(), new RecordingLoadMoreCallback(this, null));
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100, the code used to start the player, triggers a refresh; resultCode
        // and data are not checked.
        if (requestCode == 100) {
            triggerAutoRefresh();
        }
    }

    public final void startRecordingPlayer(SaleOnCourseOrderModel.SaleOnCourseOrderEntity data) {
        startActivityForResult(RecordingCoursePlayerActivity.class, new ExtraEntity("data", data), 100);
    }

    /**
     * Static entry point that CourseItemClickListener uses to reach the player launch.
     */
    public static void playRecording(RecordingCourseFragment recordingCourseFragment, SaleOnCourseOrderModel.SaleOnCourseOrderEntity beans) {
        recordingCourseFragment.startRecordingPlayer(beans);
    }
}
