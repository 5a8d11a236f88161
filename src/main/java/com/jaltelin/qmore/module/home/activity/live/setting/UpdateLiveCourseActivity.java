/*
 * Shows an existing live course for editing and submits the changes. The user can change its class
 * group, topic, level, cover, date, time period, classroom type, connect count and intro images.
 * initData reads the course entity from the intent, fills the views, copies the editable values
 * into public fields, builds six time-of-day ClassTimeFragment tabs and queries the
 * special-lecturer state. Clicks open pickers or other screens; picker listeners and callbacks are
 * handed this activity, while onActivityResult updates the group and title fields directly. On
 * confirm the fields are checked in a fixed order, local intro images are uploaded, and the rest
 * of the submission continues in UploadCallback.
 */
package com.jaltelin.qmore.module.home.activity.live.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.live.setting.listener.NoteImageAdapter;
import app.live.setting.listener.UserTokenCallback;
import app.live.setting.listener.TimezonePickListener;
import app.live.setting.listener.ImagePickCallback;
import app.live.setting.listener.LanguageGradePickListener;
import app.live.setting.listener.CoverPickCallback;
import app.live.setting.listener.DatePickListener;
import app.live.setting.listener.ClassTypePickListener;
import app.live.setting.listener.UploadCallback;
import app.live.setting.listener.LanguagePickListener;
import app.live.setting.listener.SpecialUpdateCallback;
import app.ui.pager.ViewPagerFragmentAdapter;
import app.classroom.ui.AgeGradeDictionary;
import app.classroom.ui.title.TitleSplitter;
import app.base.adapter.BaseRecyclerAdapter;
import app.ui.animation.picker.DatePickerDialog;
import app.ui.animation.picker.OptionPicker;
import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.base.util.AppSession;
import app.base.util.DateUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.classSelect.MineClassListActivity;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.event.ClassDurationEvent;
import com.pelvelin.base_lib.model.home.ClassEntityAttrs;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.TopicModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.NoVerticalScrollViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UpdateLiveCourseActivity extends BaseTitleActivity {
    @InjectView(R.id.class_arrange_tv_timez)
    public TextView tvTimeZone;
    @InjectView(R.id.class_arrange_tv_mine_class)
    public TextView tvMineClass;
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
    @InjectView(R.id.class_arrange_ll_select_teacher)
    public LinearLayout llSelectTeacher;
    /**
     * Whether the course is marked special. It is seeded from the appointment in initData and
     * overwritten by every updateSpecial call, including the two special and not-special taps.
     */
    public boolean isSpecial;
    @InjectView(R.id.class_arrange_tablayout)
    public TabLayout tabLayout;
    @InjectView(R.id.class_arrange_viewpager)
    public NoVerticalScrollViewPager viewPager;

    /**
     * Classroom type code taken from the appointment. It must be non-empty for the confirm step to
     * proceed.
     */
    public String classroomType;
    /**
     * Target message group. It starts as the group embedded in the course data and is replaced by
     * the MineClassListActivity result; a null value stops submission with a toast.
     */
    public MessageGroupEntity messageGroup;
    public LoginResultEntity loginResult;
    /**
     * Display names for the time-zone picker. The picker opens only when this list is non-null and
     * has at least one entry.
     */
    public List<String> timezoneNames;
    public List<TimezoneBean> timezones;
    /**
     * Chosen time zone. When it is null, the submit step falls back to the device's current
     * offset.
     */
    public TimezoneBean timezone;
    /**
     * Raw course title, not the display text in tvLable. After a topic pick it becomes "Topic/" or
     * "Scene/" followed by a dictionary path.
     */
    public String courseTitle = "";
    public String cover = "";
    public String languageLevel;
    /**
     * Course date in yyyy-MM-dd form. It prefixes startTime and endTime in getTimeDuration and is
     * pushed to every time fragment by updateFragments.
     */
    public String date = "";
    /**
     * Start and end times begin as the appointment's stored values and are replaced whenever a
     * ClassDurationEvent arrives.
     */
    public String startTime;
    public String endTime;
    public List<String> timePeriods;
    public List<String> tabTitles;
    public List<Fragment> fragments;
    /**
     * Options of the class-type picker. The list is rebuilt on every tap so repeated taps don't
     * stack duplicates; index 0 is video and index 1 is voice.
     */
    public List<String> classTypes = new ArrayList<>();
    /**
     * Intro image entries shown in rvImgs and shared with imageAdapter. Entries containing "http"
     * are treated as already uploaded at submit time.
     */
    public List<String> coverImages;
    public BaseRecyclerAdapter imageAdapter;
    public MasterAppointmentEntity masterAppointment;
    public ClassEntityAttrs classEntity;

    /**
     * One fragment per tab, in the same order as tabTitles. updateFragments addresses each one
     * through these fields.
     */
    public ClassTimeFragment veryEarlyMorningFragment;
    public ClassTimeFragment earlyMorningFragment;
    public ClassTimeFragment morningFragment;
    public ClassTimeFragment middayFragment;
    public ClassTimeFragment afternoonFragment;
    public ClassTimeFragment nightFragment;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_class_arrange;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        AppSession.getInstance().init();
        // The "course_data" extra, its message group and its appointment are dereferenced below
        // without null checks. All three must therefore be present when this screen starts.
        classEntity = getIntentData("course_data", ClassEntityAttrs.class);
        messageGroup = classEntity.findMessageGroupIdEntity;
        masterAppointment = classEntity.classListEntity;
        loginResult = UserManager.getLoginResult();
        coverImages = new ArrayList<>();

        // The time-zone list is requested asynchronously with the user's token. UserTokenCallback
        // receives this activity, so its reply comes after initData has returned.
        ApiClient.getTimezoneList(loginResult.getUserToken(), new UserTokenCallback(this,null));

        String groupName = messageGroup.getGroup_name();

        tvMineClass.setText(groupName);

        // Teacher selection is hidden on this edit screen.
        llSelectTeacher.setVisibility(View.GONE);
        String title = masterAppointment.getTitle();
        // A title of exactly two slash-separated parts, such as "a/b", is turned into display text
        // by the dictionary, with the two pieces joined without a separator. An empty title, one
        // with no slash, or one with three parts is shown unchanged.
        if(!TextUtils.isEmpty(title)){
            String[] titleEntities = title.split("/");
            if(titleEntities!=null && titleEntities.length==2){
                TitleSplitter split = AgeGradeDictionary.getInstance().parseTitle(this, titleEntities);
                title = split.first + "" + split.second;
            }
        }
        tvLable.setText(title);

        String language_level = masterAppointment.getLanguage_level();
        // With localisation on, the stored level code is replaced by the display name at the same
        // index. For a code in position 2 of levelCodes, levelNames()[2] is shown. A code that is
        // not found leaves index at 0, so the first name is shown.
        if(AppSettings.getInstance().isLocalized()){
            if (!JsonUtils.isEmpty(language_level)) {
                String[] levelCodes = AgeGradeDictionary.getInstance().levelCodes;
                int index = 0;
                for (int i = 0; i < levelCodes.length; i++) {
                    if (levelCodes[i].equals(language_level)){
                        index = i;
                        break;
                    }
                }
                language_level = AgeGradeDictionary.getInstance().levelNames()[index];
            }
        }

        tvLanguageGrade.setText(language_level);
        ImageLoader.loadImage(this, masterAppointment.getCover(), ivCover);
        // start_time is converted using the device's current offset and the appointment's stored
        // offset, then cut from yyyy-MM-dd HH:mm:ss down to yyyy-MM-dd. That date is what later
        // prefixes the event times.
        String localTime = DateUtils.convertTime(masterAppointment.getStart_time(), DateUtils.currentOffset(), masterAppointment.getOffset(), "yyyy-MM-dd HH:mm:ss");
        date = DateUtils.formatTime(localTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        tvClassDate.setText(date);

        // Any classroom type other than "online_video", including null, is labelled as voice live.
        if ("online_video".equals(masterAppointment.getClassroom_type())) {
            tvClassType.setText(getResources().getString(R.string.live_video_classroom));
        } else {
            tvClassType.setText(getResources().getString(R.string.Voice_live_classroom));
        }

        int lianmai_num = masterAppointment.getConnect_peoplenum();
        // The count is shown as text, and the confirm step reads it back from this view rather
        // than from a field.
        tvMaxLianMai.setText(String.valueOf(lianmai_num));

        String introduction_content = masterAppointment.getIntroduction_content();
        etIntroduction_content.setText(introduction_content);

        //老师介绍图片
        String introduction_cover = masterAppointment.getIntroduction_cover();
        // The image list is comma-separated, so "a.jpg,b.jpg" adds two entries. An empty or null
        // value adds none.
        if(!TextUtils.isEmpty(introduction_cover)){
            String[] imgs = introduction_cover.split(",");
            for (int i = 0; i < imgs.length; i++) {
                coverImages.add(imgs[i]);
            }
        }
        // A three-column grid with its own scrolling turned off, and 12 dp spacing converted to
        // pixels for this screen.
        rvImgs.setGridLayoutManager(3);
        rvImgs.setScrollEnabled(false);
        rvImgs.addGridSpacing(3, ApiClient.dpToPx(this, 12));
        // The adapter shares coverImages. Its getData() is what the six-image limit and the upload
        // split read later.
        imageAdapter = new NoteImageAdapter(this, R.layout.item_note_img, this, coverImages);
        rvImgs.setAdapter(imageAdapter);

        // These working copies start from the stored appointment and are what the confirm step
        // validates; pickers and activity results replace them.
        courseTitle = masterAppointment.getTitle();
        cover = masterAppointment.getCover();
        classroomType = masterAppointment.getClassroom_type();
        languageLevel = masterAppointment.getLanguage_level();
        startTime = masterAppointment.getStart_time();
        endTime = masterAppointment.getEnd_time();
        timePeriods = new ArrayList<>();
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        tabTitles.clear();
        // Six tab titles in the same order as the fragments created next. Both lists go to
        // ViewPagerFragmentAdapter together.
        tabTitles.add(getResources().getString(R.string.very_early_morning));
        tabTitles.add(getResources().getString(R.string.early_morning));
        tabTitles.add(getResources().getString(R.string.morning));
        tabTitles.add(getResources().getString(R.string.midday));
        tabTitles.add(getResources().getString(R.string.afternoon));
        tabTitles.add(getResources().getString(R.string.night));
        fragments.clear();

        veryEarlyMorningFragment = new ClassTimeFragment();
        veryEarlyMorningFragment.setTitle(getResources().getString(R.string.very_early_morning));
        fragments.add(veryEarlyMorningFragment);

        earlyMorningFragment = new ClassTimeFragment();
        earlyMorningFragment.setTitle(getResources().getString(R.string.early_morning));
        fragments.add(earlyMorningFragment);

        morningFragment = new ClassTimeFragment();
        morningFragment.setTitle(getResources().getString(R.string.morning));
        fragments.add(morningFragment);

        middayFragment = new ClassTimeFragment();
        middayFragment.setTitle(getResources().getString(R.string.midday));
        fragments.add(middayFragment);

        afternoonFragment = new ClassTimeFragment();
        afternoonFragment.setTitle(getResources().getString(R.string.afternoon));
        fragments.add(afternoonFragment);

        nightFragment = new ClassTimeFragment();
        nightFragment.setTitle(getResources().getString(R.string.night));
        fragments.add(nightFragment);

        isSpecial = masterAppointment.getIs_special();
        // Besides setting the flag, updateSpecial starts a special-lecturer query for the
        // appointment's master id.
        updateSpecial(isSpecial);

        // This must run after the six fragments exist, since it calls each one.
        updateFragments();

        initAdapter();
    }

    public final void initAdapter(){
        // Linking the tabs before the adapter is set works because TabLayout follows adapter
        // changes on its linked ViewPager. It builds its tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
    }

    @Subscribe
    public void getTimeDuration(ClassDurationEvent classDurationEvent) {
        startTime = date +" "+ classDurationEvent.startTime;
        endTime = date +" "+ classDurationEvent.endTime;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        title.setTitle(getResources().getString(R.string.Modify_course));
    }

    @OnClick({R.id.class_arrange_tv_no_is_special, R.id.class_arrange_tv_is_special,
            R.id.class_arrange_rl_class_select, R.id.class_arrange_tv_timez,
            R.id.class_arrange_rl_class_label_select, R.id.class_arrange_rl_class_language_grade_select,
            R.id.class_arrange_rl_class_language_cover_select, R.id.class_arrange_rl_class_date_select,
            R.id.class_arrange_rl_class_type, R.id.class_arrange_ll_lianmai_num_select,
            R.id.class_arrange_tv_updating_pic, R.id.class_arrange_ok})
    public void onViewClicked(View view) {
        // Rapid repeat taps on any bound view are dropped before the switch.
        if(ClickUtils.isFastClick(view)){
            return;
        }
        boolean hasEmptyInfo = false;
        switch (view.getId()) {
            case R.id.class_arrange_rl_class_select:
                // Request code 100; the chosen group comes back in onActivityResult as JSON under
                // "mineclass".
                startActivityForResult(MineClassListActivity.class, "user_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()), 100);
                break;
            case R.id.class_arrange_rl_class_label_select:
                // Request code 101; the topic comes back as JSON under "topic".
                startActivityForResult(TopicActivity.class, 101);
                break;
            case R.id.class_arrange_rl_class_language_grade_select:
                String[] languageLevels = AgeGradeDictionary.getInstance().levelNames();
                OptionPicker languageGradePicker = new OptionPicker(this, languageLevels);
                languageGradePicker.setOnItemPickListener(new LanguageGradePickListener(this));
                languageGradePicker.show();
                break;
            case R.id.class_arrange_rl_class_language_cover_select:
                JsonUtils.pickCover(this, new CoverPickCallback(this));
                break;
            case R.id.class_arrange_rl_class_date_select:
                // Dates range from today to the last day of December ten years ahead. The picker
                // starts on today, and its wheels do not wrap around.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0);
                datePickerDialog.setLabels(getResources().getString(R.string.year), getResources().getString(R.string.month), getResources().getString(R.string.day));
                datePickerDialog.setOnDatePickListener(new DatePickListener(this));
                datePickerDialog.setMinDate(DateUtils.currentYear(), DateUtils.currentMonth(), DateUtils.currentDay());
                datePickerDialog.setMaxDate(DateUtils.currentYear() + 10, 12, DateUtils.daysInMonth(DateUtils.currentYear() + 10, 12));
                datePickerDialog.setSelectedDate(DateUtils.currentYear(), DateUtils.currentMonth(), DateUtils.currentDay());
                datePickerDialog.setCyclic(false);
                datePickerDialog.show();
                break;
            case R.id.class_arrange_rl_class_type:
                classTypes.clear();
                classTypes.add(getResources().getString(R.string.live_video_classroom));
                classTypes.add(getResources().getString(R.string.Voice_live_classroom));
                OptionPicker classTypePicker = new OptionPicker(this, classTypes);
                classTypePicker.setOnItemPickListener(new ClassTypePickListener(this));
                classTypePicker.show();
                break;
            case R.id.class_arrange_ll_lianmai_num_select:
                // Connect-count choices come from the dictionary, and this picker uses
                // LanguagePickListener.
                String[] lianMaiNumbers = AgeGradeDictionary.getInstance().lianMaiNumbers;
                OptionPicker lianmaiNumPicker = new OptionPicker(this, lianMaiNumbers);
                lianmaiNumPicker.setOnItemPickListener(new LanguagePickListener(this));
                lianmaiNumPicker.show();
                break;
            case R.id.class_arrange_tv_updating_pic:
                // An empty list is handed to the image callback.
                List<String> imgs = new ArrayList<>();
                // At six or more images the picker is not opened. A null adapter skips the check.
                if(imageAdapter!=null && imageAdapter.getData().size()>=6){
                    Toast.makeText(this, getResources().getString(R.string.Upload_up_to_6), Toast.LENGTH_SHORT).show();
                    return;
                }
                JsonUtils.pickImage(this, new ImagePickCallback(this, imgs));
                break;
            case R.id.class_arrange_ok:
                // Checks run in this order and stop at the first gap, so each tap shows only one
                // toast: group, title, level, cover, classroom type, start time, then connect
                // count.
                if (messageGroup == null) {
                    Toast.makeText(this, getResources().getString(R.string.Please_select_class), Toast.LENGTH_SHORT).show();
                    hasEmptyInfo = true;
                } else if (TextUtils.isEmpty(courseTitle)) {
                    Toast.makeText(this, getResources().getString(R.string.theme_tip), Toast.LENGTH_SHORT).show();
                    hasEmptyInfo = true;
                } else if (TextUtils.isEmpty(languageLevel)) {
                    Toast.makeText(this, getResources().getString(R.string.Please_select_language_level), Toast.LENGTH_SHORT).show();
                    hasEmptyInfo = true;
                } else if (TextUtils.isEmpty(cover)) {
                    Toast.makeText(this, getResources().getString(R.string.Please_select_course_cover), Toast.LENGTH_SHORT).show();
                    hasEmptyInfo = true;
                } else if (TextUtils.isEmpty(classroomType)) {
                    Toast.makeText(this, getResources().getString(R.string.please_Select_course_type), Toast.LENGTH_SHORT).show();
                    hasEmptyInfo = true;
                } else if (TextUtils.isEmpty(startTime)) {
                    Toast.makeText(this, getResources().getString(R.string.Please_select_time_period), Toast.LENGTH_SHORT).show();
                    hasEmptyInfo = true;
                } else if (TextUtils.isEmpty(tvMaxLianMai.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.select_max_lianmai), Toast.LENGTH_SHORT).show();
                    hasEmptyInfo = true;
                }
                if (!hasEmptyInfo) {
                    // The chosen time zone's offset wins; without one, the device's current offset
                    // is used.
                    float offset = timezone != null ? timezone.getOffset().floatValue() : DateUtils.currentOffset();
                    final String maxLianMai = tvMaxLianMai.getText().toString();

                    showUploading();
                    List<String> images = imageAdapter.getData();
                    final List<String> imageUrls = new ArrayList<>();
                    final List<String> localImages = new ArrayList<>();
                    if (images != null) {
                        for (int i = 0; i < images.size(); i++) {
                            String image = images.get(i);
                            // Any entry containing "http" anywhere is kept as an existing URL. The
                            // rest are treated as local paths needing upload, and each list keeps
                            // the adapter's relative order.
                            if (image.contains("http")) {
                                imageUrls.add(image);
                            } else {
                                localImages.add(image);
                            }
                        }
                    }
                    final float finalOffset = offset;
                    // The upload starts at index 0 of localImages. UploadCallback receives the
                    // already-remote URLs, the offset and the connect count, and the submission
                    // continues from there.
                    new FileUploader().upload(0, localImages, new UploadCallback(this,imageUrls,finalOffset,maxLianMai));
                }
                break;
            case R.id.class_arrange_tv_timez:
                // Without a loaded time-zone list, the tap does nothing.
                if (this.timezoneNames != null && this.timezoneNames.size() > 0) {
                    OptionPicker timezonePicker = new OptionPicker(UpdateLiveCourseActivity.this, timezoneNames);
                    timezonePicker.setOnItemPickListener(new TimezonePickListener(this));
                    timezonePicker.show();
                }
                break;
            case R.id.class_arrange_tv_is_special:
                // Both special toggles store the flag and query the lecturer state again.
                updateSpecial(true);
                break;
            case R.id.class_arrange_tv_no_is_special:
                updateSpecial(false);
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its code, is passed to JsonUtils.handleActivityResult before the
        // local handling below.
        super.onActivityResult(requestCode, resultCode, data);
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Only successful results that carry data are handled. Request 100 replaces
                // messageGroup and the group name shown.
                if (requestCode == 100) {
                    String messageGrop = data.getStringExtra("mineclass");
                    messageGroup = JsonUtils.fromJson(messageGrop, MessageGroupEntity.class);
                    tvMineClass.setText(messageGroup.getGroup_name());
                } else if (requestCode == 101) {
                    String extra = data.getStringExtra("topic");
                    TopicModel.TopicEntity topicEntity = JsonUtils.fromJson(extra, TopicModel.TopicEntity.class);
                    String type = topicEntity.getType();
                    String content = topicEntity.getContent();
                    String topicType;
                    String topicName;
                    // A topic_exchange type maps to a topic name and path; any other type is
                    // treated as a scene. The stored title is the prefix plus the path, while the
                    // label shows type and name joined without a separator.
                    if ("topic_exchange".equals(type)) {
                        topicType = getResources().getString(R.string.topic_exchange);
                        int topicIndex = AgeGradeDictionary.getInstance().topicIndex(content);
                        topicName = AgeGradeDictionary.getInstance().topicNames()[topicIndex];
                        courseTitle = "Topic/" + AgeGradeDictionary.getInstance().topicPaths[topicIndex];
                    } else {
                        topicType = getResources().getString(R.string.scene);
                        int sceneIndex = AgeGradeDictionary.getInstance().sceneIndex(content);
                        topicName = AgeGradeDictionary.getInstance().sceneNames()[sceneIndex];
                        courseTitle = "Scene/" + AgeGradeDictionary.getInstance().scenePaths[sceneIndex];
                    }
                    tvLable.setText(topicType + "" + topicName);
                }
            }
        }
    }

    /**
     * Pushes the current date into all six fragments, so the fragments must already be created, as
     * initData does.
     */
    public final void updateFragments(){
        veryEarlyMorningFragment.setDate(date);
        earlyMorningFragment.setDate(date);
        morningFragment.setDate(date);
        middayFragment.setDate(date);
        afternoonFragment.setDate(date);
        nightFragment.setDate(date);
    }

    /**
     * Stores the flag at once, before any reply, then asks the API about the special lecturer for
     * the appointment's master id. SpecialUpdateCallback receives this activity and the requested
     * flag so it can handle the reply.
     */
    public final void updateSpecial(boolean isSpecial) {
        this.isSpecial = isSpecial;
        String masterId = String.valueOf(masterAppointment.getMaster_id());
        SpecialUpdateCallback callback = new SpecialUpdateCallback(this,this,isSpecial);
        JsonUtils.subscribe(ApiClient.getApi().querySpecialLecturer(masterId), callback);
    }
}
