/*
 * Edits the settings of one message group: name, language, theme, start time, target age grade,
 * language level and link-mic count. initData fills the bound views from the MessageGroupEntity
 * passed in the intent, so the views must already be injected. onViewClicked opens
 * LanguageActivity or TopicActivity for a result, or shows a picker whose listener object receives
 * this activity. onActivityResult applies the returned language or topic and stores languageCode
 * and themeCode. The static getters and setters give the listener classes, which live in another
 * package, read and write access to the pending values.
 */
package com.jaltelin.qmore.module.home.activity.live.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import app.live.setting.listener.SettingMessageGroupTimeListener;
import app.live.setting.listener.SettingMessageGroupCrowdListener;
import app.live.setting.listener.SettingMessageGroupLevelListener;
import app.live.setting.listener.SettingMessageGroupLinkMicListener;
import app.live.setting.listener.SettingMessageGroupSaveClickListener;
import app.ui.animation.picker.OptionPicker;
import app.ui.animation.picker.DateTimePicker;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.common.CommonUtils;
import app.classroom.ui.AgeGradeDictionary;
import app.classroom.ui.title.TitleSplitter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.TopicModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The view fields are public so the binder in this package can assign them; the string fields hold
 * values chosen during this visit that have not been saved yet.
 */
public class SettingMessageGroupActivity extends BaseTitleActivity {
    @InjectView(R.id.live_setting_et_name)
    public EditText etName;
    @InjectView(R.id.live_setting_tv_language)
    public TextView tvLanguage;
    @InjectView(R.id.live_setting_tv_theme)
    public TextView tvTheme;
    @InjectView(R.id.live_setting_tv_begin_time)
    public TextView tvBeginTime;
    @InjectView(R.id.live_setting_tv_Crowd_oriented)
    public TextView tvCrowdOriented;
    @InjectView(R.id.live_setting_tv_Language_level)
    public TextView tvLanguagLevel;
    @InjectView(R.id.live_setting_tv_max_lianmaiNum)
    public TextView tvLinkMicNum;
    /**
     * Group as received from the intent; initData reads every displayed value from it.
     */
    public MessageGroupEntity messageGroupEntity;
    /**
     * Code of the language picked in this visit; it is set only by a language result in
     * onActivityResult.
     */
    public String languageCode;
    public String label;
    public String groupName;
    public String languageLevel;
    public String ageGrade;
    /**
     * Prefix plus key of the picked theme, for example "Topic/" followed by topicKeys[i]; it is
     * set only when the returned content is found in the dictionary.
     */
    public String themeCode;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_setting;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        title.setTitle(getString(R.string.Live_settings));
        title.setRightText(getString(R.string.sure));
        title.setRightTextColor(getResources().getColor(R.color.color_47CECF));

