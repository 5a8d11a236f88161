/*
 * Shows the user's booked live courses as a paged timeline, with a floating button that opens the
 * course subscription screen. Refresh and load-more call the same schedule endpoint with the
 * pager's page and size. The refresh callback replaces the items, the load-more callback appends
 * them, and both then close the loading indicator. Returning from the subscription screen with
 * request code 100 reloads the list through initData.
 */
package app.mine.cytalia.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import app.teaching.appointment.MineLiveCourseAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;

import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;

public class LiveStudyCourseFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {
    /**
     * Set through setCytaLiaEntity and read by the floating button's click handler through
     * getCytaLiaEntity to build the subscription request.
     */
    public MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity;

    @Override
    public void doLoadMore() {
        // Argument order differs from the class record request: the CommonUtils.getUserId() value comes first,
        // then null, then pageNumber and pageSize.
        app.net.ApiClient.getUserClassSchedule(app.common.CommonUtils.getUserId(), null, getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, new LiveStudyCourseLoadMoreCallback(this, null));
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads for request code 100 whatever the result code, including a return where
        // the user cancelled.
        if (requestCode == 100) {
            initData();
        }
    }

    @Override
    public void doRefresh() {
        app.net.ApiClient.getUserClassSchedule(app.common.CommonUtils.getUserId(), null, getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, new LiveStudyCourseRefreshCallback(this, null));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setDragFloatActionButton(DragFloatActionButton dragFloatActionButton) {
        dragFloatActionButton.setVisibility(View.VISIBLE);
        // The bottom margin is the value ApiClient.dp2px returns for 50.0F, not 50 used directly.
        dragFloatActionButton.setMarginBottom(app.net.ApiClient.dp2px(getContext(), 50.0F));
        dragFloatActionButton.setImageResource(R.mipmap.subscriber_course);
        // Each call installs a new click handler bound to this fragment, replacing any handler set
        // earlier on the button.
        dragFloatActionButton.setOnClickListener(new CourseAppointmentClickListener(this));
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        return new MineLiveCourseAdapter(R.layout.item_live_course_timeline, getContext());
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    public void setCytaLiaEntity(MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity) {
        this.cytaLiaEntity = cytaLiaEntity;
    }

    public static MyCytaLiaModel.MyCytaLiaEntity getCytaLiaEntity(LiveStudyCourseFragment fragment) {
        return fragment.cytaLiaEntity;
    }
}
