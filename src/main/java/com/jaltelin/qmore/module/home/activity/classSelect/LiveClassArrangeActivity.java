/*
 * Drives the live-class scheduling form: the user picks a class, topic, language level, cover,
 * course type, date, time period, timezone, maximum LianMai count and images, and the form submits
 * them as an appointment. initData fills defaults from the launching ClassArrageBean or from the
 * logged-in user, starts the timezone and lecturer queries, and builds six ClassTimeFragment tabs
 * that share the selected date. onViewClicked opens pickers and child screens; their results come
 * back through onActivityResult (request codes 100 to 102), picker listeners, callbacks and the
 * ClassDurationEvent subscriber, which write this activity's fields directly or through the static
 * accessors at the end. Submit checks those fields in a fixed order, then uploads the adapter's
 * images before the appointment callback runs.
 */
package com.jaltelin.qmore.module.home.activity.classSelect;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter;
import app.ui.animation.picker.DatePickerDialog;
import app.ui.animation.picker.OptionPicker;
import app.base.util.user.UserManager;

import app.base.util.AppSession;
import app.base.lib.util.ClickUtils;
import app.base.util.DateUtils;
import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.classroom.ui.AgeGradeDictionary;
import app.ui.pager.ViewPagerFragmentAdapter;

import home.classselect.ui.AppointmentSubmitCallback;
import home.classselect.ui.ClassTypePickListener;
import home.classselect.ui.CoverSelectCallback;
import home.classselect.ui.DatePickListener;
import home.classselect.ui.GradePickListener;
import home.classselect.ui.ImageAdapter;
import home.classselect.ui.ImageUploadCallback;
import home.classselect.ui.MasterListCallback;
import home.classselect.ui.MaxLianMaiTextCallback;
import home.classselect.ui.SpecialLecturerCallback;
import home.classselect.ui.SpecialTeacherVisibilityCallback;
import home.classselect.ui.TimezoneCallback;
import home.classselect.ui.TimezonePickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.TeacherMechanismListActivity;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.event.ClassDurationEvent;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.TopicModel;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.NoVerticalScrollViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LiveClassArrangeActivity extends BaseTitleActivity {
    @InjectView(R.id.class_arrange_ll_is_special)
    public LinearLayout llIsSpecial;
    /**
     * Mirrors the last value passed to setSpecial; the two special and no-special buttons show it
     * by disabling the chosen one.
     */
    public boolean isSpecial;
    @InjectView(R.id.class_arrange_ll_select_teacher)
    public LinearLayout llTeacher;
    @InjectView(R.id.class_arrange_tv_select_teacher)
    public TextView tvTeacher;
    @InjectView(R.id.class_arrange_tv_mine_class)
    public TextView tvMineClass;
    @InjectView(R.id.class_arrange_tv_timez)
    public TextView tvTimeZone;
    @InjectView(R.id.class_arrange_tv_class_label)
    public TextView tvLable;
    @InjectView(R.id.class_arrange_tv_class_language_grade)
    public TextView tvLanguageGrade;
    @InjectView(R.id.class_arrange_tv_class_language_cover)
    public ImageView ivCover;
    @InjectView(R.id.class_arrange_tv_class_date)
    public TextView tvClassDate;
    @InjectView(R.id.class_arrange_tv_class_type)
    public TextView tvClassType;
    @InjectView(R.id.class_arrange_tv_lianmai_num_select)
    public TextView tvMaxLianMai;
    @InjectView(R.id.class_arrange_rv_imgs)
    public RecyclerViewFixed rvImgs;
    @InjectView(R.id.class_arrange_et_introduction_content)
    public EditText etIntroduction_content;
    /**
     * topicPath, coverPath and courseType are reset to null by initData; submit treats null and
     * empty alike through TextUtils.isEmpty.
     */
    public String topicPath = "";
    public String coverPath = "";
    /**
     * After initData, -1 means no level picked; submit rejects -1, so any picked level must be
     * stored as 0 or more.
     */
    public int languageLevel = 0;
    /**
     * Held as yyyy-MM-dd; refreshFragments pushes it to every time tab, and submit prefixes it to
     * the period's start and end times.
     */
    public String date = "";
    /**
     * Optional launch data; when absent the form defaults to today and to the logged-in user as
     * teacher.
     */
    public ClassArrageBean arrangeBean;
    public LoginResultEntity loginResult;
    public List<String> classTypes = new ArrayList<>();
    public List<String> selectedTags;
    /**
     * Used for the lecturer queries and the class list, and replaced by the chosen teacher's id
     * when request 102 returns a master.
     */
    public String teacherUserId;
    public String mechanismId;
    /**
     * Set when request 100 returns; submit requires it.
     */
    public MessageGroupEntity myClass;
    public String courseType;
    /**
     * Tab titles, kept in the same order as fragments because setupViewPager hands both to the
     * pager adapter together.
     */
    public List<String> periodNames;
    public List<Fragment> fragments;
    public List<String> timezones;
    public List<TimezoneBean> timezoneList;
    public List<String> imagePaths;
    /**
     * Its data list is what the six-image limit counts and what gets uploaded on submit.
     */
    public BaseRecyclerAdapter imageAdapter;
    /**
     * Required on submit only while the teacher row is visible.
     */
    public MechanismMastersModel.MechanismMastersEntity mechanism;
    /**
     * Decides in initData whether the teacher row is shown.
     */
    public Boolean isMechanism;
    /**
     * Last time period posted on the event bus; submit needs it for the start and end times.
     */
    public ClassDurationEvent classDuration;
    /**
     * When set, its offset replaces the default offset on submit.
     */
    public TimezoneBean timezone;
    public ClassTimeFragment veryEarlyMorningFragment;
    public ClassTimeFragment earlyMorningFragment;
    public ClassTimeFragment morningFragment;
    public ClassTimeFragment middayFragment;
    public ClassTimeFragment afternoonFragment;
    public ClassTimeFragment nightFragment;
    @InjectView(R.id.class_arrange_tablayout)
    public TabLayout tabLayout;
    @InjectView(R.id.class_arrange_viewpager)
    public NoVerticalScrollViewPager viewPager;

    /**
     * Keeps only the latest event, overwriting any earlier choice; nothing in this class clears it
     * when the date changes.
     */
    @Subscribe
    public void getTimeDuration(ClassDurationEvent classDuration) {
        this.classDuration = classDuration;
    }

    /**
     * Returning true is what lets getTimeDuration receive ClassDurationEvent posts.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_class_arrange;
    }

    @Override
    public void initData() {
        // May be null when the screen is opened without extra data; the branch below handles both
        // cases.
        this.arrangeBean = getIntentData("LiveClassArrangeActivity", ClassArrageBean.class);
        this.loginResult = UserManager.getLoginResult();
        // These resets put each required selection in the state submit rejects: null strings,
        // level -1 and no class.
        this.courseType = null;
        this.topicPath = null;
        this.coverPath = null;
        this.imagePaths = new ArrayList();
        this.languageLevel = -1;
        this.myClass = null;
        // Turning off nested scrolling makes the image grid move with the page instead of
        // scrolling on its own.
        this.rvImgs.setNestedScrollingEnabled(false);
        // Cleared before refilling so running initData again does not repeat the two course types.
        this.classTypes.clear();
        CommonUtils.addResString(this, R.string.live_video_classroom, this.classTypes);
        CommonUtils.addResString(this, R.string.Voice_live_classroom, this.classTypes);
        // Asynchronous; until the timezones list is filled, a tap on the timezone view does
        // nothing, because its handler skips a null or empty list.
        ApiClient.getTimezoneList(this.loginResult.getUserToken(), new TimezoneCallback(this, null));
        if (this.arrangeBean != null) {
            Date secDate = this.arrangeBean.date;
            this.teacherUserId = this.arrangeBean.user_id;
            this.mechanismId = this.arrangeBean.mechanism_id;
            this.isMechanism = this.arrangeBean.isMechanism;
            // The bean's Date is reduced to its calendar day; the time of day is dropped, and the
            // time period chosen later supplies it on submit.
            this.date = DateUtils.format(secDate.getTime(), "yyyy-MM-dd");
        } else {
            // Without launch data the logged-in user is the teacher and that user's admin id is
            // used as mechanismId.
            this.date = DateUtils.formatNow("yyyy-MM-dd");
            this.teacherUserId = CommonUtils.getUserIdString();
            this.mechanismId = UserManager.getLoginResult().getUserInfoEntity().getAdmin_id();
            this.isMechanism = Boolean.valueOf(false);
        }
        // This visibility is also what submit reads to decide whether a chosen teacher is
        // required.
        if (this.isMechanism.booleanValue()) {
            this.llTeacher.setVisibility(View.VISIBLE);
        } else {
            this.llTeacher.setVisibility(View.GONE);
        }
        this.tvClassDate.setText(this.date);
        this.periodNames = new ArrayList();
        this.fragments = new ArrayList();
        this.mechanism = null;
        this.periodNames.clear();
        // Added in the same order as the six fragments appended below, so title and tab line up.
        CommonUtils.addResString(this, R.string.very_early_morning, this.periodNames);
        CommonUtils.addResString(this, R.string.early_morning, this.periodNames);
        CommonUtils.addResString(this, R.string.morning, this.periodNames);
        CommonUtils.addResString(this, R.string.midday, this.periodNames);
        CommonUtils.addResString(this, R.string.afternoon, this.periodNames);
        CommonUtils.addResString(this, R.string.night, this.periodNames);
        // Queries on teacherUserId, so it must run after the branch above has set it.
        ApiClient.checkTeacherVisibility(null, this.teacherUserId, "live_lecturer", Integer.valueOf(2), new SpecialTeacherVisibilityCallback(this, null));
        AppSession.getInstance().refresh();
        this.selectedTags = new ArrayList();
        // All six fragment fields must exist before refreshFragments and the static getters are
        // used, since refreshFragments calls each without a null check.
        this.fragments.clear();
        this.veryEarlyMorningFragment = new ClassTimeFragment();
        this.veryEarlyMorningFragment.setPeriodName(getResources().getString(R.string.very_early_morning));
        this.earlyMorningFragment = new ClassTimeFragment();
        this.earlyMorningFragment.setPeriodName(getResources().getString(R.string.early_morning));
        this.morningFragment = new ClassTimeFragment();
        this.morningFragment.setPeriodName(getResources().getString(R.string.morning));
        this.middayFragment = new ClassTimeFragment();
        this.middayFragment.setPeriodName(getResources().getString(R.string.midday));
        this.afternoonFragment = new ClassTimeFragment();
        this.afternoonFragment.setPeriodName(getResources().getString(R.string.afternoon));
        this.nightFragment = new ClassTimeFragment();
        this.nightFragment.setPeriodName(getResources().getString(R.string.night));
        refreshFragments();
        // Starts in the not-special state, which disables the no-special button and queries the
        // lecturer status for teacherUserId.
        setSpecial(false);
        // The order of this list sets the tab order and must match periodNames.
        this.fragments.add(this.veryEarlyMorningFragment);
        this.fragments.add(this.earlyMorningFragment);
        this.fragments.add(this.morningFragment);
        this.fragments.add(this.middayFragment);
        this.fragments.add(this.afternoonFragment);
        this.fragments.add(this.nightFragment);
        // Three-column grid with 12dp gaps, converted to pixels for the current screen density.
        this.rvImgs.setGridLayout(3);
        this.rvImgs.addGridSpacing(3, DisplayUtil.dp2px(this, 12.0f));
        // The adapter is built over imagePaths, while the image limit and the upload read
        // imageAdapter.getData().
        this.imageAdapter = new ImageAdapter(this, R.layout.item_note_img, this, this.imagePaths);
        this.rvImgs.setAdapter(this.imageAdapter);
    }

    /**
     * Copies the current date into all six fragments; call it after any change to date so every
     * tab shows the same day.
     */
    public final void refreshFragments() {
        this.veryEarlyMorningFragment.setDate(this.date);
        this.earlyMorningFragment.setDate(this.date);
        this.morningFragment.setDate(this.date);
        this.middayFragment.setDate(this.date);
        this.afternoonFragment.setDate(this.date);
        this.nightFragment.setDate(this.date);
    }

    /**
     * Attaches the six fragments with periodNames as titles and links the tab strip to the pager;
     * fragments and periodNames must already be filled by initData.
     */
    public static void setupViewPager(LiveClassArrangeActivity activity) {
        activity.viewPager.setAdapter(new ViewPagerFragmentAdapter(activity.getSupportFragmentManager(), activity.fragments, activity.periodNames));
        activity.tabLayout.setupWithViewPager(activity.viewPager);
    }

    /**
     * Enables both buttons, then disables the one for the chosen state, so the selected option
     * can't be tapped again while the other can. Each call also sends a special-lecturer query for
     * the current teacherUserId with the new flag.
     */
    public final void setSpecial(boolean isSpecial) {
        this.isSpecial = isSpecial;
        TextView tvNoSpecial = (TextView) findViewById(R.id.class_arrange_tv_no_is_special);
        TextView tvIsSpecial = (TextView) findViewById(R.id.class_arrange_tv_is_special);
        tvNoSpecial.setEnabled(true);
        tvIsSpecial.setEnabled(true);
        if (isSpecial) {
            tvIsSpecial.setEnabled(false);
        } else {
            tvNoSpecial.setEnabled(false);
        }
        JsonUtils.subscribe(ApiClient.getApi().querySpecialLecturer(this.teacherUserId), new SpecialLecturerCallback(this, this, isSpecial));
    }

    @Override
    public void initTitle(CustomerTitle toolbarCustomer) {
        CommonUtils.setTitleText(this, R.string.course_arrangement, toolbarCustomer);
    }

    /**
     * Lists the same thirteen ids the injector gives listeners, so a new clickable view needs its
     * id here, a case below and a listener there.
     */
    @OnClick({R.id.class_arrange_ll_select_teacher, R.id.class_arrange_rl_class_select, R.id.class_arrange_rl_class_label_select, R.id.class_arrange_rl_class_language_grade_select, R.id.class_arrange_rl_class_language_cover_select, R.id.class_arrange_rl_class_date_select, R.id.class_arrange_rl_class_type, R.id.class_arrange_ll_lianmai_num_select, R.id.class_arrange_tv_updating_pic, R.id.class_arrange_ok, R.id.class_arrange_tv_timez, R.id.class_arrange_tv_no_is_special, R.id.class_arrange_tv_is_special})
    public void onViewClicked(View v) {
        // When isFastClick reports a quick repeat on this view, the tap does nothing, which keeps
        // a second picker or a second submit from starting.
        if (!ClickUtils.isFastClick(v)) {
            switch (v.getId()) {
                case R.id.class_arrange_ll_lianmai_num_select:
                    // Options come from the shared dictionary; submit later reads tvMaxLianMai's
                    // text and rejects it while empty.
                    OptionPicker lPicker = new OptionPicker(this, AgeGradeDictionary.getInstance().lianMaiOptions);
                    lPicker.setOnItemPickListener(new MaxLianMaiTextCallback(this));
                    lPicker.show();
                    return;
                case R.id.class_arrange_ll_select_teacher:
                    // Request 102; the teacher list is scoped by mechanismId and its choice comes
                    // back in onActivityResult.
                    startActivityForResult(TeacherMechanismListActivity.class, new ExtraEntity("mechanism_id", this.mechanismId), 102);
                    return;
                case R.id.class_arrange_ok:
                    // Starts from DateUtils.getOffsetHours(); a picked timezone's offset overrides
                    // it once the checks pass.
                    float offset = DateUtils.getOffsetHours();
                    // Each check shows its own tip and stops the submit
                    boolean commit = true;
                    // Checks run in form order and stop at the first failure, so only one tip
                    // shows: with no class and no cover, only the class tip appears. The teacher
                    // check applies only while the teacher row is visible.
                    if (this.llTeacher.getVisibility() == View.VISIBLE && this.mechanism == null) {
                        CommonUtils.showTip(this, R.string.Please_select_the_teacher, this);
                        commit = false;
                    } else if (this.myClass == null) {
                        CommonUtils.showTip(this, R.string.Please_select_class, this);
                        commit = false;
                    } else if (TextUtils.isEmpty(this.topicPath)) {
                        CommonUtils.showTip(this, R.string.theme_tip, this);
                        commit = false;
                    } else if (this.languageLevel == -1) {
                        CommonUtils.showTip(this, R.string.Please_select_language_level, this);
                        commit = false;
                    } else if (TextUtils.isEmpty(this.coverPath)) {
                        CommonUtils.showTip(this, R.string.Please_select_course_cover, this);
                        commit = false;
                    } else if (TextUtils.isEmpty(this.courseType)) {
                        CommonUtils.showTip(this, R.string.please_Select_course_type, this);
                        commit = false;
                    } else if (this.classDuration == null) {
                        CommonUtils.showTip(this, R.string.Please_select_time_period, this);
                        commit = false;
                    } else if (CommonUtils.isTextEmpty(this.tvMaxLianMai)) {
                        CommonUtils.showTip(this, R.string.select_max_lianmai, this);
                        commit = false;
                    }
                    if (commit) {
                        if (this.timezone != null) {
                            offset = this.timezone.getOffset().floatValue();
                        }
                        // These locals shadow the date field: each is the yyyy-MM-dd day, a space,
                        // then the event's startTime or endTime.
                        String date = this.date + " " + this.classDuration.startTime;
                        String date2 = this.date + " " + this.classDuration.endTime;
                        String S_arrage_limit = this.tvMaxLianMai.getText().toString();
                        ArrayList arrayList = new ArrayList();
                        showLoading();
                        new FileUploader();
                        // Uploads the adapter's images starting at index 0;
                        // AppointmentSubmitCallback takes the end time before the offset and the
                        // start time last, so keep that argument order.
                        FileUploader.uploadFiles(0, this.imageAdapter.getData(), new AppointmentSubmitCallback(this, arrayList, S_arrage_limit, date2, offset, date));
                        return;
                    }
                    return;
                case R.id.class_arrange_rl_class_date_select:
                    // The range runs from today to the last day of December ten years ahead, using
                    // getMaxDay for that month; not cyclic, so scrolling stops at both ends.
                    DatePickerDialog datePicker = new DatePickerDialog(this, 0);
                    datePicker.setLabels(getResources().getString(R.string.year), getResources().getString(R.string.month), getResources().getString(R.string.day));
                    datePicker.setOnDatePickListener(new DatePickListener(this));
                    datePicker.setStartDate(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
                    datePicker.setEndDate(DateUtils.getYear() + 10, 12, DateUtils.getMaxDay(DateUtils.getYear() + 10, 12));
                    datePicker.setSelectedDate(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
                    datePicker.setCyclic(false);
                    datePicker.show();
                    return;
                case R.id.class_arrange_rl_class_label_select:
                    // Request 101; the chosen topic or scene comes back in onActivityResult.
                    startActivityForResult(TopicActivity.class, 101);
                    return;
                case R.id.class_arrange_rl_class_language_cover_select:
                    JsonUtils.pickCover(this, new CoverSelectCallback(this));
                    return;
                case R.id.class_arrange_rl_class_language_grade_select:
                    OptionPicker tPicker = new OptionPicker(this, AgeGradeDictionary.getInstance().getGradeNames());
                    tPicker.setOnItemPickListener(new GradePickListener(this));
                    tPicker.show();
                    return;
                case R.id.class_arrange_rl_class_select:
                    // Request 100 lists the classes of teacherUserId, so after a teacher is picked
                    // the list follows that teacher.
                    startActivityForResult(MineClassListActivity.class, "user_id", this.teacherUserId, 100);
                    return;
                case R.id.class_arrange_rl_class_type:
                    // Offers the two course types built in initData.
                    OptionPicker picker = new OptionPicker(this, this.classTypes);
                    picker.setOnItemPickListener(new ClassTypePickListener(this));
                    picker.show();
                    return;
                case R.id.class_arrange_tv_is_special:
                    setSpecial(true);
                    return;
                case R.id.class_arrange_tv_no_is_special:
                    setSpecial(false);
                    return;
                case R.id.class_arrange_tv_timez:
                    // Does nothing until the asynchronous timezone list has at least one entry.
                    if (this.timezones != null && this.timezones.size() > 0) {
                        OptionPicker nPicker = new OptionPicker(this, this.timezones);
                        nPicker.setOnItemPickListener(new TimezonePickListener(this));
                        nPicker.show();
                        return;
                    }
                    return;
                case R.id.class_arrange_tv_updating_pic:
                    // With five images a pick is still allowed; at six or more a warning shows
                    // instead. A null adapter also allows picking.
                    if (this.imageAdapter == null || this.imageAdapter.getData().size() < 6) {
                        JsonUtils.pickImages(this, new ImageUploadCallback(this, new ArrayList()));
                        return;
                    } else {
                        CommonUtils.showWarning(this, R.string.Upload_up_to_6, this);
                        return;
                    }
                default:
                    return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult sees every result, including cancelled ones and unknown request
        // codes, before the filter below.
        super.onActivityResult(requestCode, resultCode, data);
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an Intent are read; a cancel leaves earlier choices
        // as they were.
        if (resultCode == RESULT_OK && data != null) {
            String label1;
            String label2;
            switch (requestCode) {
                case 100:
                    // The class arrives as a JSON string extra; tvMineClass shows its group name.
                    this.myClass = JsonUtils.fromJson(data.getStringExtra("mineclass"), MessageGroupEntity.class);
                    this.tvMineClass.setText(this.myClass.getGroup_name());
                    return;
                case 101:
                    TopicModel.TopicEntity topicEntity = JsonUtils.fromJson(data.getStringExtra("topic"), TopicModel.TopicEntity.class);
                    String type = topicEntity.getType();
                    String idStr = topicEntity.getContent();
                    // topic_exchange entries resolve in the topic tables, all others in the scene
                    // tables; one index picks both the display name and the path suffix, so those
                    // arrays must stay aligned.
                    if ("topic_exchange".equals(type)) {
                        label1 = getResources().getString(R.string.topic_exchange);
                        int index = AgeGradeDictionary.getInstance().getTopicIndex(idStr);
                        label2 = AgeGradeDictionary.getInstance().getTopicNames()[index];
                        // topicPath becomes the built prefix plus Topic/ and the entry's path;
                        // submit only checks that it is non-empty.
                        this.topicPath = CommonUtils.buildPath("Topic/").append(AgeGradeDictionary.getInstance().topicPaths[index]).toString();
                    } else {
                        label1 = getResources().getString(R.string.scene);
                        int index2 = AgeGradeDictionary.getInstance().getSceneIndex(idStr);
                        label2 = AgeGradeDictionary.getInstance().getSceneNames()[index2];
                        this.topicPath = CommonUtils.buildPath("Scene/").append(AgeGradeDictionary.getInstance().scenePaths[index2]).toString();
                    }
                    CommonUtils.setLabel(label1, "", label2, this.tvLable);
                    return;
                case 102:
                    // Only the first MasterinfoBean is used: its name is shown, its user id
                    // replaces teacherUserId, and then the masters list is fetched (page 1, 10 per
                    // page).
                    this.mechanism = JsonUtils.fromJson(data.getStringExtra("item_data"), MechanismMastersModel.MechanismMastersEntity.class);
                    // mechanism is kept even with no map or no masters, in which case
                    // teacherUserId and tvTeacher keep their earlier values.
                    if (this.mechanism != null) {
                        MechanismMastersModel.MechanismMastersEntity.MapBean oo = this.mechanism.getMap();
                        if (oo != null) {
                            List<MasterinfoBean> nList = oo.getMasterInfoEntities1();
                            if (nList != null && nList.size() > 0) {
                                MasterinfoBean oBean = nList.get(0);
                                String fullName = oBean.getFull_name();
                                this.tvTeacher.setText(fullName);
                                this.teacherUserId = String.valueOf(oBean.getUser_id());
                                ApiClient.getMasters(this.loginResult.getUserToken(), 1, 10, this.teacherUserId, new MasterListCallback(this, this));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    // Accessors used by this screen's listeners and callbacks
    public static TimezoneBean setTimezone(LiveClassArrangeActivity activity, TimezoneBean timezone) {
        // Like the other static setters below, it returns the value it just stored.
        activity.timezone = timezone;
        return timezone;
    }

    public static String getMechanismId(LiveClassArrangeActivity activity) {
        return activity.mechanismId;
    }

    public static LoginResultEntity getLoginResult(LiveClassArrangeActivity activity) {
        return activity.loginResult;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list show up in this activity.
     */
    public static List getSelectedTags(LiveClassArrangeActivity activity) {
        return activity.selectedTags;
    }

    public static ClassTimeFragment getVeryEarlyMorningFragment(LiveClassArrangeActivity activity) {
        return activity.veryEarlyMorningFragment;
    }

    public static ClassTimeFragment getEarlyMorningFragment(LiveClassArrangeActivity activity) {
        return activity.earlyMorningFragment;
    }

    public static ClassTimeFragment getMorningFragment(LiveClassArrangeActivity activity) {
        return activity.morningFragment;
    }

    public static ClassTimeFragment getMiddayFragment(LiveClassArrangeActivity activity) {
        return activity.middayFragment;
    }

    public static ClassTimeFragment getAfternoonFragment(LiveClassArrangeActivity activity) {
        return activity.afternoonFragment;
    }

    public static ClassTimeFragment getNightFragment(LiveClassArrangeActivity activity) {
        return activity.nightFragment;
    }

    public static BaseRecyclerAdapter getImageAdapter(LiveClassArrangeActivity activity) {
        return activity.imageAdapter;
    }

    public static int getLanguageLevel(LiveClassArrangeActivity activity) {
        return activity.languageLevel;
    }

    /**
     * Returns the same list object held in imagePaths.
     */
    public static List getImagePaths(LiveClassArrangeActivity activity) {
        return activity.imagePaths;
    }

    public static List getTimezones(LiveClassArrangeActivity activity) {
        return activity.timezones;
    }

    public static String getCoverPath(LiveClassArrangeActivity activity) {
        return activity.coverPath;
    }

    /**
     * Static entry to refreshFragments for the listeners and callbacks; the six fragments must
     * already exist.
     */
    public static void refreshFragmentsOf(LiveClassArrangeActivity activity) {
        activity.refreshFragments();
    }

    public static String getCourseType(LiveClassArrangeActivity activity) {
        return activity.courseType;
    }

    public static MessageGroupEntity getMyClass(LiveClassArrangeActivity activity) {
        return activity.myClass;
    }

    public static String getTeacherUserId(LiveClassArrangeActivity activity) {
        return activity.teacherUserId;
    }

    public static String getTopicPath(LiveClassArrangeActivity activity) {
        return activity.topicPath;
    }

    public static List getTimezoneList(LiveClassArrangeActivity activity) {
        return activity.timezoneList;
    }

    public static List setTimezones(LiveClassArrangeActivity activity, List timezones) {
        activity.timezones = timezones;
        return timezones;
    }

    public static List setTimezoneList(LiveClassArrangeActivity activity, List timezoneList) {
        activity.timezoneList = timezoneList;
        return timezoneList;
    }

    public static String setCourseType(LiveClassArrangeActivity activity, String courseType) {
        activity.courseType = courseType;
        return courseType;
    }

    /**
     * Storing -1 keeps submit blocked on the language level.
     */
    public static int setLanguageLevel(LiveClassArrangeActivity activity, int languageLevel) {
        activity.languageLevel = languageLevel;
        return languageLevel;
    }

    /**
     * A null or empty path keeps submit blocked on the cover.
     */
    public static String setCoverPath(LiveClassArrangeActivity activity, String coverPath) {
        activity.coverPath = coverPath;
        return coverPath;
    }

    public static MessageGroupEntity setMyClass(LiveClassArrangeActivity activity, MessageGroupEntity myClass) {
        activity.myClass = myClass;
        return myClass;
    }
}
