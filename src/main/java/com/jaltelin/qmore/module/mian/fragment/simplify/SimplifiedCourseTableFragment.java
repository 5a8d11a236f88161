/*
 * Shows the user's upcoming appointments as swipeable cards. initData requests appointments from
 * now to four days ahead and hands the reply to CourseAppointmentCallback; bindCourseTable then
 * reads appointmentEntity, inflates one card per mother-tongue, major, cross-border, live and
 * private-education entry, and loads the cards into the ViewPager. Each card starts a one-second
 * CountDownTimer that is kept in countDownTimers and cancelled in onDestroyView. courseCount
 * collects the number of cards and drives the session total, the offscreen page limit and the row
 * of position dots that updateCyclePoints rebuilds.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import butterknife.InjectView;

import app.teaching.appointment.CourseInfoAdapter;
import app.teaching.appointment.ViewPagerAdapter;
import app.mine.simplify.CourseAppointmentCallback;
import app.mine.simplify.CourseAppointmentClickListener;
import app.mine.simplify.CourseCountdownTimer;
import app.mine.simplify.CourseCountdownTimerFourth;
import app.mine.simplify.CourseCountdownTimerSecond;
import app.mine.simplify.CourseCountdownTimerThird;
import app.mine.simplify.CourseLocationClickListener;
import app.mine.simplify.CourseTablePageChangeListener;
import app.mine.simplify.LiveAppointmentClickListener;
import app.mine.simplify.PrivateEducationClickListener;
import app.mine.simplify.UserInfoClickListener;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.lib.ui.widget.pager.transformer.CardPageTransformer;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.CourseEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.TodayUserAppointmentModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle order matters: initData creates countDownTimers, appointmentEntity has to be set, and
 * only then can bindCourseTable run, because both bind methods use these fields without null
 * checks.
 */
public class SimplifiedCourseTableFragment extends BaseFragment {

    /**
     * Assigned by SimplifiedCourseTableFragment$$ViewInjector.inject and nulled by its reset. The
     * injector writes these fields directly, so they cannot be made private.
     */
    @InjectView(R.id.activity_study_simplified_course_commonTitle)
    public CommonTitle commonTitle;

    @InjectView(R.id.activity_study_simplified_course_tv_sessions)
    public TextView tvCourseSessions;
    @InjectView(R.id.activity_study_simplified_course_viewpager)
    public ViewPager mCourseViewPager;
    @InjectView(R.id.activity_study_simplified_course_ll_cycle)
    public LinearLayout llCourseCycle;
    /**
     * Despite the ll prefix this is a FrameLayout. initView sets its height to the status bar
     * height.
     */
    @InjectView(R.id.activity_study_simplified_course_fl_status)
    public FrameLayout llStatus;

    /**
     * Reply data read by bindCourseTable. It stays null until setAppointmentEntity stores it, and
     * bindCourseTable dereferences it without a check.
     */
    public TodayUserAppointmentModel.TodayUserAppointmentEntity appointmentEntity;
    /**
     * Number of cards built. The mother-tongue branch assigns it and each later branch adds its
     * list size; for example, 2 mother-tongue, 1 live and 3 private entries give 6.
     */
    public int courseCount = 0;
    /**
     * Holds one timer per card. It is created in initData, appended to in bindCourseTable and
     * bindCourseItem, and cancelled and dropped in onDestroyView.
     */
    public List<CountDownTimer> countDownTimers;

    /**
     * Static entry point, so other classes holding only the fragment can redraw the dots.
     * selectorId is the index to highlight and count is the number of dots.
     */
    public static void refreshCyclePoints(SimplifiedCourseTableFragment fragment, int selectorId, int count) {
        fragment.updateCyclePoints(selectorId, count);
    }

    /**
     * Stores the entity on the fragment and returns the same reference, so a caller can assign and
     * use it in one expression. It binds nothing, so bindCourseTable has to be called afterwards.
     */
    public static TodayUserAppointmentModel.TodayUserAppointmentEntity setAppointmentEntity(SimplifiedCourseTableFragment fragment,
            TodayUserAppointmentModel.TodayUserAppointmentEntity appointmentEntity) {
        fragment.appointmentEntity = appointmentEntity;
        return appointmentEntity;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for the fragment. It has to contain every id the view injector looks up,
        // or injection fails.
        return R.layout.activity_study_simplified_course_table;
    }

