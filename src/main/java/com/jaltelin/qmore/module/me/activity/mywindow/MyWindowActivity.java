/*
 * Shows a user's own course lists as swipeable pages under a tab strip, with a title bar image
 * that opens further actions. initData reads user_id and mechanism_id from the intent and builds
 * two parallel lists, pages and their titles, each page getting the user id. It also fills
 * tabItems, which other classes read through the static accessors at the bottom. Count updates
 * arrive as MyWindowEvent and are written into the matching tab label. Results for request codes
 * 100 and 101 are turned into refresh events for the course lists.
 */
package com.jaltelin.qmore.module.me.activity.mywindow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.course.list.ExclusiveCoursesFragment;
import app.course.list.MechanismOfflineCoursesFragment;
import app.course.list.RecordingCoursesFragment;
import app.ui.mywindow.listeners.MyWindowClickListener;
import app.ui.pager.ListFragmentPagerAdapter;
import app.ui.popupmenu.MenuItem;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.event.ExclusiveCoursesEvent;
import com.pelvelin.base_lib.model.event.MechanismCoursesEvent;
import com.pelvelin.base_lib.model.event.MyWindowEvent;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows a user's course lists in tabs. A mechanism_id other than null, "" or "0" adds a third tab for
 * mechanism offline courses.
 */
public class MyWindowActivity extends BaseTitleActivity {

    /**
     * Comes from the intent extra mechanism_id and stays null when there is no intent; it decides
     * which set of pages and tab items initData builds.
     */
    public String mechanismId;

