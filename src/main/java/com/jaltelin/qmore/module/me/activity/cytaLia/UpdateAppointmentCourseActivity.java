/*
 * Lets the user change an existing appointment's date, time slot and topic label. initData reads
 * the appointment from the intent under either "data" or "assistant_data". It fills the date and
 * label views, builds six time-of-day fragments with matching tab titles, and requests the chosen
 * day's single_class schedule and the master's appointment list. Callback and listener classes
 * drive the rest through the static helpers: they read fragments, set the date and reload, or call
 * submitUpdate. submitUpdate sends the selected course and labelPath to updateAppointment. Views
 * must be injected before initData, because it writes into them.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.cytalia.callbacks.AppointmentSaveCallback;
import app.cytalia.callbacks.CourseDataLoadCallback;
import app.cytalia.callbacks.MasterAppointmentListCallback;
import app.cytalia.callbacks.UpdateAppointmentTimePickListener;
import app.cytalia.callbacks.UpdateAppointmentConfirmClickListener;
import app.cytalia.callbacks.AppointmentUpdateCallback;
import app.teaching.appointment.MasterAppointmentAdapter;
import app.classroom.ui.AgeGradeDictionary;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.DateUtils;
import app.base.util.AppSession;
import app.ui.animation.picker.DatePickerDialog;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.TopicModel;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.AssistantCourseEvent;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentListModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.AutoFitViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAppointmentCourseActivity extends BaseTitleActivity {
    /**
     * Filled by the view injector and set back to null by its reset.
     */
    @InjectView(R.id.course_appointment_tv_time)
    public TextView tvDate;
    @InjectView(R.id.course_appointment_tv_label_type)
    public TextView tvLabelType;
    @InjectView(R.id.course_appointment_tv_label)
    public TextView tvLabel;
    @InjectView(R.id.tabLayout_course_appointment)
    public TabLayout tabLayout;
    @InjectView(R.id.viewpager_course_appointment)
    public AutoFitViewPager viewPager;

    /**
     * Parallel to fragments: the title at index i belongs to the fragment at index i. Both lists
     * are rebuilt in the same order in initData.
     */
    public ArrayList<String> tabTitles;

    public List<Fragment> fragments;

    /**
     * Each of the six fragments gets the same period string that its tab title uses.
     */
    public ClassTimeFragment veryEarlyMorningFragment;
    public ClassTimeFragment earlyMorningFragment;
    public ClassTimeFragment morningFragment;
    public ClassTimeFragment middayFragment;
    public ClassTimeFragment afternoonFragment;
    public ClassTimeFragment nightFragment;

    @InjectView(R.id.rv_course_appointment)
    public RecyclerViewFixed recyclerViewFixed;
    public MasterAppointmentAdapter adapter;

    public LoginResultEntity loginResult;
    public AssistantCourseEvent assistantCourseEvent;
    /**
     * Stays -1 unless the intent carries appointment data. It is then sent as the master id in
     * both queries.
     */
    public int masterId = -1;
    public AppointmentinfoBean appointmentinfo;
    /**
     * Day in yyyy-MM-dd form. showDate displays it and requestSingleClass builds its time range
     * from it.
     */
    public String date;

    /**
     * Label sent with the update. It comes from the first two slash-separated parts of the title,
     * or from a topic picked in onActivityResult as "Topic/…" or "Scene/…".
     */
    public String labelPath;
    public MasterAppointmentEntity masterAppointment;

    @Override
    public void initData() {
        // Its token is read later in this method and in requestSingleClass without a null check,
        // so a logged-in user is expected.
        loginResult = UserManager.getLoginResult();
        assistantCourseEvent = null;
        // Both keys are read. If both are present, the masterAppointment block runs second, so its
        // master id, date and label win.
        appointmentinfo = getIntentData("data", AppointmentinfoBean.class);
        masterAppointment = getIntentData("assistant_data", MasterAppointmentEntity.class);
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        if (appointmentinfo != null) {
            masterId = appointmentinfo.getMaster_id();
            // The start time is shifted by the appointment's offset into a full timestamp. The
            // next line keeps only its day part.
            date = CommonUtils.formatTimeWithOffset(appointmentinfo.getStart_time(), appointmentinfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
            date = DateUtils.convertDate(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String title = appointmentinfo.getTitle();
            if (!TextUtils.isEmpty(title)) {
                String[] split = title.split("/");
                // "A/B/C" gives labelPath "A/B" but sets no label text, because there are three
                // parts. "A/B" gives "A/B" and fills both labels. "A" keeps "A" and leaves the
                // label views unchanged.
                labelPath = split.length > 1 ? split[0] + "/" + split[1] : title;
                if (split.length == 2) {
                    TitleSplitter titleSplitter = CommonUtils.splitTitle(this, split);
                    String labelTypeText = titleSplitter.type;
                    String labelText = titleSplitter.label;
                    tvLabelType.setText(labelTypeText);
                    tvLabel.setText(labelText);

                }
            }
        }
        if (masterAppointment != null) {
            masterId = masterAppointment.getMaster_id();
            date = CommonUtils.formatTimeWithOffset(masterAppointment.getStart_time(), masterAppointment.getOffset(), "yyyy-MM-dd HH:mm:ss");
            date = DateUtils.convertDate(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            // The title comes from the first nested appointment entry, not from the entity itself.
            String title = masterAppointment.getMap().getAppointmentinfo().get(0).getTitle();
            if (!TextUtils.isEmpty(title)) {


                String[] split = title.split("/");
                if (split != null && split.length == 2) {
                    labelPath = split[0] + "/" + split[1];
                } else {
                    labelPath = title;
                }

                // Unlike the block above, a title without exactly two parts is still shown: both
                // text views display the whole labelPath.
                if (split != null && split.length == 2) {
                    TitleSplitter titleSplitter = CommonUtils.splitTitle(this, split);
                    String labelTypeText = titleSplitter.type;
                    String labelText = titleSplitter.label;
                    tvLabelType.setText(labelTypeText);
                    tvLabel.setText(labelText);
                } else {
                    tvLabel.setText(labelPath);
                    tvLabelType.setText(labelPath);

                }
            }
        }
        // Clearing first keeps exactly six fragments and six titles if initData runs again.
        fragments.clear();
        veryEarlyMorningFragment = new ClassTimeFragment();
        veryEarlyMorningFragment.setTimePeriod(getResources().getString(R.string.very_early_morning));
        earlyMorningFragment = new ClassTimeFragment();
        earlyMorningFragment.setTimePeriod(getResources().getString(R.string.early_morning));
        morningFragment = new ClassTimeFragment();
        morningFragment.setTimePeriod(getResources().getString(R.string.morning));
        middayFragment = new ClassTimeFragment();
        middayFragment.setTimePeriod(getResources().getString(R.string.midday));
        afternoonFragment = new ClassTimeFragment();
        afternoonFragment.setTimePeriod(getResources().getString(R.string.afternoon));
        nightFragment = new ClassTimeFragment();
        nightFragment.setTimePeriod(getResources().getString(R.string.night));

        fragments.add(veryEarlyMorningFragment);
        fragments.add(earlyMorningFragment);
        fragments.add(morningFragment);
        fragments.add(middayFragment);
        fragments.add(afternoonFragment);
        fragments.add(nightFragment);

        tabTitles.clear();
        tabTitles.add(getResources().getString(R.string.very_early_morning));
        tabTitles.add(getResources().getString(R.string.early_morning));
        tabTitles.add(getResources().getString(R.string.morning));
        tabTitles.add(getResources().getString(R.string.midday));
        tabTitles.add(getResources().getString(R.string.afternoon));
        tabTitles.add(getResources().getString(R.string.night));

        AppSession.getInstance().clear();

        // Shows the date derived above, then loads that day's schedule.
        showDate();
        requestSingleClass();

        // The layout manager is set now. The adapter is attached later, when appointment data
        // arrives through setAppointmentList.
        recyclerViewFixed.setLinearLayoutManager(RecyclerView.VERTICAL);
        // 查询老师的预约列表
        String token = loginResult.getUserToken();
        // This local shadows the field, boxed for the API call.
        Integer masterId = this.masterId;
        Float offset = DateUtils.getTimeOffset();
        Integer pageNum = 1;
        // Asks for the first page with one entry per page.
        Integer pageSize = 1;
        MasterAppointmentListCallback masterAppointmentListCallback = new MasterAppointmentListCallback(this, this);
        JSONObject requestLocalJson = new JSONObject();

        try {
            requestLocalJson.putOpt("token", token);
            requestLocalJson.putOpt("master_id", masterId);
            requestLocalJson.putOpt("offset", offset);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.prefixBuilder("requestBody-json:").append(requestLocalJson.toString()).toString();
        // The response goes to MasterAppointmentListCallback, which holds this activity.
        JsonUtils.sendRequest(ApiClient.getApi().queryMasterAppointmentListByMaster(token, masterId, offset, pageNum, pageSize), masterAppointmentListCallback);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_course_appointment;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        // Title bar: the update title in the centre, "mine course" on the left, and a commit
        // action on the right whose listener holds this activity.
        customerTitle.setTitle(getResources().getString(R.string.update));
        customerTitle.setTitleColor(getResources().getColor(R.color.color_333333));
        customerTitle.setTitleSize(18f);

        customerTitle.setLeftTitle(getResources().getString(R.string.mine_course));
        customerTitle.setLeftTextColor(getResources().getColor(R.color.color_666666));
        customerTitle.setLeftTexSize(16f);

        customerTitle.setRightText(getResources().getString(R.string.commit));
        customerTitle.setRightTextSize(16f);
        customerTitle.setRightTextColor(getResources().getColor(R.color.color_47CECF));
        customerTitle.setRightTextListener(new UpdateAppointmentConfirmClickListener(this));
    }

    /**
     * 记录选中的授课时间
     *
     * @param event 当前的事件对象
     */
    @Subscribe
    public void getAssistantCourseEvent(AssistantCourseEvent event) {
        // Keeps only the most recent event, and stays null until one arrives. isTimeSelected
        // checks it; submitUpdate reads its course entity directly.
        assistantCourseEvent = event;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 matches the TopicActivity launch in onViewClicked. resultCode is not checked,
        // so any return that carries data is applied.
        if (requestCode == 100 && data != null) {
            TopicModel.TopicEntity topicEntity = JsonUtils.fromJson(data.getStringExtra("topic"), TopicModel.TopicEntity.class);
            String type = topicEntity.getType();
            String typeName;
            String typeValue;
            //分类名
            if ("topic_exchange".equals(type)) {
                typeName = getResources().getString(R.string.topic_exchange);
                String topicIndex = topicEntity.getContent();
                int topicIntIndex = AgeGradeDictionary.getInstance().getTopicIndex(topicIndex);
                typeValue = AgeGradeDictionary.getInstance().getTopicNames()[topicIntIndex];
                labelPath = CommonUtils.prefixBuilder("Topic/").append(AgeGradeDictionary.getInstance().topics[topicIntIndex]).toString();
            } else {
                typeName = getResources().getString(R.string.scene);
                String topicIndex = topicEntity.getContent();
                int topicIntIndex = AgeGradeDictionary.getInstance().getSceneIndex(topicIndex);
                typeValue = AgeGradeDictionary.getInstance().getSceneNames()[topicIntIndex];
                labelPath = CommonUtils.prefixBuilder("Scene/").append(AgeGradeDictionary.getInstance().scenes[topicIntIndex]).toString();
            }
            tvLabelType.setText(typeName);
            tvLabel.setText(typeValue);
            showDate();
        }
    }

    @Override
    public boolean useEventBus() {
        // Opts this activity into event bus delivery, which getAssistantCourseEvent relies on.
        return true;
    }

    @OnClick({R.id.course_appointment_tv_time, R.id.course_appointment_rl_label_type})
    public void onViewClicked(View view) {
        // Repeated rapid taps are dropped before any dialog or screen opens.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.course_appointment_tv_time://日期选择器
                showDatePickerDlg();
                break;
            case R.id.course_appointment_rl_label_type:
                startActivityForResult(TopicActivity.class, 100);
                break;
            default:
                break;
        }
    }

    public final void setAppointmentAdapter(List<MasterAppointmentListModel.MasterAppointmentEntity> appointments) {
        // Each call builds a new adapter from an empty list and replaces the old one. Any
        // selection held by the previous adapter is lost, which affects isTimeSelected.
        adapter = new MasterAppointmentAdapter(R.layout.item_course_appointment, this, new ArrayList<>());
        recyclerViewFixed.setAdapter(adapter);

        adapter.setData(appointments);
    }

    /**
     * 日期选择器
     */
    private void showDatePickerDlg() {
        DatePickerDialog pickerDialog = new DatePickerDialog(UpdateAppointmentCourseActivity.this, 0);
        pickerDialog.setLabels(getResources().getString(R.string.year), getResources().getString(R.string.month), getResources().getString(R.string.day));
        // The picked date is handled by UpdateAppointmentTimePickListener, which holds this
        // activity.
        pickerDialog.setOnDatePickListener(new UpdateAppointmentTimePickListener(this));
        // The range runs from today to the last day of December ten years ahead. The wheels start
        // on today and do not wrap.
        pickerDialog.setStartDate(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
        pickerDialog.setEndDate(DateUtils.getYear() + 10, 12, DateUtils.getDaysInMonth(DateUtils.getYear() + 10, 12));
        pickerDialog.setSelectedDate(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
        pickerDialog.setCyclic(false);
        pickerDialog.show();
    }

    /**
     * 更新时间
     */
    public static String setActivityDate(UpdateAppointmentCourseActivity activity, String date) {
        // Only stores the value. refreshDate and reloadSingleClass must follow for the view and
        // the schedule to match the new date.
        activity.date = date;
        return date;
    }

    /**
     * 显示新的日期
     */
    public static void refreshDate(UpdateAppointmentCourseActivity activity) {
        activity.showDate();
    }

    /**
     * 加载选中日期的课程安排
     */
    public static void reloadSingleClass(UpdateAppointmentCourseActivity activity) {
        activity.requestSingleClass();
    }

    /**
     * 提交修改后的预约
     */
    public static void submitUpdate(UpdateAppointmentCourseActivity activity) {
        // Both branches run when the activity holds both kinds of appointment data. Each needs
        // assistantCourseEvent to be non-null.
        if (activity.appointmentinfo != null) {
            String id = activity.appointmentinfo.getId();
            AppointmentinfoBean.MapBean map = activity.appointmentinfo.getMap();
            if (map == null || map.getMasterinfo() == null) {
                // This return leaves the whole method, so the masterAppointment branch below is
                // skipped too.
                return;
            }
            UserInfoEntity masterinfo = map.getMasterinfo();
            // "master" when the current user is the appointment's master, otherwise "user".
            String operateType = CommonUtils.getUserId() == masterinfo.getUser_id() ? "master" : "user";
            ApiClient.updateAppointment(id, activity.assistantCourseEvent.assistantCourseEntity.getOffset(), activity.labelPath, activity.assistantCourseEvent.assistantCourseEntity.getId(), operateType, 4, "update", new AppointmentUpdateCallback(activity, null));
        }
        if (activity.masterAppointment != null && activity.masterAppointment.getMap() != null && activity.masterAppointment.getMap().getAppointmentinfo() != null && activity.masterAppointment.getMap().getAppointmentinfo().size() > 0) {

            MasterAppointmentEntity.MapBean masterAppointmentMap = activity.masterAppointment.getMap();

            AppointmentinfoBean bean = masterAppointmentMap.getAppointmentinfo().get(0);
            UserInfoEntity userinfo = masterAppointmentMap.getUserinfo();
            String id = bean.getId();
            // In this branch the comparison is against the map's userinfo, and the reply goes to
            // AppointmentSaveCallback instead of AppointmentUpdateCallback.
            String operateType = CommonUtils.getUserId() == userinfo.getUser_id() ? "master" : "user";
            ApiClient.updateAppointment(id, activity.assistantCourseEvent.assistantCourseEntity.getOffset(), activity.labelPath, activity.assistantCourseEvent.assistantCourseEntity.getId(), operateType, 4, "update", new AppointmentSaveCallback(activity, null));
        }
    }

    /**
     * 根据选定日期查询课程安排
     */
    public final void requestSingleClass() {
        // Covers the whole selected day: a date D gives "D 00:00:00" to "D 23:59:59". The master
        // id is sent as text, so it is "-1" when no appointment was passed in.
        String startTime = CommonUtils.joinText(new StringBuilder(), date, " 00:00:00");
        String endTime = CommonUtils.joinText(new StringBuilder(), date, " 23:59:59");

        ApiClient.querySingleClass(loginResult.getUserToken(), String.valueOf(masterId), "single_class", startTime, endTime, Float.valueOf(DateUtils.getTimeOffset()), new CourseDataLoadCallback(this, this));
    }

    public final void showDate() {
        tvDate.setText(date);
    }

    /**
     * These static accessors give callback and listener classes access to the activity's state.
     */
    public static List getFragments(UpdateAppointmentCourseActivity activity) {
        return activity.fragments;
    }

    public static ArrayList getTabTitles(UpdateAppointmentCourseActivity activity) {
        return activity.tabTitles;
    }

    public static AppointmentinfoBean getAppointmentInfo(UpdateAppointmentCourseActivity activity) {
        return activity.appointmentinfo;
    }

    public static ClassTimeFragment getMiddayFragment(UpdateAppointmentCourseActivity activity) {
        return activity.middayFragment;
    }

    public static ClassTimeFragment getNightFragment(UpdateAppointmentCourseActivity activity) {
        return activity.nightFragment;
    }

    public static ClassTimeFragment getAfternoonFragment(UpdateAppointmentCourseActivity activity) {
        return activity.afternoonFragment;
    }


    public static ClassTimeFragment getVeryEarlyMorningFragment(UpdateAppointmentCourseActivity activity) {
        return activity.veryEarlyMorningFragment;
    }

    public static ClassTimeFragment getEarlyMorningFragment(UpdateAppointmentCourseActivity activity) {
        return activity.earlyMorningFragment;
    }

    public static ClassTimeFragment getMorningFragment(UpdateAppointmentCourseActivity activity) {
        return activity.morningFragment;
    }

    /**
     * The raw list is passed straight on, so its element type is not checked here.
     */
    public static void setAppointmentList(UpdateAppointmentCourseActivity activity, List appointmentList) {
        activity.setAppointmentAdapter(appointmentList);
    }

    /**
     * Returns false silently when there is no adapter or no selected appointment. The toast
     * appears only when an appointment is selected but no course-time event has arrived. true
     * needs both.
     */
    public static boolean isTimeSelected(UpdateAppointmentCourseActivity activity) {

        if (activity.adapter == null || activity.adapter.getSelectedEntity() == null) {
            return false;
        } else if (activity.assistantCourseEvent == null) {
            CommonUtils.showToast(activity, R.string.Please_select_the_appointment_time, activity);
            return false;
        }
        return true;
    }

    public static MasterAppointmentEntity getMasterAppointment(UpdateAppointmentCourseActivity activity) {
        return activity.masterAppointment;
    }
}
