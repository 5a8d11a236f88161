/*
 * Runs a form that registers a new teaching mechanism, resubmits a rejected one or edits an
 * existing one. initData builds three image grids backed by path lists, then prefills every field
 * from a JSON entity passed in the intent and sets the commit label from the review status. Picked
 * addresses and languages come back through onActivityResult, while pictures and the type choice
 * go through static helpers that take the activity as owner. On commit, onViewClicked validates
 * and starts the logo upload, and submit, reached through submitSettleInfo, sends an update, a
 * resubmission or a new insert.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.mechanism.courseonsale.listener.SettleMechanismListSetter;
import app.mechanism.courseonsale.listener.SettleMechanismListSetter2;
import app.mechanism.courseonsale.listener.SettleMechanismSubmitter;
import app.mechanism.courseonsale.listener.SettleModifyCallback;
import app.mechanism.courseonsale.listener.SettleModifyRetryCallback;
import app.mechanism.courseonsale.listener.SettleMechanismTextSetter;
import app.mechanism.courseonsale.listener.SettleWaitReviewCallback;
import app.mechanism.courseonsale.listener.LanguageListTypeToken;
import app.mechanism.courseonsale.listener.SettleTypeSelectionListener;
import app.teaching.appointment.EditableImageAdapter;
import app.ui.animation.picker.OptionPicker;
import app.base.util.JsonUtils;
import app.base.util.AppSettings;
import app.base.util.FileUploader;
import app.base.util.StringUtils;
import app.base.lib.util.MechanismTypes;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.LocationActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入驻机构页
 */

