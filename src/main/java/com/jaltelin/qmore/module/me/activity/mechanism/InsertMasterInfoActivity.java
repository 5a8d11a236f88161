/*
 * Runs the form that adds a teacher. initData sets up the head image, teaching language and
 * certificate lists with their adapters. onViewClicked opens image choosers, pickers and the
 * language and location screens, and onActivityResult copies the chosen languages, address and
 * coordinates back into fields. Choosers and pickers are handed listener objects built on this
 * activity, and the public fields plus the static accessors are the state those objects can reach.
 * On commit the inputs are checked one by one in a fixed order, and the first head image is
 * uploaded only when every check passes.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.classroom.ui.AgeGradeDictionary;
import app.teaching.appointment.EditableImageAdapter;
import app.teaching.appointment.TeachIntroAdapter;
import app.ui.animation.picker.ItemPickerDialog;
import app.ui.animation.picker.OptionPicker;
import app.base.util.AppSettings;
import app.base.util.FileUploader;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.LocationActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.mechanism.courseonsale.listener.InsertMasterInfoCheckedListener;
import app.mechanism.courseonsale.listener.InsertMasterInfoIdentifyListener;
import app.mechanism.courseonsale.listener.InsertMasterInfoItemListener;
import app.mechanism.courseonsale.listener.InsertMasterInfoLanguageToken;
import app.mechanism.courseonsale.listener.InsertMasterInfoServiceTypeListener;
import app.mechanism.courseonsale.listener.InsertMasterInfoSexListener;
import app.mechanism.courseonsale.listener.InsertMasterInfoTextListener;
import app.mechanism.courseonsale.listener.TeachLanguageLoader;

/**
 * Layout, title and data setup come through the BaseTitleActivity hooks getChildLayoutId,
 * initTitle and initData, overridden below.
 */
public class InsertMasterInfoActivity extends BaseTitleActivity {

    /**
     * Adapter for the certificate pictures grid; it is bound to rvCeerMaterials in initData.
     */
    public EditableImageAdapter certAdapter;

    /**
     * Adapter for the head image grid; setHeadImage replaces its data with a single path.
     */
    public EditableImageAdapter headAdapter;

