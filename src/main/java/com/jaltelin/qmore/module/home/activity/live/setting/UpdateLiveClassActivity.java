/*
 * Lets the user edit a chat group's class settings (name, language, target age grade and language
 * level) and shows its link-mic count. initData reads a MessageGroupEntity from the intent and
 * fills the views, converting stored values to display names when the app is localized. initTitle
 * hides four rows and wires the confirm button. Tapping a row opens either a picker dialog or
 * LanguageActivity. The chosen values come back through listeners that receive this activity or
 * through onActivityResult, so the public fields and static accessors are the state these pieces
 * share.
 */
package com.jaltelin.qmore.module.home.activity.live.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import app.ui.animation.picker.ItemPickerDialog;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.AppSettings;
import app.classroom.ui.AgeGradeDictionary;
import app.live.setting.listener.UpdateLiveClassCrowdListener;
import app.live.setting.listener.UpdateLiveClassLevelListener;
import app.live.setting.listener.UpdateLiveClassLinkMicListener;
import app.live.setting.listener.UpdateLiveClassSaveClickListener;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class UpdateLiveClassActivity extends BaseTitleActivity {
    /**
     * Null when the intent carried no entity under key_message_group_entity; initData then returns
     * early and every view keeps its layout defaults.
     */
    public MessageGroupEntity messageGroupEntity;

    @InjectView(R.id.live_setting_tv_groupName)
    public TextView tvGroupName;
    @InjectView(R.id.live_setting_et_name)
    public EditText etName;
    @InjectView(R.id.live_setting_tv_language)
    public TextView tvLanguage;
    @InjectView(R.id.live_setting_ll_theme)
    public LinearLayout llTheme;
    @InjectView(R.id.live_setting_ll_begin_time)
    public LinearLayout llBeginTime;
    @InjectView(R.id.live_setting_tv_Crowd_oriented)
    public TextView tvCrowdOriented;
    @InjectView(R.id.live_setting_tv_Language_level)
    public TextView tvLanguagLevel;
    @InjectView(R.id.live_setting_tv_max_lianmaiNum)
    public TextView tvLinkMicNum;
    @InjectView(R.id.live_setting_ll_max_lianmaiNum)
    public LinearLayout llLinkMicNum;
    @InjectView(R.id.live_setting_ll_Language_level)
    public LinearLayout llLanguagLevel;

    /**
     * These five fields start null. initData only fills local variables with the same names, so
     * the fields change only through the static setters or, for languageCode, in onActivityResult.
     */
    public String crowdOriented;//群画像
    public String languageLevel;//语言等级
    public String groupName;//群名称
    public String languageCode;//语言编号
    public String linkMicNum;//连麦数量

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_setting;
    }

    @Override
    public void initData() {
        messageGroupEntity = getIntentData("key_message_group_entity", MessageGroupEntity.class);
        // Cleared on each initData, so a language code exists only after a new pick comes back
        // from LanguageActivity.
        languageCode = null;
        if (messageGroupEntity == null) {
            return;
        }
        String groupName = messageGroupEntity.getGroup_name();//群名称
        String language = messageGroupEntity.getLanguage();//语言
        String crowdOriented = messageGroupEntity.getAge_grade();//群画像
        String languageLevel = messageGroupEntity.getLanguage_level();//语言等级
        int linkMicNum = messageGroupEntity.getPeople_num();//连麦数量

        etName.setText(groupName);

        // Each optional text row is updated only when its stored value is non-empty, so a missing
        // value leaves the layout's placeholder.
        if (!TextUtils.isEmpty(language)) {//语言
            // The stored string is converted by localizeLanguage only when the app is localized
            // and the value is not already localized text; otherwise it is shown as is.
            if (AppSettings.getInstance().isLocalized() && !JsonUtils.isLocalizedText(language)) {
                language = JsonUtils.localizeLanguage(this, language);
            }
            // The text is recoloured only when a value is written, so empty rows keep the layout's
            // text colour.
            CommonUtils.setTextColor(this, R.color.color_333333, tvLanguage);
            tvLanguage.setText(language);
        }

        if (!TextUtils.isEmpty(crowdOriented)) {//群画像
            if (AppSettings.getInstance().isLocalized() && !JsonUtils.isLocalizedText(crowdOriented)) {
                // crowdValues and crowdNames are used as parallel arrays. For example, if the
                // stored value equals crowdValues[2], then crowdNames[2] is shown.
                int index = 0;
                String[] arrNameRU = AgeGradeDictionary.getInstance().crowdValues;
                for (int i = 0; i < arrNameRU.length; i++) {
                    if (arrNameRU[i].equals(crowdOriented)) {
                        index = i;
                        break;
                    }
                }
                // falls back to the first entry when no value matches
                crowdOriented = AgeGradeDictionary.getInstance().crowdNames[index];
            }

            CommonUtils.setTextColor(this, R.color.color_333333, tvCrowdOriented);
            tvCrowdOriented.setText(crowdOriented);
        }

        if (!TextUtils.isEmpty(languageLevel)) {//群的语言等级
            if (AppSettings.getInstance().isLocalized() && !JsonUtils.isLocalizedText(languageLevel)) {
                // As with the crowd row, index stays 0 when no level value matches, so the first
                // level name is shown.
                int index = 0;
                String[] arrNameEN = AgeGradeDictionary.getInstance().levelValues;
                for (int i = 0; i < arrNameEN.length; i++) {
                    if (arrNameEN[i].equals(languageLevel)) {
                        index = i;
                        break;
                    }
                }
                // The names come from getLevelNames() rather than a field, and they must line up
                // index for index with levelValues for the mapping to hold.
                String[] arrNameRU = AgeGradeDictionary.getInstance().getLevelNames();
                languageLevel = arrNameRU[index];
            }

            CommonUtils.setTextColor(this, R.color.color_333333, tvLanguagLevel);
            tvLanguagLevel.setText(languageLevel);
        }

        // Written whenever an entity exists, with no emptiness check; a people count of 0 shows as
        // "0".
        CommonUtils.setTextColor(this, R.color.color_333333, tvLinkMicNum);
        tvLinkMicNum.setText(String.valueOf(linkMicNum));

    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.Class_settings));

        customerTitle.setRightText(getResources().getString(R.string.sure));
        customerTitle.setRightTextColor(getResources().getColor(R.color.color_47CECF));

        // The begin-time, theme, link-mic and language-level rows are hidden, which leaves the
        // name, language and crowd rows to edit; their click listeners stay attached.
        llBeginTime.setVisibility(View.GONE);
        llTheme.setVisibility(View.GONE);
        llLinkMicNum.setVisibility(View.GONE);
        llLanguagLevel.setVisibility(View.GONE);
        tvGroupName.setText(getResources().getString(R.string.classname));

        // The save listener is given the activity itself, which is how it reaches the edit state
        // held in the fields.
        customerTitle.setRightTextListener(new UpdateLiveClassSaveClickListener(this));

    }


    @OnClick({R.id.live_setting_ll_theme, R.id.live_setting_ll_begin_time, R.id.live_setting_ll_Language_level, R.id.live_setting_ll_max_lianmaiNum, R.id.live_setting_ll_language, R.id.live_setting_ll_Crowd_oriented})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils.isFastClick reports the tap, so a quick repeat does not
        // open a second dialog or activity.
        if (ClickUtils.isFastClick(view)) return;
        // The theme and begin-time ids have no case and fall through to default, doing nothing.
        switch (view.getId()) {
            case R.id.live_setting_ll_max_lianmaiNum://连麦数量
                String[] arrChatNum = AgeGradeDictionary.getInstance().linkMicNums;
                ItemPickerDialog pickerChatNum = new ItemPickerDialog(this, arrChatNum);
                pickerChatNum.setOnItemPickListener(new UpdateLiveClassLinkMicListener(this));
                pickerChatNum.show();
                break;
            case R.id.live_setting_ll_language://语言
                // The static flag on LanguageActivity is cleared before launch, and it stays false
                // afterwards for any later caller of that activity.
                LanguageActivity.isMultiSelect = false;
                // Request code 100 must match the check in onActivityResult, or the picked
                // language is never applied.
                startActivityForResult(LanguageActivity.class, 100);
                break;
            case R.id.live_setting_ll_Crowd_oriented://群画像
                String[] arrName = AgeGradeDictionary.getInstance().crowdNames;
                // Localized builds list crowdNames and others list the raw crowdValues, mirroring
                // the value-to-name conversion done in initData.
                if (!AppSettings.getInstance().isLocalized()) {
                    arrName = AgeGradeDictionary.getInstance().crowdValues;
                }
                ItemPickerDialog pickerCrowd = new ItemPickerDialog(this, arrName);
                pickerCrowd.setOnItemPickListener(new UpdateLiveClassCrowdListener(this));
                pickerCrowd.show();
                break;
            case R.id.live_setting_ll_Language_level://语言等级
                String[] arrLevel = AgeGradeDictionary.getInstance().getLevelNames();
                ItemPickerDialog pickerLevel = new ItemPickerDialog(this, arrLevel);
                pickerLevel.setOnItemPickListener(new UpdateLiveClassLevelListener(this));
                pickerLevel.show();
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data under request code 100 is handled, and the result code is
        // not consulted; a return without data changes nothing.
        if (data != null && requestCode == 100) {
            String strJSON = data.getStringExtra("key_language");
            // A null parse result returns early, leaving the previous language text and
            // languageCode untouched.
            LanguageEntity languageEntity = JsonUtils.fromJson(strJSON, LanguageEntity.class);
            if (languageEntity == null) {
                return;
            }

            // The display text is the entry's value when localized and its code otherwise, while
            // languageCode always stores the code.
            String language = languageEntity.getValue();
            if (!AppSettings.getInstance().isLocalized()) {
                language = languageEntity.getCode();
            }

            languageCode = languageEntity.getCode();
            CommonUtils.setTextColor(this, R.color.color_333333, tvLanguage);
            tvLanguage.setText(language);
        }
    }

    // Static accessors used by the listener classes
    public static String getCrowdOriented(UpdateLiveClassActivity activity) {
        // Each getter returns the current field directly, which stays null until the matching
        // setter or onActivityResult has run.
        return activity.crowdOriented;
    }

    public static String getLanguageLevel(UpdateLiveClassActivity activity) {
        return activity.languageLevel;
    }

    public static MessageGroupEntity getMessageGroupEntity(UpdateLiveClassActivity activity) {
        return activity.messageGroupEntity;
    }

    public static String getLinkMicNum(UpdateLiveClassActivity activity) {
        return activity.linkMicNum;
    }

    public static String getLanguageCode(UpdateLiveClassActivity activity) {
        return activity.languageCode;
    }

    public static String getGroupName(UpdateLiveClassActivity activity) {
        return activity.groupName;
    }

    /**
     * Each setter stores the value and returns it unchanged, so a caller can assign the value and
     * use it in one expression.
     */
    public static String setCrowdOriented(UpdateLiveClassActivity activity, String crowdOriented) {
        activity.crowdOriented = crowdOriented;
        return crowdOriented;
    }

    public static String setLanguageLevel(UpdateLiveClassActivity activity, String languageLevel) {
        activity.languageLevel = languageLevel;
        return languageLevel;
    }

    public static String setLinkMicNum(UpdateLiveClassActivity activity, String linkMicNum) {
        activity.linkMicNum = linkMicNum;
        return linkMicNum;
    }

    public static String setLanguageCode(UpdateLiveClassActivity activity, String languageCode) {
        activity.languageCode = languageCode;
        return languageCode;
    }

    /** The age grade code picked in the crowd row; the save sends it as the group's age grade. */
    public static String setGroupName(UpdateLiveClassActivity activity, String groupName) {
        // Writes the groupName field, which initData never sets, and returns the same string.
        activity.groupName = groupName;
        return groupName;
    }

}
