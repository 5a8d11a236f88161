/*
 * Shows one column of a mechanism's offline courses, drawn by ClassicCourseAdapter. initData reads
 * the user and mechanism ids from the arguments and asks for a refresh. doRefresh queries
 * "mechanism_offline" commodities with a MechanismOfflineCallback, which fills the adapter through
 * sortAndReturn. A MechanismCoursesEvent reloads the list.
 */
package app.course.list;

import android.os.Bundle;

import app.net.ApiClient;

import app.teaching.appointment.ClassicCourseAdapter;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.event.MechanismCoursesEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MechanismOfflineCoursesFragment extends BaseAdapterFragment<BaseRecyclerAdapter2>
{
    /**
     * Both ids are set in initData from the "user_id" and "mechanism_id" arguments and are null
     * until then.
     */
    public String userId;
    public String mechanismId;

    @Override
    public void doRefresh() {
        // The callback gets null as its BaseView. Its own onComplete closes loading on this
        // fragment.
        ApiClient.queryCommodities(userId, mechanismId, "mechanism_offline", null, new MechanismOfflineCallback(this, null));
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new ClassicCourseAdapter(R.layout.item_classical_course,getContext());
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
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments bundle, or bundle is null and this line
        // throws.
        userId = bundle.getString("user_id");
        mechanismId = bundle.getString("mechanism_id");
        triggerAutoRefresh();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * Of the fragments here, only this one subscribes to MechanismCoursesEvent.
     */
    @Subscribe
    public void updateCourse(MechanismCoursesEvent event)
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
        Collections.sort(data,new MechanismOfflineComparator(this));
        return data;
    }
}
