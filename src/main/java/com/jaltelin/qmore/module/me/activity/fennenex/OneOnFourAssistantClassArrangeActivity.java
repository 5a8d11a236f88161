/*
 * Builds a request for a one-on-four small class and submits it as an appointment. initData fills
 * a OneOnFourEntity from the intent's ClassArrageBean, creates six time-period ClassTimeFragments
 * with matching tab titles, then asks for the language list and that day's courses; setupViewPager
 * attaches the pager adapter. Choices reach the shared entity from pickers and listener classes
 * built with this activity, from onActivityResult for the teacher and topic screens, and from
 * ClassDurationEvent posts for the time slot. The commit click checks the shown fields and the
 * start time in order, then sends the entity as a one-element JSON array. The static accessors let
 * those listener and callback classes read and change the activity's state.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.fennenex.assistant.AgeGradePickListener;
import app.fennenex.assistant.TimezoneLoadCallback;
import app.fennenex.assistant.GroupTypePickListener;
import app.fennenex.assistant.LanguagePickListener;
import app.fennenex.assistant.LanguageLevelPickListener;
import app.fennenex.assistant.OneOnFourDatePickListener;
import app.fennenex.assistant.OneOnFourInsertResultCallback;
import app.fennenex.assistant.OneOnFourCourseListCallback;
import app.fennenex.assistant.LanguageListCallback;
import app.ui.animation.picker.DatePickerDialog;
import app.ui.animation.picker.OptionPicker;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;
import app.ui.pager.ViewPagerFragmentAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.TeacherMechanismListActivity;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.MutiLanguageEntity;
import com.pelvelin.base_lib.model.event.ClassDurationEvent;
import com.pelvelin.base_lib.model.home.TopicModel;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;
import com.pelvelin.base_lib.model.personal.InsertMasterAppointmentParam;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.pelvelin.base_lib.model.request.OneOnFourEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.NoVerticalScrollViewPager;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 助教创建1对4小班课的排课页面
 */
public class OneOnFourAssistantClassArrangeActivity extends BaseTitleActivity {
    /**
     * The view fields are assigned by the view injector's inject and nulled by its reset, so they
     * must stay non-private for it to reach them.
     */
    @InjectView(R.id.one_on_four_assistant_class_arrange_tv_select_offset)
    public TextView mTvSelectOffset;
    @InjectView(R.id.one_on_four_assistant_class_arrange_tv_select_teacher)
    public TextView mTvSelectTeacher;
    @InjectView(R.id.one_on_four_assistant_class_arrange_tv_class_label)
    public TextView mTvClassLabel;
    @InjectView(R.id.one_on_four_assistant_class_arrange_tv_select_type)
    public TextView mTvSelectType;
    @InjectView(R.id.one_on_four_assistant_class_arrange_tv_class_language)
    public TextView mTvClassLanguage;
    @InjectView(R.id.one_on_four_assistant_class_arrange_tv_class_language_level)
    public TextView mTvClassLanguageLevel;
    @InjectView(R.id.one_on_four_assistant_class_arrange_tv_service_group)
    public TextView mTvServiceGroup;
    @InjectView(R.id.one_on_four_assistant_class_arrange_tv_class_date)
    public TextView mTvClassDate;
    @InjectView(R.id.one_on_four_assistant_class_arrange_tablayout)
    public TabLayout mTablayout;
    @InjectView(R.id.one_on_four_assistant_class_arrange_viewpager)
    public NoVerticalScrollViewPager mViewpager;
    /**
     * Parallel lists: title i is the tab label for fragment i, and both are filled in the same
     * six-step order in initData.
     */
    public List<String> timeTitles;
    public List<Fragment> timeFragments;

    /**
     * Each period's fragment is also kept in its own field so loadClassTimes can push the date
     * into all six and the static getters can hand them out.
     */
    public ClassTimeFragment veryEarlyMorningFragment;
    public ClassTimeFragment earlyMorningFragment;
    public ClassTimeFragment morningFragment;
    public ClassTimeFragment middayFragment;
    public ClassTimeFragment afternoonFragment;
    public ClassTimeFragment nightFragment;
    @InjectView(R.id.one_on_four_assistant_class_arrange_ll_select_teacher)
    public LinearLayout llSelectTeacher;
    /**
     * Created in initData; the null checks elsewhere cover clicks, results or events that arrive
     * while it is still unset.
     */
    public OneOnFourEntity oneOnFourEntity;
    /**
     * Index 0 is the ordinary course and index 1 the multimedia one, in the order the course-type
     * picker lists them.
     */
    public String[] courseTypes;
    /**
     * The chosen day as a yyyy-MM-dd string, set by loadClassTimes and changeable through
     * setClassDate.
     */
    public String classDate;
    /**
     * Stored through setLanguages; the language picker opens only when this list holds more than
     * one entry.
     */
    public List<MutiLanguageEntity> languages;