    /**
     * fragments and titles are parallel: titles.get(i) labels fragments.get(i), and both are
     * handed to pagerAdapter, whose titles list onCountChanged reads back.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    public ListFragmentPagerAdapter pagerAdapter;

    @InjectView(R.id.my_window_TabLayout)
    public TabLayout tabLayout;
    @InjectView(R.id.my_window_viewpager)
    public ViewPager viewPager;

    /**
     * Cleared at the start of every initData, so calling initData again rebuilds the list instead
     * of adding duplicate entries.
     */
    public List<MenuItem> tabItems = new ArrayList<MenuItem>();
    public String userId;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_my_window;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent, userId and mechanismId stay null, which selects the two-page layout
        // and gives every page a null user_id.
        if (intent != null) {
            userId = intent.getStringExtra("user_id");
            mechanismId = intent.getStringExtra("mechanism_id");
        }
        tabItems.clear();
        // Null, "" and "0" all mean "no mechanism". The same test is repeated below, so both checks
        // must change together.
        if (!TextUtils.isEmpty(mechanismId) && !"0".equals(mechanismId)) {
            // With a mechanism the list holds four entries (Classical, Interactive, Set,
            // Sell_records); without one it holds three, with Set_course left out.
            tabItems.add(new MenuItem(getResources().getString(R.string.Classical_course), 0));
            tabItems.add(new MenuItem(getResources().getString(R.string.Interactive_course), 0));
            tabItems.add(new MenuItem(getResources().getString(R.string.Set_course), 0));
            tabItems.add(new MenuItem(getResources().getString(R.string.Sell_records), 0));
        } else {
            tabItems.add(new MenuItem(getResources().getString(R.string.Classical_course), 0));
            tabItems.add(new MenuItem(getResources().getString(R.string.Interactive_course), 0));
            tabItems.add(new MenuItem(getResources().getString(R.string.Sell_records), 0));
        }
        viewPager.setOffscreenPageLimit(tabItems.size() - 1);
        if (!TextUtils.isEmpty(mechanismId) && !"0".equals(mechanismId)) {
            // The order in which pages are added fixes the positions that MyWindowEvent.position
            // refers to: 0 recorded courses, 1 exclusive courses, 2 mechanism offline courses.
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
            // One title is added per page, in the same order as the pages below, so the pager has
            // exactly three titles for three pages.
            CommonUtils.addStringRes(this, R.string.Classical_course, titles);
            CommonUtils.addStringRes(this, R.string.Interactive_course, titles);
            titles.add(getResources().getString(R.string.Set_course));
            Fragment recordingCoursesFragment = new RecordingCoursesFragment();//录播课的列表
            Fragment exclusiveCoursesFragment = new ExclusiveCoursesFragment();//直播专属课的列表
            Fragment mechanism_offlineCourse = new MechanismOfflineCoursesFragment();//机构线下课的列表
            // Each page gets its own Bundle holding only user_id, so the pages never share an
            // arguments object.
            Bundle recordingCoursesArgs = new Bundle();
            recordingCoursesArgs.putString("user_id", userId);
            recordingCoursesFragment.setArguments(recordingCoursesArgs);
            Bundle exclusiveCoursesArgs = new Bundle();
            exclusiveCoursesArgs.putString("user_id", userId);
            exclusiveCoursesFragment.setArguments(exclusiveCoursesArgs);
            Bundle offlineCoursesArgs = new Bundle();
            offlineCoursesArgs.putString("user_id", userId);
            mechanism_offlineCourse.setArguments(offlineCoursesArgs);
            fragments.add(recordingCoursesFragment);
            fragments.add(exclusiveCoursesFragment);
            fragments.add(mechanism_offlineCourse);
            // After this call the TabLayout follows the pager, so the tabs are created from the
            // adapter's titles once the adapter is set on the next lines.
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(pagerAdapter);
            // A limit of 3 here, and 2 in the other branch, is at least the page count minus one,
            // so every page stays created while the user switches tabs.
            viewPager.setOffscreenPageLimit(3);
        } else {
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
            CommonUtils.addStringRes(this, R.string.Classical_course, titles);
            titles.add(getResources().getString(R.string.Interactive_course));
            Fragment recordingCoursesFragment = new RecordingCoursesFragment();//录播课的列表
            Fragment exclusiveCoursesFragment = new ExclusiveCoursesFragment();//直播专属课的列表
            Bundle recordingCoursesArgs = new Bundle();
            recordingCoursesArgs.putString("user_id", userId);
            recordingCoursesFragment.setArguments(recordingCoursesArgs);
            Bundle exclusiveCoursesArgs = new Bundle();
            exclusiveCoursesArgs.putString("user_id", userId);
            exclusiveCoursesFragment.setArguments(exclusiveCoursesArgs);
            fragments.add(recordingCoursesFragment);
            fragments.add(exclusiveCoursesFragment);
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(2);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.My_window));
        customerTitle.setRightImg(R.mipmap.ic_im_add_to);
        customerTitle.setImgRightListener(new MyWindowClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 100 and 101 are handled, and resultCode and data are not checked, so the
        // refresh event is posted whatever the started screen returned.
        if (requestCode == 100) {
            EventBus.getDefault().post(new ExclusiveCoursesEvent());
        } else if (requestCode == 101) {
            EventBus.getDefault().post(new MechanismCoursesEvent());
        }
    }

    /**
     * 在对应标签的标题后显示事件带来的数目
     */
    @Subscribe
    public void onCountChanged(MyWindowEvent event) {
        // event.position must be a valid page index, because it selects both the tab and its base
        // title.
        TabLayout.Tab tab = tabLayout.getTabAt(event.position);
        List<String> pageTitles = pagerAdapter.titles;
        // The base title comes from the adapter, not from the tab's current text, so a later event
        // replaces the count instead of adding to it: with title X, num 5 gives X(5) and a
        // following num 7 gives X(7).
        tab.setText(new StringBuilder().append(pageTitles != null ? pageTitles.get(event.position) : null).append("(").append(event.num).append(")").toString());
    }

    /**
     * 调转到销售订单界面
     */
    public final void openSellRecords() {
        startActivity(CourseSellRecordActivity.class);
    }
    /**
     * These static accessors let code outside the activity, such as the title bar click listener
     * it is given, read its tab items and ids and open the sell records screen.
     */
    public static List<MenuItem> getTabItems(MyWindowActivity activity) {
        return activity.tabItems;
    }

    public static String getUserId(MyWindowActivity activity) {
        return activity.userId;
    }

    public static String getMechanismId(MyWindowActivity activity) {
        return activity.mechanismId;
    }

    public static void openSellRecordsFrom(MyWindowActivity activity) {
        activity.openSellRecords();
    }
}
