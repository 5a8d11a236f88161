/*
 * Shows one column of recorded courses for a user and a mechanism. initData reads both ids from
 * the arguments and asks for a refresh. doRefresh queries "recording" commodities with a
 * RecordingCallback, which fills the adapter through sortAndReturn. The list reloads when an
 * ExclusiveCoursesEvent arrives and when the detail screen opened with request code 100 returns.
 */
package app.course.list;

import android.content.Intent;

import app.net.ApiClient;

import app.order.pay.MasterSetPriceAdapter;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.event.ExclusiveCoursesEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RecordingCoursesFragment extends BaseAdapterFragment<BaseRecyclerAdapter2>
{
    /**
     * Both ids are set in initData from the "mechanism_id" and "user_id" arguments and are null
     * until then.
     */
    public String mechanismId;
    public String userId;

    @Override
    public void doRefresh() {
        // The callback gets null as its BaseView. Its own onComplete closes loading on this
        // fragment.
        ApiClient.queryCommodities(userId, mechanismId, "recording", null, new RecordingCallback(this, null));
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new MasterSetPriceAdapter(R.layout.item_classical_course,getContext());
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public void initData() {
        // The fragment must be created with an arguments bundle, or getArguments() returning null
        // throws here.
        userId = getArguments().getString("user_id");
        mechanismId = getArguments().getString("mechanism_id");
        triggerAutoRefresh();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * Listens to ExclusiveCoursesEvent, not a recording-specific event, so any post of that event
     * reloads this list along with the exclusive ones.
     */
    @Subscribe
    public void updateData(ExclusiveCoursesEvent event)
    {
        triggerAutoRefresh();
    }

    /**
     * 允许加载更多
     * @return false
     */
    @Override
    public boolean enableLoadMore() {
        return false;
    }
    /**
     * Sorts the list in place and returns the same list. A null list is passed back unchanged.
     */
    public final List<MasterSetPriceEntity> sortAndReturn(List<MasterSetPriceEntity> data)
    {
        if (data == null)
        {
            return data;
        }
        Collections.sort(data,new RecordingComparator(this));
        return data;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whatever the result code is, whenever the detail screen started by
        // RecordingClickListener returns.
        if (100 == requestCode)
        {
            triggerAutoRefresh();
        }
    }
}
