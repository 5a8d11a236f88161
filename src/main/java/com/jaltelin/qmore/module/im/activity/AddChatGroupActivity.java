/*
 * Collects the settings for a new classroom or live room. initView reads the currentPage extra
 * into pageType and picks the title. initData then chooses the label set from pageType, loads the
 * logged-in user, and attaches the tag, switch and title-bar listeners. Row clicks open option
 * pickers or start the language and topic screens with request codes 100 and 101, and
 * onActivityResult turns their answers into language, topicKey and the label text. Static getters
 * and setters expose this state by activity argument, and checkInput reports the first missing
 * field.
 */
package com.jaltelin.qmore.module.im.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import app.chat.listener.AgeGradePickListener;
import app.chat.listener.AddChatGroupSubmitClick;
import app.chat.listener.GroupCoverUploader;
import app.chat.listener.GroupTagAdapter;
import app.chat.listener.MaxLianMaiPickListener;
import app.chat.listener.PublicCheckedListener;
import app.chat.listener.TagClickListener;
import app.classroom.ui.AgeGradeDictionary;
import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.ui.animation.picker.OptionPicker;
import app.common.CommonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.home.TopicModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建聊天群
 */
public class AddChatGroupActivity extends BaseActivity {

    @InjectView(R.id.title_bar)
    public CustomerTitle customerTitle;
    @InjectView(R.id.tag_flow_layout)
    public TagFlowLayout tagFlowLayout;
    @InjectView(R.id.tool_switch)
    public Switch mToolSwitch;
    @InjectView(R.id.chat_group_create_item_public)
    public LinearLayout chat_group_create_item_public;
    @InjectView(R.id.add_chat_group_et_name)
    public EditText etChatGroupName;
    //选取语言
    @InjectView(R.id.add_chat_group_tv_language_select)
    public TextView tvLanguage;

    //选取年龄
    @InjectView(R.id.add_chat_group_tv_mxrq_select)
    public TextView tvAgeGrade;
    //分类标签
    @InjectView(R.id.add_chat_group_tv_group_style_select)
    public TextView tvLabel;
    //选取麦序人数
    @InjectView(R.id.add_chat_group_tv_lianmai_num_select)
    public TextView tvMaxLianMai;
    @InjectView(R.id.add_chat_group_iv_over)
    public ImageView ivGroupCover;
    //创建群类型0:直播视频课堂,否则:基础直播间
    public int pageType;
    //群头像
    public String groupAvatar;
    //群封面
    public String coverUrl;
    /**
     * category and language start empty, and checkInput refuses while either is still empty. In
     * this class, category is written by setCategory and language by onActivityResult.
     */
    public String category = "";
    /**
     * Filled in initData from UserManager; it stays null if initData returned early for pageType
     * -1.
     */
    public LoginResultEntity loginResult;
    public String language = "";
    //所有的标签集合
    public List<String> styleLabels = new ArrayList<>();
    /**
     * Here topicKey is set only when a returned topic matches an entry in AgeGradeDictionary;
     * otherwise it keeps its previous value, which is null at first.
     */
    public String topicKey;

