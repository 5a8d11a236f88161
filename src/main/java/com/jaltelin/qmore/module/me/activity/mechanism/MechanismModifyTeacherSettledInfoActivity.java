/*
 * Lets a user edit a teacher's settled-in record and send it to the backend. initData parses the
 * entity passed as JSON in the intent's "data" extra and keeps its first master info. It then
 * fills the form and its three grids (head picture, teaching videos, material pictures). Picker
 * dialogs and two result-returning screens (request codes 100 for location, 101 for languages)
 * change the form afterwards. Submitting validates the fields in a fixed order, then uploads head
 * pictures, videos and material pictures one list after another, each step carrying the earlier
 * URL lists forward. updateTeacherInfo finally posts a single JSON body; public static helpers
 * expose fields and these steps to code outside the class.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoAddItemListener;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoLanguageToken;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoListUpdater;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoLoadCallback;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoLoadCallback2;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoLoadCallback3;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoMaterialListener;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoResidenceListener;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoSaveCallback;
import app.mechanism.courseonsale.listener.ModifyTeacherSettledInfoSexListener;
import app.teaching.appointment.EditableImageAdapter;
import app.teaching.appointment.TeachIntroAdapter;
import app.classroom.ui.AgeGradeDictionary;
import app.ui.animation.picker.ItemPickerDialog;
import app.ui.animation.picker.OptionPicker;
import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.base.util.ResidenceDictionary;
import app.base.util.StringUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.LocationActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MechanismModifyTeacherSettledInfoActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_tv_Reasons_for_rejection)
    public TextView tvReasonsForRejection;
    /**
     * Parsed from the intent in initData. When it, its map or its entity list is null or empty,
     * masterInfo stays null and the form keeps its empty state.
     */
    public MechanismMastersModel.MechanismMastersEntity mastersEntity;
    /**
     * Head picture list. initData replaces its empty list with a one-element list, and the commit
     * check refuses an empty list.
     */
    public EditableImageAdapter headImageAdapter;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_rv_Head_Image)
    public RecyclerViewFixed rvHeadImage;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_et_real_name)
    public EditText etRealName;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_tv_sex)
    public TextView tvSex;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_et_age)
    public EditText etAge;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_tv_address)
    public TextView tvAddress;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_et_phone)
    public EditText etPhone;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_tv_Teaching_language)
    public TextView tvTeachingLanguage;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_rv_Teaching_language)
    public RecyclerViewFixed rvTeachingLanguage;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_tv_Residence_status)
    public TextView tvResidence_status;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_et_Personal_profile)
    public EditText etPersonProfile;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_rv_Relevant_material_certification)
    public RecyclerViewFixed rvMaterial;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_tv_Modify_material)
    public TextView tvModifyMaterial;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_tv_Account)
    public TextView tvAccount;
    @InjectView(R.id.activity_mechanism_modify_teacher_settledinfo_tv_Login_password)
    public TextView tvLogin_password;

    /**
     * First entry of the parsed master info list. It supplies the values updateTeacherInfo sends
     * unchanged (nationality, mechanism id and others). The commit click sends nothing while it is
     * null.
     */
    public MasterinfoBean masterInfo;
    /**
     * Slash-separated language codes such as "a/b". Taken from the record, replaced by a language
     * pick (request 101), and sent as teach_language.
     */
    public String teachingLanguageCodes;
    /**
     * Text form of the record's user id, sent as user_id. Stays null when masterInfo is null.
     */
    public String userId;
    /**
     * Comma-separated type codes, one per master info entry: entries typed "A" and "B" give "A,B".
     * setTypeCodes replaces it, and updateTeacherInfo sends it under the key "stringList".
     */
    public String typeCodes;
    /**
     * Holds two lists. The items list is the video list that the commit check reads and that gets
     * uploaded. The data list is replaced by a language pick. initData fills both from the
     * record's URL string.
     */
    public TeachIntroAdapter teachingLanguageAdapter;
    public EditableImageAdapter materialAdapter;
    /**
     * Coordinates kept as text. They come from the record and are replaced only by a location
     * result that splits into exactly two parts.
     */
    public String latitude;
    public String longitude;
    /**
     * Shared by the sex row and the modify-material row. Opening either row first dismisses
     * whichever dialog this field still holds, so at most one of the two stays open.
     */
    public OptionPicker<String> sexPicker;
    public ItemPickerDialog residencePicker;

    /**
     * Static accessor for code that holds only the activity. It returns the same adapter as
     * getSinglePhotoAdapter.
     */
    public static EditableImageAdapter getHeadImageAdapter(MechanismModifyTeacherSettledInfoActivity activity) {
        return activity.headImageAdapter;
    }

    /**
     * Returns the same adapter as getPhotoListAdapter.
     */
    public static EditableImageAdapter getMaterialAdapter(MechanismModifyTeacherSettledInfoActivity activity) {
        return activity.materialAdapter;
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitleText(this, R.string.update_info,titleBar);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mechanism_modify_teacher_settledinfo;
    }

    /**
     * Configures the three grids before reading the intent. Even with no data, every adapter
     * therefore exists, and the commit checks meet empty lists rather than null adapters.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        rvHeadImage.setSpanCount(3);// 设置列数
        rvHeadImage.setScrollEnabled(false);//禁止滚动
        List<String> listImage = new ArrayList<>();
        headImageAdapter = new EditableImageAdapter(R.layout.item_note_img, this, listImage);
        rvHeadImage.setAdapter(headImageAdapter);

        teachingLanguageAdapter = new TeachIntroAdapter(R.layout.layout_language_video_upload, this, new ArrayList<>());
        rvTeachingLanguage.setSpanCount(1);// 设置列数
        rvTeachingLanguage.setScrollEnabled(false);//禁止滚动
        // Only the language and material grids get 12dp spacing. Each is passed the same number as
        // its column count.
        rvTeachingLanguage.setItemSpacing(1, ApiClient.dp2px(this, 12.0f));// 设置item边距
        rvTeachingLanguage.setAdapter(teachingLanguageAdapter);

        rvMaterial.setSpanCount(3);// 设置列数
        rvMaterial.setScrollEnabled(false);//禁止滚动
        rvMaterial.setItemSpacing(3, ApiClient.dp2px(this, 12.0f));// 设置item边距

        List<String> listImage3 = new ArrayList<>();
        materialAdapter = new EditableImageAdapter(R.layout.item_note_img, this, listImage3);
        rvMaterial.setAdapter(materialAdapter);


        // With no intent the grids stay configured but empty, and every field keeps its layout
        // text.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            mastersEntity = JsonUtils.fromJson(data, MechanismMastersModel.MechanismMastersEntity.class);

            if (mastersEntity != null) {
                MechanismMastersModel.MechanismMastersEntity.MapBean map = mastersEntity.getMap();
                if (map != null) {
                    List<MasterinfoBean> masterInfoEntities = map.getMasterInfoEntities1();
                    if (masterInfoEntities != null && !masterInfoEntities.isEmpty()) {
                        // Only the first entry fills the form. The remaining entries contribute
                        // nothing but their type to typeCodes.
                        masterInfo = masterInfoEntities.get(0);
                        List<String> serviceTypeNames = new ArrayList<>();
                        for (int i = 0; i < masterInfoEntities.size(); i++) {
                            String type = masterInfoEntities.get(i).getType();
                            serviceTypeNames.add(type);
                        }
                        typeCodes = StringUtils.join(serviceTypeNames, ",");
                    }
                }
            }

            if (masterInfo != null) {
                userId = String.valueOf(masterInfo.getUser_id());
                //拒绝原因
                    String refuse_contect = masterInfo.getRefuse_contect();//拒绝原因
                    String photo = masterInfo.getPhoto();
                    String full_name = masterInfo.getFull_name();
                    int sex = masterInfo.getSex();
                    Integer master_age = masterInfo.getMaster_age();
                    String address = masterInfo.getNhom_address();
                    String mobile = masterInfo.getMobile();
                    teachingLanguageCodes = masterInfo.getTeach_language();
                        String teach_language_url = masterInfo.getTeach_language_url();
                    String introduction = masterInfo.getIntroduction();
                    String material = masterInfo.getRelevant_information();
                    Boolean isModify = masterInfo.isIs_self_modification();
                    String accounts = masterInfo.getLogin_name();
                    String password = masterInfo.getLogin_pass();
                    longitude = masterInfo.getLongitude();
                    latitude = masterInfo.getLatitude();

                // The head grid is given a one-element list holding the record's photo, replacing
                // the empty list created above.
                tvReasonsForRejection.setText(refuse_contect);
                if (headImageAdapter != null){
                    List<String> urlList = new ArrayList<>();
                    urlList.add(photo);
                    headImageAdapter.setData(urlList);
                }
                etRealName.setText(full_name);
                // Sex 1 shows the sex_nan text and every other value shows sex_nv.
                // updateTeacherInfo maps the text back to "1" or "2".
                tvSex.setText(sex == 1 ? getResources().getString(R.string.sex_nan) : getResources().getString(R.string.sex_nv));
                // A missing age leaves the field blank, so the commit check asks for one.
                etAge.setText(master_age == null ? "" : String.valueOf(master_age));
                tvAddress.setText(address);
                etPhone.setText(mobile);
                if (!TextUtils.isEmpty(teachingLanguageCodes)){
                    // Codes are turned into names only when the setting asks for names and the
                    // stored string is not already names. For example, "a/b" becomes the name for
                    // a, "/", then the name for b. An empty code string leaves the label blank,
                    // which the commit check rejects.
                    if (AppSettings.getInstance().isShowLanguageName() && !JsonUtils.isLanguageName(teachingLanguageCodes)){
                        StringBuffer stringBuffer = new StringBuffer();
                        String[] codes = teachingLanguageCodes.split("/");
                        if (codes != null && codes.length > 0){
                            for (int i = 0 ; i < codes.length ; i ++){
                                codes[i] = JsonUtils.getLanguageName(this,codes[i]);
                                stringBuffer.append(codes[i]);
                                if (i != codes.length -1){
                                    stringBuffer.append("/");
                                }
                            }
                        }
                        tvTeachingLanguage.setText(stringBuffer.toString());
                    }else {
                        tvTeachingLanguage.setText(teachingLanguageCodes);
                    }
                }
                // The comma-separated URLs go into both the items and data lists. A record that
                // already has videos therefore passes the commit video check without a new pick.
                if (teachingLanguageAdapter != null && !TextUtils.isEmpty(teach_language_url)){
                    String[] split = teach_language_url.split(",");
                    teachingLanguageAdapter.setItems(Arrays.asList(split));
                    teachingLanguageAdapter.setData(Arrays.asList(split));
                }
                if (!TextUtils.isEmpty(typeCodes)){
                    String[] split = typeCodes.split(",");
                    StringBuffer stringBuffer = new StringBuffer();
                    if (split != null && split.length > 0){
                        for (int i = 0 ; i < split.length ; i++){
                            int initIndex = 0;
                            // Each code is matched by scanning the whole codes array: the last
                            // match wins, and a code with no match falls back to names[0]. With
                            // codes ["c0","c1"], names ["n0","n1"] and typeCodes "c1,zz", the
                            // label reads "n1/n0".
                            for (int j = 0; j < ResidenceDictionary.getInstance().codes.length; j++) {
                                if (ResidenceDictionary.getInstance().codes[j].equals(split[i])) {
                                    initIndex = j;
                                }
                            }
                            stringBuffer.append(ResidenceDictionary.getInstance().getNames()[initIndex]);
                            if (i != split.length -1){
                                stringBuffer.append("/");
                            }
                        }
                    }
                    tvResidence_status.setText(stringBuffer.toString());

                }
                etPersonProfile.setText(introduction);
                // Material URLs are split on commas into a fresh list that replaces the empty one
                // from above.
                if (materialAdapter != null&& !TextUtils.isEmpty(material)){
                    String[] split = material.split(",");
                    if (split != null && split.length > 0){
                        List<String> listMaterial = new ArrayList<>();
                        for (int i = 0 ; i < split.length; i++){
                            listMaterial.add(split[i]);
                        }
                        materialAdapter.setData(listMaterial);
                    }
                }
                // A null flag leaves the label as laid out. updateTeacherInfo treats any text
                // other than the Yes string as false.
                if (isModify != null){
                    tvModifyMaterial.setText(isModify ? getResources().getString(R.string.Yes) : getResources().getString(R.string.No));
                }
                tvAccount.setText(accounts);
                tvLogin_password.setText(password);
            }

        }
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        // Runs for every result before the request codes are checked, including when data is null.
        JsonUtils.handleActivityResult(req, res, data);
        if (data != null){
            if (req == 100){
                String keyDetailAddress = data.getStringExtra("keyDetailAddress");
                tvAddress.setText(keyDetailAddress);

                String latlng = data.getStringExtra("latlng");
                if (!TextUtils.isEmpty(latlng)){
                    // The lookbehind splits only on a hyphen that follows a digit, so a minus sign
                    // is kept. "106.7-10.8" gives ["106.7","10.8"], and "106.7--10.8" gives
                    // ["106.7","-10.8"], because the second hyphen follows another hyphen.
                    String[] split = latlng.split("(?<=\\d)-");
                    // Any other part count keeps the old coordinates, even though the address
                    // label above has already changed.
                    if (split != null && split.length == 2){
                        longitude = split[0];
                        latitude = split[1];

                    }

                }


            }else if (req == 101){
                String languageStr = data.getStringExtra("language");
                // The extra holds a JSON list of LanguageEntity, read through the token's type. A
                // null or empty list changes nothing.
                List<LanguageEntity> languageEntities = (List<LanguageEntity>) JsonUtils.fromJson(languageStr, new ModifyTeacherSettledInfoLanguageToken(this).getType());
                if (languageEntities != null && languageEntities.size() != 0) {
                    List<String> imageBeanList = new ArrayList<>();
                    StringBuffer languageIds = new StringBuffer();
                    StringBuffer languageCodes = new StringBuffer();
                    for (int i = 0; i < languageEntities.size(); i++) {
                        LanguageEntity chooseActivityLanguegeEntity = languageEntities.get(i);
                        // languageIds collects codes and languageCodes collects values, both
                        // joined with "/". Entries (a, A) and (b, B) end as "a/b" and "A/B".
                        languageIds.append(chooseActivityLanguegeEntity.getCode());
                        languageCodes.append(chooseActivityLanguegeEntity.getValue());
                        imageBeanList.add(chooseActivityLanguegeEntity.getValue());
                        if (i != languageEntities.size() -1) {
                            languageIds.append("/");
                            languageCodes.append("/");
                        }
                    }
                    // The codes are what updateTeacherInfo sends. The label shows either values or
                    // codes, depending on the setting.
                    teachingLanguageCodes = languageIds.toString();
                    tvTeachingLanguage.setText(AppSettings.getInstance().isShowLanguageName() ? languageCodes.toString() : languageIds.toString());
                    if (teachingLanguageAdapter != null){
                        // Only the data list is replaced. The items list, which the commit check
                        // reads and which gets uploaded, keeps its earlier content.
                        teachingLanguageAdapter.setData(imageBeanList);
                    }

                }
            }
        }
    }



    @OnClick({R.id.activity_mechanism_modify_teacher_settledinfo_ll_Head_Image, R.id.activity_mechanism_modify_teacher_settledinfo_ll_sex, R.id.activity_mechanism_modify_teacher_settledinfo_ll_address, R.id.activity_mechanism_modify_teacher_settledinfo_ll_Teaching_language, R.id.activity_mechanism_modify_teacher_settledinfo_ll_Residence_status, R.id.activity_mechanism_modify_teacher_settledinfo_ll_Relevant_material_certification, R.id.activity_mechanism_modify_teacher_settledinfo_ll_Modify_material, R.id.activity_mechanism_modify_teacher_settledinfo_tv_commit})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the fast-click window are ignored before any
        // branch runs.
        if (ClickUtils.isFastClick(view.getId())){
            return;
        }
        int id = view.getId();
        if (id == R.id.activity_mechanism_modify_teacher_settledinfo_tv_commit){
            // Checks run in order and stop at the first failure, showing only that check's toast.
            // The order is head picture, name, sex, age, address, phone, language label, then
            // video items and material pictures.
            boolean isCommit = true;
            if (headImageAdapter != null){
                List<String> headImageData = headImageAdapter.getData();
                if (headImageData == null || headImageData.size() == 0){
                    CommonUtils.showToast(this,R.string.Please_upload_your_Avatar,this);
                    isCommit = false;
                }
            }
            if (isCommit){
                if (CommonUtils.isTextEmpty(etRealName)){
                    CommonUtils.showToast(this,R.string.real_name_tip,this);
                    isCommit = false;
                }else if (CommonUtils.isTextEmpty(tvSex)){
                    CommonUtils.showToast(this,R.string.Please_select_sex,this);
                    isCommit = false;
                }
                else if (CommonUtils.isTextEmpty(etAge)){
                    CommonUtils.showToast(this,R.string.Please_input_Age,this);
                    isCommit = false;
                }
                else if (CommonUtils.isTextEmpty(tvAddress)){
                    CommonUtils.showToast(this,R.string.Please_select_address,this);
                    isCommit = false;
                }
                else if (CommonUtils.isTextEmpty(etPhone)){
                    CommonUtils.showToast(this,R.string.tip_enter_phone,this);
                    isCommit = false;
                }
                else if (CommonUtils.isTextEmpty(tvTeachingLanguage)){
                    CommonUtils.showToast(this,R.string.Please_choose_Teaching_language,this);
                    isCommit = false;
                }else {
                    if (teachingLanguageAdapter != null){
                        // Videos are checked on the items list because items is the list that
                        // uploadLanguageVideos sends.
                        List<String> teachingLanguageData = teachingLanguageAdapter.getItems();
                        if (teachingLanguageData == null || teachingLanguageData.size() == 0){
                            CommonUtils.showToast(this,R.string.Please_upload_teaching_language_video,this);
                            isCommit = false;
                        }
                    }
                    if (isCommit && materialAdapter != null){
                        List<String> materialAdapterData = materialAdapter.getData();
                        if (materialAdapterData == null || materialAdapterData.size() == 0){
                            CommonUtils.showToast(this,R.string.Please_upload_teaching_language_video,this);
                            isCommit = false;
                        }
                    }
                }
            }
            if (isCommit){
                // With masterInfo null the click passes validation but sends nothing, since
                // updateTeacherInfo reads fields from masterInfo.
                if (masterInfo != null){
                    showLoading();

                    if (headImageAdapter != null){
                        List<String> imagePath  = headImageAdapter.getData();
                        List<String> imageUrl = new ArrayList<>();
                        new FileUploader();
                        // The head picture list is uploaded first. The callback is given this
                        // activity and the empty imageUrl list.
                        FileUploader.uploadFiles(0, imagePath, new ModifyTeacherSettledInfoLoadCallback(this,imageUrl));

                    }
                }

            }
        }else {
            switch (id) {
                case R.id.activity_mechanism_modify_teacher_settledinfo_ll_Head_Image:
                    // The picked image goes to a listener holding this activity, which reaches the
                    // head adapter through the static getters.
                    JsonUtils.pickImage(this, new ModifyTeacherSettledInfoAddItemListener(this));
                    break;
                case R.id.activity_mechanism_modify_teacher_settledinfo_ll_sex:
                    if (sexPicker != null){
                        sexPicker.dismiss();
                    }
                    // The options come from AgeGradeDictionary's sex names, and the choice goes to
                    // a listener holding this activity.
                    String[] ageList = AgeGradeDictionary.getInstance().getSexNames();
                    sexPicker = new OptionPicker<String>(this, ageList);
                    sexPicker.setOnItemPickListener(new ModifyTeacherSettledInfoSexListener(this));
                    sexPicker.show();
                    break;
                case R.id.activity_mechanism_modify_teacher_settledinfo_ll_address:
                    // Request code 100 is the one onActivityResult reads address and latlng for.
                    startActivityForResult(LocationActivity.class,100);
                    break;
                case R.id.activity_mechanism_modify_teacher_settledinfo_ll_Teaching_language:
                    // Request code 101 is the one onActivityResult reads the language JSON for.
                    startActivityForResult(LanguageMultiSelectActivity.class, 101);
                    break;
                case R.id.activity_mechanism_modify_teacher_settledinfo_ll_Residence_status:
                    if (residencePicker != null){
                        residencePicker.dismiss();
                    }
                    // A fresh dialog is built on each open from the residence names, the same
                    // array toServerCodes matches against.
                    String[] residenceList = ResidenceDictionary.getInstance().getNames();
                    residencePicker = new ItemPickerDialog(this,residenceList);
                    residencePicker.setOnItemPickListener(new ModifyTeacherSettledInfoResidenceListener(this));
                    residencePicker.show();
                    break;
                case R.id.activity_mechanism_modify_teacher_settledinfo_ll_Relevant_material_certification:
                    JsonUtils.pickImages(this, new ModifyTeacherSettledInfoListUpdater(this));
                    break;
                case R.id.activity_mechanism_modify_teacher_settledinfo_ll_Modify_material:
                    if (sexPicker != null){
                        sexPicker.dismiss();
                    }
                    // Reuses sexPicker with the Yes and No strings, the same ones initData shows
                    // and updateTeacherInfo compares against.
                    String[] isModify = new String[]{getResources().getString(R.string.Yes),getResources().getString(R.string.No)};
                    sexPicker = new OptionPicker<String>(this, isModify);
                    sexPicker.setOnItemPickListener(new ModifyTeacherSettledInfoMaterialListener(this));
                    sexPicker.show();

                    break;
            }
        }
    }
    /**
     * Maps residence names back to codes and joins them with commas; a null or empty list gives
     * null. Each name takes the first matching index, and an unknown name falls back to codes[0].
     * With names ["n0","n1"] and codes ["c0","c1"], the input ["n1","zz"] gives "c1,c0".
     */
    public final String toServerCodes(List<String> stringList) {
        if (stringList == null || stringList.size() == 0) {
            return null;
        }
        StringBuffer codes = new StringBuffer();
        for (int i = 0; i < stringList.size(); i++) {
            String[] names = ResidenceDictionary.getInstance().getNames();
            int initIndex= 0;
            for (int j=0; j <names.length; j ++){//查找名字对应的下标
                if (names[j].equals(stringList.get(i))){
                    initIndex = j;
                    break;
                }

            }
            codes.append(ResidenceDictionary.getInstance().codes[initIndex]);

            if (i != stringList.size() - 1) {
                codes.append(",");
            }
        }
        return codes.toString();
    }

    /**
     * Stores and returns the codes, so a caller can assign them and use them in one expression.
     */
    public static String setTypeCodes(MechanismModifyTeacherSettledInfoActivity activity, String typeCodes) {
        activity.typeCodes = typeCodes;
        return typeCodes;
    }

    // Uploads the teaching language videos once the head image has been uploaded
    public static void uploadLanguageVideos(MechanismModifyTeacherSettledInfoActivity activity, List<String> headImageUrls) {
        // Paths come from the items list, matching the commit check. With no adapter the chain
        // stops here and no request is sent.
        if (activity.teachingLanguageAdapter != null) {
            List<String> videoPaths = activity.teachingLanguageAdapter.getItems();
            List<String> videoUrls = new ArrayList<>();
            new FileUploader();
            FileUploader.uploadFiles(0, videoPaths, new ModifyTeacherSettledInfoLoadCallback2(activity, headImageUrls, videoUrls));
        }
    }

    /**
     * Static route to toServerCodes for code that holds only the activity.
     */
    public static String buildServerCodes(MechanismModifyTeacherSettledInfoActivity activity, List<String> stringList) {
        return activity.toServerCodes(stringList);
    }

    public static void callUpdateTeacherInfo(MechanismModifyTeacherSettledInfoActivity activity, List<String> headImageUrls, List<String> videoUrls, List<String> materialUrls) {
        activity.updateTeacherInfo(headImageUrls, videoUrls, materialUrls);
    }

    // Uploads the material certification images once the videos have been uploaded
    public static void uploadMaterials(MechanismModifyTeacherSettledInfoActivity activity, List<String> headImageUrls, List<String> videoUrls) {
        // Material paths come from the data list, the one initData and the picker fill. With no
        // adapter the chain stops and nothing is posted.
        if (activity.materialAdapter != null) {
            List<String> materialPaths = activity.materialAdapter.getData();
            List<String> materialUrls = new ArrayList<>();
            new FileUploader();
            FileUploader.uploadFiles(0, materialPaths, new ModifyTeacherSettledInfoLoadCallback3(activity, headImageUrls, videoUrls, materialUrls));
        }
    }

    /**
     * Dereferences masterInfo without a check; the commit click checks it before the uploads
     * start. Form values are read from the views only now, after all uploads, so edits made during
     * the uploads are what gets sent.
     */
    public final void updateTeacherInfo(List<String> headImageUrls, List<String> videoUrls, List<String> materialUrls) {
        String photo = StringUtils.join(headImageUrls, ",");
        String teachLanguageUrl = StringUtils.join(videoUrls, ",");
        // The flag is true only when the label equals the Yes string exactly.
        boolean isModify = tvModifyMaterial.getText().toString().equals(getResources().getString(R.string.Yes));
        String nationality = masterInfo.getNationality();
        String language = masterInfo.getLanguage();
        String chargingStandard = String.valueOf(masterInfo.getCharging_standard());
        String courseDuration = String.valueOf(masterInfo.getCourse_duration());
        String fullName = etRealName.getText().toString();
        String introduction = etPersonProfile.getText().toString();
        Boolean isSelfModification = isModify;
        String mechanismId = masterInfo.getMechanism_id();
        String masterAge = etAge.getText().toString();
        String maxStudentCount = String.valueOf(masterInfo.getMax_student_count());
        String mobile = etPhone.getText().toString();
        String address = tvAddress.getText().toString();
        String serviceType = masterInfo.getService_type();
        // Any text other than the sex_nan string is sent as "2".
        String sex = tvSex.getText().toString().equals(getResources().getString(R.string.sex_nan)) ? "1" : "2";
        ModifyTeacherSettledInfoSaveCallback callback = new ModifyTeacherSettledInfoSaveCallback(this, null);
        JSONObject object = new JSONObject();
        // putOpt skips a pair whose value is null, so a null typeCodes, coordinate or user id
        // leaves its key out rather than sending JSON null.
        try {
            object.putOpt("user_id", userId);
            object.putOpt("nationality", nationality);
            object.putOpt("language", language);
            object.putOpt("charging_standard", chargingStandard);
            object.putOpt("course_duration", courseDuration);
            object.putOpt("full_name", fullName);
            // grade is always sent as "1", whatever the record holds.
            object.putOpt("grade", "1");
            object.putOpt("introduction", introduction);
            object.putOpt("is_self_modification", isSelfModification);
            object.putOpt("latitude", latitude);
            object.putOpt("longitude", longitude);
            object.putOpt("mechanism_id", mechanismId);
            object.putOpt("master_age", masterAge);
            object.putOpt("max_student_count", maxStudentCount);
            object.putOpt("mobile", mobile);
            object.putOpt("nhom_address", address);
            object.putOpt("photo", photo);
            object.putOpt("service_type", serviceType);
            object.putOpt("sex", sex);
            // typeCodes, as set by initData or setTypeCodes, is sent under this key.
            object.putOpt("stringList", typeCodes);
            object.putOpt("teach_language", teachingLanguageCodes);
            object.putOpt("teach_language_url", teachLanguageUrl);
            object.putOpt("relevant_information", StringUtils.join(materialUrls, ","));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is the object's JSON text with a UTF-8 JSON media type. The response goes to
        // the save callback through JsonUtils.subscribe.
        RequestBody requestBody = RequestBody.create(CommonUtils.logAndParseMediaType(object, CommonUtils.newStringBuilder("requestBody-json:"), "application/json; charset=utf-8"),
                object.toString());
        JsonUtils.subscribe(ApiClient.getService().updateMasterInfoDetail(requestBody), callback);
    }

    /** The material pictures, which a pick of several replaces. */
    public static EditableImageAdapter getPhotoListAdapter(MechanismModifyTeacherSettledInfoActivity activity) {
        // Same adapter as getMaterialAdapter.
        return activity.materialAdapter;
    }

    /** The head picture, which a pick replaces. */
    public static EditableImageAdapter getSinglePhotoAdapter(MechanismModifyTeacherSettledInfoActivity activity) {
        // Same adapter as getHeadImageAdapter.
        return activity.headImageAdapter;
    }

    /**
     * The three on...Uploaded steps form the chain. The first forwards head URLs to the video
     * upload, the second forwards head and video URLs to the material upload, and the third hands
     * all three lists to updateTeacherInfo.
     */
    public static void onFirstImagesUploaded(MechanismModifyTeacherSettledInfoActivity activity, List<String> headImageUrls) {
        uploadLanguageVideos(activity, headImageUrls);
    }

    public static void onSecondImagesUploaded(MechanismModifyTeacherSettledInfoActivity activity, List<String> headImageUrls, List<String> videoUrls) {
        uploadMaterials(activity, headImageUrls, videoUrls);
    }

    public static void onThirdImagesUploaded(MechanismModifyTeacherSettledInfoActivity activity, List<String> headImageUrls,
                                             List<String> videoUrls, List<String> materialUrls) {
        callUpdateTeacherInfo(activity, headImageUrls, videoUrls, materialUrls);
    }

    /**
     * Names to codes through toServerCodes. A null or empty list gives null.
     */
    public static String toCodeString(MechanismModifyTeacherSettledInfoActivity activity, List<String> names) {
        return buildServerCodes(activity, names);
    }

    /** The teacher kinds picked, as the codes the backend stores. */
    public static String setResidenceStatusId(MechanismModifyTeacherSettledInfoActivity activity, String codes) {
        // Stores through setTypeCodes, so the value becomes what updateTeacherInfo sends under
        // "stringList".
        return setTypeCodes(activity, codes);
    }
}
