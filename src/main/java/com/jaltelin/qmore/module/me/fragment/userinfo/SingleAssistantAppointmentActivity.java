/*
 * Shows one appointment slot and lets the user confirm it as a booking. initData reads the slot
 * from the intent, converts its start and end times into the device's time zone, and fills in the
 * date, time and teacher name. If the slot is for more than one person, the theme and language
 * come fixed from the slot. Otherwise the teacher's languages are fetched, the theme comes from
 * TopicActivity through request code 101, and the language comes from a dialog. The field
 * appointmentTitle holds the key-form title that is sent to the server, while tvTheme shows a
 * display form of it. assistantEntity holds the language and master type. Confirming checks that
 * both labels are filled, then posts a JSON body to insertUserAppointment.
 */
package com.jaltelin.qmore.module.me.fragment.userinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.teacher.privateedu.AppointmentInsertCallback;
import app.teacher.privateedu.LanguageListCallback;
import app.teacher.privateedu.LanguageSelectListener;
import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;
import app.classroom.ui.AgeGradeDictionary;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MutiLanguageEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.TopicModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.request.SingleAssistantEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleAssistantAppointmentActivity extends BaseTitleActivity {

    @InjectView(R.id.single_assistant_appoinntment_tv_teacherName)
    public TextView tvTeacherName;
    @InjectView(R.id.single_assistant_appoinntment_tv_theme)
    public TextView tvTheme;
    @InjectView(R.id.single_assistant_appoinntment_tv_language)
    public TextView tvLanguage;
    @InjectView(R.id.single_assistant_appoinntment_tv_date)
    public TextView tvDate;
    @InjectView(R.id.single_assistant_appoinntment_tv_time)
    public TextView tvTime;

    /**
     * The slot passed in under the intent key "assistantCourseEntity". If it is null, initData
     * fills nothing in.
     */
    public MasterAppointmentEntity appointmentEntity;
    public SingleAssistantEntity assistantEntity;
    /**
     * The local date of the slot start, in yyyy-MM-dd form, after the time-zone conversion.
     */
    public String date;
    public LoginResultEntity loginResult;
    /**
     * Set only through setLanguages. The language dialog opens only when this list has more than
     * one entry.
     */
    public List<MutiLanguageEntity> languages;
    /**
     * Starts empty and is sent as "title". For a group slot it keeps the server title unchanged.
     * After a topic is picked it becomes "Topic/<key>" or "Scene/<key>".
     */
    public String appointmentTitle = "";

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_single_assistant_appointment;
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitle(this, R.string.Course_table, titleBar);
    }

    @Override
    public void initData() {
        appointmentEntity = (MasterAppointmentEntity) getIntentData(
                "assistantCourseEntity", MasterAppointmentEntity.class);
        assistantEntity = new SingleAssistantEntity();
        loginResult = UserManager.getLoginResult();

        if (appointmentEntity != null) {
            //1.显示连接时间
            String start = appointmentEntity.getStart_time();
            String end = appointmentEntity.getEnd_time();
            // The server times are stated at the slot's own offset. Converting them to the device
            // offset makes the shown date and clock local. The request later sends the unconverted
            // times together with that offset.
            Float timezone = DateUtils.getTimeZoneOffset();
            String loc_start = DateUtils.convertTimeZone(start, timezone,
                    appointmentEntity.getOffset(),
                    "yyyy-MM-dd HH:mm:ss");
            String loc_end = DateUtils.convertTimeZone(end, timezone,
                    appointmentEntity.getOffset(),
                    "yyyy-MM-dd HH:mm:ss");

            // Each value is reformatted from the full timestamp. A start of 09:00:00 and an end of
            // 09:30:00 are shown as "09:00-09:30".
            date = DateUtils.formatDate(loc_start, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String startClock = DateUtils.formatDate(loc_start, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            String endClock = DateUtils.formatDate(loc_end, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            tvDate.setText(date);
            CommonUtils.setJoinedText(startClock, "-", endClock, tvTime);

            MasterAppointmentEntity.MapBean mapBean = appointmentEntity.getMap();
            if (mapBean != null) {
                UserInfoEntity userinfo = mapBean.getUserinfo();
                if (userinfo != null) {
                    tvTeacherName.setText(userinfo.getNick_name());
                }
            }

            //根据课程人数判断是否需要专门设置主题和自身的语言
            if (appointmentEntity.getConnect_peoplenum() > 1) {
                String title = appointmentEntity.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    // The raw title is saved before it is reformatted for display, so the server
                    // receives the original key form.
                    appointmentTitle = title;
                    //根据类型进行拆分
                    if (!TextUtils.isEmpty(title)) {
                        // Only a title with exactly one "/" (two parts) is turned into localized
                        // type and topic names joined by "/". A title of any other shape is shown
                        // as it stands.
                        String[] split = title.split("/");
                        if (split != null && split.length == 2) {
                            TitleSplitter titleSplitter = CommonUtils.splitTitle(this, split);
                            title = CommonUtils.join(titleSplitter.typeName, "/"
                                    , titleSplitter.topicName);
                        }

                    }


                    if (tvTheme != null) {
                        tvTheme.setText(title);
                    }
                }
            }
            // This runs for both group and single slots. updateLanguageView picks the branch
            // itself.
            updateLanguageView();
        }
    }


    /**
     * For a group slot, the slot's language is stored in assistantEntity together with its
     * identity type, and the label is filled. If that language is empty, both are left unset. For
     * a single slot, the teacher's languages are requested asynchronously and nothing is set here,
     * so tvLanguage stays empty until something else fills it.
     */
    public final void updateLanguageView() {
        if (appointmentEntity.getConnect_peoplenum() > 1) {
            if (tvLanguage != null) {
                String language = appointmentEntity.getLanguage();
                if (!TextUtils.isEmpty(language)) {
                    if (assistantEntity != null) {
                        assistantEntity.setLanguage(language);
                        assistantEntity.setMaster_type(appointmentEntity.getIdentity_type());
                    }
                    // Translation changes only the shown text. assistantEntity keeps the raw
                    // language value, and that raw value is what gets submitted.
                    if (AppSettings.getInstance().isTranslateLanguage()) {
                        language = JsonUtils.getLanguageDisplayName(this, language);
                    }
                    if (tvLanguage != null) {
                        tvLanguage.setText(language);
                    }
                }
            }
        } else {
            //获取老师语言
            ApiClient.loadTeacherLanguages(this,
                    String.valueOf(appointmentEntity.getMaster_id()),
                    new LanguageListCallback(this)
            );
        }
    }

    @OnClick({R.id.single_assistant_appoinntment_ll_theme,
            R.id.single_assistant_appoinntment_ll_language,
            R.id.single_assistant_appoinntment_tv_cancel,
            R.id.single_assistant_appoinntment_tv_sure})
    public void onViewClicked(View view) {

        // Taps that come too quickly after an earlier one are dropped before any branch runs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.single_assistant_appoinntment_tv_cancel:
                finish();
                break;
            case R.id.single_assistant_appoinntment_tv_sure:
                //先判断参数是否完整
                boolean staSuccess = false;
                // Validation checks the shown labels, not assistantEntity. A filled tvLanguage is
                // enough to pass even if no language was stored.
                if (CommonUtils.isEmpty(tvTheme)) {
                    CommonUtils.showToast(
                            SingleAssistantAppointmentActivity.this,
                            R.string.theme_tip,
                            SingleAssistantAppointmentActivity.this
                    );
                } else if (CommonUtils.isEmpty(tvLanguage)) {
                    CommonUtils.showToast(
                            SingleAssistantAppointmentActivity.this,
                            R.string.Please_choose_Teaching_language,
                            SingleAssistantAppointmentActivity.this
                    );
                } else {
                    staSuccess = true;
                }

                if (staSuccess) {
                    // The original server start and end times are sent, not the local ones shown
                    // on screen, together with the slot's offset.
                    String startTime = appointmentEntity.getStart_time();
                    String endTime = appointmentEntity.getEnd_time();
                    String userToken = loginResult.getUserToken();
                    String userId = String.valueOf(loginResult.getUserInfoEntity().getUser_id());
                    Float offset = appointmentEntity.getOffset();
                    String appointmentId = appointmentEntity.getId();
                    String masterId = String.valueOf(appointmentEntity.getMaster_id());
                    String title = appointmentTitle;
                    String language = assistantEntity.getLanguage();
                    String masterType = assistantEntity.master_type;
                    // The status sent with every booking is the fixed value 2.
                    Integer status = 2;
                    AppointmentInsertCallback callback = new AppointmentInsertCallback(
                            this,
                            SingleAssistantAppointmentActivity.this
                    );
                    JSONObject object = new JSONObject();
                    // putOpt skips any key whose value is null, so missing fields are left out of
                    // the JSON rather than sent as null.
                    try {
                        object.putOpt("start_time", startTime);
                        object.putOpt("end_time", endTime);
                        object.putOpt("token", userToken);
                        object.putOpt("offset", offset);
                        object.putOpt("appointment_id", appointmentId);
                        object.putOpt("master_id", masterId);
                        object.putOpt("user_id", userId);
                        object.putOpt("title", title);
                        object.putOpt("language", language);
                        object.putOpt("master_type", masterType);
                        object.putOpt("status", status);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The body is the text of the JSON object built above.
                    RequestBody requestBody = RequestBody.create(CommonUtils.jsonMediaType(object,
                            CommonUtils.newBuilder("requestBody-json:"),
                            "application/json; charset=utf-8"), object.toString());
                    JsonUtils.subscribe(ApiClient.getService().insertUserAppointment(requestBody), callback);
                }
                break;
            // The theme can be chosen only for single-person slots. The result comes back in
            // onActivityResult under the same request code, 101.
            case R.id.single_assistant_appoinntment_ll_theme:
                if (appointmentEntity != null) {
                    if (appointmentEntity.getConnect_peoplenum() > 1) {
                        return;
                    }

                    startActivityForResult(
                            TopicActivity.class,
                            101
                    );
                }
                break;
            case R.id.single_assistant_appoinntment_ll_language:
                if (appointmentEntity != null) {

                    // Theme and language are fixed for group slots, so the picker is not opened.
                    if (appointmentEntity.getConnect_peoplenum() > 1) {
                        return;
                    }
                    // With no list or with only one language there is nothing to choose, so the
                    // dialog is not shown.
                    if (languages == null || languages.size() <= 1)   //没有支持多语言，或者只有一个支持的语言，不弹出语言选择框
                    {
                        return;
                    }

                    ApiClient.showLanguageDialog(
                            this,
                            languages,
                            new LanguageSelectListener(
                                    this
                            )
                    );
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves both the theme and appointmentTitle unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 101:

                // The picked topic arrives as JSON under the extra "topic" and is parsed into a
                // TopicEntity.
                String topicString = data.getStringExtra("topic");
                TopicModel.TopicEntity topicEntity = (TopicModel.TopicEntity) JsonUtils.fromJson(
                        topicString,
                        TopicModel.TopicEntity.class
                );

                String type = topicEntity.getType();
                String content = topicEntity.getContent();

                String typeName;
                String topicName;

                // The type "topic_exchange" uses the topic dictionary. Any other type is treated
                // as a scene.
                if ("topic_exchange".equals(type)) {
                    typeName = getResources().getString(R.string.topic_exchange);

                    // One index, found from the content, selects both the localized name shown and
                    // the key sent. The shown text becomes "typeName/topicName" and the title
                    // becomes "Topic/" followed by the key.
                    int position = AgeGradeDictionary.getInstance().indexOfTopic(content);
                    topicName = AgeGradeDictionary.getInstance().getTopicNames()[position];

                    appointmentTitle =
                            CommonUtils.newBuilder("Topic/").append(AgeGradeDictionary.getInstance().topicKeys[position]).toString();
                } else {
                    typeName = getResources().getString(R.string.scene);

                    int position = AgeGradeDictionary.getInstance().indexOfScene(content);
                    topicName = AgeGradeDictionary.getInstance().getSceneNames()[position];

                    appointmentTitle =
                            CommonUtils.newBuilder("Scene/").append(AgeGradeDictionary.getInstance().sceneKeys[position]).toString();
                }

                // The label uses the localized names, while appointmentTitle keeps the key form
                // built above.
                if (tvTheme != null) {
                    CommonUtils.setJoinedText(typeName, "/", topicName, tvTheme);
                }

                break;
        }
    }

    /**
     * Returns the activity's own assistantEntity object, so changes made through the returned
     * value affect what is submitted.
     */
    public static SingleAssistantEntity getAppointmentParams(SingleAssistantAppointmentActivity activity) {
        return activity.assistantEntity;
    }

    /**
     * Stores the given list reference, which enables the language dialog when it has more than one
     * entry, and returns the same list.
     */
    public static List setLanguages(SingleAssistantAppointmentActivity activity, List languages) {
        activity.languages = languages;
        return languages;
    }
}