    @Override
    public void initData() {

            // A fresh list is created on each data load. bindCourseTable and bindCourseItem add to
            // it without checking for null.
            countDownTimers = new ArrayList<>();

            String currentDate = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
            // The query window runs from the current time to four days later, and both ends use
            // the same pattern the request receives.
            String lastDate = DateUtils.addDays(currentDate, "yyyy-MM-dd HH:mm:ss", 4);

            Integer universityId = CommonUtils.getUniversityId();
            Float timezoneOffset = DateUtils.getTimezoneOffset();
            // The request asks for at most five entries.
            Integer pageSize = 5;

            // Binding is left to CourseAppointmentCallback, which receives this fragment twice.
            // initData itself touches no views.
            JsonUtils.request(ApiClient.getService().queryTodayAppointments(currentDate, lastDate, universityId, pageSize, timezoneOffset), new CourseAppointmentCallback(this, this));
    }

    @Override
    public void initView() {
        commonTitle.setTitle(getResources().getString(R.string.Today_schedule));

        // The params object is changed in place rather than reassigned, and the new height takes
        // effect when llStatus is next laid out.
        ViewGroup.LayoutParams layoutParams = llStatus.getLayoutParams();
        layoutParams.height = DisplayUtil.getStatusBarHeight();

        // Page changes go to CourseTablePageChangeListener, which receives the fragment so it can
        // reach its state.
        mCourseViewPager.addOnPageChangeListener(new CourseTablePageChangeListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each running timer is cancelled so none keeps ticking against views that are being
        // destroyed. The list is then set to null, so binding again needs initData to recreate it.
        if (countDownTimers != null) {
            for (int i = 0; i < countDownTimers.size(); i++) {
                CountDownTimer countDownTimer = countDownTimers.get(i);
                countDownTimer.cancel();
            }
            countDownTimers = null;
        }
    }


    //绑定课表
    public static void bindCourseTable(SimplifiedCourseTableFragment fragment) {

        //母语课程
        List<TodayUserAppointmentModel.TodayUserAppointmentEntity.MotherTongueInfo> motherTongueInfo = fragment.appointmentEntity.getMother_tongue_info();

        //专业课程
        List<TodayUserAppointmentModel.TodayUserAppointmentEntity.MotherTongueInfo> majorInfo = fragment.appointmentEntity.getMajor_info();

        //跨境课程
        List<TodayUserAppointmentModel.TodayUserAppointmentEntity.MotherTongueInfo> crossBorderInfo = fragment.appointmentEntity.getCross_border_info();

        //直播课程
        List<TodayUserAppointmentModel.TodayUserAppointmentEntity.LiveAppointment> mLiveAppointment = fragment.appointmentEntity.getLive_appointment();

        //上门授课，线上教学
        List<TodayUserAppointmentModel.TodayUserAppointmentEntity.PrivateEducationInfoEntity> privateEducationInfo = fragment.appointmentEntity.getPrivate_education_info();

        //View集合
        List<View> mViews = new ArrayList<>();

        //处理母语课程
        if (motherTongueInfo != null) {

            // Lists that are null are skipped. Cards are added in a fixed order that is also the
            // swipe order: mother tongue, major, cross border, live, then private education.
            // Mother-tongue, major and cross-border entries share the MotherTongueInfo type and
            // are all bound by bindCourseItem.
            for (int i = 0; i < motherTongueInfo.size(); i++) {
                // Inflated with a null parent, so the card is only attached later through the
                // ViewPager adapter.
                View view = View.inflate(fragment.getContext(), R.layout.item_simplified_live_course_table, null);
                fragment.bindCourseItem(view, motherTongueInfo.get(i));
                mViews.add(view);
            }

            // Assignment, not addition: this branch starts the count and every later branch adds
            // to it.
            fragment.courseCount = motherTongueInfo.size();
        }

        //专业课程
        if (majorInfo != null) {

            for (int i = 0; i < majorInfo.size(); i++) {
                View view = View.inflate(fragment.getContext(), R.layout.item_simplified_live_course_table, null);
                fragment.bindCourseItem(view, majorInfo.get(i));
                mViews.add(view);
            }

            fragment.courseCount = fragment.courseCount + majorInfo.size();
        }

        //跨境课程
        if (crossBorderInfo != null) {

            for (int i = 0; i < crossBorderInfo.size(); i++) {
                View view = View.inflate(fragment.getContext(), R.layout.item_simplified_live_course_table, null);
                fragment.bindCourseItem(view, crossBorderInfo.get(i));
                mViews.add(view);
            }

            fragment.courseCount = fragment.courseCount + crossBorderInfo.size();
        }

        //处理直播课程
        if (mLiveAppointment != null) {

            // Live entries are bound inline rather than through bindCourseItem, because they use
            // the LiveAppointment type and a CourseCountdownTimerSecond.
            for (int i = 0; i < mLiveAppointment.size(); i++) {
                View view = View.inflate(fragment.getContext(), R.layout.item_simplified_live_course_table, null);

                TodayUserAppointmentModel.TodayUserAppointmentEntity.LiveAppointment liveAppointment = mLiveAppointment.get(i);

                //课程item
                TextView tvServiceType = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_type);
                RoundedImageView ivIcon = (RoundedImageView) view.findViewById(R.id.item_simplified_live_course_table_iv_icon);
                TextView tvTitle = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_title);
                RecyclerViewFixed rvCourseInfo = (RecyclerViewFixed) view.findViewById(R.id.item_simplified_live_course_table_rv_course_info);
                TextView tvTimeTitle = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_time_title);
                TextView tvTime = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_time);
                LinearLayout llViews = (LinearLayout) view.findViewById(R.id.item_simplified_live_course_table_ll_views);

