/*
 * Shows a live course's details as a tabbed list with pull-to-refresh. initData stores the course
 * id from the intent, registers a CourseRefreshListener built from this activity and starts an
 * automatic refresh. Static helpers let code holding the activity read the id and adapter and
 * store the appointment and refresh layout. setupTabs needs the appointment stored first; it picks
 * a type from the course's offset-adjusted times and the current user, builds the tabs and a new
 * CourseDetailAdapter, ends the refresh and re-registers the tab listener. Results for request
 * codes 100 and 101 refresh again. The video player gets back presses first and is released on
 * stop.
 */
package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import ui.display.DisplayUtil;

import butterknife.InjectView;
import butterknife.OnClick;

import app.course.detail.CourseDetailAdapter;
import app.live.course.detail.callback.CourseRefreshListener;
import app.live.course.detail.callback.CourseTabSelectionListener;
import app.base.lib.util.ClickUtils;
import app.base.util.DateUtils;
import app.base.util.user.UserManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.CommonUtils;

//直播课
public class LiveCourseDetailActivity2 extends BaseActivity {
    //==========================前台变量=========================

    //-------------------------控件---------------------------
    @InjectView(R.id.activity_live_course_detail_detail2_RecyclerViewFixed)
    public RecyclerViewFixed recyclerViewFixed;
    /**
     * Its refresh listener is set in initData, and automatic refreshes are started from initData
     * and onActivityResult.
     */
    @InjectView(R.id.activity_live_course_detail_detail2_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @InjectView(R.id.activity_live_course_fl_titleContainer)//标题容器
    public FrameLayout llTitle;

    /**
     * Rebuilt on each setupTabs call: tabs are removed, re-added for the current type, and the
     * selection listener is swapped.
     */
    @InjectView(R.id.activity_live_course_detail_tablayout)
    public TabLayout tabLayout;


    @InjectView(R.id.activity_live_course_detail_iv_titleBack)//标题栏返回
    public ImageView ivTitleBack;
    @InjectView(R.id.activity_live_course_detail_detail2_view_status)//标题栏--状态栏占位
    public View viewStatus;


    //-------------------------Data---------------------------
    /**所有数据的载体对象*/
    public MasterAppointmentEntity appointment;
    /**课程详情适配器*/
    public CourseDetailAdapter adapter;

    /**
     * Optional. setupTabs calls finishRefresh() on it only when it has been set through setLoadCallback.
     */
    public RefreshLayout loadCallback;

    /**tab选中监听，重复设置时先移除旧的*/
    private CourseTabSelectionListener tabSelectionListener;


    /**
     * Read from the "id" intent extra in initData and exposed through getCourseId.
     */
    public String courseId;






    //=======================固有常用方法====================

    @Override
    public void initView() {
        // The status bar placeholder starts fully transparent, with its height from DisplayUtil.getStatusBarHeight().
        // setupTabs also hands it to the adapter.
        if (viewStatus!=null){viewStatus.setAlpha(0);viewStatus.getLayoutParams().height= DisplayUtil.getStatusBarHeight();}
    }

    /**
     * The listener must be registered before autoRefresh, or the refresh started here would not
     * reach CourseRefreshListener.
     */
    @Override
    public void initData() {
        //拿到 传递来的的值
        courseId = getIntentData("id", String.class);
        //smartRefreshLayout下拉刷新
        smartRefreshLayout.setOnRefreshListener(new CourseRefreshListener(this));
        llTitle.setVisibility(View.GONE);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.autoRefresh();
    }




    //=====================设置状态，重写系统方法===================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests 100 and 101 are handled the same way: the details reload if the refresh layout
        // is bound. Any other code only reaches the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==100){
            if (smartRefreshLayout!=null){
                smartRefreshLayout.autoRefresh();
            }
        }else if (requestCode==101){
            if (smartRefreshLayout!=null){
                smartRefreshLayout.autoRefresh();
            }
        }


    }

    @Override
    public boolean isFullScreen() {
        return true;//设置沉浸式状态栏
    }

    @Override
    public void onBackPressed() {//重写返回键
        // If the player manager reports it handled the back press, the activity stays open;
        // otherwise normal back handling runs.
        if (NiceVideoPlayerManager.instance().onBackPressd())return;
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is released whenever the activity stops, not only when it finishes.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }


    //========================监听事件========================

    @OnClick(R.id.activity_live_course_fl_titleBack)
    public void onViewClicked(View view) {
        // Taps for which ClickUtils.isFastClick() returns true are dropped before the view id is
        // checked.
        if (ClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.activity_live_course_fl_titleBack://返回
                finish();
                break;
        }
    }



    //--------------------------业务方法--------------------------
    public static RefreshLayout setLoadCallback(LiveCourseDetailActivity2 activity, RefreshLayout loadCallback) {
        // These static setters and getters take the activity as a parameter so code holding only
        // the instance can reach its fields. This one stores the layout whose finishRefresh
        // setupTabs calls and returns it unchanged.
        activity.loadCallback = loadCallback;
        return loadCallback;
    }

    public static CourseDetailAdapter getAdapter(LiveCourseDetailActivity2 activity) {
        // Returns null until setupTabs has run, since only setupTabs assigns the adapter.
        return activity.adapter;
    }

    public static String getCourseId(LiveCourseDetailActivity2 activity) {
        return activity.courseId;
    }

    /**
     * Must be called before setupTabs, which reads start time, end time, offset and master id from
     * this object without checking it for null.
     */
    public static MasterAppointmentEntity setAppointment(LiveCourseDetailActivity2 activity, MasterAppointmentEntity appointment) {
        activity.appointment = appointment;
        return appointment;
    }

    /**
     * 根据课程时间和当前用户设置tab和适配器
     */
    public static void setupTabs(LiveCourseDetailActivity2 activity){
        // Both course times are shifted by the appointment's offset and written in the same
        // "yyyy-MM-dd HH:mm:ss" pattern as the current time, so getTimeDiff compares strings of
        // one format.
        String baseTime=activity.appointment.getStart_time();
        String baseEndTime=activity.appointment.getEnd_time();
        String nowTime= DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        String localStartTime= CommonUtils.formatWithOffset(baseTime,activity.appointment.getOffset(),"yyyy-MM-dd HH:mm:ss");
        String localEndTime = CommonUtils.formatWithOffset(baseEndTime,activity.appointment.getOffset(),"yyyy-MM-dd HH:mm:ss");
        float hoursToStart = DateUtils.getTimeDiff(localStartTime, nowTime, "yyyy-MM-dd HH:mm:ss");
        float hoursToEnd = DateUtils.getTimeDiff(localEndTime, nowTime, "yyyy-MM-dd HH:mm:ss");

        int masterId = activity.appointment.getMaster_id();
        // The login result is only dereferenced inside the branch below, where the user's id is
        // compared with the course's master id.
        LoginResultEntity user = UserManager.getLoginResult();
        int type = 2;
        // type stays 2 unless hoursToStart is not positive and hoursToEnd is negative. Then the
        // master sees 5 and every other user sees 3. A NaN hoursToStart also passes !(hoursToStart>0).
        if (!(hoursToStart>0)&&hoursToEnd<0){
            //课程主讲人多显示观众和礼物tab
            type = (user.getUserInfoEntity().getUser_id() == masterId) ? 5 : 3;

        }else{
            type=2;
        }
        // Clearing first keeps repeated refreshes from appending a second set of tabs.
        activity.tabLayout.removeAllTabs();//清空tab
        // Tab count is type minus one. Type 5 gives 4 tabs (description, comment, audience, gifts)
        // and type 3 gives 2 (description, comment). Type 2 gives 1, which the check below skips,
        // so the tab bar stays empty.
        int count = type-1;
        if (count > 1){
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = activity.tabLayout.newTab();
                View view = View.inflate(activity,R.layout.layout_tab,null);
                TextView tvTitle = view.findViewById(R.id.layout_tab_tv_title);

                // Only the first tab is styled here, with size 16, a fixed color and fake bold;
                // the other tabs get only their text through CommonUtils.setTextRes.
                if(i == 0){//课程介绍
                    tvTitle.setText(activity.getResources().getString(R.string.Course_Description));
                    tvTitle.setTextSize(16);
                    tvTitle.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    tvTitle.getPaint().setFakeBoldText(true);
                }else if(i == 1){//评价
                    CommonUtils.setTextRes(activity, R.string.comment,tvTitle);
                }else if (i == 2){//观众
                    CommonUtils.setTextRes(activity, R.string.Audience,tvTitle);
                }else if (i == 3){//礼物详情
                    CommonUtils.setTextRes(activity, R.string.Gifts_received,tvTitle);
                }
                tab.setCustomView(view);
                activity.tabLayout.setTabIndicatorFullWidth(false);
                activity.tabLayout.addTab(tab);
            }
        }
        activity.recyclerViewFixed.setOrientation(RecyclerView.VERTICAL);//垂直
        // The adapter receives type along with the list, tab bar, title container, back icon and
        // status placeholder; each call replaces the previous adapter with a new one.
        activity.adapter = new CourseDetailAdapter(activity.appointment, activity,type,
                activity.recyclerViewFixed,activity.tabLayout,activity.llTitle,activity.ivTitleBack,activity.viewStatus);
        activity.recyclerViewFixed.setAdapter(activity.adapter);//设置适配器
        // The refresh ends only after the new adapter is set on the list.
        if (activity.loadCallback!=null){
            activity.loadCallback.finishRefresh();
        }
        // On the first call the field is null and nothing is removed; after that, one
        // CourseTabSelectionListener from this method stays registered however often it runs.
        if (activity.tabSelectionListener != null) {
            activity.tabLayout.removeOnTabSelectedListener(activity.tabSelectionListener);
        }
        activity.tabSelectionListener = new CourseTabSelectionListener(activity);
        activity.tabLayout.addOnTabSelectedListener(activity.tabSelectionListener);
    }

    /**
     * Unlike the title-bar screens, which return a child layout from getChildLayoutId, this
     * activity supplies its whole layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_course_detail2;
    }
















}
