/*
 * Runs a form for signing up as an assistant teacher, or for editing an existing record. initView
 * reads the type, an optional stored record and ids from the launching intent and shows or hides
 * sections by type, and initData fills the fields from that record. Clicks open pickers or other
 * screens whose results come back through listeners and onActivityResult, changing code fields and
 * per-language video lists. Submit checks required entries by type and posts message 201 or 202 to
 * the handler; submitRegistration or updateTeacherInfo join codes and URLs into a JSON request.
 * Static accessors expose this shared state to the extracted helpers.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;

import app.adapter.BaseViewHolder;
import app.base.util.ActivityHandler;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.base.util.user.UserManager;
import app.classroom.ui.AgeGradeDictionary;
import app.fennenex.assistant.ImageAdapter;
import app.fennenex.assistant.IntroductionTextWatcher;
import app.fennenex.assistant.LanguageEntityListTypeToken;
import app.fennenex.assistant.LanguageListTypeToken;
import app.fennenex.assistant.SettleAssistantMessageHandler;
import app.fennenex.assistant.SettleAssistantModifySuccessCallback;
import app.fennenex.assistant.SettleAssistantReviewCallback;
import app.fennenex.assistant.SettleAssistantTagCallback;
import app.fennenex.assistant.SettleVideoAdapter;
import app.fennenex.assistant.TeacherImageCallback;
import app.fennenex.assistant.IdentifyPickListener;
import app.fennenex.assistant.SexPickListener;
import app.fennenex.assistant.EducationPickListener;
import app.ui.animation.picker.OptionPicker;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.google.gson.Gson;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LanguageVideoBean;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.CitySelectActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入驻助教老师
 */
public class SettleAssistantTeacherActivity extends BaseTitleActivity {
    public static final String TAG = SettleAssistantTeacherActivity.class.getSimpleName();
    @InjectView(R.id.assistant_teacher_tv_identity)
    public TextView mTvIdentify;//身份
    @InjectView(R.id.assistant_teacher_tv_type)
    public TextView mTvAssistantTeacherType;//入驻助教类型
    @InjectView(R.id.assistant_teacher_tv_nationality)
    public TextView mTvNationality;//国籍
    @InjectView(R.id.assistant_teacher_tv_sex)
    public TextView mTvSex;//性别
    @InjectView(R.id.assistant_teacher_ev_graduation_school)
    public EditText mEtGraduationSchool;//毕业院校
    @InjectView(R.id.assistant_teacher_tv_education)
    public TextView mTvEducation;//学历
    @InjectView(R.id.assistant_teacher_et_specialty)
    public EditText mETSpecialty;//专业
    @InjectView(R.id.assistant_teacher_et_mobile)
    public EditText mTvMobile;//电话
    @InjectView(R.id.assistant_teacher_et_email)
    public EditText mTvEmail;//邮箱
    @InjectView(R.id.assistant_teacher_et_personal_jianjie)
    public EditText mEtJianjie;//个人简介
    @InjectView(R.id.assistant_teacher_et_personal_jianjie_count)
    public TextView mTvJianjieCount;//个人简介字数统计

    @InjectView(R.id.assistant_teacher_rl_mother_language)
    public LinearLayout mRlMotherLanguage;//母语容器
    @InjectView(R.id.assistant_teacher_tv_mother_language)
    public TextView mTvMotherLanguage;//当前母语
    @InjectView(R.id.assistant_teacher_rv_mother_language_video_list)
    public RecyclerViewFixed mRvMotherLanguageList;//母语视频列表

    @InjectView(R.id.assistant_teacher_rl_teacher_language)
    public LinearLayout mRlTeacherLanguage;//授课语言容器
    @InjectView(R.id.assistant_teacher_tv_teach_language)
    public TextView mTvTeachLanguage;//当前授课语言
    @InjectView(R.id.assistant_teacher_rv_teach_language_video_list)
    public RecyclerViewFixed mRvTeachLanguageList;//授课语言视频列表

    @InjectView(R.id.assistant_teacher_tv_zw_language)
    public TextView mTvZWLanguage;//掌握语言
    @InjectView(R.id.assistant_teacher_rv_zw_language_video_list)
    public RecyclerViewFixed mRvZwLanguageList;//掌握语言视频列表

    @InjectView(R.id.assistant_teacher_rl_xianguan_zhengming_container)
    public LinearLayout mRlZhengmingContainer;//相关证明容器
    @InjectView(R.id.assistant_teacher_rl_xianguan_zhengming)
    public LinearLayout mRlZhengming;//相关证明容器
    @InjectView(R.id.assistant_teacher_tv_xianguan_zhengming)
    public TextView mTvZhengming;//相关证明
    @InjectView(R.id.assistant_teacher_rv_identify_icons)
    public RecyclerViewFixed mRvIdentifyIcons;//相关证明图片列表

    @InjectView(R.id.assistant_teacher_tv_summit)
    public TextView mTvSummit;//提交

