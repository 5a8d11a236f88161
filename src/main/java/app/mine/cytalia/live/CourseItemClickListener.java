/*
 * Item click handler for the recording list: it starts playback of the tapped entry through
 * RecordingCourseFragment.playRecording and moves the highlight to the tapped row. The last
 * highlighted view is kept on the RecordingRefreshCallback it shares.
 */
package app.mine.cytalia.live;

import android.view.View;

import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;
import com.jay.daguerre.R;

import app.base.adapter.BaseRecyclerAdapter2;

public class CourseItemClickListener implements BaseRecyclerAdapter2.OnItemClickListener2<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> {
    public final RecordingRefreshCallback callback;

    public CourseItemClickListener(RecordingRefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(View V, SaleOnCourseOrderModel.SaleOnCourseOrderEntity entity) {
        RecordingCourseFragment.playRecording(callback.fragment, entity);
        // 恢复上次选中项的背景，并高亮当前项
        if (callback.lastSelectedView != null) {
            callback.lastSelectedView.setBackgroundColor(callback.fragment.getResources().getColor(R.color.white));
        }
        V.setBackgroundColor(callback.fragment.getResources().getColor(com.jaltelin.qmore.R.color.color_88e6e6e6));
        // Each refresh installs a listener with a new callback, so a refresh forgets the previous
        // selection.
        callback.lastSelectedView = V;
    }

    @Override
    public void onItemLongClick(View V, SaleOnCourseOrderModel.SaleOnCourseOrderEntity beans) {
    }
}