    @OnClick({R.id.add_chat_group_ll_over, R.id.add_chat_group_ll_mxrq_select, R.id.add_chat_group_ll_group_style_select,
            R.id.add_chat_group_ll_lianmai_num_select, R.id.add_chat_group_ll_language_select})
    public void OnViewClick(View v) {
        if (ClickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.add_chat_group_ll_over://上传封面
                JsonUtils.pickImage(this, new GroupCoverUploader(this));
                break;
            case R.id.add_chat_group_ll_language_select:
                //跳转到语言选择页,选择好返回
                LanguageActivity.isMultiSelect = false;
                // isMultiSelect is a static flag on LanguageActivity, so it must be set before the
                // launch. Request code 100 is what onActivityResult matches in order to read
                // key_language.
                startActivityForResult(LanguageActivity.class, 100);
                break;
            // Request code 101 pairs with the topic branch of onActivityResult, which reads a JSON
            // topic from the topic extra.
            case R.id.add_chat_group_ll_group_style_select:
                //跳转到从话题库选择分类的页面
                startActivityForResult(TopicActivity.class, 101);
                break;
            case R.id.add_chat_group_ll_mxrq_select:
                //年龄分级选择
                String[] ageGrades = AppSettings.getInstance().isChinese() ? AgeGradeDictionary.getInstance().chineseAgeGrades : AgeGradeDictionary.getInstance().defaultAgeGrades;
                // The age grade list follows the app language setting: the Chinese entries when
                // AppSettings reports Chinese, the default list otherwise. The pick goes to
                // AgeGradePickListener rather than back into this method.
                OptionPicker ageGradePicker = new OptionPicker(this, ageGrades);
                ageGradePicker.setOnItemPickListener(new AgeGradePickListener(this));
                ageGradePicker.show();
                break;
            case R.id.add_chat_group_ll_lianmai_num_select:
                //选取麦序连麦人数
                String[] maxLianMaiNums = AgeGradeDictionary.getInstance().lianMaiNums;
                OptionPicker lianMaiNumPicker = new OptionPicker(this, maxLianMaiNums);
                lianMaiNumPicker.setOnItemPickListener(new MaxLianMaiPickListener(this));
                lianMaiNumPicker.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addchatgroup;
    }

    /**
     * initData depends on the pageType set in initView. A value of -1, which is the result when
     * the currentPage extra is missing, stops it right after coverUrl is cleared, so no tags,
     * switch or title-bar listener are set up. 0 gives two labels, and any other value gives five.
     * styleLabels is cleared first so that a repeated call does not append duplicates.
     */
    @Override
    public void initData() {
        //清空上传的封面
        coverUrl = null;
        if (pageType == -1) {
            return;
        }
        styleLabels.clear();

        //视频直播课堂
        if (pageType == 0) {
            CommonUtils.addString(this, R.string.live_video_classroom, styleLabels);
            CommonUtils.addString(this, R.string.Voice_live_classroom, styleLabels);
        } else {
            //基础直播间
            CommonUtils.addString(this, R.string.Ordinary_speech, styleLabels);
            CommonUtils.addString(this, R.string.Voice_Chat, styleLabels);
            CommonUtils.addString(this, R.string.Hangouts, styleLabels);
            CommonUtils.addString(this, R.string.Live_broadcast_crossborder_scenes, styleLabels);
            CommonUtils.addString(this, R.string.Live_entertainment, styleLabels);
        }
        loginResult = UserManager.getLoginResult();

        tagFlowLayout.setAdapter(new GroupTagAdapter(this, styleLabels));

        // At most one tag can be selected at a time; taps are handed to TagClickListener with this
        // activity.
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setOnTagClickListener(new TagClickListener(this));

        mToolSwitch.setOnCheckedChangeListener(new PublicCheckedListener(this));
        customerTitle.setRightTextListener(new AddChatGroupSubmitClick(this));
    }

    /**
     * The checks run in a fixed order and stop at the first gap, so only one toast appears. For
     * example, with a name typed but no category chosen, only please_enter_category is shown and
     * the result is false. It returns true only when name, category and language are all present.
     */
    public static boolean checkInput(AddChatGroupActivity activity) {
        if (CommonUtils.isEmpty(activity.etChatGroupName)) {
            CommonUtils.showToast(activity, R.string.please_enter_discussion_group_name, activity);
            return false;
        } else if (TextUtils.isEmpty(activity.category)) {
            CommonUtils.showToast(activity, R.string.please_enter_category, activity);
            return false;
        } else if (TextUtils.isEmpty(activity.language)) {
            CommonUtils.showToast(activity, R.string.please_enter_language, activity);
            return false;
        }
        return true;
    }

    //供外部监听类读写的字段访问方法
    public static String getGroupAvatar(AddChatGroupActivity activity) {
        return activity.groupAvatar;
    }

    public static String getCoverUrl(AddChatGroupActivity activity) {
        return activity.coverUrl;
    }

    public static int getPageType(AddChatGroupActivity activity) {
        return activity.pageType;
    }

    public static String getCategory(AddChatGroupActivity activity) {
        return activity.category;
    }

    public static LoginResultEntity getLoginResult(AddChatGroupActivity activity) {
        return activity.loginResult;
    }

    public static String getLanguage(AddChatGroupActivity activity) {
        return activity.language;
    }

    public static String getTopicKey(AddChatGroupActivity activity) {
        return activity.topicKey;
    }

    /**
     * Each setter stores the value on the given activity and returns that same value, so a caller
     * can assign it and use it in one expression.
     */
    public static String setGroupAvatar(AddChatGroupActivity activity, String groupAvatar) {
        activity.groupAvatar = groupAvatar;
        return groupAvatar;
    }

    public static String setCoverUrl(AddChatGroupActivity activity, String coverUrl) {
        activity.coverUrl = coverUrl;
        return coverUrl;
    }

    public static String setCategory(AddChatGroupActivity activity, String category) {
        activity.category = category;
        return category;
    }

    /**
     * initView reads currentPage into pageType, defaulting to -1. Only 0 selects the classroom
     * title, so -1 and every other value get the live room title.
     */
    @Override
    public void initView() {
        customerTitle.setRightTextColor(getResources().getColor(R.color.color_46CECF));
        //根据currentPage判断创建的群类型
        pageType = getIntent().getIntExtra("currentPage", -1);
        customerTitle.setTitle(getResources().getString(pageType==0 ?R.string.creating_classroom : R.string.create_live_room));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to JsonUtils.onActivityResult first, whatever its request code.
        // Results without data are then ignored by both branches below.
        JsonUtils.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            //返回选择的语言
            String keyLanguage = data.getStringExtra("key_language");
            // The language arrives as JSON under key_language. Its code is stored for checkInput,
            // while the label shows the value when the app is in Chinese and the code otherwise.
            LanguageEntity language1 = JsonUtils.fromJson(keyLanguage, LanguageEntity.class);
            if (language1 != null) {
                language = language1.getCode();
                CommonUtils.setTextColor(this, R.color.color_333333, tvLanguage);
                tvLanguage.setText(AppSettings.getInstance().isChinese() ? language1.getValue() : language1.getCode());
            }
        } else if (requestCode == 101 && data != null) {
            //选择完成
            TopicModel.TopicEntity topic = JsonUtils.fromJson(data.getStringExtra("topic"), TopicModel.TopicEntity.class);
            if (topic != null) {
                // The topic's type decides the branch: exactly topic_exchange uses the topic
                // lists, and any other type, null included, is treated as a scene.
                final String type = topic.getType();
                String content = topic.getContent();
                String topicType = "";
                if ("topic_exchange".equals(type)) {
                    topicType = getResources().getString(R.string.topic_exchange);
                    // A match replaces the raw content with the dictionary's display name at the
                    // same index and builds topicKey from the key array; for index 3 that is
                    // "Topic/" plus topicKeys[3]. With -1 the raw content is shown and topicKey
                    // keeps its earlier value.
                    int dex = AgeGradeDictionary.getInstance().indexOfTopic(content);
                    if (dex != -1) {
                        //查找对应的index
                        content = AgeGradeDictionary.getInstance().getTopicNames()[dex];
                        //直播间匹配为Topic/topic
                        topicKey = "Topic/" + AgeGradeDictionary.getInstance().topicKeys[dex];
                    }
                } else {
                    topicType = getResources().getString(R.string.scene);
                    int dex = AgeGradeDictionary.getInstance().indexOfScene(content);
                    if (dex != -1) {
                        content = AgeGradeDictionary.getInstance().getSceneNames()[dex];
                        //直播间匹配为Scene/scene
                        topicKey = "Scene/" + AgeGradeDictionary.getInstance().sceneKeys[dex];
                    }
                }

                CommonUtils.setTextColor(this, R.color.color_333333, tvLabel);
                CommonUtils.setJoinedText(topicType, "", content, tvLabel);
            }
        }
    }
}