                rvCourseInfo.setLayoutType(1);
                // The adapter starts with an empty list and gets its rows from setData once
                // mBasicInfo is built further down.
                BaseRecyclerAdapter<CourseEntity> courseInfoAdapter = new CourseInfoAdapter(R.layout.item_course_info, fragment.getContext(), new ArrayList<>());
                rvCourseInfo.setAdapter(courseInfoAdapter);

                tvServiceType.setText(fragment.getResources().getString(R.string.Live_video));
                String discipline_name = liveAppointment.title;
                // A title is reworked only when splitting on "/" gives exactly two parts. "A/B"
                // goes through TitleSplitter and is joined again as first, "/", second; "A",
                // "A/B/C" or an empty title are shown unchanged.
                if (!TextUtils.isEmpty(discipline_name)) {
                    String[] splitstr = discipline_name.split("/");
                    if (splitstr != null && splitstr.length == 2) {
                        String splitChar = "/";
                        TitleSplitter titleSplitter = new TitleSplitter(fragment.getContext(), splitstr);
                        titleSplitter.parse();
                        discipline_name = CommonUtils.join(titleSplitter.first, splitChar, titleSplitter.second);
                    }
                }
                String group_upload_cover = liveAppointment.cover;
                String startTime = liveAppointment.start_time;
                String endTime = liveAppointment.end_time;
                String language = liveAppointment.language;

                AppSettings appSettings = AppSettings.getInstance();
                // With localized settings, a non-empty language value is replaced by the name
                // JsonUtils returns for it; otherwise the raw value is shown.
                if (appSettings.isLocalized()) {
                    if (!JsonUtils.isEmpty(language)) {
                        language = JsonUtils.getLanguageName(fragment.getContext(), language);
                    }
                }

                //获取当前时间
                String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                // The entry's offset is applied to start_time before any comparison with the
                // device's current time. The countdown, the status label and the displayed
                // schedule all use this shifted start.
                String startTimeStr = CommonUtils.applyOffset(startTime, liveAppointment.offset, "yyyy-MM-dd HH:mm:ss");

                // Difference between the shifted start and now. It is used as the timer's total
                // length, with a 1000 ms tick.
                long millisUntilFinished = DateUtils.getDifferenceMillis(startTimeStr, currentTime);

                // The timer receives this card's tvTime and tvTimeTitle. It starts at once and is
                // recorded so onDestroyView can cancel it.
                CourseCountdownTimerSecond countDownTimer = new CourseCountdownTimerSecond(fragment, millisUntilFinished, 1000, tvTime, tvTimeTitle);
                countDownTimer.start();
                fragment.countDownTimers.add(countDownTimer);
                //获取时间差
                String timeDifference = DateUtils.getTimeDifference(currentTime, startTimeStr);

                tvTitle.setText(discipline_name);
                tvTime.setText(timeDifference);
                // A compareTime result of 0 or less counts as started, so a start equal to now
                // already shows the begun label.
                if (DateUtils.compareTime(startTimeStr, currentTime, "yyyy-MM-dd HH:mm:ss") <= 0) {
                    tvTimeTitle.setText(fragment.getResources().getString(R.string.Class_time_has_begun));
                } else {
                    tvTimeTitle.setText(fragment.getResources().getString(R.string.There_is_still_room_for_class));
                }

                ImageLoader.displayImage(fragment.getContext(), group_upload_cover, ivIcon);

