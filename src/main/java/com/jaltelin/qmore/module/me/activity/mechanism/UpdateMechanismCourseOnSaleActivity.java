/*
 * Edits an organisation's course that is already on sale. initData reads the "id" and
 * "mechanism_id" extras and asks the server for that course, and UpdateOnSaleEntityCallback is
 * given the reply; applyAppointment leads to fillForm, which fills every field. Tapping a row
 * picks a cover image, introduction pictures, a teaching language (request 101) or a lecturer
 * (request 100), and onActivityResult turns the last two back into languageCode, masterId and
 * label text. Submit checks the form, then uploads the first cover image with
 * UpdateOnSaleListCallback as the continuation. The static getters and setters let code outside
 * the class read and change this shared state.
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

import app.mechanism.courseonsale.listener.UpdateOnSaleEntityCallback;
import app.mechanism.courseonsale.listener.UpdateOnSaleListCallback;
import app.mechanism.courseonsale.listener.UpdateOnSaleStringListListener;
import app.mechanism.courseonsale.listener.UpdateOnSaleTextListener;
import app.teaching.appointment.EditableImageAdapter;
import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.FileUploader;
import app.base.util.JsonUtils;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.personal.MechanismAppointmentModel;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：机构课程上架
 */
public class UpdateMechanismCourseOnSaleActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_update_mechanism_course_onsale_rv_Course_cover)
    public RecyclerViewFixed rvCourseCover;
    @InjectView(R.id.activity_update_mechanism_course_onsale_rv_Picture_introduction)
    public RecyclerViewFixed rvPictureIntroduction;
    @InjectView(R.id.activity_update_mechanism_course_onsale_tv_lecturer)
    public TextView tvLeacturer;
    @InjectView(R.id.activity_update_mechanism_course_onsale_tv_Teaching_Language)
    public TextView tvLanguage;
    @InjectView(R.id.activity_update_mechanism_course_onsale_et_title)
    public EditText etTitle;
    @InjectView(R.id.activity_update_mechanism_course_onsale_et_Course_price)
    public EditText etCourse_price;
    @InjectView(R.id.activity_update_mechanism_course_onsale_et_Orig_price)
    public EditText etOrig_price;
    @InjectView(R.id.activity_update_mechanism_course_onsale_et_School_syllabus)
    public EditText etSchool_syllabus;
    @InjectView(R.id.activity_update_mechanism_course_onsale_et_text_introduction)
    public EditText etTextIntroduction;

    public EditableImageAdapter pictureAdapter;
    /**
     * Holds the language code, never the display name: fillForm and the 101 result both store the
     * code here, even when tvLanguage shows a name.
     */
    public String languageCode;
    public String mechanismId;
    public String courseId;
    /**
     * Either null or a one-element list built by showCover; submit uploads element 0.
     */
    public List<String> coverImages;
    /**
     * Set by setupPictureIntro and by fillForm; submit refuses to go on while it is null or empty.
     */
    public List<String> pictureIntroList;
    public String courseType;
    /**
     * The user id of the lecturer picked on this screen; null until one is picked.
     */
    public String masterId;

    public static List getPictureIntroList(UpdateMechanismCourseOnSaleActivity activity) {
        return activity.pictureIntroList;
    }

    public static String getCourseId(UpdateMechanismCourseOnSaleActivity activity) {
        return activity.courseId;
    }

    public static String getMechanismId(UpdateMechanismCourseOnSaleActivity activity) {
        return activity.mechanismId;
    }

    public static String getLanguageCode(UpdateMechanismCourseOnSaleActivity activity) {
        return activity.languageCode;
    }

    public static String getCourseType(UpdateMechanismCourseOnSaleActivity activity) {
        return activity.courseType;
    }

    public static String getMasterId(UpdateMechanismCourseOnSaleActivity activity) {
        return activity.masterId;
    }

    public static void setCover(UpdateMechanismCourseOnSaleActivity activity, String path) {
        activity.showCover(path);
    }

    public static void setPictureIntro(UpdateMechanismCourseOnSaleActivity activity, List list) {
        activity.setupPictureIntro(list);
    }

    public static void applyAppointment(UpdateMechanismCourseOnSaleActivity activity,
            MechanismAppointmentModel.MechanismAppointmentEntity data) {
        activity.fillForm(data);
    }

    @Override
    public void initTitle(CustomerTitle titleView) {
        CommonUtils.setTitle(this, R.string.Modify_course, titleView);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_update_mechanism_course_onsale;
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        // getStringExtra gives null for an absent extra. courseId goes straight into the detail
        // query, and mechanismId goes into the lecturer picker.
        courseId = intent.getStringExtra("id");
        mechanismId = intent.getStringExtra("mechanism_id");
        // 查询机构课程详情
        JsonUtils.subscribe(ApiClient.getApi().queryMechanismAppointmentList(0, 1, null, courseId),
                new UpdateOnSaleEntityCallback(this, this));
    }

    @OnClick({R.id.activity_update_mechanism_course_onsale_ll_Course_cover,
            R.id.activity_update_mechanism_course_onsale_ll_Picture_introduction,
            R.id.activity_update_mechanism_course_onsale_ll_Teaching_Language,
            R.id.activity_update_mechanism_course_onsale_ll_lecturer,
            R.id.activity_update_mechanism_course_onsale_tv_commit})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick reports for this view id are ignored, which keeps a
        // double tap from opening two pickers or starting two uploads.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_update_mechanism_course_onsale_ll_Course_cover:// 课程封面
                JsonUtils.selectSingleImage(this, new UpdateOnSaleTextListener(this));
                break;
            case R.id.activity_update_mechanism_course_onsale_ll_Picture_introduction:// 图片介绍
                JsonUtils.selectImages(this, new UpdateOnSaleStringListListener(this));
                break;
            case R.id.activity_update_mechanism_course_onsale_ll_Teaching_Language:// 教学语言
                // The flag is a static field on LanguageActivity, so it has to be set before the
                // start call. Single selection matches the one languageCode this screen keeps.
                LanguageActivity.isMultiSelect = false;
                startActivityForResult(LanguageActivity.class, 101);
                break;
            case R.id.activity_update_mechanism_course_onsale_ll_lecturer:// 讲师
                // The organisation id goes along as "mechanism_id", the extra
                // TeacherMechanismListActivity reads and sends with its lecturer requests. The
                // chosen lecturer comes back under request code 100.
                startActivityForResult(TeacherMechanismListActivity.class, new ExtraEntity("mechanism_id", mechanismId), 100);
                break;
            case R.id.activity_update_mechanism_course_onsale_tv_commit:// 提交

                // The checks run in screen order and stop at the first failure, so only one toast
                // shows. For example, with a cover but an empty title, the title message appears
                // and nothing after it is checked.
                boolean result = true;
                if (coverImages == null || coverImages.size() == 0) {// 课程封面
                    CommonUtils.showToast(this, R.string.Please_select_course_cover, this);
                    result = false;
                } else if (CommonUtils.isEmpty(etTitle)) {
                    CommonUtils.showToast(this, R.string.Please_enter_course_title, this);
                    result = false;
                } else if (tvLeacturer.getVisibility() == View.VISIBLE
                        && CommonUtils.isEmpty(tvLeacturer)) {// 讲师
                    CommonUtils.showToast(this, R.string.Please_select_the_teacher, this);
                    result = false;
                } else if (CommonUtils.isEmpty(tvLanguage)) {// 教学语言
                    CommonUtils.showToast(this, R.string.Please_choose_Teaching_language, this);
                    result = false;
                } else if (CommonUtils.isEmpty(etCourse_price)) {// 课程折掉价格(实付)
                    CommonUtils.showToast(this, R.string.Please_enter_course_price, this);
                    result = false;
                } else if (CommonUtils.isEmpty(etOrig_price)) { // 原价
                    CommonUtils.showToast(this, R.string.Please_enter_Original_price, this);
                    result = false;
                } else if (CommonUtils.isEmpty(etSchool_syllabus)) {// 课程纲要
                    CommonUtils.showToast(this, R.string.Please_input_syllabus, this);
                    result = false;
                } else if (CommonUtils.isEmpty(etTextIntroduction)) {// 文字介绍
                    CommonUtils.showToast(this, R.string.Please_enter_text_introduction, this);
                    result = false;
                } else if (pictureIntroList == null || pictureIntroList.size() == 0) {// 图片介绍
                    CommonUtils.showToast(this, R.string.Please_select_the_picture_introduction, this);
                    result = false;
                }

                // Only the cover image is uploaded here, under a name built with a ".png" ending.
                // The loading indicator is opened here and is not closed in this method.
                if (result) {
                    String coverImgPath = coverImages.get(0);              //  课程封面
                    showLoading();

                    new FileUploader().upload(coverImgPath, CommonUtils.buildFileName(new StringBuilder(), ".png"),
                            new UpdateOnSaleListCallback(this));
                }
                break;
            default:
                break;
        }
    }

    public final void showCover(String path) {
        // A new list is made on every call, so a newly picked cover replaces the previous one
        // instead of being added to it.
        coverImages = new ArrayList<>();
        coverImages.add(path);

        rvCourseCover.setScrollable(false);
        rvCourseCover.setColumnCount(3);
        rvCourseCover.addGridSpacing(
                3,
                ApiClient.dp2px(this, 12.0F)
        );
        // The adapter is built over coverImages itself, the same list that submit reads from.
        EditableImageAdapter coverImageAdapter = new EditableImageAdapter(R.layout.item_note_img, this,
                coverImages);
        rvCourseCover.setAdapter(coverImageAdapter);
    }

    public final void setupPictureIntro(List<String> uris) {
        rvPictureIntroduction.setColumnCount(3);
        rvPictureIntroduction.addGridSpacing(
                3,
                ApiClient.dp2px(this, 12.0F)
        );
        rvPictureIntroduction.setScrollable(false);
        pictureAdapter = new EditableImageAdapter(R.layout.item_note_img, this, uris);

        rvPictureIntroduction.setAdapter(pictureAdapter);

        // The field holds the very list object that was passed in and given to the adapter, not a
        // copy made here.
        pictureIntroList = uris;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result, before the null check below, so results that carry no data still
        // reach JsonUtils.
        JsonUtils.handleActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        // Codes 100 and 101 match the requests made in onViewClicked; a 100 result is read as a
        // lecturer record in JSON under "item_data".
        if (100 == requestCode) {
            String teacherJson = data.getStringExtra("item_data");
            MechanismMastersModel.MechanismMastersEntity mechanismMastersEntity = JsonUtils.fromJson(teacherJson, MechanismMastersModel.MechanismMastersEntity.class);
            // Each missing level, from a failed parse to an empty lecturer list, ends the handler
            // and leaves masterId and the label unchanged.
            if (mechanismMastersEntity == null)
                return;
            MechanismMastersModel.MechanismMastersEntity.MapBean map = mechanismMastersEntity.getMap();
            if (map == null)
                return;
            List<MasterinfoBean> masterInfoEntities1 = map.getMasterInfoEntities1();
            if (masterInfoEntities1 == null || masterInfoEntities1.size() <= 0)
                return;
            // Only the first entry is used: a list of two lecturers sets masterId and the label
            // from the first one.
            MasterinfoBean masterinfoBean = masterInfoEntities1.get(0);
            String user_id = String.valueOf(masterinfoBean.getUser_id());
            String full_name = masterinfoBean.getFull_name();
            masterId = user_id;
            tvLeacturer.setText(full_name);

        } else if (101 == requestCode) {
            String languageJson = data.getStringExtra("key_language");
            LanguageEntity languageEntity = JsonUtils.fromJson(languageJson, LanguageEntity.class);
            if (languageEntity != null) {
                languageCode = languageEntity.code;
                // The stored code is the same either way; the setting only decides whether the
                // label shows the language's name or its code.
                if (AppSettings.getInstance().isShowLanguageName()) {
                    tvLanguage.setText(languageEntity.getValue());
                } else {
                    tvLanguage.setText(languageEntity.getCode());
                }
            }
        }
    }

    /**
     * Fills every form field from one server record. Its local languageCode shadows the field: the
     * field gets the raw code, while the local copy may be swapped for a display name and is what
     * tvLanguage shows.
     */
    public final void fillForm(MechanismAppointmentModel.MechanismAppointmentEntity mechanismAppointmentEntity) {
        String coverUrl = mechanismAppointmentEntity.getCover(); // 封面图片
        String title = mechanismAppointmentEntity.getTitle(); // 课程标题
        // lecturer stays "" and tvLeacturer keeps its current text unless the record has at least
        // one entry in map.getMasterinfo.
        String lecturer = "";
        String languageCode = mechanismAppointmentEntity.getLanguage(); // 授课语言 语言代码
        String real_price = mechanismAppointmentEntity.getDiscount_amout(); // 课程折掉价格(实付)
        String origi_price = mechanismAppointmentEntity.getAmout(); // 原价
        String courseContent = mechanismAppointmentEntity.getTeach_program(); // 课程纲要
        String introContent = mechanismAppointmentEntity.getIntroduction_content(); // 文字介绍
        String picInro = mechanismAppointmentEntity.getIntroduction_cover(); // 图片介绍

        // Showing the cover also puts its URL into coverImages, so a form the user has not touched
        // passes the cover check on submit.
        showCover(coverUrl);

        MechanismAppointmentModel.MechanismAppointmentEntity.MapBean map = mechanismAppointmentEntity.getMap();
        if (null != map) {
            List<MasterinfoBean> masterinfo = map.getMasterinfo();
            if (null != masterinfo && masterinfo.size() > 0) {
                MasterinfoBean masterinfoBean = masterinfo.get(0);

                String user_id = String.valueOf(masterinfoBean.getUser_id());
                String full_name = masterinfoBean.getFull_name();
                lecturer = full_name;

                tvLeacturer.setText(lecturer);
            }
        }
        etTitle.setText(title);
        this.languageCode = mechanismAppointmentEntity.getLanguage(); // 语言代码
        // 显示语言名称时把语言代码换成名称
        if (!TextUtils.isEmpty(languageCode) && AppSettings.getInstance().isShowLanguageName()) {
            languageCode = JsonUtils.getLanguageName(this, languageCode);
        }
        courseType = mechanismAppointmentEntity.getType(); // 课程类型

        tvLanguage.setText(languageCode);
        etCourse_price.setText(real_price);
        etOrig_price.setText(origi_price);
        etSchool_syllabus.setText(courseContent);
        etTextIntroduction.setText(introContent);

        // The picture field is a comma-separated list, so "a.jpg,b.jpg" becomes two entries. If
        // the field is empty or null, pictureIntroList and the picture grid are left as they were.
        if (!TextUtils.isEmpty(picInro)) {
            String[] split = picInro.split(",");
            if (split != null) {
                List<String> uris = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    uris.add(split[i]);
                }
                pictureIntroList = uris;
            }

            setupPictureIntro(pictureIntroList);
        }
    }

    /**
     * Instance form of the static applyAppointment, which ends in fillForm.
     */
    public void applyAppointment(MechanismAppointmentModel.MechanismAppointmentEntity data) {
        applyAppointment(this, data);
    }

    public static void showCover(UpdateMechanismCourseOnSaleActivity owner, String path) {
        owner.showCover(path);
    }

    /**
     * Returns the raw list through the static getter; it is null until pictures have been set.
     */
    public List getPictureIntroList() {
        return getPictureIntroList(this);
    }
}