    /**
     * 获取课程时间段
     */
    @Subscribe
    public void getCourseDuration(ClassDurationEvent event) {

        // The full times come from the date shown on screen plus the event's clock times: with
        // shown date D and event startTime "09:00", startTime becomes "D 09:00", so the text view
        // must already hold the chosen date.
        String date = mTvClassDate.getText().toString();
        String startTime = date + " " + event.startTime;
        String endTime = date + " " + event.endTime;
        if (oneOnFourEntity != null) {
            oneOnFourEntity.setStartTime(startTime);
            oneOnFourEntity.setEndTime(endTime);
        }

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Built here rather than at the field because the string resources need the activity's
        // context.
        courseTypes = new String[]{getResources().getString(R.string.Ordinary_course), getResources().getString(R.string.Multimedia)};
        //获取上一个页面带过来的数据
        ClassArrageBean classArrageBean = getIntentData("data", ClassArrageBean.class);

        // The entity exists even with no intent data, but then its date stays unset, and
        // loadClassTimes below needs it.
        oneOnFourEntity = new OneOnFourEntity();
        if (classArrageBean != null) {
            Boolean isMechanism = classArrageBean.isMechanism;
            oneOnFourEntity.setDate(classArrageBean.date);
            oneOnFourEntity.setMechanism_id(classArrageBean.mechanism_id);
            // The device's timezone offset is later passed to both the course-list request and the
            // appointment insert.
            oneOnFourEntity.setOffset(DateUtils.getTimezoneOffset());
            oneOnFourEntity.setUser_id(String.valueOf(classArrageBean.user_id));
            oneOnFourEntity.setMasterType(classArrageBean.masterType);
            // Matches the "single_class" literal used by the course-list query and the insert
            // request.
            oneOnFourEntity.setType("single_class");
            // With bean data the teacher row is hidden, so request 101 can only be started while
            // it stays visible.
            llSelectTeacher.setVisibility(View.GONE);
        }

        timeTitles = new ArrayList<>();
        timeFragments = new ArrayList<>();
        timeTitles.add(getResources().getString(R.string.very_early_morning));
        timeTitles.add(getResources().getString(R.string.early_morning));
        timeTitles.add(getResources().getString(R.string.morning));
        timeTitles.add(getResources().getString(R.string.midday));
        timeTitles.add(getResources().getString(R.string.afternoon));
        timeTitles.add(getResources().getString(R.string.night));

        // The tabs are linked before any adapter exists; they take their labels from the adapter
        // once initViewPager sets it.
        mTablayout.setupWithViewPager(mViewpager);

        // Each fragment gets the same title string as the tab at its index.
        veryEarlyMorningFragment = new ClassTimeFragment();
        veryEarlyMorningFragment.setTitle(getResources().getString(R.string.very_early_morning));
        timeFragments.add(veryEarlyMorningFragment);

        earlyMorningFragment = new ClassTimeFragment();
        earlyMorningFragment.setTitle(getResources().getString(R.string.early_morning));
        timeFragments.add(earlyMorningFragment);

        morningFragment = new ClassTimeFragment();
        morningFragment.setTitle(getResources().getString(R.string.morning));
        timeFragments.add(morningFragment);

        middayFragment = new ClassTimeFragment();
        middayFragment.setTitle(getResources().getString(R.string.midday));
        timeFragments.add(middayFragment);

        afternoonFragment = new ClassTimeFragment();
        afternoonFragment.setTitle(getResources().getString(R.string.afternoon));
        timeFragments.add(afternoonFragment);

        nightFragment = new ClassTimeFragment();
        nightFragment.setTitle(getResources().getString(R.string .night));
        timeFragments.add(nightFragment);

        // The language request is keyed on the user id copied from the bean above.
        ApiClient.fetchLanguages(this, oneOnFourEntity.getUser_id(), new LanguageListCallback(this));
        // Runs last because loadClassTimes sets the date on all six fragments, which must exist
        // first.
        loadClassTimes();
    }

