/*
 * Shows a teacher's recorded courses in a two-column grid with 12dp spacing, drawn by
 * TeacherCourseAdapter. initData reads only the user id and asks for a refresh. doRefresh queries
 * "recording" commodities with no mechanism id, through a TeacherRecordingCallback that fills the
 * adapter via sortAndReturn. The grid reloads on an ExclusiveCoursesEvent and when the detail
 * screen opened with request code 100 returns.
 */
package app.course.list;

import android.content.Intent;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import app.order.pay.TeacherCourseAdapter;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.event.ExclusiveCoursesEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TeacherRecordingCoursesFragment extends BaseAdapterFragment<BaseRecyclerAdapter2>
{
    /**
     * Set in initData from the "user_id" argument and null until then.
     */
    public String userId;



    @Override
    public void doRefresh() {
         // The mechanism id is null, so this query is scoped by user only. The callback gets null
         // as its BaseView.
         ApiClient.queryCommodities(userId,null,"recording",null,new TeacherRecordingCallback(this,null));
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new TeacherCourseAdapter(R.layout.item_teacher_classical_course,getContext());
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getSpace() {
        // Converts 12dp to pixels for the current screen density, so the gap between cards keeps
        // its physical size across devices.
        return DisplayUtil.dp2px(getContext(), 12.0F);
    }

    @Override
    public void initData() {
        // The fragment must be created with an arguments bundle, or getArguments() returning null
        // throws here.
        userId = getArguments().getString("user_id");
        triggerAutoRefresh();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * Listens to ExclusiveCoursesEvent, so a post of that event reloads this grid along with the
     * other subscribed lists.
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
        Collections.sort(data,new TeacherRecordingComparator(this));
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads whatever the result code is, whenever the detail screen started by
        // TeacherRecordingClickListener returns.
        if (100 == requestCode)
        {
            triggerAutoRefresh();
        }
    }
}