                // Date, start and end are cut from the shifted times; end_time gets the same
                // offset before being reduced to HH:mm.
                String scheduleDate = DateUtils.formatDate(startTimeStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                String scheduleStartTime = DateUtils.formatDate(startTimeStr, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                String scheduleEndTime = DateUtils.formatDate(CommonUtils.applyOffset(endTime, liveAppointment.offset, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "HH:mm");
                String scheduleWeek;
                // The weekday text follows the same localized flag as the language name.
                if (appSettings.isLocalized()) {
                    scheduleWeek = DateUtils.getWeekLocalized(startTimeStr, "yyyy-MM-dd HH:mm:ss");
                } else {
                    scheduleWeek = DateUtils.getWeek(startTimeStr, "yyyy-MM-dd HH:mm:ss");
                }

                // Rows appear in insertion order: language; classroom, only when map and its
                // groupinfo both exist; then time, built as date, weekday and start joined by
                // spaces, then "-" and the end time.
                List<CourseEntity> mBasicInfo = new ArrayList<>();
                mBasicInfo.add(new CourseEntity(fragment.getResources().getString(R.string.Teaching_Language), language));
                TodayUserAppointmentModel.MapBean map = liveAppointment.getMap();
                if (map != null) {
                    MessageGroupEntity groupinfo = map.groupinfo;
                    if (groupinfo != null) {
                        String group_name = groupinfo.getGroup_name();
                        mBasicInfo.add(new CourseEntity(fragment.getResources().getString(R.string.classroom), group_name));
                    }
                }
                mBasicInfo.add(new CourseEntity(fragment.getResources().getString(R.string.Curricula_time),
                        CommonUtils.join(CommonUtils.buildText(scheduleDate, " ", scheduleWeek, " ", scheduleStartTime), "-", scheduleEndTime)));

                courseInfoAdapter.setData(mBasicInfo);

                //添加动态View
                View beginView = View.inflate(fragment.getContext(), R.layout.layout_simplified_course_begin_class, null);
                // The click listener receives the card's tvTimeTitle along with the live entry.
                beginView.setOnClickListener(new LiveAppointmentClickListener(fragment, tvTimeTitle, liveAppointment));
                // The button is full width and 40dp high with 24dp margins on both sides,
                // converted to pixels for the screen density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(fragment.getContext(), 40));
                layoutParams.leftMargin = DisplayUtil.dp2px(fragment.getContext(), 24);
                layoutParams.rightMargin = DisplayUtil.dp2px(fragment.getContext(), 24);

                llViews.addView(beginView, layoutParams);


                // The card is collected only after its button is added, so every live card has one
                // button in llViews.
                mViews.add(view);
            }

            fragment.courseCount = fragment.courseCount + mLiveAppointment.size();
        }

        //处理线上教学课程，上门授课课程
        if (privateEducationInfo != null) {

            // Each private-education entry is routed by service_type: exactly "online" takes the
            // online layout, and anything else, including null, takes the door-to-door layout.
            for (int i = 0; i < privateEducationInfo.size(); i++) {
                TodayUserAppointmentModel.TodayUserAppointmentEntity.PrivateEducationInfoEntity privateEducationInfoEntity = privateEducationInfo.get(i);

                //先拿到item的View

                View view = View.inflate(fragment.getContext(), R.layout.item_simplified_live_course_table, null);

                //判断是线上还是线下
                if (TextUtils.equals("online", privateEducationInfoEntity.service_type)) {
                    //课程item
                    TextView tvServiceType = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_type);
                    RoundedImageView ivIcon = (RoundedImageView) view.findViewById(R.id.item_simplified_live_course_table_iv_icon);
                    TextView tvTitle = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_title);
                    RecyclerViewFixed rvCourseInfo = (RecyclerViewFixed) view.findViewById(R.id.item_simplified_live_course_table_rv_course_info);
                    TextView tvTimeTitle = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_time_title);
                    TextView tvTime = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_time);
                    LinearLayout llViews = (LinearLayout) view.findViewById(R.id.item_simplified_live_course_table_ll_views);

                    // student_count fills the student row. offline_count fills the class-hours row
                    // and is followed by the Class_hours string, so 3 shows as 3 plus that label.
                    int studentCount = privateEducationInfoEntity.student_count;

                    int totalNum = privateEducationInfoEntity.offline_count;
                    String startTime = privateEducationInfoEntity.start_time;