public class SettleMechanismActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_settle_mechanism_rv_mechanism_logo)
    public RecyclerViewFixed rvLogo;
    @InjectView(R.id.activity_settle_mechanism_rv_Picture_introduction)
    public RecyclerViewFixed rvPicIntroduction;
    @InjectView(R.id.activity_settle_mechanism_rv_Relevant_material_certification)
    public RecyclerViewFixed rvRelevantMaterialCertfication;

    @InjectView(R.id.activity_settle_mechanism_tv_address)
    public TextView tvAddress;
    @InjectView(R.id.activity_settle_mechanism_tv_teachLanguage)
    public TextView tvTeachLanguage;
    @InjectView(R.id.activity_settle_mechanism_et_mechanism_name)
    public EditText etMechanismName;
    @InjectView(R.id.activity_settle_mechanism_et_mechanism_telephone)
    public EditText etMechanismTelephone;
    @InjectView(R.id.activity_settle_mechanism_et_contact_name)
    public EditText etContactName;
    @InjectView(R.id.activity_settle_mechanism_et_contact_telephone)
    public EditText etContactTelephone;
    @InjectView(R.id.activity_settle_mechanism_et_Contactor_position)
    public EditText etContactPosition;
    @InjectView(R.id.activity_settle_mechanism_tv_mechanism_Type)
    public TextView tvType;
    @InjectView(R.id.activity_settle_mechanism_et_Mechanism_advantages)
    public EditText etMechanismAdvantages;
    @InjectView(R.id.activity_settle_mechanism_et_Mechanism_profile)
    public EditText etMechanism_profile;

    @InjectView(R.id.activity_settle_mechanism_tv_commit)
    public TextView tvCommit;
    @InjectView(R.id.activity_settle_mechanism_ll_Reasons_for_rejection)
    public LinearLayout llReasons_for_rejection;
    @InjectView(R.id.activity_settle_mechanism_tv_Reasons_for_rejection)
    public TextView tvReasons_for_rejection;

    @InjectView(R.id.activity_settle_mechanism_ll_mechanism_info)
    public LinearLayout llMechanismInfo;

    /**
     * Kept between taps so that a second tap on the type row can dismiss the earlier picker before
     * a new one opens.
     */
    public OptionPicker typePicker;

    /**
     * setLogo replaces this list's contents, so entries arrive one at a time and only index 0 is
     * uploaded on commit.
     */
    public List<String> logoPaths;//logo列表
    public EditableImageAdapter logoAdapter;

    /**
     * Picks are appended rather than replaced, so repeated picks accumulate in order; submit joins
     * them with commas.
     */
    public List<String> picIntroPaths;//简介图片列表
    public EditableImageAdapter picIntroAdapter;

    public List<String> materialPaths;//材料文件列表
    public EditableImageAdapter materialAdapter;

    /**
     * Both stay 0.0 when there is no entity and no address has been picked, and they are sent
     * exactly as stored.
     */
    public double longitude, latitude;//经纬度
    /**
     * The value "offline_mechanism" selects the second type name and shows the info block; any
     * other value, null included, is treated as the first type.
     */
    public String type;//机构类型
    public String refuseReason;//拒预原因
    public String mechanismId;//机构id

    /**
     * Static, so one value is shared by every instance and kept until something assigns it again.
     * It must be set before launch, because initTitle, initData, the commit check and submit all
     * read it.
     */
    public static boolean isUpdate;//是否是修改页面

    /**
     * Null means a first registration. Otherwise its status decides the commit label and whether
     * commit may proceed: 1 and 2 block it, and 3 allows a resubmission.
     */
    public MasterMechanismModel.MasterMechanismEntity mechanismEntity;//机构实体类

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_settle_mechanism;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        // The same flag also picks the commit label in initData and the request branch in submit,
        // so the title and the action always agree.
        if (!isUpdate) {
            CommonUtils.setTitle(SettleMechanismActivity.this, R.string.Settle_Mechanism, customerTitle);
        } else {
            CommonUtils.setTitle(SettleMechanismActivity.this, R.string.update, customerTitle);
        }
    }

    /**
     * The grids, lists and adapters must exist before the entity is read, because setLogo,
     * addPicIntroductions and addMaterials write into them; their null guards would otherwise turn
     * those calls into silent no-ops.
     */
    @Override
    public void initData() {
        //************************logo***************************
        //初始化recyclerview
        rvLogo.setGridSpanCount(3);
        rvLogo.setScrollEnabled(false);
        // The spacing count matches the span count of 3, and 12 dp is converted to pixels for the
        // current screen density.
        rvLogo.addGridSpacing(3, ApiClient.dp2px(this, 12));
        //设置适配器
        logoPaths = new ArrayList<>();
        logoAdapter = new EditableImageAdapter(R.layout.item_note_img, SettleMechanismActivity.this, logoPaths);
        rvLogo.setAdapter(logoAdapter);

        //************************简介图************************
        //初始化recyclerview
        rvPicIntroduction.setGridSpanCount(3);
        rvPicIntroduction.setScrollEnabled(false);
        rvPicIntroduction.addGridSpacing(3, ApiClient.dp2px(this, 12));
        //设置适配器
        picIntroPaths = new ArrayList<>();
        picIntroAdapter = new EditableImageAdapter(R.layout.item_note_img, SettleMechanismActivity.this, picIntroPaths);
        rvPicIntroduction.setAdapter(picIntroAdapter);

        //************************证明材料************************
        //初始化recyclerview
        rvRelevantMaterialCertfication.setGridSpanCount(3);
        rvRelevantMaterialCertfication.setScrollEnabled(false);
        rvRelevantMaterialCertfication.addGridSpacing(3, ApiClient.dp2px(this, 12));
        //设置适配器
        materialPaths = new ArrayList<>();
        materialAdapter = new EditableImageAdapter(R.layout.item_note_img, SettleMechanismActivity.this, materialPaths);
        rvRelevantMaterialCertfication.setAdapter(materialAdapter);

        //************************初始化原始参数************************
        mechanismEntity = JsonUtils.fromJson(getIntent().getStringExtra("data"), MasterMechanismModel.MasterMechanismEntity.class);
        if (null != mechanismEntity) {
            //设置图像列表
            String mechanism_logo = mechanismEntity.getMechanism_logo();
            String intro_pic = mechanismEntity.getIntroduction_pic();
            String  materials = mechanismEntity.getSupport_means();

            mechanismId = mechanismEntity.getId();//机构id
            if (!TextUtils.isEmpty(mechanism_logo)) {
                // The logo is one URL and is not split, unlike the two comma-joined lists below.
                setLogo(mechanism_logo);
            }
            if (!TextUtils.isEmpty(intro_pic)) {
                // String.split drops trailing empty parts, so "a,b," gives two entries, while
                // "a,,b" keeps an empty middle entry that is then shown as an image slot.
                String[] picIntros = intro_pic.split(",");
                // Arrays.asList returns a fixed-size view, but addAll copies its elements into
                // picIntroPaths, so later appends to that list still work.
                List<String> picIntroList = Arrays.asList(picIntros);
                addPicIntroductions(picIntroList);
            }
            if (!TextUtils.isEmpty(materials)) {
                String[] materialList = materials.split(",");
                List<String> materialList2 = Arrays.asList(materialList);
                addMaterials(materialList2);
            }

            String name = mechanismEntity.getMechanism_name();
            etMechanismName.setText(name);

            String address = mechanismEntity.getMechanism_addr();
            tvAddress.setText(address);

            String mechanistPhone = mechanismEntity.getMechanism_telephone();
            etMechanismTelephone.setText(mechanistPhone);

            String teachLang = mechanismEntity.getMechanism_language();
            //带多国语言
            if (AppSettings.getInstance().isMultiLanguage() && !TextUtils.isEmpty(teachLang)) {
                // In multi-language mode, each '/'-separated stored name is mapped through
                // getLanguageValue for display; for "A/B" the text becomes value(A) + "/" +
                // value(B). submit maps the names back through getLanguageCode before sending.
                String[] temp = teachLang.split("/");
                if (null != temp && temp.length > 0) {
                    for (int i = 0; i < temp.length; i++) {
                        String langName = temp[i];
                        temp[i] = JsonUtils.getLanguageValue(SettleMechanismActivity.this, langName);
                    }
                }
                teachLang = StringUtils.join(SettleMechanismActivity.this, temp, "/");
            }
            tvTeachLanguage.setText(teachLang);

            String contactName = mechanismEntity.getContacts();
            etContactName.setText(contactName);

            String contactPhone = mechanismEntity.getContact_telephone();
            etContactTelephone.setText(contactPhone);

            String contactPosition = mechanismEntity.getContacts_title();
            etContactPosition.setText(contactPosition);

            String mechanismAdvantages = mechanismEntity.getMechanism_advantage();
            etMechanismAdvantages.setText(mechanismAdvantages);

            String profile = mechanismEntity.getIntroduction_content();
            etMechanism_profile.setText(profile);

            //经纬度
            longitude = mechanismEntity.getLongitude();
            latitude = mechanismEntity.getLatitude();
            //审核状态
            int status = mechanismEntity.getStatus();
            type = mechanismEntity.getType();
            refuseReason = mechanismEntity.getRefuse_contect();
            tvReasons_for_rejection.setText(refuseReason);

            //机构类型
            String[] types = MechanismTypes.getInstance().getTypeNames();
            // The literal is compared on the constant's side, so a null type from the entity falls
            // into the else branch instead of failing.
            if ("offline_mechanism".equals(type)) {
                tvType.setText(types[1]);
                showMechanismInfo();
            } else {
                hideMechanismInfo();
                tvType.setText(types[0]);
            }

            // Statuses other than 1, 2 and 3 match no case and leave the commit label as the
            // layout defines it.
            if (!isUpdate) {//入驻/重新提交
                switch (status) {
                    case 1://待审核
                        CommonUtils.setText(SettleMechanismActivity.this, R.string.Waiting_for_Review, tvCommit);
                        break;
                    case 2://已认证
                        CommonUtils.setText(SettleMechanismActivity.this, R.string.authenticated, tvCommit);
                        break;
                    case 3://不通过
                        CommonUtils.setText(SettleMechanismActivity.this, R.string.Resubmit, tvCommit);
                        {
                            // A rejected entry with no reason keeps the reason block hidden, so
                            // the block never shows empty.
                            if (TextUtils.isEmpty(refuseReason)) {
                                llReasons_for_rejection.setVisibility(View.GONE);
                            } else {
                                llReasons_for_rejection.setVisibility(View.VISIBLE);
                            }

                        }
                        break;
                }
            } else {//修改
                // In update mode the label is the same for every status, and the commit-time
                // status check is also skipped.
                CommonUtils.setText(SettleMechanismActivity.this, R.string.update, tvCommit);
            }
        } else {//入驻
            CommonUtils.setText(SettleMechanismActivity.this, R.string.commit, tvCommit);
        }
    }

    /**
     * 设置logo
     */
    public final void setLogo(String logoUrl) {
        // Clearing before adding keeps the list at one entry, so a new pick replaces the old logo
        // rather than adding a second one.
        if (null != logoPaths) {
            logoPaths.clear();
            logoPaths.add(logoUrl);
        }
        if (null != logoAdapter) {
            logoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加图像简介
     */
    public final void addPicIntroductions(List<String> intros) {
        if (null != picIntroPaths) {
            picIntroPaths.addAll(intros);
        }
        if (null != picIntroAdapter) {
            picIntroAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加认证材料
     */
    public final void addMaterials(List<String> mList) {
        if (null != materialPaths) {
            materialPaths.addAll(mList);
        }
        if (null != materialAdapter) {
            materialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示机构资料
     */
    public final void showMechanismInfo() {
        llMechanismInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏机构资料
     */
    public final void hideMechanismInfo() {
        llMechanismInfo.setVisibility(View.GONE);
    }

    /**
     * 返回处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on here before the switch, so results with codes other than 100
        // and 101 still get handled.
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //地址
            case 100:
                if (null != data) {
                    String address = data.getStringExtra("keyDetailAddress");
                    tvAddress.setText(address);
                    String latlng = data.getStringExtra("latlng");
                    if (!TextUtils.isEmpty(latlng)) {
                        // The lookbehind splits only on a hyphen that follows a digit, so a
                        // leading minus sign stays with its number: "-33.8--151.2" gives "-33.8"
                        // and "-151.2", and "31.2-121.5" gives "31.2" and "121.5".
                        String[] temp = latlng.split("(?<=\\d)-");
                        // Only a value that splits into exactly two parts at the separating "-"
                        // updates the stored coordinates. Anything else keeps the previous ones.
                        if (null != temp && temp.length == 2) {
                            String latitude = temp[0];
                            String longitude = temp[1];
                            // The first part is read as latitude and the second as longitude,
                            // which is the reverse of the order in which the fields are declared.
                            this.latitude = Double.valueOf(latitude);
                            this.longitude = Double.valueOf(longitude);
                        }
                    }
                }
                break;
            case 101:
                if (null != data) {
                    String languages = data.getStringExtra("language");
                    //json字符串还原集合
                    Type listType = new LanguageListTypeToken(SettleMechanismActivity.this).getType();
                    List<LanguageEntity> languageList = (List<LanguageEntity>) JsonUtils.fromJsonType(languages, listType);
                    if (null != languageList) {
                        StringBuffer sb = new StringBuffer();
                        // Each entry contributes its translated value in multi-language mode and
                        // its raw code otherwise, which matches the form that submit expects when
                        // it converts back.
                        for (int i = 0; i < languageList.size(); i++) {
                            LanguageEntity languageEntity = languageList.get(i);
                            if (AppSettings.getInstance().isMultiLanguage()) {//拼接翻译
                                sb.append(languageEntity.getValue());
                            } else {//拼接原始
                                sb.append(languageEntity.getCode());
                            }
                            // A separator goes between entries only: three entries give "a/b/c".
                            // An empty list sets empty text, and a null list leaves the old text
                            // in place.
                            if (i != languageList.size() - 1) {
                                sb.append("/");
                            }
                        }

                        tvTeachLanguage.setText(sb.toString());
                    }
                }
                break;
        }
    }


    @OnClick({R.id.activity_settle_mechanism_rl_mechanism_logo, R.id.activity_settle_mechanism_ll_address,
            R.id.activity_settle_mechanism_ll_teachLanguage, R.id.activity_settle_mechanism_tv_commit,
            R.id.activity_settle_mechanism_tv_Picture_introduction, R.id.activity_settle_mechanism_ll_Relevant_material_certification,
            R.id.activity_settle_mechanism_ll_mechanismType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_settle_mechanism_ll_mechanismType://机构类型

                // Dismissing first keeps two pickers from being open at once when the row is
                // tapped again.
                if (null != typePicker) {
                    typePicker.dismiss();
                }

                String[] names = MechanismTypes.getInstance().getTypeNames();
                typePicker = new OptionPicker(SettleMechanismActivity.this, names); // 条目选择器
                typePicker.setOnItemPickListener(new SettleTypeSelectionListener(SettleMechanismActivity.this));
                typePicker.show();

                break;
            case R.id.activity_settle_mechanism_rl_mechanism_logo://机构logo
                // The logo uses a single-image pick, while the introduction pictures and the
                // materials use multi-image picks, each with its own receiver bound to this
                // activity.
                JsonUtils.pickImage(SettleMechanismActivity.this, new SettleMechanismTextSetter(SettleMechanismActivity.this));
                break;
            case R.id.activity_settle_mechanism_ll_address://地址
                // Request codes 100 and 101 must stay equal to the cases in onActivityResult, or
                // the picked address or languages are ignored.
                startActivityForResult(LocationActivity.class, 100);
                break;
            case R.id.activity_settle_mechanism_ll_teachLanguage://教学语言
                startActivityForResult(LanguageMultiSelectActivity.class, 101);
                break;
            case R.id.activity_settle_mechanism_tv_Picture_introduction://机构图片简介
                JsonUtils.pickImages(SettleMechanismActivity.this, new SettleMechanismListSetter(SettleMechanismActivity.this));
                break;
            case R.id.activity_settle_mechanism_ll_Relevant_material_certification://证明材料
                JsonUtils.pickImages(SettleMechanismActivity.this, new SettleMechanismListSetter2(SettleMechanismActivity.this));
                break;
            case R.id.activity_settle_mechanism_tv_commit://提交
                // The flag is only ever set to false, and each later check runs only while it is
                // still true, so at most one toast appears per tap.
                boolean toCommit = true;//是否可以提交 true：不影响流程,continue,false:止住后续代码执行
                // The gate applies only to an existing entry outside update mode. Status 3, and
                // any status not listed, fall through to validation.
                if (null != mechanismEntity && !isUpdate) {
                    int status = mechanismEntity.getStatus();
                    switch (status) {
                        case 1://待审核
                            CommonUtils.showToast(SettleMechanismActivity.this, R.string.Waiting_for_Review, SettleMechanismActivity.this);
                            toCommit = false;
                            break;
                        case 2://已认证
                            CommonUtils.showToast(SettleMechanismActivity.this, R.string.authenticated, SettleMechanismActivity.this);
                            toCommit = false;
                            break;
                        case 3://不通过
                            break;
                    }
                }
                if (toCommit) {
                    // The checks run in this order and the first failure stops the rest: type,
                    // contact name, contact telephone, then the offline-only fields.
                    if (CommonUtils.isTextEmpty(tvType)) {
                        CommonUtils.showToast(SettleMechanismActivity.this, R.string.Please_select_mechanism_type, SettleMechanismActivity.this);
                        toCommit = false;
                    } else if (CommonUtils.isTextEmpty(etContactName)) {
                        CommonUtils.showToast(SettleMechanismActivity.this, R.string.please_enter_contact_name, SettleMechanismActivity.this);
                        toCommit = false;
                    } else if (CommonUtils.isTextEmpty(etContactTelephone)) {
                        CommonUtils.showToast(SettleMechanismActivity.this, R.string.please_enter_contact_telephone, SettleMechanismActivity.this);
                        toCommit = false;
                    } else {//线下机构：资料不能为空
                        // The visibility of the info block is the offline flag; it is set in
                        // initData and by applyFirstType and applySecondType.
                        int visibility = llMechanismInfo.getVisibility();
                        if (visibility == View.VISIBLE) {//logo选项
                            if (null == logoPaths || logoPaths.size() == 0) {
                                CommonUtils.showToast(SettleMechanismActivity.this, R.string.Please_select_the_mechanism_logo, SettleMechanismActivity.this);
                                toCommit = false;
                            } else if (CommonUtils.isTextEmpty(etMechanismName)) {
                                CommonUtils.showToast(SettleMechanismActivity.this, R.string.please_enter_Mechanism_Name, SettleMechanismActivity.this);
                                toCommit = false;
                            } else if (null == picIntroPaths || picIntroPaths.size() == 0) {
                                CommonUtils.showToast(SettleMechanismActivity.this, R.string.Please_select_the_picture_introduction, SettleMechanismActivity.this);
                                toCommit = false;
                            } else if (null == materialPaths || materialPaths.size() == 0) {
                                CommonUtils.showToast(SettleMechanismActivity.this, R.string.Please_select_material_certificate, SettleMechanismActivity.this);
                                toCommit = false;
                            }
                        }
                    }
                }
                if (toCommit) {//逻辑验证无误
                    // The upload indicator starts before the upload, and the request is not sent
                    // until the logo upload calls back into the submitter.
                    showUploading();//上传动画
                    String logo = null;
                    // The logo stays null when no logo was picked, which validation permits only
                    // while the info block is hidden.
                    if (null != logoPaths && logoPaths.size() > 0) {
                        logo = logoPaths.get(0);
                    }
                    FileUploader chainTranslator = new FileUploader();
                    // The remote name is built from a fresh StringBuilder with a ".png" suffix,
                    // whatever format the picked file has.
                    chainTranslator.upload(logo, CommonUtils.buildFileName(new StringBuilder(), ".png"), new SettleMechanismSubmitter(SettleMechanismActivity.this));
                }
                break;
        }
    }


    /**
     * 提交属性
     */
    public final void submit(String logo, List<String> intros, List<String> materials) {
        // Joining with commas is the reverse of the split in initData, so a prefilled list
        // round-trips in the same order.
        String mechanismIntro = StringUtils.joinList(intros, ",");
        String mechanismMaterial = StringUtils.joinList(materials, ",");

        //教授语言
        String language = tvTeachLanguage.getText().toString();
        String languageStr;
        // Names are converted back to codes only when needsLanguageConversion says so; otherwise
        // the displayed text is sent as it is, and empty text is sent empty.
        if (JsonUtils.needsLanguageConversion(language) && !TextUtils.isEmpty(language)) {
            String[] temp = language.split("/");
            StringBuilder sb = new StringBuilder();
            if (null != temp && temp.length > 0) {
                for (int i = 0; i < temp.length; i++) {
                    String langName = temp[i];
                    langName = JsonUtils.getLanguageCode(SettleMechanismActivity.this, langName);
                    temp[i] = langName;
                    sb.append(langName);
                    if (i != temp.length - 1) {
                        sb.append("/");
                    }
                }
            }
            languageStr = sb.toString();
        } else {
            languageStr = language;
        }

        // The update branch uses mechanismId, a trimmed address and a null extra argument. The
        // resubmit branch below uses the entity's id, an untrimmed address and "1".
        if (isUpdate) {//修改机构资料
            ApiClient.updateMechanism(mechanismId, CommonUtils.getUserId(), logo,
                    CommonUtils.getInputText(etMechanismName), tvAddress.getText().toString().trim(), CommonUtils.getInputText(etMechanismTelephone),
                    languageStr,
                    CommonUtils.getInputText(etContactName), CommonUtils.getInputText(etContactTelephone), CommonUtils.getInputText(etContactPosition),
                    CommonUtils.getInputText(etMechanismAdvantages), CommonUtils.getInputText(etMechanism_profile),
                    mechanismIntro, mechanismMaterial,
                    longitude, latitude, type,
                    null, new SettleModifyCallback(SettleMechanismActivity.this, null));
        } else if (null != mechanismEntity && mechanismEntity.getStatus() == 3) {//重新提交
            ApiClient.updateMechanism(mechanismEntity.getId(), CommonUtils.getUserId(), logo,
                    CommonUtils.getInputText(etMechanismName), tvAddress.getText().toString(), CommonUtils.getInputText(etMechanismTelephone),
                    languageStr,
                    CommonUtils.getInputText(etContactName), CommonUtils.getInputText(etContactTelephone), CommonUtils.getInputText(etContactPosition),
                    CommonUtils.getInputText(etMechanismAdvantages), CommonUtils.getInputText(etMechanism_profile),
                    mechanismIntro, mechanismMaterial,
                    longitude, latitude, type,
                    "1", new SettleModifyRetryCallback(SettleMechanismActivity.this, null));
        } else {//入驻
            Integer user_id = CommonUtils.getUserId();
            String mechanism_name = CommonUtils.getInputText(etMechanismName);
            String mechanism_addr = tvAddress.getText().toString().trim();
            String mechanism_telephone = CommonUtils.getInputText(etMechanismTelephone);
            String mechanism_language = languageStr;
            String contacts = CommonUtils.getInputText(etContactName);
            String contact_telephone = CommonUtils.getInputText(etContactTelephone);
            String contacts_title = CommonUtils.getInputText(etContactPosition);
            String mechanism_advantage = CommonUtils.getInputText(etMechanismAdvantages);
            String introduce_content = CommonUtils.getInputText(etMechanism_profile);
            String introduce_pic = mechanismIntro;
            String support_means = mechanismMaterial;
            //经纬度
            double longitude = this.longitude;
            double latitude = this.latitude;
            //机构类型
            String type = this.type;
            SettleWaitReviewCallback callback = new SettleWaitReviewCallback(SettleMechanismActivity.this, null);

            // The keys mirror the entity getters used for prefill. Because putOpt skips null
            // values, a null logo or type leaves its key out of the body entirely.
            JSONObject json = new JSONObject();
            try {
                json.putOpt("user_id", user_id);
                json.putOpt("mechanism_logo", logo);
                json.putOpt("mechanism_name", mechanism_name);
                json.putOpt("mechanism_addr", mechanism_addr);
                json.putOpt("mechanism_telephone", mechanism_telephone);
                json.putOpt("mechanism_language", mechanism_language);
                json.putOpt("contacts", contacts);
                json.putOpt("contact_telephone", contact_telephone);
                json.putOpt("contacts_title", contacts_title);
                json.putOpt("mechanism_advantage", mechanism_advantage);
                json.putOpt("introduction_content", introduce_content);
                json.putOpt("introduction_pic", introduce_pic);
                json.putOpt("support_means", support_means);
                json.putOpt("longitude", longitude);
                json.putOpt("latitude", latitude);
                json.putOpt("type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The body text is json.toString(), with the media type produced from that same object
            // and the JSON content-type string.
            RequestBody requestBody = RequestBody.create(CommonUtils.toMediaType(json, CommonUtils.newBuilder("requestBody-json:"),
                    "application/json; charset=utf-8"), json.toString());

            // The insert response goes to the wait-review callback, which holds this activity.
            JsonUtils.subscribe(ApiClient.getService().insertMasterMechanism(requestBody), callback);
        }
    }

    /**
     * Only the field changes here; the tvType text and the info block are changed separately.
     */
    public static void setType(SettleMechanismActivity owner, String value) {
        owner.type = value;
    }

    /** The online type (the first) needs no offline mechanism data. */
    public static void applyFirstType(SettleMechanismActivity owner) {
        owner.hideMechanismInfo();
    }

    /** The offline type (the second) asks for the mechanism's name, pictures and materials. */
    public static void applySecondType(SettleMechanismActivity owner) {
        owner.showMechanismInfo();
    }

    /** The introduction pictures, uploaded after the logo. */
    public static List<String> getFirstImages(SettleMechanismActivity owner) {
        return owner.picIntroPaths;
    }

    /** The certificate materials, uploaded last. */
    public static List<String> getSecondImages(SettleMechanismActivity owner) {
        return owner.materialPaths;
    }

    /**
     * This goes through setLogo, so a new path replaces the current logo instead of adding a
     * second one.
     */
    public static void setPickedPath(SettleMechanismActivity owner, String path) {
        owner.setLogo(path);
    }

    /**
     * Appends rather than replaces, so each pick adds to the pictures already shown.
     */
    public static void setPickedImages(SettleMechanismActivity owner, List<String> paths) {
        owner.addPicIntroductions(paths);
    }

    /**
     * Appends to the materials the same way that setPickedImages appends to the pictures.
     */
    public static void setPickedOtherImages(SettleMechanismActivity owner, List<String> paths) {
        owner.addMaterials(paths);
    }

    /** Sends the form once the logo, the pictures and the materials are uploaded. */
    public static void submitSettleInfo(SettleMechanismActivity owner, String logo, List<String> intros, List<String> materials) {
        owner.submit(logo, intros, materials);
    }
}