    public void loadClassTimes() {
        // The entity's date is formatted from its millisecond time to yyyy-MM-dd and shown, so
        // getCourseDuration later prefixes that same string.
        classDate = DateUtils.formatDate(oneOnFourEntity.getDate().getTime(), "yyyy-MM-dd");
        mTvClassDate.setText(classDate);
        veryEarlyMorningFragment.setDate(classDate);
        earlyMorningFragment.setDate(classDate);
        morningFragment.setDate(classDate);
        middayFragment.setDate(classDate);
        afternoonFragment.setDate(classDate);
        nightFragment.setDate(classDate);
        // Start and end are the same string, so the course query covers that single day.
        String startDate = classDate + "";
        String endDate = classDate + "";

        // The course-list callback gets this activity twice, once as the context and once as the
        // screen it updates.
        ApiClient.fetchCourseList(UserManager.getInstance().getUserToken(), oneOnFourEntity.getUser_id(), "single_class", startDate, endDate, oneOnFourEntity.getOffset(), new OneOnFourCourseListCallback(this, this));

    }

    // 为时间段页面设置适配器
    public static void initViewPager(OneOnFourAssistantClassArrangeActivity activity) {
        // Needs timeFragments and timeTitles already filled by initData; the adapter pairs them by
        // index.
        activity.mViewpager.setAdapter(new ViewPagerFragmentAdapter(activity.getSupportFragmentManager(), activity.timeFragments, activity.timeTitles));
    }

    /**
     * 初始化标题栏
     */
    @Override
    public void initTitle(CustomerTitle mCustomerTitle) {
        mCustomerTitle.setTitle(getResources().getString(R.string.Create_small_class));
    }

