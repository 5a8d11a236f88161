/*
 * Drives a screen where a private-education teacher fills in or edits a settlement profile and
 * submits it. initData parses the record from a JSON intent extra into public fields, fills the
 * form, and loads the comma-separated video, picture and certificate URLs into three lists and
 * adapters. onViewClicked opens pickers, image pickers and the location screen; on commit it
 * validates the form and starts the avatar upload with a SettleUploadCallback. submitCreate and
 * submitUpdate, also reachable through static wrappers, build the JSON body for insertMasterInfo
 * or updateMasterInfoBasic. Helper classes reach the shared state through public fields and static
 * accessors, and the static modifyMode switches the title, the button text and the status checks.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.identify.callback.SettleSaveObserver;
import app.identify.callback.LanguageListTypeToken;
import app.identify.callback.SettleAgeWatcher;
import app.identify.callback.SettleMaxStuNumberWatcher;
import app.identify.callback.SettleOnlineChargeWatcher;
import app.identify.callback.SettleOfflineChargeWatcher;
import app.identify.callback.SettleVideoUploadCallback;
import app.identify.callback.SettleHeadUploadCallback;
import app.identify.callback.SettleSexPickerListener;
import app.identify.callback.SettleServiceGroupPickerListener;
import app.identify.callback.SettleLanguageLevelPickerListener;
import app.identify.callback.ServiceTypeCallback;
import app.identify.callback.ServiceListCallback;
import app.identify.callback.ServiceAreaListCallback;
import app.identify.callback.SettleUploadCallback;
import app.identify.callback.SettleSubmitCallback;
import app.identify.callback.SettleVideoAdapter;
import app.teaching.appointment.EditableImageAdapter;
import app.classroom.ui.AgeGradeDictionary;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.ui.animation.picker.ItemPickerDialog;
import app.ui.animation.picker.OptionPicker;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.AppSettings;
import app.base.util.FileUploader;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.LocationActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * (修改)机构(私教)老师入驻页面
 */

public class SettlePrivateAssistantTeacherActivity extends BaseTitleActivity {


    /**
     * modifyMode is static, so it holds the value last set for the class, not one per screen. When
     * it is true the Modify_private title is used; otherwise settle_education is used.
     */
    @Override
    public void initTitle(CustomerTitle customerTitle) {

        if(modifyMode){
            CommonUtils.setTitle(this, R.string.Modify_private, customerTitle);
        }else{
            CommonUtils.setTitle(this, R.string.settle_education, customerTitle);
        }
    }
    @Override
    public int getChildLayoutId() {
        return R.layout.activity_settle_private_assistant_teacher;
    }
    public String masterId ;
    /**
     * mechanismId and userId are static and shared by every instance, and they are only read in
     * this class. Both submits send String.valueOf(userId), which becomes the text "null" when
     * userId was never set.
     */
    public static String mechanismId;
    public static String userId;
    public String photoUrl;
    public String fullName;
    /**
     * A value of -1 marks no choice and is set when there is no record. In initData 1 shows
     * sex_nan and any other value shows sex_nv.
     */
    public int sex;
    public String serveRange;
    public int masterAge;
    //所在地址
    public String  nhomAddress;
    public String education;
    public String mobile;
    public String  introduction;
    public String  servePeople;
    public String teachLanguage;
    public String teachLanguageUrl;
    public String introductionCover;
    public String  relevantInformation;
    /**
     * These are boxed, so a record without a value leaves them null, and the field is then left
     * empty.
     */
    public Float  onlineChargingStandard;       //在线计费标准
    public Float  offlineChargingStandard;      //离线计费标准

    /**
     * Outside modify mode, status 1 and 2 block commit with a toast and status 3 shows the refusal
     * row if refuseContent is not empty.
     */
    public int status;
    public String refuseContent;
    /**
     * These come from the record in initData and are replaced by an address result. With neither,
     * both stay 0.0 and are sent as such.
     */
    public double latitude;
    public double longitude;

    /**
     * Parsed from the key_master_info extra. When it is null, initData leaves the form empty and
     * the commit branch skips the status check.
     */
    public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;
    /**
     * 服务人群标签组
     */
    public String servePeopleLabel;
    /**
     * 语言水平等级
     */
    public String languageLevel;

    /**
     * 服务类型
     */
    public String serviceType;
    /**
     * serviceTypeCode comes from the record and only drives display: "1" is online, "2" is door to
     * door, and anything else shows both. Submits send serviceType instead, which initData never
     * assigns; only setServiceType does.
     */
    public String serviceTypeCode;
    //最大学生数
    public int  maxStudentCount;

    /**
     * One dialog field serves the service-group, language-level and service-type pickers. Each
     * click calls dismiss() on the previous dialog before replacing the reference.
     */
    public ItemPickerDialog pickerDialog;

    /**
     * Kept apart from pickerDialog, so tapping sex dismisses only an earlier sex picker and leaves
     * any open list picker alone.
     */
    public OptionPicker sexPicker;