    /**
     * Static, so one value is shared by every instance. initView sets it from the "Data" extra,
     * and a non-null value puts the screen in edit mode: the title, prefilled fields, update
     * button text, message 202 on submit and updateTeacherInfo all depend on it.
     */
    public static TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity teacherInfo;//老师信息
    /**
     * Caps the introduction through the InputFilter set in initView; the counter that initData
     * writes uses a fixed 200, so both should change together.
     */
    public int introductionMaxLength = 200;//个人简介最大长度
    /**
     * Read from the "mechanism_id" extra and sent only in the update body.
     */
    public static String mechanismId;
    public String userId;//用户id
    public List<String> motherTongues;//母语语言集合
    /**
     * Identity and education hold codes, not labels: initData turns them into labels through
     * AgeGradeDictionary, and setIdentity and setEducation let the picker listeners write new
     * codes back.
     */
    public String identity = "";//身份的code
    public String education = "";//学历的code
    public String nationality = "";//国籍
    /**
     * Type codes from AgeGradeDictionary, in the same order as its labels; initView finds
     * assistantType among them by index.
     */
    public String[] assistantTypes;//助教老师类型
    public String assistantType = "";//助教老师类型
    public List<String> teachLanguages;//授课语言集合
    public List<String> languages;//掌握语言集合
    /**
     * In initData, 1 shows the R.string.sex_nan label and any other value shows R.string.sex_nv.
     */
    public int sex;//性别

    /**
     * Entries for the per-language videos chosen in the form. Submit requires them to be non-empty
     * by type, and onActivityResult clears the matching list whenever that language choice
     * changes.
     */
    public List<String> motherTongueUrls;//母语视频集合
    public List<String> teachLanguageUrls;//授课视频集合
    public List<String> languageUrls;//掌握语言视频集合
    public List<String> relevantInformationList; // 相关资料集合

    /**
     * Comma-joined forms of the network URL lists, rebuilt by submitRegistration and
     * updateTeacherInfo just before each request.
     */
    public String teachLanguageUrl = "";//授课视频集合拼接
    public String languageUrl = "";//掌握语言视频集合拼接
    public String relevantInformation = "";//相关资料的网络路径集合拼接
    public String motherTongueUrl;//母语视频集合拼接