        // The confirm action on the right of the title is handled by a listener that receives this
        // activity and reaches the pending values through the static accessors.
        title.setRightTextListener(new SettingMessageGroupSaveClickListener(this));
    }

    @Override
    public void initData() {
        // Fails with a NullPointerException at the next line if the intent carries no entity under
        // this key.
        messageGroupEntity = getIntentData("key_message_group_entity", MessageGroupEntity.class);
        languageCode = null;//每次进入界面都要把它制空
        String group_name = messageGroupEntity.getGroup_name();
        String language = messageGroupEntity.getLanguage();
        // This local label hides the field of the same name, so the field stays unset by initData.
        String label = messageGroupEntity.getLabel();
        String show_time = messageGroupEntity.getShow_time();
        String age_grade = messageGroupEntity.getAge_grade();
        String language_level = messageGroupEntity.getLanguage_level();
        int people_num = messageGroupEntity.getPeople_num();

        //群名
        etName.setText(group_name);
        //语言
        if (!TextUtils.isEmpty(language)) {
            String language_display = language;
            if (AppSettings.getInstance().isLocalized()) {
                // Only text that is not already localized is passed through localizeLanguage;
                // otherwise the stored language is shown as it is.
                if (!JsonUtils.isLocalizedText(language)) {
                    language_display = JsonUtils.localizeLanguage(this, language);
                }
            }
            CommonUtils.setTextColor(SettingMessageGroupActivity.this, R.color.color_333333, tvLanguage);
            tvLanguage.setText(language_display);
        }
        //主题
        if (!TextUtils.isEmpty(label)) {
            // Only a label of exactly two slash-separated parts, such as "Topic/x", is parsed into
            // type and content. "a/b/c" gives three parts and is shown unchanged.
            String[] split = label.split("/");
            if (split != null && split.length == 2) {
                TitleSplitter splitter = CommonUtils.parseLabel(SettingMessageGroupActivity.this, split);
                label = CommonUtils.concat(splitter.type, "", splitter.content);
            }
            CommonUtils.setTextColor(SettingMessageGroupActivity.this, R.color.color_333333, tvTheme);
            tvTheme.setText(label);
        }
        //开播时间
        if (!TextUtils.isEmpty(show_time)) {
            CommonUtils.setTextColor(SettingMessageGroupActivity.this, R.color.color_333333, tvBeginTime);
            tvBeginTime.setText(show_time);
        }
        int position;
        //适合人群
        if (!TextUtils.isEmpty(age_grade)) {
            // The raw age grade is looked up in ageGrades, and the entry at the same index of
            // localizedAgeGrades is shown. This relies on the two arrays being in the same order.
            if (AppSettings.getInstance().isLocalized()) {
                if (!JsonUtils.isLocalizedText(age_grade)) {
                    String[] options4 = AgeGradeDictionary.getInstance().ageGrades;
                    // The position starts at 0, so a value missing from ageGrades is shown as the
                    // first localized entry, not as the raw text.
                    position = 0;

                    for (int i = 0; i < options4.length; i++) {
                        if (options4[i].equals(age_grade)) {
                            position = i;
                            break;
                        }
                    }
                    age_grade = AgeGradeDictionary.getInstance().localizedAgeGrades[position];
                }

            }
            CommonUtils.setTextColor(SettingMessageGroupActivity.this, R.color.color_333333, tvCrowdOriented);
            tvCrowdOriented.setText(age_grade);
        }
        //语言水平
        if (!TextUtils.isEmpty(language_level)) {
            if (AppSettings.getInstance().isLocalized()) {
                if (!JsonUtils.isLocalizedText(language_level)) {
                    String[] options5 = AgeGradeDictionary.getInstance().languageLevels;
                    position = 0;

                    for (int i = 0; i < options5.length; i++) {
                        if (options5[i].equals(language_level)) {
                            position = i;
                            break;
                        }
                    }
                    // Same lookup as for age grade, pairing languageLevels with
                    // getLanguageLevelNames by index. A value that is not found also falls back to
                    // index 0.
                    language_level = AgeGradeDictionary.getInstance().getLanguageLevelNames()[position];
                }
            }
            CommonUtils.setTextColor(SettingMessageGroupActivity.this, R.color.color_333333, tvLanguagLevel);
            tvLanguagLevel.setText(language_level);
        }
        //连麦人数
        CommonUtils.setTextColor(SettingMessageGroupActivity.this, R.color.color_333333, tvLinkMicNum);
        // Unlike the other rows, this one is always coloured and filled, because people_num is an
        // int and has no empty case; 0 shows as "0".
        tvLinkMicNum.setText(String.valueOf(people_num));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no intent, such as a cancelled chooser, changes nothing.
        // resultCode itself is not checked.
        if (data == null)
            return;
        // The request codes 100 and 101 must match the ones used in onViewClicked.
        if (requestCode == 100) {//语言选择
            String languageJson = data.getStringExtra("key_language");
            LanguageEntity languageEntity = JsonUtils.fromJson(languageJson, LanguageEntity.class);
            if (languageEntity != null) {
                String value = languageEntity.getValue();
                String code = languageEntity.getCode();
                // The display text depends on localization, but languageCode always receives the
                // code, so saving does not depend on what is shown.
                if (AppSettings.getInstance().isLocalized()) {
                    tvLanguage.setText(value);
                } else {
                    tvLanguage.setText(code);
                }
                languageCode = code;
                CommonUtils.setTextColor(SettingMessageGroupActivity.this, R.color.color_333333, tvLanguage);
            }
        } else if (requestCode == 101) {//主题
            String topicJson = data.getStringExtra("topic");
            TopicModel.TopicEntity topicEntity = JsonUtils.fromJson(topicJson, TopicModel.TopicEntity.class);
            if (topicEntity != null) {
                String themePrefix;
                String type = topicEntity.getType();
                String content = topicEntity.getContent();
                // Any type other than "topic_exchange" is treated as a scene.
                if ("topic_exchange".equals(type)) {
                    type = getResources().getString(R.string.topic_exchange);
                    String[] topics = AgeGradeDictionary.getInstance().getTopicNames();
                    int topicIndex = AgeGradeDictionary.getInstance().indexOfTopic(content);
                    // If the content is not in the dictionary, the raw content is shown and
                    // themeCode keeps its previous value, which may be null.
                    if (topicIndex != -1) {
                        content = topics[topicIndex];
                        themePrefix = "Topic/";
                        String[] topics_code = AgeGradeDictionary.getInstance().topicKeys;
                        themeCode = CommonUtils.newBuilder(themePrefix).append(topics_code[topicIndex]).toString();
                    }
                } else {
                    type = getResources().getString(R.string.scene);
                    String[] scenes = AgeGradeDictionary.getInstance().getSceneNames();
                    int sceneIndex = AgeGradeDictionary.getInstance().indexOfScene(content);
                    if (sceneIndex != -1) {
                        content = scenes[sceneIndex];
                        themePrefix = "Scene/";
                        String[] scenes_code = AgeGradeDictionary.getInstance().sceneKeys;
                        themeCode = CommonUtils.newBuilder(themePrefix).append(scenes_code[sceneIndex]).toString();
                    }
                }
                CommonUtils.setTextColor(SettingMessageGroupActivity.this, R.color.color_333333, tvTheme);
                // The type label and the content are joined with an empty separator into the theme
                // row.
                CommonUtils.setConcatText(type, "", content, tvTheme);
            }
        }

    }

    @OnClick({R.id.live_setting_ll_language,//语言
            R.id.live_setting_ll_theme,//主题
            R.id.live_setting_ll_begin_time,//开播时间
            R.id.live_setting_ll_Crowd_oriented,//适合人群
            R.id.live_setting_ll_Language_level,//语言水平
            R.id.live_setting_ll_max_lianmaiNum//最大连麦人数
    })
    public void onViewClicked(View view) {
        // Repeated taps within the fast-click window are dropped, so only one chooser or picker
        // opens.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        String[] options;
        switch (view.getId()) {
            case R.id.live_setting_ll_language://语言
                // LanguageActivity reads this static flag, so it must be set before the activity
                // is started.
                LanguageActivity.isMultiSelect = false;//进行语言选择
                startActivityForResult(LanguageActivity.class, 100);
                break;
            case R.id.live_setting_ll_theme://主题
                startActivityForResult(TopicActivity.class, 101);
                break;
            case R.id.live_setting_ll_begin_time://开播时间
                DateTimePicker picker = new DateTimePicker(this, 0, 3);
                String nowDate = DateUtils.getCurrentTime("yyyy-MM-dd");

                // Today's date is rendered as a day label, in localized or plain form, and placed
                // in parentheses after the current year in the picker title.
                String startTime = AppSettings.getInstance().isLocalized() ? DateUtils.getLocalizedDayLabel(nowDate, "yyyy-MM-dd") : DateUtils.getDayLabel(nowDate, "yyyy-MM-dd");

                picker.setTitleText(DateUtils.getCurrentYear() + " (" + startTime + ")");
                picker.setOnDateTimePickListener(new SettingMessageGroupTimeListener(this));
                picker.setCyclic(false);

                // Dates start at today, so no earlier day can be picked.
                picker.setDateRangeStart(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay());

                String now = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                // The hour is taken from the time 15 minutes from now, so at 10:50 hour is 11, and
                // at 23:50 it wraps to 0.
                String nowHM = DateUtils.addMinutes(now, "yyyy-MM-dd HH:mm:ss", 15);
                int hour = DateUtils.getHour(nowHM, "yyyy-MM-dd HH:mm:ss");

                // The computed hour feeds both the range start and DateUtils.getRangeEnd, so the
                // offered hours depend on when the picker is opened.
                picker.setTimeRange(hour + 4, 12, DateUtils.getRangeEnd(hour, 12));

                // The initial selection is the current date and time, not the entity's stored show
                // time.
                picker.setSelectedItem(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay(),
                        DateUtils.getCurrentHour(), DateUtils.getCurrentMinute());

                picker.show();

                break;
            case R.id.live_setting_ll_Crowd_oriented://适合人群
                // The crowd picker follows the localization setting, offering localizedAgeGrades
                // or ageGrades; the chosen item goes to the crowd listener.
                options = AppSettings.getInstance().isLocalized() ?
                        AgeGradeDictionary.getInstance().localizedAgeGrades : AgeGradeDictionary.getInstance().ageGrades;
                OptionPicker picker2 = new OptionPicker(this, options);
                picker2.setOnItemPickListener(new SettingMessageGroupCrowdListener(this));
                picker2.show();
                break;
            case R.id.live_setting_ll_Language_level://语言水平
                // The level options always come from getLanguageLevelNames, whatever the
                // localization setting.
                String[] options1 = AgeGradeDictionary.getInstance().getLanguageLevelNames();
                OptionPicker picker3 = new OptionPicker(this, options1);
                picker3.setOnItemPickListener(new SettingMessageGroupLevelListener(this));
                picker3.show();
                break;
            case R.id.live_setting_ll_max_lianmaiNum://连麦人数
                // The link-mic options are the strings in linkMicNums; the picked item is handed
                // to the link-mic listener.
                String[] options2 = AgeGradeDictionary.getInstance().linkMicNums;
                OptionPicker picker4 = new OptionPicker(this, options2);
                picker4.setOnItemPickListener(new SettingMessageGroupLinkMicListener(this));
                picker4.show();
                break;
        }
    }

    /**
     * The static accessors take the activity as a parameter so the listener classes can read the
     * pending state; each returns the field as it is, possibly null.
     */
    public static String getLanguageCode(SettingMessageGroupActivity settingMessageGroupActivity) {
        return settingMessageGroupActivity.languageCode;
    }

    public static MessageGroupEntity getMessageGroupEntity(SettingMessageGroupActivity settingMessageGroupActivity) {
        return settingMessageGroupActivity.messageGroupEntity;
    }

    public static String getLabel(SettingMessageGroupActivity settingMessageGroupActivity) {
        return settingMessageGroupActivity.label;
    }

    public static String getGroupName(SettingMessageGroupActivity settingMessageGroupActivity) {
        return settingMessageGroupActivity.groupName;
    }

    /**
     * Each setter stores the value on the given activity and returns the same value, so a caller
     * can assign and use it in one expression.
     */
    public static String setGroupName(SettingMessageGroupActivity settingMessageGroupActivity, String groupName) {
        settingMessageGroupActivity.groupName = groupName;
        return groupName;
    }

    public static String setAgeGrade(SettingMessageGroupActivity settingMessageGroupActivity, String ageGrade) {
        settingMessageGroupActivity.ageGrade = ageGrade;
        return ageGrade;
    }

    public static String setLanguageLevel(SettingMessageGroupActivity settingMessageGroupActivity, String languageLevel) {
        settingMessageGroupActivity.languageLevel = languageLevel;
        return languageLevel;
    }

    public static String setLabel(SettingMessageGroupActivity settingMessageGroupActivity, String label) {
        settingMessageGroupActivity.label = label;
        return label;
    }

    public static String getAgeGrade(SettingMessageGroupActivity settingMessageGroupActivity) {
        return settingMessageGroupActivity.ageGrade;
    }

    /**
     * Null until a topic or scene found in the dictionary has been returned in this visit.
     */
    public static String getThemeCode(SettingMessageGroupActivity settingMessageGroupActivity) {
        return settingMessageGroupActivity.themeCode;
    }

    public static String getLanguageLevel(SettingMessageGroupActivity settingMessageGroupActivity) {
        return settingMessageGroupActivity.languageLevel;
    }

    /**
     * This accessor and the language result in onActivityResult are the two ways languageCode is
     * written after initData clears it.
     */
    public static String setLanguageCode(SettingMessageGroupActivity settingMessageGroupActivity, String languageCode) {
        settingMessageGroupActivity.languageCode = languageCode;
        return languageCode;
    }
}
