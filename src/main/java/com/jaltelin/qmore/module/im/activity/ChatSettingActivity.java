/*
 * Runs the settings screen of a one-to-one chat whose peer comes from the chatInfo intent extra.
 * initView reads the extra and attaches the blacklist and translation switch listeners. initData
 * then asks the server for the user's info, asks the IM layer for the peer's blacklist state, and
 * sets the translation switch from the stored setting. Taps delete the friend, confirm clearing
 * the chat, or open LanguageActivity, whose result returns to onActivityResult under request code
 * 100 to be shown and saved.
 */
package com.jaltelin.qmore.module.im.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.net.ApiClient;
import app.ui.animation.dialog.DialogHelper;

import butterknife.InjectView;
import butterknife.OnClick;

import app.chat.listener.BlacklistStateListener;
import app.chat.listener.BlacklistSwitchListener;
import app.chat.listener.ChatDeleteDialogListener;
import app.chat.listener.ChatSettingExitCallback;
import app.chat.listener.ChatSettingMuteSwitchListener;
import app.chat.listener.MotherTongueLoadCallback;
import app.chat.listener.MotherTongueSaveCallback;
import app.im.wrapper.ImFacade;

import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;

import app.common.CommonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSettingActivity extends BaseTitleActivity {


    @InjectView(R.id.act_chat_setting_switch_joinBlackList)
    public Switch switchJoinBlackList;
    @InjectView(R.id.act_chat_setting_switch_trans)
    public Switch switchTrans;

    @InjectView(R.id.act_chat_setting_tv_tongue)
    public TextView tvMotherTonuge;

    public ChatInfo chatInfo;


    @Override
    public void initView() {
        super.initView();
        chatInfo = (ChatInfo) this.getIntent().getSerializableExtra("chatInfo");
        // Both switch listeners are attached before initData runs, so its setChecked call reaches
        // the translation listener whenever the stored value differs from the current state.
        switchJoinBlackList.setOnCheckedChangeListener(new BlacklistSwitchListener(this));

        switchTrans.setOnCheckedChangeListener(new ChatSettingMuteSwitchListener(this));

    }

    @Override
    public void initData() {
        // The user info reply goes to MotherTongueLoadCallback, which is built with this activity
        // and a null second argument.
        ApiClient.getUserInfo(UserManager.getInstance().getUserToken()
                , CommonUtils.getUserId()
                , new MotherTongueLoadCallback(this, null));
        // The peer id is converted to a string before the blacklist lookup.
        ImFacade.isInBlackList(String.valueOf(chatInfo.getId()), new BlacklistStateListener(this));
        switchTrans.setChecked(UserManager.isTransEnabled(chatInfo.getId(), true));
    }

    @Override
    public void initTitle(CustomerTitle customTitle) {
        CommonUtils.setCustomTitle(this, R.string.Chat_settings, customTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_chat_setting;
    }

    @OnClick({R.id.act_chat_setting_tv_deleteFriend, R.id.act_chat_setting_ll_tongue, R.id.act_chat_setting_tv_clear_chat})
    public void onViewClicked(View view) {
        // Returns without acting when ClickUtils.isFastClick reports the tap as too fast.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.act_chat_setting_tv_deleteFriend:
                // Deletion starts right away, with no confirm dialog, and its result goes to
                // ChatSettingExitCallback.
                ImFacade.deleteFriends(this, String.valueOf(chatInfo.getId()), new ChatSettingExitCallback(this));
                break;
            case R.id.act_chat_setting_tv_clear_chat:
                DialogHelper.showConfirmDialog(this
                        , ""
                        , getResources().getString(R.string.tip_sure_clear_chat)
                        , getResources().getString(R.string.Think_again)
                        , getResources().getString(R.string.sure)
                        , new ChatDeleteDialogListener(this));
                break;
            case R.id.act_chat_setting_ll_tongue:
                // Sets the static isMultiSelect flag to false just before launching; 100 is the
                // request code that onActivityResult checks.
                LanguageActivity.isMultiSelect = false;
                this.startActivityForResult(LanguageActivity.class,
                        100);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // A null result intent ends handling; the response code is never checked, so any returned
        // intent with request code 100 is processed.
        if (intent == null) {
            return;
        }
        if (requestCode == 100) {
            String languageJson = intent.getStringExtra("key_language");
            LanguageEntity languageEntity = JsonUtils.fromJson(languageJson, LanguageEntity.class);

            // If fromJson returns null, nothing is shown or saved.
            if (languageEntity != null) {
                String languageCode = null;
                // The text shown depends on the translation setting, the value when it is on and
                // the code when it is off, while the server always receives the code below.
                if (AppSettings.getInstance().isTranslationOn()) {
                    languageCode = languageEntity.getValue();
                } else {
                    languageCode = languageEntity.getCode();
                }
                CommonUtils.setTextColor(this, R.color.color_999999, tvMotherTonuge);
                tvMotherTonuge.setText(languageCode);

                String token = UserManager.getInstance().getUserToken();
                Integer id = CommonUtils.getUserId();
                String tongue = languageEntity.getCode();

                JSONObject jsonObject = new JSONObject();
                try {
                    // org.json putOpt skips a null value, so a null token or id leaves that field
                    // out of the body instead of writing null.
                    jsonObject.putOpt("token", token);
                    jsonObject.putOpt("user_id", id);
                    jsonObject.putOpt("mother_tongue", tongue);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is the JSON text; the save callback gets this activity and the chosen
                // LanguageEntity.
                RequestBody requestBody = RequestBody.create(CommonUtils.createRequestBody(jsonObject, CommonUtils.getLogTag("requestBody-json:"), "application/json; charset=utf-8"), jsonObject.toString());
                MotherTongueSaveCallback motherTongueSaveCallback = new MotherTongueSaveCallback(this, null, languageEntity);
                JsonUtils.enqueue(ApiClient.getService().updateUserInfo(requestBody), motherTongueSaveCallback);
            }
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public static ChatInfo getChatInfo(ChatSettingActivity activity) {
        return activity.getChatInfo();
    }
}
