/*
 * Lets a live-course teacher pick a day, a teaching language and a time slot, and queries the
 * server for open-class appointments matching them. initData shows today's date, builds six
 * time-of-day pages in a tabbed pager, and sends a first query with no language or times. Each
 * later change updates its field and calls submitAppointment again: a slot arrives as an EventBus
 * event, and a language arrives through onActivityResult. The fields are public, and the static
 * helpers let listener classes read or change the selected class, login result and date and
 * refresh the pages. updateFragmentDates needs the six fragments to exist, so initData creates
 * them first.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.base.util.AppSession;
import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.live.subscription.LiveClassListCallback;
import app.live.subscription.LiveLanguageDialogListener;
import app.live.subscription.LiveSubscribeClickListener;
import app.live.subscription.LiveTimeSlotCallback;
import app.ui.animation.picker.DatePickerDialog;
import app.ui.pager.ViewPagerFragmentAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.event.ClassDurationEvent;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;
import com.pelvelin.base_lib.model.personal.UserClassListModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.AutoFitViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 直播授课老师端预约授课
 */

public class LiveCourseSubscriptionActivity extends BaseTitleActivity {
    /**
     * Shows the day in yyyy-MM-dd form. getCourseDuration reads this text, not the date field,
     * when it builds slot times.
     */
    @InjectView(R.id.live_lecurter_course_appointment_tv_time)
    public TextView tvDate;//日期
    @InjectView(R.id.live_lecurter_course_appointment_tv_language)
    public TextView tvLanguage;//语种
    @InjectView(R.id.tabLayout_live_lecurter_course_appointment)
    public TabLayout tabLayout;
    @InjectView(R.id.viewpager_live_lecurter_course_appointment)
    public AutoFitViewPager viewPager;
    @InjectView(R.id.live_lecurter_course_appointment_rv)
    public RecyclerViewFixed recyclerViewFixed;
    /**
     * Selected day as yyyy-MM-dd, set to today at start. The six pages receive it through
     * updateFragmentDates.
     */
    public String date;
    public LoginResultEntity loginResult;
    /**
     * Language code sent with each query. It is null until a language comes back through
     * onActivityResult, and initData resets it to null.
     */
    public String teachLanguage;

    /**
     * Six pages, one per time of day. Each gets its period label at creation and the day through
     * updateFragmentDates.
     */
    public ClassTimeFragment veryEarlyMorningFragment;
    public ClassTimeFragment earlyMorningFragment;
    public ClassTimeFragment morningFragment;
    public ClassTimeFragment middayFragment;
    public ClassTimeFragment afternoonFragment;
    public ClassTimeFragment nightFragment;

    /**
     * Tab titles, kept in the same order as fragments, since the adapter pairs title i with page
     * i.
     */
    public List<String> timePeriods;
    public List<Fragment> fragments;
    /**
     * Starts null in initData. The static getSelectedClass and setSelectedClass give listener
     * classes access to it.
     */
    public UserClassListModel.UserClassEntity selectedClass;//已选课程
    public ClassArrageBean classArrange;
    /**
     * Full slot bounds, made of the shown date, a space and a time, built in getCourseDuration.
     * Both are null until a slot event arrives.
     */
    public String startTime;
    public String endTime;

    /**
     * Builds a fresh adapter over the existing fragments and timePeriods lists, so any changes to
     * those lists show up in the pager and tabs.
     */
    public static void refreshPagerAdapter(LiveCourseSubscriptionActivity activity) {
        activity.viewPager.setAdapter(new ViewPagerFragmentAdapter(activity.getSupportFragmentManager(),
                activity.fragments, activity.timePeriods));
    }