                    // The schedule text uses start_time as received, while the countdown and the
                    // status label use the offset-adjusted time computed below.
                    String scheduleDate = DateUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    String scheduleStartTime = DateUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                    String scheduleWeek;
                    AppSettings appSettings = AppSettings.getInstance();
                    if (appSettings.isLocalized()) {
                        scheduleWeek = DateUtils.getWeekLocalized(startTime, "yyyy-MM-dd HH:mm:ss");
                    } else {
                        scheduleWeek = DateUtils.getWeek(startTime, "yyyy-MM-dd HH:mm:ss");
                    }
                    TodayUserAppointmentModel.MapBean map = privateEducationInfoEntity.getMap();

                    rvCourseInfo.setLayoutType(1);
                    BaseRecyclerAdapter<CourseEntity> courseInfoAdapter = new CourseInfoAdapter(R.layout.item_course_info, fragment.getContext(), new ArrayList<>());
                    rvCourseInfo.setAdapter(courseInfoAdapter);

                    tvServiceType.setText(fragment.getResources().getString(R.string.Online_service));

                    //获取当前时间
                    String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                    // The offset is applied only here, for the countdown and the started-or-not
                    // check.
                    String appointDateTime = CommonUtils.applyOffset(startTime, privateEducationInfoEntity.offset, "yyyy-MM-dd HH:mm:ss");
                    //获取时间差
                    String timeDifference = DateUtils.getTimeDifference(currentTime, appointDateTime);
                    long millisUntilFinished = DateUtils.getDifferenceMillis(appointDateTime, currentTime);
                    // The timer class follows the branch, not the data: online uses
                    // CourseCountdownTimerThird, door-to-door CourseCountdownTimerFourth, live
                    // CourseCountdownTimerSecond, and bindCourseItem CourseCountdownTimer.
                    CourseCountdownTimerThird countDownTimer = new CourseCountdownTimerThird(fragment, millisUntilFinished, 1000, tvTime, tvTimeTitle);
                    countDownTimer.start();
                    fragment.countDownTimers.add(countDownTimer);

                    if (DateUtils.compareTime(appointDateTime, currentTime, "yyyy-MM-dd HH:mm:ss") <= 0) {
                        tvTimeTitle.setText(fragment.getResources().getString(R.string.Class_time_has_begun));
                    } else {
                        tvTimeTitle.setText(fragment.getResources().getString(R.string.There_is_still_room_for_class));
                    }
                    tvTime.setText(timeDifference);

                    List<CourseEntity> mBasicInfo = new ArrayList<>();
                    // Three rows in order: class hours, student count, and school time as date,
                    // weekday and start joined by spaces, with no end time.
                    mBasicInfo.add(new CourseEntity(fragment.getResources().getString(R.string.Class_hours), totalNum + fragment.getResources().getString(R.string.Class_hours)));
                    mBasicInfo.add(new CourseEntity(fragment.getResources().getString(R.string.Student_num), String.valueOf(studentCount)));
                    mBasicInfo.add(new CourseEntity(fragment.getResources().getString(R.string.Schooltime),
                            CommonUtils.joinText(scheduleDate, " ", scheduleWeek, " ", scheduleStartTime)));


                    courseInfoAdapter.setData(mBasicInfo);

                    //添加动态View
                    View beginView = View.inflate(fragment.getContext(), R.layout.layout_simplified_course_begin_class, null);
                    // Without a map, the card keeps the layout's default title and icon, and the
                    // button gets no click listener.
                    if (map != null) {
                        UserInfoEntity masterUserInfo = map.userinfo;

                        //用户头像
                        String master_avatar = masterUserInfo.getAvatar();
                        //用户姓名
                        String nick_name = masterUserInfo.getNick_name();

                        tvTitle.setText(nick_name);
                        ImageLoader.displayImage(fragment.getContext(), master_avatar, ivIcon);
                        beginView.setOnClickListener(new UserInfoClickListener(fragment, tvTimeTitle, masterUserInfo));
                    }
                    // The single button has weight 1, is 40dp high, and has an 18dp left margin.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(fragment.getContext(), 40));
                    layoutParams.weight = 1;
                    layoutParams.leftMargin = DisplayUtil.dp2px(fragment.getContext(), 18);
                    llViews.addView(beginView, layoutParams);