    @Override
    public void initData() {

        // Both image grids use three columns with 5dp spacing, which ApiClient.dp2px converts to
        // pixels; the video list below uses one column.
        rvPicIntroduction.setGridSpanCount(3);
        rvPicIntroduction.setScrollEnabled(false);
        rvPicIntroduction.addItemSpacing(3, ApiClient.dp2px(this, 5.0F));
        rvCertMaterials.setGridSpanCount(3);
        rvCertMaterials.setScrollEnabled(false);
        rvCertMaterials.addItemSpacing(3, ApiClient.dp2px(this, 5.0F));
        rvTeachLanguage.setGridSpanCount(1);
        rvTeachLanguage.addItemSpacing(3, ApiClient.dp2px(this, 5.0F));
        rvTeachLanguage.setScrollEnabled(false);
        // The lists are created before the record is read, so the split loops below always have a
        // list to append to.
        languageVideoUrls = new ArrayList<>();
        picUrls = new ArrayList<>();
        certUrls = new ArrayList<>();
        masterInfo = JsonUtils.fromJson(getIntent().getStringExtra("key_master_info"), TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.class);
        if(masterInfo != null ){

            masterId =  masterInfo.getId();
            photoUrl = masterInfo.getPhoto();
            fullName = masterInfo.getFull_name();
            sex = masterInfo.getSex();
            serveRange = masterInfo.getServe_range();
            masterAge = masterInfo.getMaster_age();
            nhomAddress = masterInfo.getNhom_address();
            mobile = masterInfo.getMobile();

            servePeople = masterInfo.getServe_people();
            onlineChargingStandard = masterInfo.getCharging_standard();
            offlineChargingStandard = masterInfo.getCharging_standard_offline();
            minimumPay = masterInfo.getMinimum_pay();
            // servePeople and servePeopleLabel both take serve_people. The label feeds the display
            // text in initData, while servePeople is what the submits send.
            servePeopleLabel = masterInfo.getServe_people();
            languageLevel = masterInfo.getLanguage_level();
            serviceTypeCode = masterInfo.getService_type();
            maxStudentCount = masterInfo.getMax_student_count();
            teachLanguage = masterInfo.getTeach_language();
            teachLanguageUrl = masterInfo.getTeach_language_url();
            introduction = masterInfo.getIntroduction();
            introductionCover = masterInfo.getIntroduction_cover();
            relevantInformation = masterInfo.getRelevant_information();
            status = masterInfo.getStatus();
            refuseContent = masterInfo.getRefuse_contect();
            // The refusal text is set for every status, but only the status 3 branch below changes
            // its row's visibility.
            tvReasons_for_rejection.setText(refuseContent);

            longitude = Double.valueOf(masterInfo.getLongitude());
            latitude = Double.valueOf(masterInfo.getLatitude());
            // Modify mode always shows update_info. Otherwise the label follows status, and a
            // status other than 1, 2 or 3 keeps the layout's own text.
            if (modifyMode) {
                CommonUtils.setTextRes(this, R.string.update_info, tvCommit);
            } else {
                switch(status){
                    case 1:
                        CommonUtils.setTextRes(this, R.string.Waiting_for_Review, tvCommit);
                        break;
                    case 2:
                        CommonUtils.setTextRes(this, R.string.authenticated, tvCommit);
                        break;
                    case 3:
                        CommonUtils.setTextRes(this, R.string.Resubmit, tvCommit);
                        llReasons_for_rejection.setVisibility(TextUtils.isEmpty(refuseContent) ? View.GONE : View.VISIBLE);
                        break;
                }
            }
        }else{

            // Without a record only sex gets a non-default value: -1 marks it unselected. The
            // other fields here are already null by default.
            photoUrl = null;
            education = null;
            servePeople = null;
            languageLevel = null;
            sex = -1;
        }


        // All three adapters start with empty lists; setData further down replaces their contents
        // with the record's data.
        picAdapter = new EditableImageAdapter (R.layout.item_note_img, SettlePrivateAssistantTeacherActivity.this, new ArrayList<>());
        rvPicIntroduction.setAdapter(picAdapter);

        certAdapter = new EditableImageAdapter (R.layout.item_note_img, SettlePrivateAssistantTeacherActivity.this, new ArrayList<>());
        rvCertMaterials.setAdapter(certAdapter);

        languageAdapter = new SettleVideoAdapter(SettlePrivateAssistantTeacherActivity.this, R.layout.layout_language_video_upload,this, new ArrayList<>());
        rvTeachLanguage.setAdapter(languageAdapter);
        // The watchers are added before the setText calls below, so filling the form from the
        // record also runs them.
        etAge.addTextChangedListener(new SettleAgeWatcher(this));
        etMaxStuNumber.addTextChangedListener(new SettleMaxStuNumberWatcher(this));
        etOnline_charging_standard.addTextChangedListener(new SettleOnlineChargeWatcher(this));
        etOffline_charging_standard.addTextChangedListener(new SettleOfflineChargeWatcher(this));
         if(masterInfo != null) {
             //头像
            ImageLoader.loadImage(SettlePrivateAssistantTeacherActivity.this, photoUrl, ivHead);
            //姓名
             etName.setText(fullName);
             //性别
             if (sex != -1) {
                 // Only 1 maps to sex_nan, so 0 and 2 both show sex_nv.
                 tvSex.setText( sex == 1 ?  getResources().getString(R.string.sex_nan) :  getResources().getString(R.string.sex_nv));
             }
             // String.valueOf shows 0 for an age the record leaves at 0. For the address and phone
             // below, a null String shows the text "null".
             etAge.setText(String.valueOf(masterAge));
             //所在地址
             tvAddress.setText(String.valueOf(nhomAddress));
             //电话号码
             etPhone.setText(String.valueOf(mobile));
             //在线收费标准
             etOnline_charging_standard.setText(onlineChargingStandard == null ? "" : String.valueOf(onlineChargingStandard));
             // Both charge fields show String.valueOf of a Float, and a null leaves the field
             // empty.
             etOffline_charging_standard.setText(offlineChargingStandard == null ? "" : String.valueOf(offlineChargingStandard));
            //接待群体
            tvServiceGroup.setText( AgeGradeDictionary.getInstance().getServiceGroupLabels(servePeopleLabel, "/"));
            //语言水平
            tvLanguageLevel.setText(AgeGradeDictionary.getInstance().getLevelLabels(languageLevel, "/"));
            //服务类型
            tvServiceType.setText(
                    "1".equals(serviceTypeCode)  ? getResources().getString(R.string.Online_service)  :
                            "2".equals(serviceTypeCode) ? getResources().getString(R.string.Door_to_door_service) : getResources().getString(R.string.Online_service)+ "/" +  getResources().getString(R.string.Door_to_door_service));

             // As with age, this also triggers SettleMaxStuNumberWatcher.
             etMaxStuNumber.setText(String.valueOf(maxStudentCount));
            // The URLs are split on commas, so "a,b," gives two entries because split drops
            // trailing empty parts. The adapter instead gets the language codes split on "/", one
            // row per language, and is only filled when video URLs exist.
            if(!TextUtils.isEmpty(teachLanguageUrl)){
                String[] imagUrl = (teachLanguageUrl.split(","));
                if(imagUrl!=null&&imagUrl.length>0){
                    for (int i = 0; i < imagUrl.length; i++) {
                        languageVideoUrls.add(imagUrl[i]);
                    }
                }
                if (languageAdapter != null) {
                    languageAdapter.setData(!TextUtils.isEmpty(teachLanguage)  ? Arrays.asList(teachLanguage.split("/")) : null);
                }
            }
            // When AppSettings.getInstance().isChinese() is true, each "/"-separated code goes through
            // JsonUtils.getLanguageValue
            // and the results are rejoined with "/". Otherwise the stored codes are shown as they
            // are.
            if (AppSettings.getInstance().isChinese()) {
                StringBuffer buffer = new StringBuffer();
                if(!TextUtils.isEmpty(teachLanguage)){
                    String[] teach = teachLanguage.split("/");
                    if(teach != null ){
                        for (int i = 0; i < teach.length; i++) {
                            teach[i] = JsonUtils.getLanguageValue(this, teach[i]);
                            buffer.append(teach[i]);
                            if(i != teach.length -1){
                                buffer.append("/");
                            }
                        }
                    }
                }

                // When teachLanguage is empty or null the buffer stays empty, so the field is
                // cleared rather than showing "null".
                tvTeachLanguage.setText( buffer.toString());
            } else {
                //教学语言
                tvTeachLanguage.setText(teachLanguage);
            }
            // The picture URLs are split like the video URLs; picAdapter receives the same list
            // object, so later changes to picUrls are visible to it.
            if(!TextUtils.isEmpty(introductionCover)){
                String[] intro = introductionCover.split(",");
                if(intro!=null&&intro.length>0){
                    for (int i = 0; i < intro.length; i++) {
                        picUrls.add(intro[i]);
                    }

                }
                if(picAdapter != null){
                    picAdapter.setData(picUrls);
                }
            }
            // The certificate URLs follow the same pattern, and certAdapter shares the certUrls
            // list.
            if(!TextUtils.isEmpty(relevantInformation)){
                String[] cert = relevantInformation.split(",");
                if(cert !=null&&cert.length>0){
                    for (int i = 0; i < cert.length; i++) {
                        certUrls.add(cert[i]);
                    }
                    
                }
                if(certAdapter != null){
                    certAdapter.setData(certUrls);
                }
            }
             //个人简介
             etPersonalProfile.setText(introduction);
             //初始化销量
             etinitial_sale.setText(String.valueOf(minimumPay));
             //服务范围
             etServiceArea.setText(serveRange);
            // The service-area row is hidden only for service type "1". While it is hidden, the
            // commit validation skips the area field.
            llServiceArea.setVisibility("1".equals(serviceTypeCode) ? View.GONE:View.VISIBLE);
        }
    }

