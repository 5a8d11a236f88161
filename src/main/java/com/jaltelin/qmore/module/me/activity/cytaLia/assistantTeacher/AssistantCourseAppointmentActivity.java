/*
 * Books a class with a teacher for a chosen day and period. initData reads the ClassArrageBean
 * from the intent, builds six ClassTimeFragment pages that all share selectedDate, and links them
 * to the tab layout. getCourseDuration receives a ClassDurationEvent, queries the teachers free at
 * that start time, and puts them into a new adapter. masterAppointmentTeacherClicked then shows or
 * hides the topic row for the chosen teacher. A topic or scene comes back from TopicActivity
 * through onActivityResult, and submitAppointment sends the selection together with language,
 * masterType and title. The static helpers let the Assistant* listeners and callbacks read and set
 * this activity's state.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.assistant.appointment.AssistantAppointmentSuccessCallback;
import app.assistant.appointment.AssistantLanguageSelectCallback;
import app.assistant.appointment.AssistantMasterListCallback;
import app.assistant.appointment.AssistantSubmitClickListener;
import app.assistant.appointment.AssistantTimeSlotCallback;
import app.teaching.appointment.MasterAppointmentAdapter;
import app.ui.pager.ViewPagerFragmentAdapter;
import app.classroom.ui.AgeGradeDictionary;
import app.ui.animation.picker.DatePickerDialog;
import app.base.util.user.UserManager;
import app.base.util.AppSession;
import app.base.lib.util.ClickUtils;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MasterAppointmentTeacherEvent;
import com.pelvelin.base_lib.model.MutiLanguageEntity;
import com.pelvelin.base_lib.model.event.ClassDurationEvent;
import com.pelvelin.base_lib.model.home.TopicModel;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentListModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.AutoFitViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

// 课程预约
public class AssistantCourseAppointmentActivity extends BaseTitleActivity {
    /**
     * The view fields are public so the injector and the static helpers can assign and read them
     * directly.
     */
    @InjectView(R.id.course_appointment_tv_time)
    public TextView tvDate;
    @InjectView(R.id.course_appointment_ll_label)
    public LinearLayout llTitle;
    @InjectView(R.id.course_appointment_tv_label_type)
    public TextView tvLabelType;
    @InjectView(R.id.course_appointment_tv_label)
    public TextView tvLabel;
    @InjectView(R.id.tabLayout_course_appointment)
    public TabLayout tabLayout;
    @InjectView(R.id.viewpager_course_appointment)
    public AutoFitViewPager viewPager;
    @InjectView(R.id.rv_course_appointment)
    public RecyclerViewFixed recyclerViewFixed;

    /**
     * Titles and fragments are added in the same order, so index i of one labels page i of the
     * other.
     */
    public ArrayList<String> tabTitles;
    public List<Fragment> fragments;
    /**
     * Each period fragment keeps its own reference so that refreshDates can push the selected date
     * into all six.
     */
    public ClassTimeFragment veryEarlyMorningFragment;
    public ClassTimeFragment earlyMorningFragment;
    public ClassTimeFragment morningFragment;
    public ClassTimeFragment middayFragment;
    public ClassTimeFragment afternoonFragment;
    public ClassTimeFragment nightFragment;

    /**
     * Holds a date in yyyy-MM-dd form. It starts from the intent's date, changes through
     * setSelectedDate, and refreshDates shows it in tvDate.
     */
    public String selectedDate;
    /**
     * Set either to "Topic/" or "Scene/" followed by a dictionary code in onActivityResult, or to
     * the teacher entity's title when more than one person is connected.
     */
    public String appointmentTitle;
    /**
     * Stays null until setLanguage is called. putOpt skips null values, so the key is then left
     * out of the submitted JSON; the same applies to masterType.
     */
    public String language;
    public String masterType;
    /**
     * Null until the first ClassDurationEvent arrives. Each later event replaces it, which drops
     * any teacher selected before.
     */
    public MasterAppointmentAdapter teacherAdapter;
    public ClassArrageBean classArrange;
    public LoginResultEntity loginResult;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_course_appointment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // The intent must carry a ClassArrageBean under this key, because its date is read on the
        // very next lines.
        classArrange = getIntentData("KEY_COURSEAPPOINTMENT", ClassArrageBean.class);

        loginResult = UserManager.getLoginResult();
        selectedDate = DateUtils.format(classArrange.date.getTime(), "yyyy-MM-dd");
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        tabTitles.add(getResources().getString(R.string.very_early_morning));
        tabTitles.add(getResources().getString(R.string.early_morning));
        tabTitles.add(getResources().getString(R.string.morning));
        tabTitles.add(getResources().getString(R.string.midday));
        tabTitles.add(getResources().getString(R.string.afternoon));
        tabTitles.add(getResources().getString(R.string.night));

        // Each fragment gets the same period string as its tab title.
        veryEarlyMorningFragment = new ClassTimeFragment();
        veryEarlyMorningFragment.setPeriod(getResources().getString(R.string.very_early_morning));
        fragments.add(veryEarlyMorningFragment);
        earlyMorningFragment = new ClassTimeFragment();
        earlyMorningFragment.setPeriod(getResources().getString(R.string.early_morning));
        fragments.add(earlyMorningFragment);
        morningFragment = new ClassTimeFragment();
        morningFragment.setPeriod(getResources().getString(R.string.morning));
        fragments.add(morningFragment);

        middayFragment = new ClassTimeFragment();
        middayFragment.setPeriod(getResources().getString(R.string.midday));
        fragments.add(middayFragment);
        afternoonFragment = new ClassTimeFragment();
        afternoonFragment.setPeriod(getResources().getString(R.string.afternoon));
        fragments.add(afternoonFragment);
        nightFragment = new ClassTimeFragment();
        nightFragment.setPeriod(getResources().getString(R.string.night));
        fragments.add(nightFragment);

        // Runs only after all six fragments exist, because it calls setDate on each of them.
        refreshDates();

        AppSession.getInstance().init();

        recyclerViewFixed.initLayoutManager(1);

        // 给viewPager设置适配器
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // 将TabLayout和ViewPager进行关联，让二者联动
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        // The title, the left text and the right text each get a string, a color and a size.
        customerTitle.setTitle(getResources().getString(R.string.Course_appointment));
        customerTitle.setTitleColor(getResources().getColor(R.color.color_333333));
        customerTitle.setTitleSize(18);

        customerTitle.setLeftTitle(getResources().getString(R.string.mine_course));
        customerTitle.setLeftTextColor(getResources().getColor(R.color.color_666666));
        customerTitle.setLeftTexSize(16);

        customerTitle.setRightText(getResources().getString(R.string.Confirm_appointment));
        customerTitle.setRightTextSize(16);
        customerTitle.setRightTextColor(getResources().getColor(R.color.color_47CECF));
        // The right-hand text is the trigger for submitting the appointment.
        customerTitle.setRightTextListener(new AssistantSubmitClickListener(this));
    }

    /**
     * The chosen language returns to this activity through AssistantLanguageSelectCallback.
     */
    public final void showLanguageDialog(List<MutiLanguageEntity> list) {
        // 选择语言
        ApiClient.showLanguagePicker(this, list, new AssistantLanguageSelectCallback(this));
    }

    /**
     * These static forwarders let the helper classes reach the instance methods through the ctx
     * they hold.
     */
    public static void onLanguagesLoaded(AssistantCourseAppointmentActivity ctx, List<MutiLanguageEntity> list) {
        ctx.showLanguageDialog(list);
    }

    public static void refreshDates(AssistantCourseAppointmentActivity ctx) {
        ctx.refreshDates();
    }

    /**
     * Sets a new adapter over the same fragment and title lists, which rebuilds the pages.
     */
    public static void refreshViewPager(AssistantCourseAppointmentActivity ctx) {
        ctx.viewPager.setAdapter(new ViewPagerFragmentAdapter(ctx.getSupportFragmentManager(), ctx.fragments, ctx.tabTitles));
    }

    @OnClick({R.id.course_appointment_rl_date, R.id.course_appointment_rl_label_type})
    public void onViewClicked(View view) {
        // Repeated quick taps are ignored, so a double tap cannot open two dialogs or start
        // TopicActivity twice.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.course_appointment_rl_date:
                // The original date is split into year, month and day parts, which are parsed
                // below to preselect the picker.
                String[] split = DateUtils.format(classArrange.date.getTime(), "yyyy-MM-dd").split("-");
                DatePickerDialog dialog = new DatePickerDialog(this);
                dialog.setLabel(getResources().getString(R.string.year), getResources().getString(R.string.month), getResources().getString(R.string.day));
                dialog.setOnDatePickListener(new AssistantTimeSlotCallback(this));
                // The range runs from today to the last day of December, six years later. For
                // example, if the current year is Y, the end is Y+6, 12, and getDaysOfMonth(Y+6,
                // 12).
                dialog.setRangeStart(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
                dialog.setRangeEnd(DateUtils.getYear() + 6, 12, DateUtils.getDaysOfMonth(DateUtils.getYear() + 6, 12));
                // Digits are normalized before parsing, and Integer.valueOf drops leading zeros,
                // so "03" becomes 3.
                Integer year = Integer.valueOf(DateUtils.normalizeDigits(split[0]));
                Integer month = Integer.valueOf(DateUtils.normalizeDigits(split[1]));
                Integer day = Integer.valueOf(DateUtils.normalizeDigits(split[2]));
                // The preselected day is taken from classArrange.date, not from selectedDate.
                dialog.setSelectedItem(year, month, day);
                dialog.setLoopEnabled(false);
                dialog.show();
                break;
            case R.id.course_appointment_rl_label_type:
                // Request code 101 is the one onActivityResult checks for.
                startActivityForResult(TopicActivity.class, 101);
                break;
        }
    }

    /**
     * Reads the adapter's selected entity without a null check, so it must run only after
     * checkAppointmentValid has returned true.
     */
    public static void submitAppointment(AssistantCourseAppointmentActivity ctx) {
        MasterAppointmentListModel.MasterAppointmentEntity entity = ctx.teacherAdapter.getSelectedEntity();
        String start_time = entity.getStart_time();
        String end_time = entity.getEnd_time();
        String token = ctx.loginResult.getUserToken();
        Integer user_id = CommonUtils.getUserId(ctx.loginResult);
        Float offset = entity.getOffset();
        String appointment_id = entity.getId();
        Integer master_id = entity.getMaster_id();
        String master_type = ctx.masterType;
        String mlearn_card_id = ctx.classArrange.cytaLiaEntity.getStudycard_id();
        String title = ctx.appointmentTitle;
        String language = ctx.language;
        // The status value is fixed and sent as it is.
        Integer status = 2;
        AssistantAppointmentSuccessCallback callback = new AssistantAppointmentSuccessCallback(ctx, ctx);
        JSONObject json = new JSONObject();
        try {
            // putOpt adds a key only when its value is non-null, so missing fields are left out
            // rather than sent as null.
            json.putOpt("start_time", start_time)
                    .putOpt("end_time", end_time)
                    .putOpt("token", token)
                    .putOpt("offset", offset)
                    .putOpt("appointment_id", appointment_id)
                    .putOpt("master_id", master_id)
                    .putOpt("master_type", master_type)
                    .putOpt("user_id", user_id)
                    .putOpt("studyCard", mlearn_card_id)
                    .putOpt("title", title)
                    .putOpt("language", language)
                    .putOpt("status", status)
            ;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body is the JSON text, sent with the media type that
        // CommonUtils.logAndParseMediaType returns for the given content type.
        RequestBody body = RequestBody.create(CommonUtils.logAndParseMediaType(json, CommonUtils.startBuilder("requestBody-json:"), "application/json; charset=utf-8"), json.toString());
        JsonUtils.request(ApiClient.getService().insertUserAppointment(body), callback);
    }

    /**
     * Returns true only when the topic row is hidden or tvLabel is filled, and a teacher is
     * selected. Otherwise it shows a toast for the first check that fails and returns false.
     */
    public static boolean checkAppointmentValid(AssistantCourseAppointmentActivity ctx) {
        // 预约主题label可见
        if (ctx.llTitle.getVisibility() == View.VISIBLE && CommonUtils.isEmpty(ctx.tvLabel)) {
            CommonUtils.showToast(ctx, R.string.theme_tip, ctx);
        } else {
            MasterAppointmentAdapter adapter = ctx.teacherAdapter;
            if (adapter == null || adapter.getSelectedEntity() == null) {
                CommonUtils.showToast(ctx, R.string.Please_choose_your_favorite_teacher, ctx);
            } else {
                return true;
            }

        }
        return false;
    }

    /**
     * These setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static String setLanguage(AssistantCourseAppointmentActivity ctx, String lang) {
        ctx.language = lang;
        return lang;
    }

    public static String setMasterType(AssistantCourseAppointmentActivity ctx, String type) {
        ctx.masterType = type;
        return type;
    }

    public static String setSelectedDate(AssistantCourseAppointmentActivity ctx, String date) {
        ctx.selectedDate = date;
        return date;
    }

    public static MasterAppointmentAdapter getTeacherAdapter(AssistantCourseAppointmentActivity ctx) {
        return ctx.teacherAdapter;
    }

    // 按所选时段查询可预约的老师
    @Subscribe
    public void getCourseDuration(ClassDurationEvent event) {
        // tvDate holds selectedDate, as set by refreshDates. The start is that date, a space, then
        // event.startTime.
        String date = tvDate.getText().toString();
        StringBuilder sb = new StringBuilder();
        String startDate = sb.append(date).append(" ").append(event.startTime).toString();
        sb = new StringBuilder();
        String endDate = sb.append(date).append(" ").append(event.endTime).toString();

        // 更新老师列表
        teacherAdapter = new MasterAppointmentAdapter(R.layout.item_course_appointment, this, new ArrayList<>());
        recyclerViewFixed.setAdapter(teacherAdapter);

        AssistantMasterListCallback callback = new AssistantMasterListCallback(this, this);

        String token = loginResult.getUserToken();
        Float offset = DateUtils.getOffset();
        // The query is fixed to single classes that are not yet booked. Only the start time is
        // given, and end_time is null.
        String type = "single_class";
        Boolean is_appointment = false;
        String end_time = null;

        JSONObject json = new JSONObject();
        try {
            json.putOpt("is_appointment", is_appointment)
                    .putOpt("token", token)
                    .putOpt("type", type)
                    .putOpt("start_time", startDate)
                    .putOpt("end_time", end_time)
                    .putOpt("offset", offset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.startBuilder("requestBody-json:").append(json.toString()).toString();

        // The same values are passed to queryMasterAppointmentList as separate arguments, and
        // AssistantMasterListCallback handles the result.
        JsonUtils.request(ApiClient.getService().queryMasterAppointmentList(is_appointment, token, type, startDate, end_time, offset), callback);
    }

    // 选择话题或场景后返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null data are checked here.
        if (data != null && requestCode == 101) {
            TopicModel.TopicEntity topicEntity = JsonUtils.fromJson(data.getStringExtra("topic"), TopicModel.TopicEntity.class);
            String tt = topicEntity.getType();
            String label = topicEntity.getContent();
            String tag = null;
            String type = null;
            // Only the "topic_exchange" type is handled as a topic; every other type is handled as
            // a scene.
            if ("topic_exchange".equals(tt)) {
                tag = getResources().getString(R.string.topic_exchange);
                // One index selects both the label shown and the code sent. For example, index 2
                // gives labelList[2] on screen and "Topic/" + topicCode[2] as the title.
                int labelInt = AgeGradeDictionary.getInstance().getTopicIndex(label);
                String[] labelList = AgeGradeDictionary.getInstance().getTopicLabels();
                label = labelList[labelInt];

                String[] topicCode = AgeGradeDictionary.getInstance().topicCodes;

                type = new StringBuilder().append("Topic/").append(topicCode[labelInt]).toString();
            } else {
                tag = getResources().getString(R.string.scene);
                int code = AgeGradeDictionary.getInstance().getSceneIndex(label);

                String[] sceneCode = AgeGradeDictionary.getInstance().sceneCodes;
                String[] sceneLabels = AgeGradeDictionary.getInstance().getSceneLabels();

                label = sceneLabels[code];
                type = new StringBuilder().append("Scene/").append(sceneCode[code]).toString();
            }
            // The screen shows the readable tag and label, while appointmentTitle keeps the code
            // path for submission.
            tvLabelType.setText(tag);
            tvLabel.setText(label);

            appointmentTitle = type;

        }

    }

    /**
     * If the selected teacher's entity has more than one connected person (for example, 3), the
     * topic row is hidden and the entity's title is used. At 1, the row is shown, and
     * checkAppointmentValid then requires a label.
     */
    @Subscribe
    public void masterAppointmentTeacherClicked(MasterAppointmentTeacherEvent event) {
        if (teacherAdapter != null) {
            MasterAppointmentListModel.MasterAppointmentEntity masterAppointmentEntity = teacherAdapter.getSelectedEntity();
            if (masterAppointmentEntity != null) {
                Integer connect_peoplenum = masterAppointmentEntity.connect_peoplenum;
                if (llTitle != null) {
                    if (connect_peoplenum.intValue() > 1) {
                        llTitle.setVisibility(View.GONE);
                        appointmentTitle = masterAppointmentEntity.getTitle();
                    } else {
                        llTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Writes selectedDate to tvDate and to all six period fragments, so it must run after
     * setSelectedDate for the screen and the pages to agree.
     */
    public final void refreshDates() {
        tvDate.setText(selectedDate);
        veryEarlyMorningFragment.setDate(selectedDate);
        earlyMorningFragment.setDate(selectedDate);
        morningFragment.setDate(selectedDate);
        middayFragment.setDate(selectedDate);
        afternoonFragment.setDate(selectedDate);
        nightFragment.setDate(selectedDate);
    }
}
