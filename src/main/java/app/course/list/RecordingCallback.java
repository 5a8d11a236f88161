/*
 * Handles the reply to the "recording" query made by RecordingCoursesFragment.doRefresh. On
 * success it posts a MyWindowEvent with the item count, loads the sorted list into the fragment's
 * adapter, and attaches a click listener that reaches the fragment through this callback. Its
 * onComplete closes the fragment's loading state.
 */
package app.course.list;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.CommodityModel;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.event.MyWindowEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.base.adapter.BaseRecyclerAdapter2;

public class RecordingCallback extends HttpCallback {
    /**
     * Public so that RecordingClickListener can reach the fragment through this callback.
     */
    public final RecordingCoursesFragment fragment;

    public RecordingCallback(RecordingCoursesFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.closeLoading();
    }

    @Override
    public void onSuccess(Object response) {
        List<MasterSetPriceEntity> data;
        CommodityModel model = (CommodityModel)response;
        CommodityModel.ListEntity listEntity = model.getData();
        // A response with no data block changes nothing: no event is posted and the adapter is
        // left alone.
        if (listEntity != null)
        {
            data = listEntity.getList();
            listEntity.getListCount();
            // Tag 0, the same tag TeacherRecordingCallback posts, with the list size as text. A
            // null list posts "0".
            EventBus.getDefault().post(new MyWindowEvent(0,String.valueOf(data == null ? 0 : data.size())));
            fragment.initAdapter();
            // The adapter is checked again after initAdapter. If it is still null, no rows are
            // set, but the end-of-data check still runs.
            if (fragment.adapter != null)
            {
                ((BaseRecyclerAdapter2)fragment.adapter).setData(fragment.sortAndReturn(data));
                fragment.adapter.setOnClickListener(new RecordingClickListener(this));
            }
            // No list, or fewer items than one page, ends the refresh with no more data. With a
            // page size of 10, a reply of 9 items ends it.
            if (data == null || data.size() < fragment.getPageSize()) {
                fragment.finishRefreshWithNoMoreData();
            }
        }
    }
}