    /**
     * These are the same ten ids that the ViewInjector attaches listeners to.
     */
    @OnClick({R.id.activity_settle_private_assistant_teacher_ll_head_image, R.id.activity_settle_private_assistant_teacher_tv_commit,
            R.id.activity_settle_private_assistant_teacher_ll_teach_language,R.id.activity_settle_private_assistant_teacher_ll_address,
            R.id.activity_settle_private_assistant_teacher_ll_Picture_introduction,
            R.id.activity_settle_private_assistant_teacher_ll_Relevant_work_certification_materials,R.id.activity_settle_private_assistant_teacher_ll_Service_type,
            R.id.activity_settle_private_assistant_teacher_ll_sex,  R.id.activity_settle_private_assistant_teacher_ll_service_group,
            R.id.activity_settle_private_assistant_teacher_ll_language_level

    })
    public void onViewClicked(View view) {
        // When ClickUtils.isFastClick() returns true the click is dropped before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.activity_settle_private_assistant_teacher_ll_head_image:
                //上传头像
                JsonUtils.pickImage(SettlePrivateAssistantTeacherActivity.this, new SettleHeadUploadCallback(this));
                break;
            case R.id.activity_settle_private_assistant_teacher_ll_teach_language:
                startActivityForResult(LanguageMultiSelectActivity.class, REQUEST_LANGUAGE);
                break;
           case R.id.activity_settle_private_assistant_teacher_tv_commit:

               // doChack stays true unless a record exists outside modify mode with status 1 or 2,
               // and in that case the click only shows a toast. Otherwise the checks run in screen
               // order and toast the first gap. For example, with an avatar but an empty name,
               // only real_name_tip is shown and nothing is uploaded. doUpload becomes true only
               // when every check passes.
               boolean doChack  =  true;
               boolean doUpload = false;
               if(masterInfo!= null  && !modifyMode ){
                   int statusCode =  masterInfo.getStatus();
                   if(1 == statusCode ){
                       doChack  = false;
                       CommonUtils.showToast(this, R.string.Waiting_for_Review, this);
                   }else if(2 == statusCode ){
                       doChack  = false;
                       CommonUtils.showToast(this, R.string.authenticated, this);
                   }
               }
               if(doChack){
                   if(TextUtils.isEmpty(photoUrl)){
                       CommonUtils.showToast(this, R.string.Please_upload_your_Avatar, this);
                   }else if(CommonUtils.isEmpty(etName)){
                       CommonUtils.showToast(this, R.string.real_name_tip, this);
                   }else if( CommonUtils.isEmpty(tvSex)){
                       CommonUtils.showToast(this, R.string.Please_select_sex, this);
                   }else if( CommonUtils.isEmpty (etAge)){
                       CommonUtils.showToast(this, R.string.Please_input_Age, this);
                   }else if( CommonUtils.isEmpty (tvAddress)){
                       CommonUtils.showToast(this, R.string.Please_select_address, this);
                   }else if( CommonUtils.isEmpty (etPhone)){
                       CommonUtils.showToast(this, R.string.tip_enter_phone, this);
                   }else if(CommonUtils.isEmpty (tvServiceType)){
                       CommonUtils.showToast(this, R.string.Please_select_service_type, this);
                   }else if(llOnline_charging_standard.getVisibility() == View.VISIBLE && CommonUtils.isEmpty (etOnline_charging_standard)){
                       CommonUtils.showToast(this, R.string.Please_enter_the_online_charging_standard, this);
                   }else if(llOffline_charging_standard.getVisibility() == View.VISIBLE && CommonUtils.isEmpty (etOffline_charging_standard)){
                       CommonUtils.showToast(this, R.string.Please_enter_the_offline_charging_standard, this);
                   }else if(CommonUtils.isEmpty (etinitial_sale)){
                       CommonUtils.showToast(this, R.string.Please_enter_initial_sale, this);
                   }else if(CommonUtils.isEmpty(tvServiceGroup)){
                       CommonUtils.showToast(this, R.string.Please_select_the_service_group, this);
                   }else if(CommonUtils.isEmpty (tvLanguageLevel)){
                       CommonUtils.showToast(this, R.string.Please_select_language_level, this);
                   }else if(llServiceArea.getVisibility() == View.VISIBLE && CommonUtils.isEmpty(etServiceArea)){
                       CommonUtils.showToast(this, R.string.Please_enter_the_scope_of_service_km, this);
                   }else if(CommonUtils.isEmpty (etMaxStuNumber)){
                       CommonUtils.showToast(this, R.string.Please_enter_the_maximum_number_of_students, this);
                   }else if(languageVideoUrls == null || languageVideoUrls.size() == 0){
                       CommonUtils.showToast(this, R.string.Please_choose_Teaching_language, this);
                   }else if(CommonUtils.isEmpty(etPersonalProfile)){
                       CommonUtils.showToast(this, R.string.Personal_profile_tip, this);
                   }else if(picUrls == null || picUrls.size() == 0){
                       CommonUtils.showToast(this, R.string.Please_upload_the_picture_introduction, this);
                   }else if(certUrls == null || certUrls.size() == 0){
                       CommonUtils.showToast(this, R.string.Please_upload_relevant_materials, this);
                   }else{
                       doUpload  = true;
                   }
               }
               if(doUpload){
                   // Only the avatar upload starts here, under a file name built by
                   // CommonUtils.buildFileName with a .png suffix; SettleUploadCallback receives
                   // the result.
                   showUploading();
                   //头像
                   new FileUploader().upload(photoUrl, CommonUtils.buildFileName(new StringBuilder(), ".png"), new SettleUploadCallback(this));
               }
                break;

            case R.id.activity_settle_private_assistant_teacher_ll_Picture_introduction:
                // This is a multi-image pick; ServiceListCallback handles the chosen images.
                JsonUtils.pickImages(this , new ServiceListCallback  (this));
                break;

            case R.id.activity_settle_private_assistant_teacher_ll_Relevant_work_certification_materials:
                // The certification materials use the same multi-image pick, with
                // ServiceAreaListCallback handling the result.
                JsonUtils.pickImages(this , new ServiceAreaListCallback  (this));
                break;

            case R.id.activity_settle_private_assistant_teacher_ll_address:
                // The picked address comes back in onActivityResult under REQUEST_ADDRESS.
                startActivityForResult(LocationActivity.class, REQUEST_ADDRESS);
                break;


            // Each picker reads its options from AgeGradeDictionary.getInstance() at click time, and a fresh
            // dialog is built on every tap.
            case R.id.activity_settle_private_assistant_teacher_ll_service_group:
                if (pickerDialog != null) {
                    pickerDialog.dismiss();
                }
                String[] serviceGroups = AgeGradeDictionary.getInstance().getServiceGroupNames();
                pickerDialog = new ItemPickerDialog(this, serviceGroups);
                pickerDialog.setOnItemPickListener(new SettleServiceGroupPickerListener(this));
                pickerDialog.show();
                break;

            case R.id.activity_settle_private_assistant_teacher_ll_language_level:
                if (pickerDialog != null) {
                    pickerDialog.dismiss();
                }
                String[] levels= AgeGradeDictionary.getInstance().getLevelNames();
                pickerDialog = new ItemPickerDialog(this, levels);
                pickerDialog.setOnItemPickListener(new SettleLanguageLevelPickerListener(this));
                pickerDialog.show();
                break;

            case R.id.activity_settle_private_assistant_teacher_ll_Service_type:
                if (pickerDialog != null) {
                    pickerDialog.dismiss();
                }
                String[] serviceTypes = AgeGradeDictionary.getInstance().getServiceTypeNames();
                pickerDialog = new ItemPickerDialog(this, serviceTypes);
                pickerDialog.setOnItemPickListener(new ServiceTypeCallback(this));
                pickerDialog.show();
                break;


            // The sex picker uses its own field and its own option list from getSexNames.
            case R.id.activity_settle_private_assistant_teacher_ll_sex:
                String[] sexes = AgeGradeDictionary.getInstance().getSexNames();

                if (sexPicker != null) {
                    sexPicker.dismiss();
                }
                sexPicker  = new OptionPicker<>(this, sexes);
                sexPicker.setOnItemPickListener(new SettleSexPickerListener(this));
                sexPicker.show();
                break;
        }
    }


    /**
     * This list must be non-empty before commit, and it is cleared whenever a new language list
     * comes back.
     */
    public List<String> languageVideoUrls;


    /**
     * picUrls and certUrls start from the record's comma-separated strings, and each must hold at
     * least one entry before commit uploads.
     */
    public List<String> picUrls;
    public List<String> certUrls;

    /**
     * Typed as BaseRecyclerAdapter. setData receives the language code list, or null when
     * teachLanguage is empty.
     */
    public BaseRecyclerAdapter languageAdapter;
    public EditableImageAdapter picAdapter;
    public EditableImageAdapter certAdapter;


    @InjectView(R.id.activity_settle_private_assistant_teacher_iv_head)
    public ImageView ivHead;

    @InjectView(R.id.activity_settle_private_assistant_teacher_tv_address)
    public TextView tvAddress;

    @InjectView(R.id.activity_settle_private_assistant_teacher_tv_language_level)
    public TextView tvLanguageLevel;

    @InjectView(R.id.activity_settle_private_assistant_teacher_tv_teach_language)
    public TextView tvTeachLanguage;

    @InjectView(R.id.activity_settle_private_assistant_teacher_tv_Service_type)
    public TextView tvServiceType; //服务类型

    @InjectView(R.id.activity_settle_private_assistant_teacher_tv_sex)
    public TextView tvSex; //性别


    @InjectView(R.id.activity_settle_private_assistant_teacher_tv_service_group)
    public TextView tvServiceGroup;


    @InjectView(R.id.activity_settle_private_assistant_teacher_rv_teachLanguage)
    public RecyclerViewFixed rvTeachLanguage;


    @InjectView(R.id.activity_settle_private_assistant_teacher_rv_pic_introductions)
    public RecyclerViewFixed rvPicIntroduction;

    @InjectView(R.id.activity_settle_private_assistant_teacher_rv_cert_materials)
    public RecyclerViewFixed rvCertMaterials;

    @InjectView(R.id.activity_settle_private_assistant_teacher_et_Online_charging_standard)
    public EditText etOnline_charging_standard;

    @InjectView(R.id.activity_settle_private_assistant_teacher_et_Offline_charging_standard)
    public EditText etOffline_charging_standard;

    @InjectView(R.id.activity_settle_private_assistant_teacher_et_initial_sale)
    public EditText etinitial_sale;

    @InjectView(R.id.activity_settle_private_assistant_teacher_et_name)
    public EditText etName;

    @InjectView(R.id.activity_settle_private_assistant_teacher_et_age)
    public EditText etAge;


    @InjectView(R.id.activity_settle_private_assistant_teacher_et_phone)
    public EditText etPhone;

    /**
     * This row is visible unless serviceTypeCode is "1". The area EditText inside it is required
     * only while the row is VISIBLE.
     */
    @InjectView(R.id.activity_settle_private_assistant_teacher_ll_Service_area)
    public LinearLayout llServiceArea;    //服务区域

    @InjectView(R.id.activity_settle_private_assistant_teacher_tv_Service_area)
    public EditText etServiceArea;


    @InjectView(R.id.activity_settle_private_assistant_teacher_et_maximum_number_of_students)
    public EditText etMaxStuNumber; //最多学生数

    @InjectView(R.id.activity_settle_private_assistant_teacher_et_Personal_profile)
    public EditText etPersonalProfile; //个人介绍

    /**
     * Its label follows status or modify mode, as set in initData.
     */
    @InjectView(R.id.activity_settle_private_assistant_teacher_tv_commit)
    public TextView tvCommit;

    @InjectView(R.id.activity_settle_private_assistant_teacher_tv_Reasons_for_rejection)
    public TextView tvReasons_for_rejection; //拒绝原因

    @InjectView(R.id.activity_settle_private_assistant_teacher_ll_Reasons_for_rejection)
    public LinearLayout llReasons_for_rejection; //拒绝原因


    @InjectView(R.id.activity_settle_private_assistant_teacher_ll_Online_charging_standard)
    public LinearLayout llOnline_charging_standard; //在线收费标准

    @InjectView(R.id.activity_settle_private_assistant_teacher_ll_Offline_charging_standard)
    public LinearLayout llOffline_charging_standard; //离线收费标准

    /**
     * JsonUtils.handleActivityResult sees every result first. resultCode is not checked here, so any returned intent
     * with a matching request code is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
        // The language list arrives as JSON in the "language" extra. A null or empty list returns
        // early, which leaves teachLanguage, the video list and the label unchanged.
        if (REQUEST_LANGUAGE == requestCode && data != null) {
            List<LanguageEntity> languageList = JsonUtils.fromJson(  data.getStringExtra("language"), new LanguageListTypeToken(this).getType());
            if (languageList == null || languageList.size() == 0) {
                return;
            }
            StringBuffer buffer = new StringBuffer();
            StringBuffer buffer2 = new StringBuffer();
            // Codes and display values are joined in parallel; for example, codes a,b with values
            // A,B give "a/b" and "A/B". The codes go into teachLanguage, and the label shows the
            // values only when isChinese is true.
            for (int i = 0; i < languageList .size(); i++) {
                LanguageEntity video = languageList .get(i);
                buffer.append(video.getCode());
                buffer2.append(video.getValue());
                if(i != languageList .size() -1){
                    buffer.append("/");
                    buffer2.append("/");
                }
            }
            this.teachLanguage = buffer.toString();
            // Picking languages again discards every video URL collected so far, and the adapter
            // rows are rebuilt from the new code list.
            if(languageVideoUrls != null){
                languageVideoUrls.clear();
            }
            CommonUtils.setTextColor(this, R.color.color_333333, tvTeachLanguage);
            tvTeachLanguage.setText(AppSettings.getInstance().isChinese() ? buffer2.toString() :  buffer.toString());
            if (languageAdapter != null) {
                languageAdapter.setData(TextUtils.isEmpty(teachLanguage) ? null : Arrays .asList(teachLanguage .split("/")));
            }
        }

        if (REQUEST_ADDRESS == requestCode && data != null) {
            String  address = data.getStringExtra("keyDetailAddress");
            tvAddress.setText(address);
            String latlng = data.getStringExtra("latlng");
            if(!TextUtils.isEmpty(latlng)){
                // Expects "longitude-latitude", so "116.4-39.9" gives longitude 116.4 and latitude
                // 39.9. The separator is a minus sign that follows a digit, so "-116.4--39.9"
                // gives -116.4 and -39.9. A non-numeric part makes Double.valueOf throw.
                String[] latlngSplit = latlng.split("(?<=\\d)-");
                // Any other part count, such as a string with no minus after a digit, leaves the
                // old coordinates in place.
                if(latlngSplit !=null && latlngSplit.length == 2 ){
                    String longitudeStr = latlngSplit[0];
                    String latitudeStr = latlngSplit[1];
                    longitude = Double.valueOf(longitudeStr);
                    latitude = Double.valueOf(latitudeStr);
                }
            }
        }
    }

    /**
     * Starts PlayerActivity with the URL and an animation pivot. The y pivot is the view's
     * vertical middle on screen: a top of 400 and a measured height of 100 give 450. The x pivot
     * comes from CommonUtils.getPivotX with the view, 2 and the left edge.
     */
    public final void openPlayer(View view, String videoUrl) {
        Intent intent = new Intent(SettlePrivateAssistantTeacherActivity.this, PlayerActivity.class);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int pivotX = CommonUtils.getPivotX(view, 2, location[0]);
        int pivotY = view.getMeasuredHeight() / 2 + location[1];
        intent.putExtra("url", videoUrl);
        intent.putExtra("activity_animation_pivotx", pivotX);
        intent.putExtra("activity_animation_pivoty", pivotY);
        intent.putExtra("activity_animation_enable", true);
        startActivity(intent);
    }
    /**
     * Opens the video picker through JsonUtils.selectVideo. The callback receives this activity,
     * the row position, the holder and the context.
     */
    public final void checkPermission(final Context context, final BaseViewHolder baseViewHolder, final int position) {
        JsonUtils.selectVideo(context,new SettleVideoUploadCallback(this,position,baseViewHolder, context));
    }

    //修改状态
    public static boolean modifyMode;


    /**
     * Reads most values from the form and the rest from fields that pickers and results set, then
     * posts them as one JSON object through insertMasterInfo with a SettleSubmitCallback. The
     * builders are sent as their text, headImgUrl goes in as photo, type is fixed to
     * private_education, and course_duration is the string "60".
     */
    public final void submitCreate( StringBuilder languageBuilder, StringBuilder introductionCoverBuilder, StringBuilder relevantBuilder , String headImgUrl) {
        String  pUserId = String.valueOf(userId);    //userId
        String  pFullName =  CommonUtils.getText(etName);    //姓名
        Integer pSex =  sex;   //性别
        String  pMasterAge =  CommonUtils.getText(etAge);   //年龄
        String  pAddress = tvAddress.getText().toString().trim();    //地址
        String  pEducation = education;   //教育水平
        String  pMobile =   CommonUtils.getText(etPhone);    //手机
        String  pServeRange = CommonUtils.getText(etServiceArea);    //服务区域
        String  pIntroduction =   CommonUtils.getText(etPersonalProfile); //个人详情介绍
        String  pTeacherLanguage = teachLanguage;     //老师教学语言
        String  pTeacherLanguageUrl = languageBuilder.toString();   //语言教学视频url
        String  pChargingStandard =   CommonUtils.getText(etOnline_charging_standard); //在线计费标准
        String  pChargingStandardoffline = CommonUtils.getText(etOffline_charging_standard); //离线计费标准
        String  pServePeople = servePeople;   //接待人群列表
        String  pLanguageLevel = languageLevel;     //语言水平
        String  pServiceType = serviceType;   //服务类型
        String  pMax_Student_count =  CommonUtils.getText(etMaxStuNumber);   //最多学生数
        String  pIntroductionCover = introductionCoverBuilder.toString();   //图片介绍
        String  pRelevantInformation = relevantBuilder.toString();     //相关证明材料
        double  pLongitude = longitude;    //经度
        double  pLatitude = latitude;    //纬度
        // Read straight from the field, unlike the other texts, which go through CommonUtils.getText.
        String pMinimumPay = etinitial_sale.getText().toString();;

        SettleSubmitCallback settleSubmitCallback = new SettleSubmitCallback(this, null);
        JSONObject pJsonObject = new JSONObject();
        // putOpt skips any key whose value is null, so unset fields such as education, serviceType
        // or languageLevel are left out of the body rather than sent as null.
        try {
                pJsonObject .putOpt("user_id", pUserId);  //userId
                pJsonObject .putOpt("type", "private_education");
                pJsonObject .putOpt("photo", headImgUrl);
                pJsonObject .putOpt("full_name", pFullName);
                pJsonObject .putOpt("sex", pSex);  //性别
                pJsonObject .putOpt("master_age", pMasterAge);
                pJsonObject .putOpt("nhom_address", pAddress);
                pJsonObject .putOpt("education", pEducation);
                pJsonObject .putOpt("mobile", pMobile);
                pJsonObject .putOpt("serve_range", pServeRange);
                pJsonObject .putOpt("introduction", pIntroduction);
                pJsonObject .putOpt("teach_language", pTeacherLanguage);
                pJsonObject .putOpt("teach_language_url", pTeacherLanguageUrl);
                pJsonObject .putOpt("charging_standard", pChargingStandard);
                pJsonObject .putOpt("charging_standard_offline", pChargingStandardoffline);
                pJsonObject .putOpt("serve_people", pServePeople);
                pJsonObject .putOpt("language_level", pLanguageLevel);
                pJsonObject .putOpt("service_type", pServiceType);
                pJsonObject .putOpt("max_student_count", pMax_Student_count);
                pJsonObject .putOpt("introduction_cover", pIntroductionCover);
                pJsonObject.putOpt("relevant_information", pRelevantInformation);
                pJsonObject.putOpt("course_duration", "60"); // 上课时间固定60分钟
                pJsonObject.putOpt("longitude", pLongitude);
                pJsonObject.putOpt("latitude", pLatitude);
                pJsonObject.putOpt("minimum_pay", pMinimumPay);
        } catch (JSONException e) {
                e.printStackTrace();
        }

        // The body text is pJsonObject.toString(); CommonUtils.toMediaType receives the object, a
        // builder and the JSON content type.
        RequestBody requestBody = RequestBody.create(CommonUtils.toMediaType(pJsonObject, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"), pJsonObject.toString());

        //发起网络请求
        JsonUtils.request(ApiClient.getService().insertMasterInfo(requestBody), settleSubmitCallback);
    }
    /**
     * Builds the same body as submitCreate plus id and mechanism_id, and sends it through
     * updateMasterInfoBasic with a SettleSaveObserver. Here course_duration is the integer 60 and
     * the video URL text is trimmed.
     */
    public final void submitUpdate( StringBuilder languageBuilder, StringBuilder introductionCoverBuilder, StringBuilder relevantBuilder ,String headImgUrl) {
        // String.valueOf turns a missing masterId into the text "null", so id is still sent. A
        // null mechanismId is left out by putOpt.
        String  pMasterId  = String.valueOf(masterId);     //id
        String  pMechanismId  = mechanismId ;     //机构id

        String  pUserId = String.valueOf(userId);    //userId
        String  pFullName =  CommonUtils.getText(etName);    //姓名
        Integer pSex =  sex;   //性别
        String  pMasterAge =  CommonUtils.getText(etAge);   //年龄
        String  pAddress = tvAddress.getText().toString().trim();    //地址
        String  pEducation = education;   //教育水平
        String  pMobile =   CommonUtils.getText(etPhone);    //手机
        String  pServeRange = CommonUtils.getText(etServiceArea);    //服务区域
        String  pIntroduction =   CommonUtils.getText(etPersonalProfile); //个人详情介绍
        String  pTeacherLanguage = teachLanguage;     //老师教学语言
        String  pTeacherLanguageUrl = languageBuilder.toString().trim();   //语言教学视频url
        String  pChargingStandard =   CommonUtils.getText(etOnline_charging_standard); //在线计费标准
        String  pChargingStandardoffline = CommonUtils.getText(etOffline_charging_standard); //离线计费标准
        String  pServePeople = servePeople;   //接待人群列表
        String  pLanguageLevel = languageLevel;     //语言水平
        String  pServiceType = serviceType;   //服务类型
        String  pMax_Student_count =  CommonUtils.getText(etMaxStuNumber);   //最多学生数
        String  pIntroductionCover = introductionCoverBuilder.toString();   //图片介绍
        String  pRelevantInformation = relevantBuilder.toString();     //相关证明材料
        Integer  pCourseDuration = 60;    //课程时长
        double  pLongitude = longitude;    //经度
        double  pLatitude = latitude;    //纬度
        String pMinimumPay = etinitial_sale.getText().toString();;

        SettleSaveObserver saveSettleSubmitCallback = new SettleSaveObserver(this, null);
        JSONObject pJsonObject = new JSONObject();
        try {
            pJsonObject .putOpt("id", pMasterId);
            pJsonObject .putOpt("mechanism_id", pMechanismId );

            pJsonObject .putOpt("user_id", pUserId);  //userId
            pJsonObject .putOpt("type", "private_education");
            pJsonObject .putOpt("photo",headImgUrl);
            pJsonObject .putOpt("full_name", pFullName);
            pJsonObject .putOpt("sex", pSex);  //性别
            pJsonObject .putOpt("master_age", pMasterAge);
            pJsonObject .putOpt("nhom_address", pAddress);
            pJsonObject .putOpt("education", pEducation);
            pJsonObject .putOpt("mobile", pMobile);
            pJsonObject .putOpt("serve_range", pServeRange);
            pJsonObject .putOpt("introduction", pIntroduction);
            pJsonObject .putOpt("teach_language", pTeacherLanguage);
            pJsonObject .putOpt("teach_language_url", pTeacherLanguageUrl);
            pJsonObject .putOpt("charging_standard", pChargingStandard);
            pJsonObject .putOpt("charging_standard_offline", pChargingStandardoffline);
            pJsonObject .putOpt("serve_people", pServePeople);
            pJsonObject .putOpt("language_level", pLanguageLevel);
            pJsonObject .putOpt("service_type", pServiceType);
            pJsonObject .putOpt("max_student_count", pMax_Student_count);
            pJsonObject .putOpt("introduction_cover", pIntroductionCover);
            pJsonObject.putOpt("relevant_information", pRelevantInformation);
            pJsonObject.putOpt("course_duration", pCourseDuration); // 上课时间固定60分钟
            pJsonObject.putOpt("longitude", pLongitude);
            pJsonObject.putOpt("latitude", pLatitude);
            pJsonObject.putOpt("minimum_pay", pMinimumPay);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(CommonUtils.toMediaType(pJsonObject, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"), pJsonObject.toString());

        //发起网络请求
        JsonUtils.request(ApiClient.getService().updateMasterInfoBasic(requestBody), saveSettleSubmitCallback);
    }




    /**
     * onActivityResult tells the language result apart from the address result by these codes.
     */
    private static final int REQUEST_LANGUAGE = 100;
    private static final int REQUEST_ADDRESS = 101;

    //初始销量
    public String minimumPay;



    /**
     * A linear search that returns the first index whose entry equals key, or -1 when the array is
     * null or has no match. A null entry in the array throws.
     */
    public final int indexOfLocalized(String key, String[] localizedKeys) {
        if (localizedKeys != null) {
            for (int i = 0; i < localizedKeys.length; i++) {
                if (localizedKeys[i].equals(key)) {
                    return i;
                }
            }
        }
        return -1;
    }



    /**
     * The same search as indexOfLocalized, returning -1 for a null array or no match.
     */
    public final int indexOfValue(String value, String[] values) {
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * The array searched depends on AppSettings.getInstance().isChinese(), but the appended text always comes from
     * values at the found index. Unmatched labels are skipped, and a "/" goes before a value only
     * when the output already holds one. So with ["x","y"] where only "x" matches, the result is
     * the value for x.
     */
    public final String formatLanguageLabels(List<String> languageLabels) {
        // keys and values are used as parallel arrays: an index found in keys reads values, so
        // both must list entries in the same order.
        String[] keys = AgeGradeDictionary.getInstance().ageGradeKeys;
        String[] values = AgeGradeDictionary.getInstance().localizedAgeGrades;
        StringBuilder sb = new StringBuilder();
        if (languageLabels != null && languageLabels.size() > 0) {
            int index;
            for (int i = 0; i < languageLabels.size(); i++) {
                String label = languageLabels.get(i);
                if (AppSettings.getInstance().isChinese()) {
                    index = indexOfValue(label, keys);
                } else {
                    index = indexOfValue(label, values);
                }
                if (index != -1) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(values[index]);
                }
            }
        }
        return sb.toString();
    }



    /**
     * Follows the same pattern over levelKeys and levelNames: a label matched at index i in the
     * chosen array yields levelNames[i], joined with "/". For example, in non-Chinese mode the
     * labels [A, Z], with only A in levelNames, give just "A".
     */
    public final String formatGroupLabels(List<String> groupLabels) {
        String[] values = AgeGradeDictionary.getInstance().levelNames;
        String[] keys = AgeGradeDictionary.getInstance().levelKeys;
        StringBuilder sb = new StringBuilder();
        if (groupLabels != null && groupLabels.size() > 0) {
            int index;
            for (int i = 0; i < groupLabels.size(); i++) {
                String label = groupLabels.get(i);
                if (AppSettings.getInstance().isChinese()) {
                    index = indexOfLocalized(label, keys);
                } else {
                    index = indexOfLocalized(label, values);
                }
                if (index != -1) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(values[index]);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Accessors for the pickers, watchers, upload callbacks and the video adapter.
     */
    public static List<String> getLanguageVideoUrls(SettlePrivateAssistantTeacherActivity activity) {
        return activity.languageVideoUrls;
    }

    /**
     * These return the activity's live lists, not copies, so a caller that adds to them changes
     * what the commit validation and the adapters see.
     */
    public static List<String> getPicUrls(SettlePrivateAssistantTeacherActivity activity) {
        return activity.picUrls;
    }

    public static List<String> getCertUrls(SettlePrivateAssistantTeacherActivity activity) {
        return activity.certUrls;
    }

    public static EditableImageAdapter getPicAdapter(SettlePrivateAssistantTeacherActivity activity) {
        return activity.picAdapter;
    }

    public static EditableImageAdapter getCertAdapter(SettlePrivateAssistantTeacherActivity activity) {
        return activity.certAdapter;
    }

    /**
     * This is the only place serviceType is assigned, and both submits read it.
     */
    public static void setServiceType(SettlePrivateAssistantTeacherActivity activity, String serviceType) {
        activity.serviceType = serviceType;
    }

    public static String getServiceType(SettlePrivateAssistantTeacherActivity activity) {
        return activity.serviceType;
    }

    /**
     * Both the commit avatar check and the upload read photoUrl.
     */
    public static void setPhotoUrl(SettlePrivateAssistantTeacherActivity activity, String photoUrl) {
        activity.photoUrl = photoUrl;
    }

    /**
     * The submits send this value, while the commit validation checks only tvSex's text.
     */
    public static void setSex(SettlePrivateAssistantTeacherActivity activity, int sex) {
        activity.sex = sex;
    }

    public static void setLanguageLevel(SettlePrivateAssistantTeacherActivity activity, String languageLevel) {
        activity.languageLevel = languageLevel;
    }

    public static void setServePeople(SettlePrivateAssistantTeacherActivity activity, String servePeople) {
        activity.servePeople = servePeople;
    }

    public static String formatLanguageLabelsFrom(SettlePrivateAssistantTeacherActivity activity, List<String> labels) {
        return activity.formatLanguageLabels(labels);
    }

    public static String formatGroupLabelsFrom(SettlePrivateAssistantTeacherActivity activity, List<String> labels) {
        return activity.formatGroupLabels(labels);
    }

    public static void checkPermissionFrom(SettlePrivateAssistantTeacherActivity activity, Context context, BaseViewHolder holder, int position) {
        activity.checkPermission(context, holder, position);
    }

    public static void openPlayerFrom(SettlePrivateAssistantTeacherActivity activity, View view, String videoUrl) {
        activity.openPlayer(view, videoUrl);
    }

    public static void submitCreateFrom(SettlePrivateAssistantTeacherActivity activity, StringBuilder languageBuilder, StringBuilder introductionCoverBuilder, StringBuilder relevantBuilder, String headImgUrl) {
        activity.submitCreate(languageBuilder, introductionCoverBuilder, relevantBuilder, headImgUrl);
    }

    /**
     * This static overload takes the activity as its first parameter, which keeps it apart from
     * the instance submitUpdate; it forwards every argument unchanged.
     */
    public static void submitUpdate(SettlePrivateAssistantTeacherActivity activity, StringBuilder languageBuilder, StringBuilder introductionCoverBuilder, StringBuilder relevantBuilder, String headImgUrl) {
        activity.submitUpdate(languageBuilder, introductionCoverBuilder, relevantBuilder, headImgUrl);
    }
}