                    mViews.add(view);
                } else {
                    //课程item
                    TextView tvServiceType = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_type);
                    RoundedImageView ivIcon = (RoundedImageView) view.findViewById(R.id.item_simplified_live_course_table_iv_icon);
                    TextView tvTitle = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_title);
                    RecyclerViewFixed rvCourseInfo = (RecyclerViewFixed) view.findViewById(R.id.item_simplified_live_course_table_rv_course_info);
                    TextView tvTimeTitle = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_time_title);
                    TextView tvTime = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_time);
                    LinearLayout llViews = (LinearLayout) view.findViewById(R.id.item_simplified_live_course_table_ll_views);

                    // Layout type 1 is set here and set again before the adapter is attached, as
                    // in the other branches.
                    rvCourseInfo.setLayoutType(1);


                    int studentCount = privateEducationInfoEntity.student_count;
                    int totalNum = privateEducationInfoEntity.offline_count;
                    String startTime = privateEducationInfoEntity.start_time;

                    String scheduleDate = DateUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    String scheduleStartTime = DateUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                    String scheduleWeek;
                    AppSettings appSettings = AppSettings.getInstance();
                    if (appSettings.isLocalized()) {
                        scheduleWeek = DateUtils.getWeekLocalized(startTime, "yyyy-MM-dd HH:mm:ss");
                    } else {
                        scheduleWeek = DateUtils.getWeek(startTime, "yyyy-MM-dd HH:mm:ss");
                    }

                    // Title and avatar come from map.userinfo only when map is present; otherwise
                    // the layout defaults stay.
                    TodayUserAppointmentModel.MapBean map = privateEducationInfoEntity.getMap();
                    if (map != null) {
                        UserInfoEntity visitUserInfo = map.userinfo;
                        //用户头像
                        String visit_avatar_url = visitUserInfo.getAvatar();
                        //用户姓名
                        String nick_name = visitUserInfo.getNick_name();


                        tvTitle.setText(nick_name);
                        ImageLoader.displayImage(fragment.getContext(), visit_avatar_url, ivIcon);
                    }
                    rvCourseInfo.setLayoutType(1);
                    BaseRecyclerAdapter<CourseEntity> courseInfoAdapter = new CourseInfoAdapter(R.layout.item_course_info, fragment.getContext(), new ArrayList<>());

                    rvCourseInfo.setAdapter(courseInfoAdapter);

                    tvServiceType.setText(fragment.getResources().getString(R.string.Door_to_door_service));

                    //获取当前时间
                    String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                    String appointDateTime = CommonUtils.applyOffset(startTime, privateEducationInfoEntity.offset, "yyyy-MM-dd HH:mm:ss");
                    //获取时间差
                    String timeDifference = DateUtils.getTimeDifference(currentTime, appointDateTime);

                    long millisUntilFinished = DateUtils.getDifferenceMillis(appointDateTime, currentTime);
                    // The door-to-door timer gets its length the same way as the online one, from
                    // the offset start and the current time.
                    CourseCountdownTimerFourth countDownTimer = new CourseCountdownTimerFourth(fragment, millisUntilFinished, 1000, tvTime, tvTimeTitle);
                    countDownTimer.start();
                    fragment.countDownTimers.add(countDownTimer);

                    if (DateUtils.compareTime(appointDateTime, currentTime, "yyyy-MM-dd HH:mm:ss") <= 0) {
                        tvTimeTitle.setText(fragment.getResources().getString(R.string.Class_time_has_begun));
                    } else {
                        // The not-yet-started label here is Time_to_go, not the
                        // There_is_still_room_for_class text used by the other cards.
                        tvTimeTitle.setText(fragment.getResources().getString(R.string.Time_to_go));
                    }
                    tvTime.setText(timeDifference);

                    List<CourseEntity> mBasicInfo = new ArrayList<>();
                    mBasicInfo.add(new CourseEntity(fragment.getResources().getString(R.string.Class_hours), totalNum + fragment.getResources().getString(R.string.Class_hours)));
                    mBasicInfo.add(new CourseEntity(fragment.getResources().getString(R.string.Student_num), String.valueOf(studentCount)));
                    // Same three rows as the online card, except the last is labelled visiting
                    // time.
                    mBasicInfo.add(new CourseEntity(fragment.getResources().getString(R.string.Visiting_time),
                            CommonUtils.joinText(scheduleDate, " ", scheduleWeek, " ", scheduleStartTime)));


                    courseInfoAdapter.setData(mBasicInfo);

                    //添加动态View
                    View tellView = View.inflate(fragment.getContext(), R.layout.layout_simplified_course_tel, null);
                    View navigateView = View.inflate(fragment.getContext(), R.layout.layout_simplified_course_navigation, null);
                    //电话
                    tellView.setOnClickListener(new PrivateEducationClickListener(fragment, privateEducationInfoEntity));
                    //导航
                    navigateView.setOnClickListener(new CourseLocationClickListener(fragment, privateEducationInfoEntity));

                    // Both buttons have weight 1 and are 40dp high. New params are created for the
                    // second button so that only it gets the 18dp left gap.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(fragment.getContext(), 40));
                    layoutParams.weight = 1;
                    llViews.addView(tellView, layoutParams);
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(fragment.getContext(), 40));
                    layoutParams.weight = 1;
                    layoutParams.leftMargin = DisplayUtil.dp2px(fragment.getContext(), 18);
                    llViews.addView(navigateView, layoutParams);
                    mViews.add(view);
                }


            }

            // One card was added per entry in both branches, so the whole list size is added.
            fragment.courseCount = fragment.courseCount + privateEducationInfo.size();
        }

        //课时
        fragment.tvCourseSessions.setText(String.format(fragment.getResources().getString(R.string.total_sessions), String.valueOf(fragment.courseCount)));

        // Passing true makes ViewPager draw pages from last to first for the card transformer.
        fragment.mCourseViewPager.setPageTransformer(true, new CardPageTransformer());

        fragment.mCourseViewPager.setAdapter(new ViewPagerAdapter(mViews));

        // The limit equals the card count, so every card stays attached on either side of the
        // current page and keeps its running timer's views. With 0 cards, ViewPager raises the
        // limit to its minimum of 1.
        fragment.mCourseViewPager.setOffscreenPageLimit(fragment.courseCount);


        //刷新功能图点
        fragment.updateCyclePoints(0, fragment.courseCount);
    }

    /**
     * 刷新游标
     *
     * @param selectorId 位置
     * @param count      图点数量
     */
    public final void updateCyclePoints(int selectorId, int count) {

        //清除所有View
        llCourseCycle.removeAllViews();
        // With zero or one card no dots are drawn, but the row was still cleared above, so an
        // earlier row disappears. For count 3 and selectorId 1 the row is unchecked, checked,
        // unchecked; a selectorId outside 0 to count-1 leaves every dot unchecked.
        if (count != 0 && count != 1) {
            //显示游标图点
            for (int i = 0; i < count; i++) {
                View view;
                if (selectorId == i) {
                    view = View.inflate(getContext(), R.layout.layout_point_check, null);
                } else {
                    view = View.inflate(getContext(), R.layout.layout_point_uncheck, null);
                }
                // Each dot is 10dp square with a 12dp left margin, so the first dot is indented as
                // well.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(getContext(), 10), DisplayUtil.dp2px(getContext(), 10));
                layoutParams.leftMargin = DisplayUtil.dp2px(getContext(), 12);
                llCourseCycle.addView(view, layoutParams);
            }
        }
    }

    //绑定课表
    public final void bindCourseItem(View view, TodayUserAppointmentModel.TodayUserAppointmentEntity.MotherTongueInfo motherTongueInfo) {
        //课程item
        TextView tvServiceType = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_type);
        // Fills one card for a MotherTongueInfo entry. It uses the fragment's own context and
        // resources, so it has to run while the fragment is attached, and it follows the same
        // steps as the live branch.
        RoundedImageView ivIcon = (RoundedImageView) view.findViewById(R.id.item_simplified_live_course_table_iv_icon);
        TextView tvTitle = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_title);
        RecyclerViewFixed rvCourseInfo = (RecyclerViewFixed) view.findViewById(R.id.item_simplified_live_course_table_rv_course_info);
        TextView tvTimeTitle = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_time_title);
        TextView tvTime = (TextView) view.findViewById(R.id.item_simplified_live_course_table_tv_time);
        LinearLayout llViews = (LinearLayout) view.findViewById(R.id.item_simplified_live_course_table_ll_views);

        rvCourseInfo.setLayoutType(1);
        BaseRecyclerAdapter<CourseEntity> courseInfoAdapter = new CourseInfoAdapter(R.layout.item_course_info, getContext(), new ArrayList<>());

        rvCourseInfo.setAdapter(courseInfoAdapter);

        String discipline_name = motherTongueInfo.title;

        // Same two-part title rule as the live branch: only a title that splits into exactly two
        // parts on "/" goes through TitleSplitter.
        if (!TextUtils.isEmpty(discipline_name)) {
            String[] splitstr = discipline_name.split("/");
            if (splitstr != null && splitstr.length == 2) {
                String splitChar = "/";
                TitleSplitter titleSplitter = new TitleSplitter(getContext(), splitstr);
                titleSplitter.parse();

                discipline_name = CommonUtils.join(titleSplitter.first, splitChar, titleSplitter.second);
            }
        }

        String language = motherTongueInfo.language;
        AppSettings appSettings = AppSettings.getInstance();
        if (appSettings.isLocalized()) {
            if (!JsonUtils.isEmpty(language)) {
                language = JsonUtils.getLanguageName(getContext(), language);
            }
        }

        // map drives the avatar, the service-type label and the button's click handler further
        // down.
        TodayUserAppointmentModel.MapBean map = motherTongueInfo.map;

        String startTime = motherTongueInfo.start_time;
        String endTime = motherTongueInfo.end_time;

        // The displayed date, weekday, start and end come from start_time and end_time as
        // received. Only the countdown and the status label use the offset.
        String scheduleDate = DateUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String scheduleStartTime = DateUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String scheduleEndTime = DateUtils.formatDate(endTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String scheduleWeek;
        if (appSettings.isLocalized()) {
            scheduleWeek = DateUtils.getWeekLocalized(startTime, "yyyy-MM-dd HH:mm:ss");
        } else {
            scheduleWeek = DateUtils.getWeek(startTime, "yyyy-MM-dd HH:mm:ss");
        }

        //获取当前时间
        String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        String appointDateTime = CommonUtils.applyOffset(startTime, motherTongueInfo.offset, "yyyy-MM-dd HH:mm:ss");
        //获取时间差
        String timeDifference = DateUtils.getTimeDifference(currentTime, appointDateTime);
        long millisUntilFinished = DateUtils.getDifferenceMillis(appointDateTime, currentTime);
        // The timer is added to countDownTimers directly, so initData must have run and
        // onDestroyView must not have run yet.
        CourseCountdownTimer countDownTimer = new CourseCountdownTimer(this, millisUntilFinished, 1000, tvTime, tvTimeTitle);
        countDownTimer.start();
        countDownTimers.add(countDownTimer);

        tvTitle.setText(discipline_name);
        tvTime.setText(timeDifference);

        // As in the other cards, a start time equal to now already counts as begun.
        if (DateUtils.compareTime(appointDateTime, currentTime, "yyyy-MM-dd HH:mm:ss") <= 0) {
            tvTimeTitle.setText(getResources().getString(R.string.Class_time_has_begun));
        } else {
            tvTimeTitle.setText(getResources().getString(R.string.There_is_still_room_for_class));
        }

        List<CourseEntity> mBasicInfo = new ArrayList<>();
        mBasicInfo.add(new CourseEntity(getResources().getString(R.string.Teaching_Language), language));
        mBasicInfo.add(new CourseEntity(getResources().getString(R.string.Curricula_time),
                CommonUtils.join(CommonUtils.buildText(scheduleDate, " ", scheduleWeek, " ", scheduleStartTime), "-", scheduleEndTime)));

        courseInfoAdapter.setData(mBasicInfo);

        //添加动态View
        View beginView = View.inflate(getContext(), R.layout.layout_simplified_course_begin_class, null);

        // Without a map, tvServiceType keeps the layout's text, no avatar is loaded, and the
        // button has no click listener.
        if (map != null) {
            //用户头像
            String master_avatar = map.userinfo.getAvatar();


            //头像
            ImageLoader.displayImage(getContext(), master_avatar, ivIcon);

            //master对象
            MasterAppointmentEntity masterAppointmentEntity = map.masterAppointmentEntity;
            if (masterAppointmentEntity != null) {
                String group_type = masterAppointmentEntity.getGroup_type();
                Integer connect_peoplenum = masterAppointmentEntity.getConnect_peoplenum();

                // Label choice: a group_type of "multi_media" gives Multimedia; otherwise a
                // connect_peoplenum of 1 gives one-to-one video and any other number gives small
                // class, so 4 gives small class. connect_peoplenum is unboxed only in that second
                // case.
                if ("multi_media".equals(group_type)) {
                    tvServiceType.setText(getResources().getString(R.string.Multimedia));
                } else {
                    if (connect_peoplenum.intValue() == 1) {
                        tvServiceType.setText(getResources().getString(R.string.One_to_one_video));
                    } else {
                        tvServiceType.setText(getResources().getString(R.string.Small_class));
                    }
                }
            }

            // The listener receives the whole map and the card's status label.
            beginView.setOnClickListener(new CourseAppointmentClickListener(this, tvTimeTitle, map));
        }

        // This is the same full-width, 40dp-high button with 24dp side margins as on live cards.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(getContext(), 40));
        layoutParams.leftMargin = DisplayUtil.dp2px(getContext(), 24);
        layoutParams.rightMargin = DisplayUtil.dp2px(getContext(), 24);
        llViews.addView(beginView, layoutParams);
    }

}