    /**
     * Sends the current token, language, slot bounds and device time-zone offset, with type
     * open_class; the reply goes to a LiveClassListCallback given this activity. Values are read
     * from the fields at call time, so each caller must set its field before calling.
     */
    public final void submitAppointment() {
        final String token = loginResult.getUserToken();
        final String language = teachLanguage;
        final String type = "open_class";
        final String startTime = this.startTime;
        final String endTime = this.endTime;
        //偏移时区
        final Float offset = DateUtils.getTimeZoneOffset();
        LiveClassListCallback httpCallback = new LiveClassListCallback(this, this);
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.putOpt("token", token);
            requestBody.putOpt("teach_language", language);
            requestBody.putOpt("type", type);
            requestBody.putOpt("start_time", startTime);
            requestBody.putOpt("end_time", endTime);
            requestBody.putOpt("offset", offset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.startBuilder("requestBody-json:").append(requestBody.toString()).toString();
        // The service call takes each value as a separate argument. Language and slot bounds may
        // be null here, as on the first call from initData.
        JsonUtils.execute(ApiClient.getService().queryAppointmentsByLanguage(token, language, type, startTime, endTime, offset), httpCallback);
    }

    @Override
    public void initData() {
        // Every query's token comes from this login result. If it is null, submitAppointment fails
        // on getUserToken.
        loginResult = UserManager.getLoginResult();
        // Appointment data passed in under KEY_COURSEAPPOINTMENT. Its date is read further down,
        // so the intent must carry it.
        classArrange = getIntentData("KEY_COURSEAPPOINTMENT", ClassArrageBean.class);
        selectedClass = null;
        // Today's date in yyyy-MM-dd, so the field and the text view start out equal.
        date = DateUtils.getCurrentDate("yyyy-MM-dd");
        tvDate.setText(date);
        timePeriods = new ArrayList<>();
        fragments = new ArrayList<>();

        // The six titles must end up in the same order as the fragments added below, since tab i
        // labels page i.
        CommonUtils.addString(this, R.string.very_early_morning, timePeriods);
        CommonUtils.addString(this, R.string.early_morning, timePeriods);
        CommonUtils.addString(this, R.string.morning, timePeriods);
        CommonUtils.addString(this, R.string.midday, timePeriods);
        CommonUtils.addString(this, R.string.afternoon, timePeriods);
        timePeriods.add(getResources().getString(R.string.night));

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

        // Runs after all six fragments exist. Called earlier, it would hit a null fragment.
        updateFragmentDates();

        //Fragment集合和头集合
        fragments.add(veryEarlyMorningFragment);
        fragments.add(earlyMorningFragment);
        fragments.add(morningFragment);
        fragments.add(middayFragment);
        fragments.add(afternoonFragment);
        fragments.add(nightFragment);
        // A limit of six with six pages keeps every period page alive on tab switches, so none is
        // destroyed and recreated.
        viewPager.setOffscreenPageLimit(6);
        AppSession.getInstance().refresh();
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, timePeriods));
        // Linked after the adapter is set, so the tabs are filled from the adapter present at this
        // point.
        tabLayout.setupWithViewPager(viewPager);

        recyclerViewFixed.initLayoutManager(1);