    /**
     * Holds one row per selected teaching language code; commit treats an empty item list as no
     * language chosen.
     */
    public TeachIntroAdapter teachingLanguageAdapter;
    /**
     * Null until setHeadImage runs; commit rejects a null or empty list and otherwise uploads only
     * element 0.
     */
    public List<String> headImages;
    /**
     * Replaced by a new empty list each time initData runs; nothing in this class adds to it, and
     * commit requires it to be non-empty.
     */
    public List<String> certMaterials;
    /**
     * Written through setAllowModifyInfo and setSelfModification; the switch's checked-change
     * listener is given this activity.
     */
    public boolean allowModifyInfo;
    /**
     * Stays 0.0 until a location result carries a parsable "latlng" extra; longitude follows the
     * same rule.
     */
    public double latitude;
    public ItemPickerDialog mIdentifyPicker;
    public ItemPickerDialog mServiceTypePicker;
    public OptionPicker mSexPicker;
    /**
     * Taken from the launching intent's "id" extra, so it is null when the extra is missing.
     */
    public String masterId;
    public int selectedIndex;
    /**
     * Language codes joined with "/", for example "en/fr"; null until a language result arrives.
     */
    public String teachingLanguageCodes;
    @InjectView(R.id.activity_insert_master_info_et_age)
    public EditText etAge;
    @InjectView(R.id.activity_insert_master_info_et_Charges)
    public EditText etCharges;
    @InjectView(R.id.activity_insert_master_info_et_mobile)
    public EditText etMobile;
    @InjectView(R.id.activity_insert_master_info_et_nickName)
    public EditText etNickName;
    @InjectView(R.id.activity_insert_master_info_et_text_introduction)
    public EditText etTxtIntroduction;
    @InjectView(R.id.activity_insert_master_info_et_service_duration)
    public EditText etServiceDuration;
    @InjectView(R.id.activity_insert_master_info_et_service_Area)
    public EditText etServiceArea;
    @InjectView(R.id.activity_insert_master_info_et_studentMaxNum)
    public EditText etStudentMaxNum;
    @InjectView(R.id.activity_insert_master_info_et_account)
    public EditText etAccount;
    @InjectView(R.id.activity_insert_master_info_et_Login_password)
    public EditText etLoginPassword;
    @InjectView(R.id.activity_insert_master_info_rv_head)
    public RecyclerViewFixed rvHead;
    @InjectView(R.id.activity_insert_master_info_rv_teaching_language_url)
    public RecyclerViewFixed rvTeachingLanguageUrl;
    @InjectView(R.id.activity_insert_master_info_rv_cert_materials)
    public RecyclerViewFixed rvCeerMaterials;
    @InjectView(R.id.activity_insert_master_info_tv_service_type)
    public TextView tvServiceType;
    @InjectView(R.id.activity_insert_master_info_tv_nhom_address)
    public TextView tvNhomAddress;
    @InjectView(R.id.activity_insert_master_info_tv_sex)
    public TextView tvSex;
    @InjectView(R.id.activity_insert_master_info_tv_teaching_language)
    public TextView tvTeachLanguage;
    @InjectView(R.id.activity_insert_master_info_tv_identity)
    public TextView tvIdentify;
    @InjectView(R.id.activity_insert_master_info_switch_allowModifyInfo)
    public Switch mSwitchAllowModify;
    /**
     * Written only through setIdentityCode from the static side; getIdentityCode and getStringList
     * both read it.
     */
    public String identityCode;
    /**
     * Set only through setServiceType. Commit validates tvServiceType, not this field.
     */
    public String serviceTypeCode;
    @InjectView(R.id.activity_insert_master_info_ll_service_Area)
    public LinearLayout llServiceArea;
    public double longitude;

    // Static accessors used by the page's listener classes.
    public static List getCertMaterials(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.certMaterials;
    }

    public static EditableImageAdapter getCertAdapter(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.certAdapter;
    }

    public static double getLatitude(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.latitude;
    }

    public static String getMasterId(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.masterId;
    }

    public static String getTeachingLanguageCodes(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.teachingLanguageCodes;
    }

    public static int getSelectedIndex(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.selectedIndex;
    }

    /** The service type code ("1" online, "2" face to face, "3" both) the service type picker stored. */
    public static String getServiceType(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.serviceTypeCode;
    }

    public static String getIdentityCode(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.identityCode;
    }

    public static TeachIntroAdapter getTeachingLanguageAdapter(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.teachingLanguageAdapter;
    }

    public static boolean isAllowModifyInfo(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.allowModifyInfo;
    }

    /**
     * Returns the value it stores, as do setSelectedIndex, setServiceType and setIdentityCode, so
     * a caller can assign and use the value in one expression.
     */
    public static boolean setAllowModifyInfo(InsertMasterInfoActivity insertMasterInfoActivity, boolean allow) {
        insertMasterInfoActivity.allowModifyInfo = allow;
        return allow;
    }

    public static double getLongitude(InsertMasterInfoActivity insertMasterInfoActivity) {
        return insertMasterInfoActivity.longitude;
    }

    public static int setSelectedIndex(InsertMasterInfoActivity insertMasterInfoActivity, int selectedIndex) {
        insertMasterInfoActivity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static String setServiceType(InsertMasterInfoActivity insertMasterInfoActivity, String serviceTypeCode) {
        insertMasterInfoActivity.serviceTypeCode = serviceTypeCode;
        return serviceTypeCode;
    }

    public static String setIdentityCode(InsertMasterInfoActivity insertMasterInfoActivity, String identityCode) {
        insertMasterInfoActivity.identityCode = identityCode;
        return identityCode;
    }

    /**
     * Same effect as the static setHeadImage further down; both delegate to the instance
     * setHeadImage.
     */
    public static void updateHeadImage(InsertMasterInfoActivity insertMasterInfoActivity, String path) {
        insertMasterInfoActivity.setHeadImage(path);
    }

    /**
     * Same result as the static toCodeString overload below.
     */
    public static String buildCodeString(InsertMasterInfoActivity insertMasterInfoActivity, List dataList) {
        return insertMasterInfoActivity.toCodeString(dataList);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_insert_master_info;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Add_teacher, customerTitle);
    }

