/*
 * Styles the course detail tabs and scrolls the fixed list to the section for the chosen tab. A
 * selected tab's title becomes size 16, bold and dark, and an unselected one goes back to size 12,
 * grey and not bold. Reselecting a tab does nothing. On selection, the list scrolls to the tab
 * position plus one. For any tab after the first, when the list's first item is found, the tab
 * bar, title bar and status view are made opaque and the back icon is swapped.
 */
package app.live.course.detail.callback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2;
import com.google.android.material.tabs.TabLayout;

public class CourseTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final LiveCourseDetailActivity2 activity;

    public CourseTabSelectionListener(LiveCourseDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab is expected to carry a custom view containing layout_tab_tv_title; this lookup
        // and the styling below depend on it.
        TextView titleTv = (TextView) tab.getCustomView().findViewById(R.id.layout_tab_tv_title);
        titleTv.setTextSize(16);
        titleTv.setTextColor(activity.getResources().getColor(R.color.color_333333));
        titleTv.getPaint().setFakeBoldText(true);
        int index = tab.getPosition();

        RecyclerView.LayoutManager layoutManager = activity.recyclerViewFixed.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            //因为要显示topView所以要+1
            linearManager.scrollToPosition(index + 1);
            // Item 0 is returned only while it is currently laid out. When it is not, nothing
            // below runs.
            View topView = linearManager.findViewByPosition(0);
            if (null != topView) {
                int top = topView.getTop();
                // Tab 0 leaves the bars' alpha and the back icon as they are; only later tabs
                // force them.
                if (index >= 1) {
                    if (null != LiveCourseDetailActivity2.getAdapter(activity) && null != LiveCourseDetailActivity2.getAdapter(activity).headHolder && null != LiveCourseDetailActivity2.getAdapter(activity).headHolder.containerLayout) {
                        // measure(0, 0) passes UNSPECIFIED specs, so the header measures at its
                        // natural height.
                        LiveCourseDetailActivity2.getAdapter(activity).headHolder.containerLayout.measure(0, 0);
                        int measuredHeight = LiveCourseDetailActivity2.getAdapter(activity).headHolder.containerLayout.getMeasuredHeight();
                        // All three views must be non-null, or none of them is changed. Alpha 1
                        // makes them fully opaque.
                        if (null != activity.tabLayout && null != activity.llTitle && null != activity.viewStatus) {
                            activity.tabLayout.setAlpha(1);
                            activity.llTitle.setAlpha(1);
                            activity.viewStatus.setAlpha(1);
                        }
                        if (null != activity.ivTitleBack) {
                            // The back button switches to the plain back icon on a circle
                            // background.
                            activity.ivTitleBack.setImageResource(R.mipmap.icon_back);
                            activity.ivTitleBack.setBackgroundResource(R.drawable.shape_cicle);
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Reverses the selected styling, so only the current tab stands out.
        TextView titleTv = (TextView) tab.getCustomView().findViewById(R.id.layout_tab_tv_title);
        titleTv.setTextColor(activity.getResources().getColor(R.color.color_999999));
        titleTv.setTextSize(12);
        titleTv.getPaint().setFakeBoldText(false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