        long classDate = classArrange.date.getTime();
        String  date = DateUtils.formatDate(classDate, "yyyy-MM-dd");
        // Clears slot bounds and language so the opening query goes out with no language or time
        // slot.
        startTime = null;
        endTime = null;
        teachLanguage = null;
        submitAppointment();

    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_course_lecurter_appointment;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.Course_subscription));
        customerTitle.setTitleColor(getResources().getColor(R.color.color_333333));
        customerTitle.setTitleSize(18);
        customerTitle.setLeftTitle(getResources().getString(R.string.title_back));
        customerTitle.setLeftTextColor(getResources().getColor(R.color.color_666666));
        customerTitle.setLeftTexSize(16);
        customerTitle.setRightText(getResources().getString(R.string.confirm));
        customerTitle.setRightTextSize(16);
        customerTitle.setRightTextColor(getResources().getColor(R.color.color_47CECF));
        // Tapping the confirm text on the right is handled by LiveSubscribeClickListener with this
        // activity.
        customerTitle.setRightTextListener(new LiveSubscribeClickListener(this));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @OnClick({R.id.live_lecurter_course_appointment_rl_date, R.id.live_lecurter_course_appointment_rl_language})
    public void onViewClicked(View view) {
        // ClickUtils.isFastClick is checked per view id, and taps it flags are ignored.
        if (!ClickUtils.isFastClick(view.getId()))
            switch (view.getId()) {
                case R.id.live_lecurter_course_appointment_rl_date://选择时间，年，月，日
                    DatePickerDialog datePickerDialog = new DatePickerDialog(this);
                    datePickerDialog.setLabel(
                            getResources().getString(R.string.year),
                            getResources().getString(R.string.month),
                            getResources().getString(R.string.day));
                    datePickerDialog.setOnDatePickListener(new LiveTimeSlotCallback(this));
                    // The range runs from January 1 six years before the current year to the last
                    // day of December six years after. With current year Y that is Y-6-01-01 to
                    // Y+6-12-31, since getDaysInMonth gives December 31 days.
                    datePickerDialog.setRangeStart(DateUtils.getCurrentYear() - 6, 1, 1);
                    datePickerDialog.setRangeEnd(DateUtils.getCurrentYear() + 6, 12, DateUtils.getDaysInMonth(DateUtils.getCurrentYear() + 6, 12));
                    // Opens on today. The picked day goes to the LiveTimeSlotCallback set above.
                    datePickerDialog.setSelectedItem(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay());
                    datePickerDialog.setLoopEnabled(false);
                    datePickerDialog.show();
                    break;
                case R.id.live_lecurter_course_appointment_rl_language://选择语种
                    // Asks for confirmation before going on; LiveLanguageDialogListener handles
                    // the reply.
                    ApiClient.showConfirmDialog(this, "",
                            getResources().getString(R.string.live_course_appointment_selectlanguage),
                            getResources().getString(R.string.Think_again),
                            getResources().getString(R.string.Go),
                            new LiveLanguageDialogListener(this));
                    break;
            }

    }

    /**
     * Pushes the date field to all six pages. Call it after changing date, because setDate alone
     * does not do this.
     */
    public final void updateFragmentDates() {
        veryEarlyMorningFragment.setDate(date);
        earlyMorningFragment.setDate(date);
        morningFragment.setDate(date);
        middayFragment.setDate(date);
        afternoonFragment.setDate(date);
        nightFragment.setDate(date);
    }

    /**
     * Receives each ClassDurationEvent through EventBus. With the date text showing D and event
     * times 09:00 and 10:00, startTime becomes "D 09:00" and endTime "D 10:00". The query is then
     * resent with whatever language is already set.
     */
    @Subscribe
    public void getCourseDuration(ClassDurationEvent event) {
        String classDate = tvDate.getText().toString();
        startTime = CommonUtils.joinBuilder(classDate, " ").append(event.startTime).toString();
        endTime = CommonUtils.joinBuilder(classDate, " ").append(event.endTime).toString();

        submitAppointment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String json;
        // Only request code 101 with non-null data is handled; other results are ignored.
        if (data != null && requestCode == 101) {
            json = data.getStringExtra("key_language");
            LanguageEntity language = JsonUtils.fromJson(json, LanguageEntity.class);
            if (language != null) {
                String showLang = null;
                // A Chinese locale shows the language's value and other locales show its code. The
                // query always uses the code.
                if (AppSettings.getInstance().isChineseLocale()) {
                    showLang = language.getValue();
                } else {
                    showLang = language.getCode();
                }
                CommonUtils.setTextColor(this, R.color.color_333333, tvLanguage);
                tvLanguage.setText(showLang);
                teachLanguage = language.getCode();
                submitAppointment();
            }
        }
    }

    // ---- live: the subscription listeners' accessors ----

    public static UserClassListModel.UserClassEntity getSelectedClass(LiveCourseSubscriptionActivity activity) {
        return activity.selectedClass;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static UserClassListModel.UserClassEntity setSelectedClass(LiveCourseSubscriptionActivity activity,
                                                                      UserClassListModel.UserClassEntity selectedClass) {
        activity.selectedClass = selectedClass;
        return selectedClass;
    }

    public static LoginResultEntity getLoginResult(LiveCourseSubscriptionActivity activity) {
        return activity.loginResult;
    }

    public static String getDate(LiveCourseSubscriptionActivity activity) {
        return activity.date;
    }

    /**
     * Changes only the field. tvDate and the pages keep the old day until the caller updates them,
     * for example via refreshFragmentDates.
     */
    public static String setDate(LiveCourseSubscriptionActivity activity, String date) {
        activity.date = date;
        return date;
    }

    /** The day chosen goes to every time-of-day page (see updateFragmentDates). */
    public static void refreshFragmentDates(LiveCourseSubscriptionActivity activity) {
        activity.updateFragmentDates();
    }

    /** The pager rebuilt over the pages (see refreshPagerAdapter). */
    public static void setupViewPager(LiveCourseSubscriptionActivity activity) {
        refreshPagerAdapter(activity);
    }
}