    /**
     * Network paths collected after submit. The submit click replaces each with a new empty list,
     * and the static getters expose them so other code can fill them before the request builders
     * join them; they stay null until the first submit attempt.
     */
    public List<String> relevantInformationUrls;//相关资料的网络路径集合
    public List<String> languageUrlList;//掌握语言网络路径集合
    public List<String> teachLanguageUrlList;//授课视频网络路径集合
    public List<String> motherTongueUrlList;//母语视频网络路径集合

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_personal_teach;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        // A non-null teacherInfo means an existing record is being edited, so the title shows the
        // modify text instead of the sign-up text.
        if (teacherInfo != null) {
            CommonUtils.setTitle(this,R.string.Modify_information,customerTitle);
        } else {
            CommonUtils.setTitle(this,R.string.Resident_language_tutor,customerTitle);
        }
    }

    @Override
    public void initData() {
        String json = new Gson().toJson(teacherInfo);

        // The selection lists are created empty on every call, before the edit branch, so the add
        // and clear calls in onActivityResult find a list even when no record is being edited.
        motherTongues = new ArrayList<>();
        teachLanguages = new ArrayList<>();
        languages = new ArrayList<>();
        motherTongueUrls = new ArrayList<>();
        teachLanguageUrls = new ArrayList<>();
        languageUrls = new ArrayList<>();
        relevantInformationList = new ArrayList<>();

        // Edit mode: copies the stored codes into the fields and shows their labels.
        if (teacherInfo != null) {
            identity = teacherInfo.getIdentity();
            nationality = teacherInfo.getNationality();
            sex = teacherInfo.getSex();
            education = teacherInfo.getEducation();

            mTvIdentify.setText(AgeGradeDictionary.getInstance().getIdentityLabel(identity));
            mTvNationality.setText(nationality);
            mTvSex.setText(sex == 1 ? getResources().getString(R.string.sex_nan) : getResources().getString(R.string.sex_nv));

            mEtGraduationSchool.setText(teacherInfo.getGraduation_school());
            mTvEducation.setText(AgeGradeDictionary.getInstance().getEducationLabel(education));
            mETSpecialty.setText(teacherInfo.getSpecialty());
            mTvMobile.setText(teacherInfo.getMobile());
            mTvEmail.setText(teacherInfo.getMail());

            /**
             *初始化个人简介
             */
            String jianjie = teacherInfo.getIntroduction();
            if (!TextUtils.isEmpty(jianjie)) {
                mEtJianjie.setText(jianjie);
                // The counter is only written when the stored introduction is non-empty; for
                // example, 35 characters show as "35/200".
                mTvJianjieCount.setText(jianjie.length() + "/200");
            }
            /**
             * 初始化授课语言
             */
            String teach_language_codes = teacherInfo.getTeach_language();
            // Codes are stored slash-separated, so "c1/c2" becomes two entries. An empty value
            // adds nothing, although the label lookup below still runs on it.
            if (!TextUtils.isEmpty(teach_language_codes)) teachLanguages.addAll(Arrays.asList(teach_language_codes.split("/")));
            mTvTeachLanguage.setText(AgeGradeDictionary.getInstance().getLanguageLabels(this, teach_language_codes, "/"));

            /**
             * 初始化掌握语言
             */
            String language_codes = teacherInfo.getLanguage();
            if (!TextUtils.isEmpty(language_codes)) languages.addAll(Arrays.asList(language_codes.split("/")));
            mTvZWLanguage.setText(AgeGradeDictionary.getInstance().getLanguageLabels(this, language_codes, "/"));

            /**
             * 初始化母语
             */
            String mother_tongue_codes = teacherInfo.getMother_tongue();
            if (!TextUtils.isEmpty(mother_tongue_codes)) motherTongues.addAll(Arrays.asList(mother_tongue_codes.split("/")));
            mTvMotherLanguage.setText(AgeGradeDictionary.getInstance().getLanguageLabels(this, mother_tongue_codes, "/"));

            /**
             * 初始化授课语言视频
             */
            String teach_language_url = teacherInfo.getTeach_language_url();
            if (!TextUtils.isEmpty(teach_language_url)) {
                // These local arrays shadow the fields of the same names, which is why the loop
                // writes through this.teachLanguageUrls.
                String[] teachLanguageUrls = teach_language_url.split(",");
                String[] teachLanguages = teach_language_codes.split("/");
                List<LanguageVideoBean> languageVideoBeen = new ArrayList<>();
                if (teachLanguageUrls != null) {
                    // URLs are comma-separated and paired with codes by position: teach language
                    // "c1/c2" with URL "u1,u2" gives beans (c1,u1) and (c2,u2), so the stored URL
                    // order has to follow the code order.
                    for (int i = 0; i < teachLanguageUrls.length; i++) {
                        languageVideoBeen.add(new LanguageVideoBean(teachLanguages[i], teachLanguageUrls[i]));
                        this.teachLanguageUrls.add(teachLanguageUrls[i]);
                    }
                }
                // Tag 101 is also the request code of the teach-language picker, so this list is
                // tagged the same way onActivityResult tags it when it rebuilds the list.
                setupLanguageVideoList(mRvTeachLanguageList, languageVideoBeen, 101);
            }
            /**
             * 初始化掌握语言视频
             */
            String language_url = teacherInfo.getLanguage_url();
            if (!TextUtils.isEmpty(language_url)) {
                String[] languageUrls = language_url.split(",");
                String[] languageCodes = language_codes.split("/");
                List<LanguageVideoBean> languageVideoBeen = new ArrayList<>();
                if (languageUrls != null) {
                    for (int i = 0; i < languageUrls.length; i++) {
                        languageVideoBeen.add(new LanguageVideoBean(languageCodes[i], languageUrls[i]));
                        this.languageUrls.add(languageUrls[i]);
                    }
                }
                // Same positional pairing for mastered languages, tagged 102 like its picker
                // request.
                setupLanguageVideoList(mRvZwLanguageList, languageVideoBeen, 102);
            }
            /**
             * 初始化母语视频
             */
            String mother_tongue_url = teacherInfo.getMother_tongue_url();
            if (!TextUtils.isEmpty(mother_tongue_url)) {
                String[] motherTongueUrls = mother_tongue_url.split(",");
                String[] motherTongueCodes = mother_tongue_codes.split("/");
                List<LanguageVideoBean> languageVideoBeen = new ArrayList<>();
                if (motherTongueUrls != null) {
                    for (int i = 0; i < motherTongueUrls.length; i++) {
                        languageVideoBeen.add(new LanguageVideoBean(motherTongueCodes[i], motherTongueUrls[i]));
                        this.motherTongueUrls.add(motherTongueUrls[i]);
                    }
                }
                // Same pairing for the mother tongue, tagged 103 like its picker request.
                setupLanguageVideoList(mRvMotherLanguageList, languageVideoBeen, 103);
            }

            String relevant_information = teacherInfo.getRelevant_information();
            // Stored proof paths are comma-separated. They seed relevantInformationList, so the
            // materials check on submit is already met, and they are shown in the two-column grid.
            if (!TextUtils.isEmpty(relevant_information)) {
                String[] relevantInformationUrlS = relevant_information.split(",");
                relevantInformationList.addAll(Arrays.asList(relevantInformationUrlS));
                initIdentifyIcons(relevantInformationList);
            }
            // In edit mode the submit button reads as update, matching the 202 message the click
            // posts when teacherInfo is set.
            CommonUtils.setText(this,R.string.update,mTvSummit);
        }
    }

    /**
     * 初始化语言视频列表
     *
     * @param recyclerViewFixed 需要设置数据的recyclerView
     * @param languageBeans     需要展示的数据集合
     * @param tag               列表对应的请求码
     */
    public final void setupLanguageVideoList(RecyclerViewFixed recyclerViewFixed, List<LanguageVideoBean> languageBeans, int tag) {
        // Each call builds a new SettleVideoAdapter over languageBeans and sets it, which replaces
        // whatever the list showed before; the tag tells the adapter which language list it
        // serves.
        recyclerViewFixed.initLayoutManager(1);
        recyclerViewFixed.setNestedScrollingEnabled(false);
        recyclerViewFixed.setAdapter(new SettleVideoAdapter(this, R.layout.layout_language_video_upload, this, languageBeans, tag));
    }

    @Override
    public void initView() {
        super.initView();
        // Reads the launch extras: the assistant type, the stored record as JSON under "Data", and
        // the mechanism and user ids.
        Intent intent = this.getIntent();
        if (intent != null) {
            assistantType = intent.getStringExtra("ASSISTANT_TEACHER_TYPE_KEY");
            String RJsonString = intent.getStringExtra("Data");
            mechanismId = intent.getStringExtra("mechanism_id");
            userId = intent.getStringExtra("user_id");
            teacherInfo = JsonUtils.fromJson(RJsonString, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.class);
            /**
             * 初始化助教老师类型
             */
            assistantTypes = AgeGradeDictionary.getInstance().assistantTypeCodes;
            String[] typeNames = AgeGradeDictionary.getInstance().getAssistantTypeLabels();
            // Looks for assistantType among the type codes so the matching label is shown. If
            // nothing matches, index stays 0 and the first label is shown; a type equal to
            // assistantTypes[2] shows typeNames[2].
            int index = 0;
            for (int i = 0; i < assistantTypes.length; i++) {
                if (assistantTypes[i].equals(assistantType)) {
                    index = i;
                    break;
                }
            }
            mTvAssistantTeacherType.setText(typeNames[index]);
            /**
             * 根据助教老师类型初始化别的条目
             */
            if (assistantType.equals(assistantTypes[1])) {
                CommonUtils.setText(this,R.string.language_level_certificate,mTvZhengming);//语言水平证书
                mRlMotherLanguage.setVisibility(View.VISIBLE);
                mRlTeacherLanguage.setVisibility(View.VISIBLE);
                mRlZhengmingContainer.setVisibility(View.VISIBLE);
            } else if (assistantType.equals(assistantTypes[2])) {//国内与境外老师
                CommonUtils.setText(this,R.string.border_supportin_aterials,mTvZhengming);//跨境支援材料
                mRlMotherLanguage.setVisibility(View.VISIBLE);
                mRlTeacherLanguage.setVisibility(View.VISIBLE);

                mRlZhengmingContainer.setVisibility(View.VISIBLE);
            } else if (assistantType.equals(assistantTypes[3])) {//母语老师
                mRlTeacherLanguage.setVisibility(View.GONE);
                mRlZhengmingContainer.setVisibility(View.GONE);
            } else if (assistantType.equals(assistantTypes[4])) {//私人教育
                CommonUtils.setText(this,R.string.Relevant_work_certification_materials,mTvZhengming);//相关工作证明材料
                mRlMotherLanguage.setVisibility(View.GONE);

                mRlZhengmingContainer.setVisibility(View.VISIBLE);
            }
        }
        /**
         * 初始化点击事件
         */
        mTvIdentify.setOnClickListener(this);//身份
        mTvNationality.setOnClickListener(this);//国籍
        mTvSex.setOnClickListener(this);//性别
        mTvEducation.setOnClickListener(this);//学历
        mTvTeachLanguage.setOnClickListener(this);//授课语言
        mTvZWLanguage.setOnClickListener(this);//掌握语言
        mRlZhengming.setOnClickListener(this);//相关证明
        mTvMotherLanguage.setOnClickListener(this);//母语
        mTvSummit.setOnClickListener(this);//提交
        /**
         * 初始化个人简介
         */
        mEtJianjie.setFilters(new InputFilter[]{new InputFilter.LengthFilter(introductionMaxLength)});
        mEtJianjie.addTextChangedListener(new IntroductionTextWatcher(this));
        // The language lists get a layout and spacing before any language is chosen;
        // setupLanguageVideoList later resets the layout manager and adapter but adds no spacing.
        mRvTeachLanguageList.initLayoutManager(1);
        mRvTeachLanguageList.addItemSpacing(1, 12, 0);

        mRvZwLanguageList.initLayoutManager(1);
        mRvZwLanguageList.addItemSpacing(1, 12, 0);

        mRvMotherLanguageList.initLayoutManager(1);
        mRvMotherLanguageList.addItemSpacing(1, 12, 0);
    }

    @Override
    public void onNoFastClick(View view) {
        switch (view.getId()) {
            // Identity, sex and education use an OptionPicker over dictionary options. The
            // listener receives this activity, and setIdentity, setSex and setEducation let it
            // store the picked value.
            case R.id.assistant_teacher_tv_identity://点击身份，弹出选择身份框
                final String[] identifyStrings = AgeGradeDictionary.getInstance().getIdentityOptions();
                OptionPicker identityOptions = new OptionPicker(this, identifyStrings);
                identityOptions.setOnItemPickListener(new IdentifyPickListener(this));
                identityOptions.show();
                break;
            case R.id.assistant_teacher_tv_nationality://点击国籍，选择国家
                // The result comes back under request code 100, with the country in the "city"
                // extra.
                startActivityForResult(CitySelectActivity.class, "select_type", "type_country", 100);
                break;
            case R.id.assistant_teacher_tv_sex://点击性别，选择性别
                final String[] sex = AgeGradeDictionary.getInstance().getSexOptions();
                OptionPicker sexOptions = new OptionPicker(this, sex);
                sexOptions.setOnItemPickListener(new SexPickListener(this));
                sexOptions.show();
                break;
            case R.id.assistant_teacher_tv_education://点击学历，选择学历
                final String[] educations = AgeGradeDictionary.getInstance().getEducationOptions();
                OptionPicker educationOptions = new OptionPicker(this, educations);
                educationOptions.setOnItemPickListener(new EducationPickListener(this));
                educationOptions.show();
                break;
            case R.id.assistant_teacher_rl_xianguan_zhengming://相关证明
                JsonUtils.selectPictures(this, new SettleAssistantTagCallback(this));
                break;
            case R.id.assistant_teacher_tv_teach_language://授课语言
                // Teach and mastered languages open the same multi-select screen; only the request
                // code, 101 or 102, tells onActivityResult which list to rebuild.
                Intent intentLanguage = new Intent(this, LanguageMultiSelectActivity.class);
                startActivityForResult(intentLanguage, 101);
                break;
            case R.id.assistant_teacher_tv_zw_language://掌握语言
                Intent intentLanguageMulti = new Intent(this, LanguageMultiSelectActivity.class);
                startActivityForResult(intentLanguageMulti, 102);
                break;
            case R.id.assistant_teacher_tv_mother_language://母语
                // The flag is static shared state and is set to false just before the launch;
                // request 103 then stores exactly one code from the result.
                LanguageActivity.isMultiSelect = false;
                Intent LanguageIntent = new Intent(this, LanguageActivity.class);
                startActivityForResult(LanguageIntent, 103);
                break;
            case R.id.assistant_teacher_tv_summit://提交内容
                // The network URL lists start empty on every submit attempt, even when the checks
                // below then fail.
                relevantInformationUrls = new ArrayList<>();
                teachLanguageUrlList = new ArrayList<>();
                languageUrlList = new ArrayList<>();
                motherTongueUrlList = new ArrayList<>();
                /**
                 * 判断是否为空
                 */
                boolean isLegal = true;
                if (CommonUtils.isEmpty(mTvIdentify)) {
                    CommonUtils.showToast(this,R.string.Please_select_identity,this);
                    isLegal = false;
                } else if (CommonUtils.isEmpty(mTvNationality)) {
                    CommonUtils.showToast(this,R.string.Please_choose_nationality,this);
                    isLegal = false;
                } else if (CommonUtils.isEmpty(mTvSex)) {
                    CommonUtils.showToast(this,R.string.Please_select_sex,this);
                    isLegal = false;
                } else if (CommonUtils.isEmpty(mTvMobile)) {
                    CommonUtils.showToast(this,R.string.tip_enter_phone,this);
                    isLegal = false;
                } else if (assistantType != null) {
                    // major and cross_border need mother tongue, teach language and mastered
                    // language videos, plus materials.
                    if (assistantType.equals("major")) {//专家
                        if ((motherTongueUrls == null || motherTongueUrls.size() == 0)) {
                            CommonUtils.showToast(this,R.string.Please_choose_mother_tongue,this);
                            isLegal = false;
                        } else if (teachLanguageUrls == null || teachLanguageUrls.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_choose_Teaching_language,this);
                            isLegal = false;
                        } else if (languageUrls == null || languageUrls.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_choose_the_language_mastered,this);
                            isLegal = false;
                        } else if (relevantInformationList == null || relevantInformationList.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_upload_relevant_materials,this);
                            isLegal = false;
                        }
                    } else if (assistantType.equals("cross_border")) {//跨境
                        if (motherTongueUrls == null || motherTongueUrls.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_choose_mother_tongue,this);
                            isLegal = false;
                        } else if (teachLanguageUrls == null || teachLanguageUrls.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_choose_Teaching_language,this);
                            isLegal = false;
                        } else if (languageUrls == null || languageUrls.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_choose_the_language_mastered,this);
                            isLegal = false;
                        } else if (relevantInformationList == null || relevantInformationList.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_upload_relevant_materials,this);
                            isLegal = false;
                        }
                    } else if (assistantType.equals("mother_tongue")) {//母语
                        if (motherTongueUrls == null || motherTongueUrls.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_choose_mother_tongue,this);
                            isLegal = false;
                        } else if (languageUrls == null || languageUrls.size() == 0 ) {
                            CommonUtils.showToast(this,R.string.Please_choose_the_language_mastered,this);
                            isLegal = false;
                        }
                    } else if (assistantType.equals("private_education")) {//私人
                        if (teachLanguageUrls == null || teachLanguageUrls.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_choose_Teaching_language,this);
                            isLegal = false;
                        } else if (languageUrls == null || languageUrls.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_choose_the_language_mastered,this);
                            isLegal = false;
                        } else if (relevantInformationList == null || relevantInformationList.size() == 0) {
                            CommonUtils.showToast(this,R.string.Please_upload_relevant_materials,this);
                            isLegal = false;
                        }
                    }
                } else {
                    isLegal = false;
                }
                // Both branches post the teach language video list with arg1 301. what is 202 when
                // a stored record is being edited and 201 for a new sign-up, and
                // SettleAssistantMessageHandler takes the message.
                if (isLegal) {
                    if (teacherInfo != null) {
                        Message message = Message.obtain();
                        message.obj = teachLanguageUrls;
                        message.what = 202;
                        message.arg1 = 301;
                        handler.sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.obj = teachLanguageUrls;
                        message.what = 201;
                        message.arg1 = 301;
                        handler.sendMessage(message);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dispatchActivityResult runs before the null check, so it receives every result,
        // including ones without data.
        super.onActivityResult(requestCode, resultCode, data);
        JsonUtils.dispatchActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Request codes: 100 nationality, 101 teach languages, 102 mastered languages, 103 mother
        // tongue; each matches the code used at launch.
        if (requestCode == 100) {//回复国家
            nationality = data.getStringExtra("city");
            mTvNationality.setText(nationality);
        }
        if (requestCode == 103) {
            String codeString = data.getStringExtra("key_language");
            LanguageEntity languageBean = JsonUtils.fromJson(codeString, LanguageEntity.class);
            if (languageBean == null) {
                return;
            } else {
                // Shows either the localized value or the raw code, depending on AppSettings; only
                // the code is stored.
                mTvMotherLanguage.setTextColor(getResources().getColor(R.color.color_333333));
                mTvMotherLanguage.setText(AppSettings.getInstance().isLocalizedDisplay() ? languageBean.getValue() : languageBean.getCode());
                // A new choice drops the earlier videos. motherTongueUrls is cleared, so submit
                // asks again until a video is added, and the list shows one entry with no URL for
                // the chosen code; an empty code leaves the list empty.
                motherTongues.clear();
                motherTongues.add(languageBean.getCode());
                motherTongueUrls.clear();
                List<LanguageVideoBean> languageVideoBeen = new ArrayList<>();
                if (!TextUtils.isEmpty(languageBean.getCode()))
                    languageVideoBeen.add(new LanguageVideoBean(languageBean.getCode(), null));
                setupLanguageVideoList(mRvMotherLanguageList, languageVideoBeen, requestCode);
            }
        }
        if (requestCode == 101) {
            String language = data.getStringExtra("language");
            Type type = new LanguageListTypeToken(this).getType();
            List<LanguageEntity> languageList = (List<LanguageEntity>) JsonUtils.fromJsonByType(language, type);
            // A null or empty selection leaves the previous choice and its videos untouched.
            if (languageList != null && languageList.size() > 0) {
                String languageName = StringUtils.joinNames(languageList, "/");
                mTvTeachLanguage.setText(languageName);
                // Names are shown, and codes are joined and then split to rebuild the list: picks
                // with codes c1 and c2 give "c1/c2", teachLanguages [c1, c2] and two entries with
                // null URLs. teachLanguageUrls is emptied, so each language needs a new video.
                String languageCode = StringUtils.joinCodes(languageList, "/");
                teachLanguages.clear();
                teachLanguageUrls.clear();
                List<LanguageVideoBean> languageVideoBeen = new ArrayList<>();
                if (!TextUtils.isEmpty(languageCode)) {
                    String[] codes = languageCode.split("/");
                    if (codes != null) {
                        for (int i = 0; i < codes.length; i++) {
                            teachLanguages.add(codes[i]);
                            languageVideoBeen.add(new LanguageVideoBean(codes[i], null));
                        }
                    }
                }
                setupLanguageVideoList(mRvTeachLanguageList, languageVideoBeen, requestCode);
            }
        }

        if (requestCode == 102) {
            String language = data.getStringExtra("language");
            Type type = new LanguageEntityListTypeToken(this).getType();
            List<LanguageEntity> languageList = (List<LanguageEntity>) JsonUtils.fromJsonByType(language, type);
            if (languageList != null && languageList.size() > 0) {
                String languageName = StringUtils.joinNames(languageList, "/");
                // Same flow as 101 for mastered languages, and also resets the text color.
                CommonUtils.setTextColor(this, R.color.color_333333, mTvZWLanguage);
                mTvZWLanguage.setText(languageName);
                String languageCode = StringUtils.joinCodes(languageList, "/");
                languages.clear();
                languageUrls.clear();
                List<LanguageVideoBean> languageVideoBeen = new ArrayList<>();
                if (!TextUtils.isEmpty(languageCode)) {
                    String[] codes = languageCode.split("/");
                    if (codes != null) {
                        for (int i = 0; i < codes.length; i++) {
                            languages.add(codes[i]);
                            languageVideoBeen.add(new LanguageVideoBean(codes[i], null));
                        }
                    }
                }
                setupLanguageVideoList(mRvZwLanguageList, languageVideoBeen, requestCode);
            }
        }
    }

    /**
     * 渲染证明材料item
     * @param identifyIcons 证明材料图片地址
     */
    public final void initIdentifyIcons(List<String> identifyIcons) {
        // initData passes relevantInformationList itself, the same list the materials check on
        // submit reads.
        mRvIdentifyIcons.initLayoutManager(2);
        mRvIdentifyIcons.addItemSpacing(2, 10, 0);
        mRvIdentifyIcons.setAdapter(new ImageAdapter(this, R.layout.item_imageview2, this, identifyIcons, identifyIcons));
    }

    /**
     * Created with the instance and handed out by getHandler, so the extracted helpers post to the
     * same handler as the submit click.
     */
    public ActivityHandler handler = new SettleAssistantMessageHandler(this, this);

    public void submitRegistration() {
        // Codes are joined with "/" and network URLs with ",", the same separators initData splits
        // on when it reads a record back.
        String token = UserManager.getInstance().getUserToken();
        String motherTongue = StringUtils.join(motherTongues, "/");
        String teach_language = StringUtils.join(teachLanguages, "/");
        String language = StringUtils.join(languages, "/");

        teachLanguageUrl = StringUtils.join(teachLanguageUrlList, ",");
        languageUrl = StringUtils.join(languageUrlList, ",");
        relevantInformation = StringUtils.join(relevantInformationUrls, ",");
        motherTongueUrl = StringUtils.join(motherTongueUrlList, ",");

        // Nationality comes from the displayed text, not the nationality field, so the value shown
        // by initData or by the country result is what gets sent.
        String nationalityText = mTvNationality.getText().toString().trim();//国籍 nationality
        String graduationSchool = CommonUtils.getText(mEtGraduationSchool);//毕业院校 graduationSchool
        String specialty = CommonUtils.getText(mETSpecialty);//专业 specialty
        String mobile = CommonUtils.getText(mTvMobile);//联系手机 mobile
        String mail = CommonUtils.getText(mTvEmail);//邮箱 mail
        String introduction = CommonUtils.getText(mEtJianjie);//个人简介 introduction

        UserManager.getInstance().getUserInfoEntity().getNick_name();
        UserManager.getInstance().getUserInfoEntity().getAvatar();

        SettleAssistantReviewCallback reviewCallback = new SettleAssistantReviewCallback(this, this);
        JSONObject bodyJsonOBJ = new JSONObject();
        // putOpt skips any pair whose value is null, so missing ids or joined strings are left out
        // of the body. A JSONException is only logged, and the request still goes out with
        // whatever was added.
        try {
            bodyJsonOBJ.putOpt("user_id", userId);
            bodyJsonOBJ.putOpt("token", token);
            bodyJsonOBJ.putOpt("type", assistantType);
            bodyJsonOBJ.putOpt("identity", identity);
            bodyJsonOBJ.putOpt("nationality", nationalityText);
            bodyJsonOBJ.putOpt("sex", sex);
            bodyJsonOBJ.putOpt("graduation_school", graduationSchool);
            bodyJsonOBJ.putOpt("education", education);
            bodyJsonOBJ.putOpt("specialty", specialty);
            bodyJsonOBJ.putOpt("mobile", mobile);
            bodyJsonOBJ.putOpt("mail", mail);
            bodyJsonOBJ.putOpt("introduction", introduction);
            bodyJsonOBJ.putOpt("teach_language", teach_language);
            bodyJsonOBJ.putOpt("teach_language_url", teachLanguageUrl);
            bodyJsonOBJ.putOpt("language", language);
            bodyJsonOBJ.putOpt("language_url", languageUrl);
            bodyJsonOBJ.putOpt("relevant_information", relevantInformation);
            bodyJsonOBJ.putOpt("mother_tongue", motherTongue);
            bodyJsonOBJ.putOpt("mother_tongue_url", motherTongueUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsons = bodyJsonOBJ.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        // The response goes to SettleAssistantReviewCallback; unlike the update body, this one
        // carries no record id, mechanism id, name or photo.
        JsonUtils.subscribe(ApiClient.getService().insertMasterInfo(requestBody), reviewCallback);
    }

    public final void updateTeacherInfo() {
        // Without a stored record there is no id to send, so nothing is sent.
        if (teacherInfo == null) return;
        String token = UserManager.getInstance().getUserToken();
        String motherTongue = StringUtils.join(motherTongues, "/");
        String teach_language = StringUtils.join(teachLanguages, "/");
        String language = StringUtils.join(languages, "/");
        teachLanguageUrl = StringUtils.join(teachLanguageUrlList, ",");
        motherTongueUrl = StringUtils.join(motherTongueUrlList, ",");
        languageUrl = StringUtils.join(languageUrlList, ",");
        relevantInformation = StringUtils.join(relevantInformationUrls, ",");

        // Besides the sign-up fields, this body carries the record id, the mechanism id and the
        // user's nickname and avatar as full_name and photo.
        String id = teacherInfo.getId();//老师ID
        String nationalityText = mTvNationality.getText().toString().trim();//国籍 nationality
        String graduationSchool = CommonUtils.getText(mEtGraduationSchool);//毕业院校 graduationSchool
        String specialty = CommonUtils.getText(mETSpecialty);//专业 specialty
        String mobile = CommonUtils.getText(mTvMobile);//联系手机 mobile
        String mail = CommonUtils.getText(mTvEmail);//邮箱 mail
        String introduction = CommonUtils.getText(mEtJianjie);//个人简介 introduction

        String title = UserManager.getInstance().getUserInfoEntity().getNick_name();//用户昵称
        String png_url = UserManager.getInstance().getUserInfoEntity().getAvatar();//头像

        SettleAssistantModifySuccessCallback teacherRecordUpdateSuccessCallback = new SettleAssistantModifySuccessCallback(this, this);
        JSONObject bodyJsonOBJ = new JSONObject();
        try {
            bodyJsonOBJ.putOpt("user_id", userId);
            bodyJsonOBJ.putOpt("mechanism_id", mechanismId);
            bodyJsonOBJ.putOpt("token", token);
            bodyJsonOBJ.putOpt("id", id);
            bodyJsonOBJ.putOpt("type", assistantType);
            bodyJsonOBJ.putOpt("identity", identity);
            bodyJsonOBJ.putOpt("nationality", nationalityText);
            bodyJsonOBJ.putOpt("sex", sex);
            bodyJsonOBJ.putOpt("graduation_school", graduationSchool);
            bodyJsonOBJ.putOpt("education", education);
            bodyJsonOBJ.putOpt("specialty", specialty);
            bodyJsonOBJ.putOpt("mobile", mobile);
            bodyJsonOBJ.putOpt("mail", mail);
            bodyJsonOBJ.putOpt("introduction", introduction);
            bodyJsonOBJ.putOpt("teach_language", teach_language);
            bodyJsonOBJ.putOpt("teach_language_url", teachLanguageUrl);
            bodyJsonOBJ.putOpt("mother_tongue", motherTongue);
            bodyJsonOBJ.putOpt("mother_tongue_url", motherTongueUrl);
            bodyJsonOBJ.putOpt("language", language);
            bodyJsonOBJ.putOpt("language_url", languageUrl);
            bodyJsonOBJ.putOpt("relevant_information", relevantInformation);
            bodyJsonOBJ.putOpt("full_name", title);
            bodyJsonOBJ.putOpt("photo", png_url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = bodyJsonOBJ.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // The response goes to SettleAssistantModifySuccessCallback.
        JsonUtils.subscribe(ApiClient.getService().updateMasterInfoBasic(body), teacherRecordUpdateSuccessCallback);
    }

    /**
     * 为列表中指定位置的条目发起选择，结果交由回调处理
     */
    public final void pickVideoFromContext(Context context, final BaseViewHolder holder, final int pos) {
        // The position and holder travel with TeacherImageCallback, so the chosen video can be
        // tied back to that list item.
        JsonUtils.selectVideo(context, new TeacherImageCallback(this, pos, holder, context));
    }

    // Accessors of the extracted helpers (pickers, upload callbacks, message handler).

    public static ActivityHandler getHandler(SettleAssistantTeacherActivity activity) {
        // The static accessors take the activity as an argument. The list getters return the field
        // lists themselves, so changes made through them are what the submit checks and request
        // builders see.
        return activity.handler;
    }

    /**
     * Store the picked values that the request builders send as identity, education and sex.
     */
    public static void setIdentity(SettleAssistantTeacherActivity activity, String identity) {
        activity.identity = identity;
    }

    public static void setEducation(SettleAssistantTeacherActivity activity, String education) {
        activity.education = education;
    }

    public static void setSex(SettleAssistantTeacherActivity activity, int sex) {
        activity.sex = sex;
    }

    public static List<String> getMotherTongueUrls(SettleAssistantTeacherActivity activity) {
        return activity.motherTongueUrls;
    }

    public static List<String> getTeachLanguageUrls(SettleAssistantTeacherActivity activity) {
        return activity.teachLanguageUrls;
    }

    public static List<String> getLanguageUrls(SettleAssistantTeacherActivity activity) {
        return activity.languageUrls;
    }

    public static List<String> getRelevantInformationList(SettleAssistantTeacherActivity activity) {
        return activity.relevantInformationList;
    }

    /**
     * Null until the first submit attempt creates these lists.
     */
    public static List<String> getRelevantInformationUrls(SettleAssistantTeacherActivity activity) {
        return activity.relevantInformationUrls;
    }

    public static List<String> getLanguageUrlList(SettleAssistantTeacherActivity activity) {
        return activity.languageUrlList;
    }

    public static List<String> getTeachLanguageUrlList(SettleAssistantTeacherActivity activity) {
        return activity.teachLanguageUrlList;
    }

    public static List<String> getMotherTongueUrlList(SettleAssistantTeacherActivity activity) {
        return activity.motherTongueUrlList;
    }

    public static void triggerUpdate(SettleAssistantTeacherActivity activity) {
        // Sends nothing when no stored record is being edited, because updateTeacherInfo returns
        // first.
        activity.updateTeacherInfo();
    }

    public static void pickVideo(SettleAssistantTeacherActivity activity, Context context, BaseViewHolder holder, int position) {
        activity.pickVideoFromContext(context, holder, position);
    }

    public static void showIdentifyIcons(SettleAssistantTeacherActivity activity, List<String> identifyIcons) {
        activity.initIdentifyIcons(identifyIcons);
    }
}
