/*
 * Shows system messages in four tabs, each a push-history fragment paired with the title at the
 * same index. initData builds the titles and fragments, links the TabLayout to the ViewPager, and
 * gives each tab a custom view with a title and a dot. It styles the first tab as selected and
 * collects the dots in tabDots. It then marks system messages read on the server and registers a
 * tab listener holding this activity. The public style methods and static accessors let other code
 * restyle tabs and show or hide dots.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.net.ApiClient;

import butterknife.InjectView;

import app.chat.listener.SystemMessageReadCallback;
import app.chat.listener.SystemMessageTabListener;
import app.push.history.AuthPushFragment;
import app.push.history.DynamicPushFragment;
import app.push.history.EventPushFragment;
import app.push.history.SystemPushFragment;
import app.ui.pager.ListFragmentPagerAdapter;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 *
 * **/
public class SystemMessageActivity extends BaseTitleActivity {

    @InjectView(R.id.system_message_tablayout)
    public TabLayout tabLayout;
    @InjectView(R.id.system_message_ViewPager)
    public ViewPager viewPager;

    /**列表数据*/
    public List<String> titles;
    public List<Fragment> fragments;


    public List<View> tabDots= new ArrayList<>();


    @Override
    public int getChildLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void initData() {
        // Both lists are rebuilt here, and their order must stay paired: title i labels fragment
        // i.
        fragments = new ArrayList<>();

        titles = new ArrayList<>();
        CommonUtils.addString(SystemMessageActivity.this,R.string.Course_News,titles);
        CommonUtils.addString(SystemMessageActivity.this,R.string.Trade_Alert,titles);
        CommonUtils.addString(SystemMessageActivity.this,R.string.Dynamic_info,titles);
        CommonUtils.addString(SystemMessageActivity.this,R.string.System_messages,titles);

        fragments.add(new AuthPushFragment());
        fragments.add(new EventPushFragment());
        fragments.add(new DynamicPushFragment());
        fragments.add(new SystemPushFragment());
        // Linking before setAdapter is fine, because TabLayout fills its tabs from the adapter
        // once it is attached. The tab count read below is therefore four.
        tabLayout.setupWithViewPager(viewPager);
        ListFragmentPagerAdapter adapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        // Clearing keeps tabDots index-aligned with the tabs if initData runs again.
        tabDots.clear();
        int tabCount = tabLayout.getTabCount();
        //对TabLayout中的Tabs进行遍历操作
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The custom view must be set before styling, because both style methods look up the
            // title inside tab.getCustomView().
            tab.setCustomView(R.layout.tablayout_system_message);
            View view = tab.getCustomView();

            TextView tv_title=(TextView) view.findViewById(R.id.tablayout_system_message_tv_title);
            View tv_cicle = view.findViewById(R.id.tablayout_system_message_cicle);


            // titles.get(i) matches tab i because the adapter received the same titles list in the
            // same order.
            tv_title.setText(titles.get(i));
            if(i == 0 ){
                setSelectedTabStyle(tab);
            }else {
                setUnselectedTabStyle(tab);
            }
            // The dot at index i belongs to tab i, and getTabDots exposes the list by that index.
            tabDots.add(tv_cicle);

        }
        // The read request goes out only after the tabs are built, so the dots already exist when
        // its callback runs.
        ApiClient.markSystemMessageRead(CommonUtils.getUserToken(), null, new SystemMessageReadCallback(SystemMessageActivity.this,null));//系统消息设置已读



        /**
         * 系统消息切换tab监听
         * */
        tabLayout.addOnTabSelectedListener(new SystemMessageTabListener(this));
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.System_messages,customerTitle);
    }

    /**
     * 设置选中样式
     */
    public void setSelectedTabStyle(TabLayout.Tab tab) {
        // Relies on the custom view set in initData; without it getCustomView returns null.
        View view = tab.getCustomView();
        TextView tv_course_time = view.findViewById(R.id.tablayout_system_message_tv_title);
        view.setBackgroundResource(R.drawable.shape_bg_radius_12_color_46cecf);
        tv_course_time.setTextColor(getResources().getColor(R.color.white));
    }


    /**
     * 设置未选中样式
     */
    public void setUnselectedTabStyle(TabLayout.Tab tab) {
        // Mirrors setSelectedTabStyle with the white background and grey text, so the two can be
        // swapped on the same tab.
        View view = tab.getCustomView();
        TextView tv_course_time = view.findViewById(R.id.tablayout_system_message_tv_title);
        view.setBackgroundResource(R.drawable.shape_bg_radius_12_color_fff);
        tv_course_time.setTextColor(getResources().getColor(R.color.color_999999));
    }



    public final void setViewVisible(View view,boolean isShow) {
        // GONE rather than INVISIBLE, so a hidden dot also gives up its layout space.
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public static void applyViewVisibility(SystemMessageActivity systemMessageActivity, View view, boolean isShow) {
        // Static entry point that forwards to setViewVisible for code holding only an activity
        // reference.
        systemMessageActivity.setViewVisible(view,isShow);
    }

    public static List getTabDots(SystemMessageActivity systemMessageActivity) {
        // Returns the list itself, so callers index it by tab position and see the dots as built
        // in initData.
        return systemMessageActivity.tabDots;
    }
}