    @Override
    public void initData() {
        // The value read here is returned by getMasterId and by getMechanismId.
        this.masterId = getIntent().getStringExtra("id");
        // Starts the certificate list empty on each setup, so leftovers from a previous run cannot
        // satisfy the commit check.
        this.certMaterials = new ArrayList();
        // The head grid and the certificate grid both use three columns, 12 dp gaps and no
        // scrolling of their own, so the page scrolls as a whole.
        this.rvHead.setGridSpanCount(3);
        this.rvHead.setScrollEnabled(false);
        this.rvHead.addGridSpacing(3, ApiClient.dp2px(this, 12.0f));
        this.headAdapter = new EditableImageAdapter(R.layout.item_note_img, this, new ArrayList());
        // Editable: the head image shows its delete button.
        this.headAdapter.setReadOnly(false);
        this.rvHead.setAdapter(this.headAdapter);
        // The language grid uses one column so that each selected language gets a full-width row.
        this.rvTeachingLanguageUrl.setGridSpanCount(1);
        this.rvTeachingLanguageUrl.setScrollEnabled(false);
        this.rvTeachingLanguageUrl.addGridSpacing(1, ApiClient.dp2px(this, 12.0f));
        this.teachingLanguageAdapter = new TeachIntroAdapter(R.layout.layout_language_video_upload, this, new ArrayList());
        this.rvTeachingLanguageUrl.setAdapter(this.teachingLanguageAdapter);
        this.certAdapter = new EditableImageAdapter(R.layout.item_note_img, this, new ArrayList());
        this.rvCeerMaterials.setGridSpanCount(3);
        this.rvCeerMaterials.setScrollEnabled(false);
        this.rvCeerMaterials.addGridSpacing(3, ApiClient.dp2px(this, 12.0f));
        this.rvCeerMaterials.setAdapter(this.certAdapter);
        // Registered after all three adapters are set, so the listener can rely on them existing.
        this.mSwitchAllowModify.setOnCheckedChangeListener(new InsertMasterInfoCheckedListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to this handler first, before the request-specific handling below
        // and whatever the request code.
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
        // A result with no intent, such as a cancelled screen, changes none of the fields.
        if (data != null) {
            if (requestCode == 100) {
                // The "language" extra is parsed as JSON into a list of LanguageEntity.
                List list = (List) JsonUtils.fromJson(data.getStringExtra("language"), new InsertMasterInfoLanguageToken(this).getType());
                // An empty or unparsable list leaves the previous selection and display unchanged.
                if (list != null && list.size() != 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer2 = new StringBuffer();
                    // Builds codes and display values in parallel, with "/" between entries only;
                    // entries ("en","English") and ("fr","French") give "en/fr" and
                    // "English/French".
                    for (int i = 0; i < list.size(); i++) {
                        LanguageEntity languageEntity = (LanguageEntity) list.get(i);
                        stringBuffer.append(languageEntity.getCode());
                        stringBuffer2.append(languageEntity.getValue());
                        if (i != list.size() - 1) {
                            stringBuffer.append("/");
                            stringBuffer2.append("/");
                        }
                    }
                    this.teachingLanguageCodes = stringBuffer.toString();
                    // The field always stores codes, while the label shows either the values or
                    // the codes depending on the app setting.
                    if (AppSettings.getInstance().showLanguageValues()) {
                        this.tvTeachLanguage.setText(stringBuffer2.toString());
                    } else {
                        this.tvTeachLanguage.setText(stringBuffer.toString());
                    }
                    if (this.teachingLanguageAdapter != null) {
                        // Splitting the joined codes again gives one adapter row per language;
                        // "en/fr" yields two rows, "en" and "fr".
                        String[] split = this.teachingLanguageCodes.split("/");
                        if (split == null || split.length <= 0) {
                            this.rvTeachingLanguageUrl.setVisibility(View.GONE);
                        } else {
                            this.rvTeachingLanguageUrl.setVisibility(View.VISIBLE);
                        }
                        this.teachingLanguageAdapter.setData(Arrays.asList(split));
                    }
                }
            } else if (requestCode == 101) {
                // The address label is updated even when no coordinates come back; in that case
                // the old latitude and longitude are kept.
                this.tvNhomAddress.setText(data.getStringExtra("keyDetailAddress"));
                String latLngText = data.getStringExtra("latlng");
                if (!TextUtils.isEmpty(latLngText)) {
                    // Expects "lat-lng": "31.2-121.5" gives latitude 31.2 and longitude 121.5. The
                    // separator is a minus sign that follows a digit, so "-31.2--121.5" gives
                    // -31.2 and -121.5. A non-numeric part makes
                    // Double.valueOf throw NumberFormatException.
                    String[] latLng = latLngText.split("(?<=\\d)-");
                    // A string that does not split into exactly two parts, such as "31.2", leaves
                    // both coordinates as they were.
                    if (latLng != null && latLng.length == 2) {
                        String latitudeText = latLng[0];
                        String longitudeText = latLng[1];
                        this.latitude = Double.valueOf(latitudeText).doubleValue();
                        this.longitude = Double.valueOf(longitudeText).doubleValue();
                    }
                }
            }
        }
    }

    @OnClick({R.id.activity_insert_master_info_ll_head, R.id.activity_insert_master_info_ll_sex, R.id.activity_insert_master_info_ll_teaching_language, R.id.activity_insert_master_info_ll_service_type, R.id.activity_insert_master_info_ll_identity, R.id.activity_insert_master_info_ll_nhom_address, R.id.activity_insert_master_info_ll_Relevant_work_certification_materials, R.id.activity_insert_master_info_tv_commit_masterInfo})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the ids are the ones bound in the @OnClick list
        // above and by the view injector.
        switch (view.getId()) {
            case R.id.activity_insert_master_info_ll_Relevant_work_certification_materials:
                // The certificate chooser accepts several images, while the head chooser below
                // takes a single one.
                JsonUtils.pickImages(this, new InsertMasterInfoItemListener(this));
                return;
            case R.id.activity_insert_master_info_ll_head:
                JsonUtils.pickSingleImage(this, new InsertMasterInfoTextListener(this));
                return;
            case R.id.activity_insert_master_info_ll_identity: {
                // Dismisses any earlier identity dialog before building a new one from the
                // dictionary, so repeated taps never stack dialogs; the service type and sex cases
                // follow the same pattern.
                if (this.mIdentifyPicker != null) {
                    this.mIdentifyPicker.dismiss();
                }
                String[] identities = AgeGradeDictionary.getInstance().getIdentities();
                this.mIdentifyPicker = new ItemPickerDialog(this, identities);
                this.mIdentifyPicker.setOnItemPickListener(new InsertMasterInfoIdentifyListener(this));
                this.mIdentifyPicker.show();
                return;
            }
            case R.id.activity_insert_master_info_ll_nhom_address:
                // Request code 101 must match the location branch in onActivityResult.
                startActivityForResult(LocationActivity.class, 101);
                return;
            case R.id.activity_insert_master_info_ll_service_type: {
                if (this.mServiceTypePicker != null) {
                    this.mServiceTypePicker.dismiss();
                }
                String[] serviceTypes = AgeGradeDictionary.getInstance().getServiceTypes();
                this.mServiceTypePicker = new ItemPickerDialog(this, serviceTypes);
                this.mServiceTypePicker.setOnItemPickListener(new InsertMasterInfoServiceTypeListener(this));
                this.mServiceTypePicker.show();
                return;
            }
            case R.id.activity_insert_master_info_ll_sex: {
                String[] sexes = AgeGradeDictionary.getInstance().getSexes();
                if (this.mSexPicker != null) {
                    this.mSexPicker.dismiss();
                }
                this.mSexPicker = new OptionPicker<>(this, sexes);
                this.mSexPicker.setOnItemPickListener(new InsertMasterInfoSexListener(this));
                this.mSexPicker.show();
                return;
            }
            case R.id.activity_insert_master_info_ll_teaching_language:
                // Request code 100 must match the language branch in onActivityResult.
                startActivityForResult(LanguageMultiSelectActivity.class, 100);
                return;
            case R.id.activity_insert_master_info_tv_commit_masterInfo: {
                // Checks run top to bottom, and the first failure shows its toast and stops the
                // chain. With both nickname and age empty, only the real_name_tip message appears.
                boolean valid = false;
                List list = this.headImages;
                if (list == null || list.size() == 0) {
                    CommonUtils.showToast(this, R.string.Please_upload_your_Avatar, this);
                } else if (CommonUtils.isEmpty(this.etNickName)) {
                    CommonUtils.showToast(this, R.string.real_name_tip, this);
                } else if (CommonUtils.isEmpty(this.tvSex)) {
                    CommonUtils.showToast(this, R.string.Please_select_sex, this);
                } else if (CommonUtils.isEmpty(this.tvNhomAddress)) {
                    CommonUtils.showToast(this, R.string.Please_select_address, this);
                } else if (CommonUtils.isEmpty(this.etAge)) {
                    CommonUtils.showToast(this, R.string.Please_input_Age, this);
                } else if (CommonUtils.isEmpty(this.etMobile)) {
                    CommonUtils.showToast(this, R.string.tip_enter_phone, this);
                } else {
                    List items = this.teachingLanguageAdapter.getItems();
                    if (items == null || items.size() == 0) {
                        CommonUtils.showToast(this, R.string.Please_choose_Teaching_language, this);
                    } else if (CommonUtils.isEmpty(this.etCharges)) {
                        CommonUtils.showToast(this, R.string.Please_enter_the_amount, this);
                    } else if (CommonUtils.isEmpty(this.etServiceDuration)) {
                        CommonUtils.showToast(this, R.string.Please_enter_the_service_duration, this);
                    } else if (CommonUtils.isEmpty(this.tvServiceType)) {
                        CommonUtils.showToast(this, R.string.Please_select_service_mode, this);
                    } else if (this.llServiceArea.getVisibility() == View.VISIBLE && CommonUtils.isEmpty(this.etServiceArea)) {
                        CommonUtils.showToast(this, R.string.Please_enter_the_scope_of_service_km, this);
                    } else if (CommonUtils.isEmpty(this.etStudentMaxNum)) {
                        CommonUtils.showToast(this, R.string.Please_enter_the_maximum_number_of_students, this);
                    } else if (CommonUtils.isEmpty(this.etTxtIntroduction)) {
                        CommonUtils.showToast(this, R.string.Personal_profile_tip, this);
                    } else if (CommonUtils.isEmpty(this.tvIdentify)) {
                        CommonUtils.showToast(this, R.string.Please_select_identity, this);
                    } else {
                        list = this.certMaterials;
                        if (list == null || list.size() == 0) {
                            CommonUtils.showToast(this, R.string.Please_select_material_certificate, this);
                        } else if (CommonUtils.isEmpty(this.etAccount)) {
                            CommonUtils.showToast(this, R.string.Please_enter_account, this);
                        } else if (CommonUtils.isEmpty(this.etLoginPassword)) {
                            CommonUtils.showToast(this, R.string.Please_input_password, this);
                        } else {
                            valid = true;
                        }
                    }
                }
                if (valid) {
                    // Only the first head image is uploaded. showUploading runs before the upload
                    // starts, and the result goes to a TeachLanguageLoader built on this activity,
                    // with a generated file name ending in ".png".
                    String headImagePath = this.headImages.get(0);
                    showUploading();
                    new FileUploader().upload(headImagePath, CommonUtils.buildFileName(new StringBuilder(), ".png"), new TeachLanguageLoader(this));
                }
                return;
            }
            default:
                return;
        }
    }