    @Override
    public int getChildLayoutId() {
        // This layout must contain every id the view injector requires, or injection fails.
        return R.layout.activity_one_on_four_assistant_class_arrange;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // JsonUtils sees every result, including cancelled ones, before the RESULT_OK and
        // null-data filter below.
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 101 is the teacher list started from the select-teacher click; only the first master
            // in the returned list is used, and an empty list leaves the current choice unchanged.
            if (requestCode == 101) {
                final String entityData = data.getStringExtra("item_data");
                final MechanismMastersModel.MechanismMastersEntity mechanismMastersEntity = JsonUtils.fromJson(entityData, MechanismMastersModel.MechanismMastersEntity.class);
                if (mechanismMastersEntity != null) {
                    final MechanismMastersModel.MechanismMastersEntity.MapBean map = mechanismMastersEntity.getMap();
                    if (map != null) {
                        final List<MasterinfoBean> masterInfoEntities1 = map.getMasterInfoEntities1();
                        if (masterInfoEntities1 != null && masterInfoEntities1.size() > 0) {
                            final MasterinfoBean masterinfoBean = masterInfoEntities1.get(0);
                            final String name = masterinfoBean.getFull_name();
                            mTvSelectTeacher.setText(name);
                            if (oneOnFourEntity != null) {
                                // Both the teacher's user id and mechanism id are taken from the
                                // chosen master, replacing the bean's mechanism id.
                                oneOnFourEntity.setTUser_id(String.valueOf(masterinfoBean.getUser_id()));
                                oneOnFourEntity.setMechanism_id(masterinfoBean.getMechanism_id());
                            }
                        }
                    }
                }
            } else if (requestCode == 102) {
                // 102 is the topic screen; its "topic" extra is parsed into a TopicEntity.
                final String jsonString = data.getStringExtra("topic");
                TopicModel.TopicEntity topicEntity = JsonUtils.fromJson(jsonString, TopicModel.TopicEntity.class);
                final String topicType = topicEntity.getType();
                final String id = topicEntity.getContent();
                String title = "";
                String label = "";
                String name = "";
                // Only "topic_exchange" counts as a topic; every other type is handled as a scene.
                if ("topic_exchange".equals(topicType)) {//topic
                    label = getResources().getString(R.string.topic_exchange);

                    // The index maps into parallel arrays: if getTopicIndex returns 3, the name is
                    // getTopicNames()[3] and the title becomes "Topic/" plus topicIds[3].
                    final int index = app.classroom.ui.AgeGradeDictionary.getInstance().getTopicIndex(id);

                    name = app.classroom.ui.AgeGradeDictionary.getInstance().getTopicNames()[index];

                    title = "Topic/" + app.classroom.ui.AgeGradeDictionary.getInstance().topicIds[index];
                } else {//scene
                    label = getResources().getString(R.string.scene);

                    // The scene branch follows the same index scheme with the scene arrays and the
                    // "Scene/" prefix.
                    final int index = app.classroom.ui.AgeGradeDictionary.getInstance().getSceneIndex(id);

                    name = app.classroom.ui.AgeGradeDictionary.getInstance().getSceneNames()[index];

                    title = "Scene/" + app.classroom.ui.AgeGradeDictionary.getInstance().sceneIds[index];
                }
                if (oneOnFourEntity != null) {
                    oneOnFourEntity.setTitle(title);
                }
                // The label shows kind and name joined without a separator, and the commit check
                // only tests that this text is not empty.
                mTvClassLabel.setText(label + "" + name);
            }
        }
    }

    @OnClick({R.id.one_on_four_assistant_class_arrange_tv_select_offset, R.id.one_on_four_assistant_class_arrange_rl_class_title_select, R.id.one_on_four_assistant_class_arrange_rl_class_language_level_select,
            R.id.one_on_four_assistant_class_arrange_rl_class_date_select, R.id.one_on_four_assistant_class_arrange_ll_select_teacher,
            R.id.one_on_four_assistant_class_arrange_ll_select_type,
            R.id.one_on_four_assistant_class_arrange_rl_class_language_select,
            R.id.one_on_four_assistant_class_arrange_ll_service_group,
            R.id.one_on_four_assistant_class_arrange_tv_commit})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within the fast-click window are dropped before any
        // handling.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.one_on_four_assistant_class_arrange_tv_select_offset:
                //获取时区
                ApiClient.fetchTimezones(UserManager.getInstance().getUserToken(), new TimezoneLoadCallback(this, null));
                break;
            case R.id.one_on_four_assistant_class_arrange_ll_select_teacher:
                if (oneOnFourEntity != null) {
                    // The current mechanism id goes to the teacher list, and request code 101
                    // sends the answer to the matching branch in onActivityResult.
                    startActivityForResult(TeacherMechanismListActivity.class, new ExtraEntity("mechanism_id", oneOnFourEntity.getMechanism_id()), 101);
                }
                break;
            case R.id.one_on_four_assistant_class_arrange_rl_class_title_select:
                startActivityForResult(TopicActivity.class, 102);
                break;
            case R.id.one_on_four_assistant_class_arrange_ll_select_type:
                // The picker lists the two course types; the listener built with this activity
                // handles the chosen one.
                OptionPicker courseTypePicker = new OptionPicker<>(this, courseTypes);
                courseTypePicker.setOnItemPickListener(new GroupTypePickListener(this));
                courseTypePicker.show();
                break;
            case R.id.one_on_four_assistant_class_arrange_rl_class_language_select:
                //多语言列表
                if (languages != null && languages.size() > 1) {
                    ApiClient.pickLanguages(this, languages, new LanguagePickListener(this));
                }
                break;
            case R.id.one_on_four_assistant_class_arrange_rl_class_language_level_select:
                final String[] levelNames = app.classroom.ui.AgeGradeDictionary.getInstance().getLanguageLevelNames();
                OptionPicker optionPicker = new OptionPicker<>(this, levelNames);
                optionPicker.setOnItemPickListener(new LanguageLevelPickListener(this));
                optionPicker.show();
                break;

            case R.id.one_on_four_assistant_class_arrange_ll_service_group:
                // The service-group names come from the same dictionary singleton as the topic,
                // scene and level names.
                final String[] serviceGroupNames = app.classroom.ui.AgeGradeDictionary.getInstance().getServiceGroupNames();
                OptionPicker serviceGroupPicker = new OptionPicker<>(this, serviceGroupNames);
                serviceGroupPicker.setOnItemPickListener(new AgeGradePickListener(this));
                serviceGroupPicker.show();
                break;

            case R.id.one_on_four_assistant_class_arrange_rl_class_date_select:
                // The date range runs from today to December of the year ten years ahead; for year
                // Y the end day is getDaysInMonth(Y + 10, 12), the last day of that December.
                DatePickerDialog selectDatePicker = new DatePickerDialog(this, 0);
                // 日期单位标签
                selectDatePicker.setUnits(getResources().getString(R.string.year), getResources().getString(R.string.month), getResources().getString(R.string.day));
                // 日期选择监听
                selectDatePicker.setOnDatePickListener(new OneOnFourDatePickListener(this));
                selectDatePicker.setStartDate(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
                selectDatePicker.setEndDate(DateUtils.getYear() + 10, 12, DateUtils.getDaysInMonth(DateUtils.getYear() + 10, 12));
                selectDatePicker.setSelectedDate(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
                // With looping off, the wheels stop at the range ends instead of wrapping around.
                selectDatePicker.setLoopEnabled(false);
                selectDatePicker.show();


                break;
            case R.id.one_on_four_assistant_class_arrange_tv_commit:
                // The checks run in screen order and only the first empty item gets a toast; legal
                // stays false when the entity is missing, so nothing is sent.
                boolean legal = false;
                if (oneOnFourEntity != null) {
                    if (TextUtils.isEmpty(mTvClassLabel.getText().toString())) {
                        Toast.makeText(this, getResources().getString(R.string.theme_tip), Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(mTvSelectType.getText().toString())) {
                        Toast.makeText(this, getResources().getString(R.string.Please_select_course_type), Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(mTvClassLanguage.getText().toString())) {
                        Toast.makeText(this, getResources().getString(R.string.Please_select_language), Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(mTvClassLanguageLevel.getText().toString())) {
                        Toast.makeText(this, getResources().getString(R.string.Please_select_language_level), Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(mTvServiceGroup.getText().toString())) {
                        Toast.makeText(this, getResources().getString(R.string.Please_select_the_service_group), Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(oneOnFourEntity.getStartTime())) {
                        Toast.makeText(this, getResources().getString(R.string.Please_select_time_period), Toast.LENGTH_SHORT).show();
                    } else {
                        legal = true;
                    }
                }
                if (legal) {
                    StringBuffer sb = new StringBuffer();
                    // A single InsertMasterAppointmentParam is serialised and wrapped in brackets,
                    // so the server receives a JSON array with one element.
                    String json = JsonUtils.toJson(new InsertMasterAppointmentParam(oneOnFourEntity.getEndTime(),
                            String.valueOf(oneOnFourEntity.getUser_id()), oneOnFourEntity.getMasterType(),
                            oneOnFourEntity.getOffset(), 1, oneOnFourEntity.getStartTime(),
                            oneOnFourEntity.getLanguage(), "single_class", oneOnFourEntity.getMechanism_id(), "4",
                            oneOnFourEntity.getTitle(), oneOnFourEntity.getGroup_type(), oneOnFourEntity.getAge_grade()));
                    sb.append("[").append(json).append("]");
                    String params = sb.toString();
                    if (TextUtils.isEmpty(params)) {
                        sb.append("[").append("").append("]");
                        params = sb.toString();
                    }
                    // The insert callback gets the activity both as the context and as the screen
                    // it reports back to.
                    ApiClient.insertAppointment(UserManager.getInstance().getUserToken(), params, String.valueOf(oneOnFourEntity.getUser_id()), oneOnFourEntity.getOffset(), "android", null, null, null, oneOnFourEntity.getAge_grade(), new OneOnFourInsertResultCallback(this, this));
                }
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        // Opts this activity into the event bus so that the @Subscribe method getCourseDuration
        // receives ClassDurationEvent posts.
        return true;
    }

    // Accessors of the extracted pickers and request callbacks.

    public static OneOnFourEntity getOneOnFourEntity(OneOnFourAssistantClassArrangeActivity activity) {
        return activity.oneOnFourEntity;
    }

    public static String getClassDate(OneOnFourAssistantClassArrangeActivity activity) {
        return activity.classDate;
    }

    /**
     * Changes only the field; the date text view, the fragments and the entity's date are not
     * updated here.
     */
    public static void setClassDate(OneOnFourAssistantClassArrangeActivity activity, String classDate) {
        activity.classDate = classDate;
    }

    /**
     * Replaces the list that the language-select click checks for more than one entry.
     */
    public static void setLanguages(OneOnFourAssistantClassArrangeActivity activity, List<MutiLanguageEntity> languages) {
        activity.languages = languages;
    }

    /**
     * The six getters return the fragments created in initData, null before it runs.
     */
    public static ClassTimeFragment getVeryEarlyMorningFragment(OneOnFourAssistantClassArrangeActivity activity) {
        return activity.veryEarlyMorningFragment;
    }

    public static ClassTimeFragment getEarlyMorningFragment(OneOnFourAssistantClassArrangeActivity activity) {
        return activity.earlyMorningFragment;
    }

    public static ClassTimeFragment getMorningFragment(OneOnFourAssistantClassArrangeActivity activity) {
        return activity.morningFragment;
    }

    public static ClassTimeFragment getMiddayFragment(OneOnFourAssistantClassArrangeActivity activity) {
        return activity.middayFragment;
    }

    public static ClassTimeFragment getAfternoonFragment(OneOnFourAssistantClassArrangeActivity activity) {
        return activity.afternoonFragment;
    }

    public static ClassTimeFragment getNightFragment(OneOnFourAssistantClassArrangeActivity activity) {
        return activity.nightFragment;
    }

    /**
     * Delegates to initViewPager, so the same index pairing of fragments and titles applies.
     */
    public static void setupViewPager(OneOnFourAssistantClassArrangeActivity activity) {
        initViewPager(activity);
    }
}
