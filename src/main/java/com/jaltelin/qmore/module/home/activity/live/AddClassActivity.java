/*
 * Collects the details of a new class: a name from the text field, a cover image, a language and
 * an age group. Selections arrive through callbacks and activity results and are kept in public
 * fields. Static getters and setters expose those fields to listener classes such as
 * GroupCoverCallback and AgeGradePickerListener. checkInput checks only the name and the language,
 * and initData attaches AddClassAvatarClick to the title bar's right-hand text.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.classroom.ui.AgeGradeDictionary;
import app.live.listener.AddClassAvatarClick;
import app.live.listener.AgeGradePickerListener;
import app.live.listener.GroupCoverCallback;
import app.ui.animation.picker.OptionPicker;

public class AddClassActivity extends BaseActivity {

    private static final String TAG = AddClassActivity.class.getSimpleName();

    @InjectView(R.id.title_bar)
    public CustomerTitle customerTitle;
    @InjectView(R.id.add_class_et_name)
    public EditText etChatGroupName;
    @InjectView(R.id.add_class_iv_over)
    public ImageView ivGroupCover;
    @InjectView(R.id.add_class_tv_language_select)
    public TextView tvLanguage;
    @InjectView(R.id.add_class_tv_mxrq_select)
    public TextView tvAgeGrade;

    /**
     * Starts empty, which checkInput treats as no language chosen; only a parsed result in
     * onActivityResult fills it.
     */
    public String languageCode = "";
    public LoginResultEntity loginResult;
    public String userId;
    public String ageGroup;
    /**
     * Cleared in initData and set only through setCoverUrl.
     */
    public String coverUrl;

    public static String getAgeGroup(AddClassActivity activity) {
        return activity.ageGroup;
    }

    public static String getCoverUrl(AddClassActivity activity) {
        return activity.coverUrl;
    }

    // 校验班级名称和语种是否已填写
    public static boolean checkInput(AddClassActivity activity) {
        boolean nameEmpty = CommonUtils.isEmpty(activity.etChatGroupName);
        boolean valid = false;
        if (nameEmpty) {
            CommonUtils.showToast(activity, R.string.classname_enter, activity);
        } else if (TextUtils.isEmpty(activity.languageCode)) {
            CommonUtils.showToast(activity, R.string.please_enter_language, activity);
        } else {
            valid = true;
        }
        return valid;
    }

    public static String getUserId(AddClassActivity activity) {
        return activity.userId;
    }

    public static LoginResultEntity getLoginResult(AddClassActivity activity) {
        return activity.loginResult;
    }

    public static String getLanguageCode(AddClassActivity activity) {
        return activity.languageCode;
    }

    /**
     * Returns the stored value so the caller can use it in the same expression.
     */
    public static String setAgeGroup(AddClassActivity activity, String ageGroup) {
        activity.ageGroup = ageGroup;
        return ageGroup;
    }

    public static String setCoverUrl(AddClassActivity activity, String coverUrl) {
        activity.coverUrl = coverUrl;
        return coverUrl;
    }

    @OnClick({R.id.add_class_ll_over, R.id.add_class_ll_language_select, R.id.add_class_ll_mxrq_select})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.add_class_ll_over:
                if (!ClickUtils.isFastClick(view)) {
                    JsonUtils.selectImage(this, new GroupCoverCallback(this));
                }
                break;
            case R.id.add_class_ll_language_select:
                if (!ClickUtils.isFastClick(view)) {
                    // The flag is static on LanguageActivity and shared by every screen that opens
                    // it, so it is set again before each launch.
                    LanguageActivity.isMultiSelect = false;
                    // Request code 100 is what onActivityResult matches to read the chosen
                    // language.
                    startActivityForResult(LanguageActivity.class, 100);
                }
                break;
            case R.id.add_class_ll_mxrq_select:
                if (!ClickUtils.isFastClick(view)) {
                    // The options follow the app language setting: the Chinese list when
                    // AppSettings reports Chinese, the English list otherwise.
                    String[] ageGroupArr = AppSettings.getInstance().isChinese() ? AgeGradeDictionary.getInstance().chineseAgeGrades : AgeGradeDictionary.getInstance().englishAgeGrades;
                    // 初始化选择器
                    OptionPicker picker = new OptionPicker(this, ageGroupArr);
                    // The picked option is handled by AgeGradePickerListener, not by this method.
                    picker.setOnItemPickListener(new AgeGradePickerListener(this));
                    picker.show();
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_addclass;
    }


    @Override
    public void initData() {
        // Reset on each initData, so a cover from an earlier run is not reused.
        coverUrl = null;
        userId = getIntent().getStringExtra("user_id");
        loginResult = UserManager.getLoginResult();
        customerTitle.setRightTextListener(new AddClassAvatarClick(this));
    }

    @Override
    public void initView() {
        customerTitle.setRightTextColor(getResources().getColor(R.color.color_46CECF));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to JsonUtils.handleActivityResult first, including results unrelated
        // to the language request.
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            String languageName = data.getStringExtra("key_language");
            // key_language carries the chosen language as JSON; when parsing gives null,
            // languageCode and the label stay as they were.
            LanguageEntity languageEntity = JsonUtils.fromJson(languageName, LanguageEntity.class);
            if (languageEntity != null) {
                this.languageCode = languageEntity.getCode();
                CommonUtils.setTextColor(this, R.color.color_333333, tvLanguage);
                // The label shows the language's value in a Chinese UI and its code otherwise,
                // while languageCode always stores the code.
                String languageValue = AppSettings.getInstance().isChinese() ? languageEntity.getValue() : languageEntity.getCode();
                tvLanguage.setText(languageValue);
            }
        }
    }


}