    // Maps the selected identity names to their codes; unknown names fall back to the first code.
    public final String toCodeString(List<String> dataList) {
        // Identity names are matched against identities, and the code is taken from identityCodes
        // at the same index, so identityCodes needs at least as many entries as identities. With
        // identities {"A","B"}, codes {"x","y"} and input ["B","Q"], the result is "y,x". An empty
        // list gives "", and a null name throws NullPointerException on equals.
        String[] identities = AgeGradeDictionary.getInstance().getIdentities();
        int i;
        int codeIndex;
        StringBuilder stringBuilder = new StringBuilder();
        String[] codes = AgeGradeDictionary.getInstance().identityCodes;
        for (i = 0; i < dataList.size(); i++) {
            String identityName = dataList.get(i);
            codeIndex = 0;
            while (true) {
                if (codeIndex >= identities.length) {
                    codeIndex = 0;
                    break;
                }
                if (identityName.equals(identities[codeIndex])) {
                    break;
                }
                codeIndex++;
            }
            stringBuilder.append(codes[codeIndex]);
            if (i != dataList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    public final void setHeadImage(String path) {
        // A fresh one-element list replaces the old one on each call, so only the latest chosen
        // path is kept and shown.
        this.headImages = new ArrayList();
        this.headImages.add(path);
        if (this.headImages == null || this.headImages.size() <= 0) {
            this.rvHead.setVisibility(View.GONE);
        } else {
            this.rvHead.setVisibility(View.VISIBLE);
        }
        this.headAdapter.setData(this.headImages);
    }

    /**
     * Static forms of toCodeString and setHeadImage for callers that hold only the activity.
     */
    public static String toCodeString(InsertMasterInfoActivity owner, List<String> dataList) {
        return owner.toCodeString(dataList);
    }

    public static void setHeadImage(InsertMasterInfoActivity owner, String path) {
        owner.setHeadImage(path);
    }

    /** The certificate pictures picked, uploaded last as relevant_information. */
    public static List<String> getMaterialPaths(InsertMasterInfoActivity owner) {
        return owner.certMaterials;
    }

    /**
     * Returns the same list object as getMaterialPaths and getCertMaterials, so a change through
     * any of the three is visible through the others.
     */
    public static List<String> getRelevantInformationPaths(InsertMasterInfoActivity owner) {
        return owner.certMaterials;
    }

    public static EditableImageAdapter getMaterialAdapter(InsertMasterInfoActivity owner) {
        return owner.certAdapter;
    }

    /** The mechanism the teacher joins: the "id" extra of the teacher roster's add button. */
    public static String getMechanismId(InsertMasterInfoActivity owner) {
        return owner.masterId;
    }

    /** The sex the sex picker stored (1 male, 2 female). */
    public static Integer getSex(InsertMasterInfoActivity owner) {
        // Boxes selectedIndex, the same int that getSelectedIndex returns unboxed.
        return Integer.valueOf(owner.selectedIndex);
    }

    /** The identity codes picked, comma-joined. */
    public static String getStringList(InsertMasterInfoActivity owner) {
        return owner.identityCode;
    }

    /**
     * Same value as getTeachingLanguageCodes: "/"-joined codes, or null before any language
     * result.
     */
    public static String getTeachLanguage(InsertMasterInfoActivity owner) {
        return owner.teachingLanguageCodes;
    }

    /** The teaching languages' rows, which hold each language's introduction video. */
    public static TeachIntroAdapter getTeachLanguagePicker(InsertMasterInfoActivity owner) {
        return owner.teachingLanguageAdapter;
    }

    /**
     * Boxed form of isAllowModifyInfo; setSelfModification below writes the same field that
     * setAllowModifyInfo writes.
     */
    public static Boolean isSelfModification(InsertMasterInfoActivity owner) {
        return Boolean.valueOf(owner.allowModifyInfo);
    }

    public static void setSelfModification(InsertMasterInfoActivity owner, boolean allow) {
        owner.allowModifyInfo = allow;
    }
}
