/*
 * Lets a mechanism fill in a master's offline course: cover image, theme, label, lesson count,
 * original and discount prices, introduction and an optional per-lesson syllabus. initData reads
 * the mechanism and user ids, wires up the syllabus switch and the lesson-count watcher, and
 * requests existing price data with a MasterPriceCallback. fillCourseForm writes such data into
 * the form and sets courseId. Save and save-as-draft clicks upload the first cover path and pass
 * the status and the joined syllabus titles to AppointmentSubmitter or AppointmentSubmitter2,
 * depending on whether courseId is set. Listener classes in another package reach this state
 * through the static accessors at the end.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.util.ClickUtils;
import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.chat.member.SaleCourseTitleAdapter;
import app.mechanism.courseonsale.listener.AppointmentSubmitter;
import app.mechanism.courseonsale.listener.AppointmentSubmitter2;
import app.mechanism.courseonsale.listener.AppointmentSwitchListener;
import app.mechanism.courseonsale.listener.AppointmentTextSetter;
import app.mechanism.courseonsale.listener.CourseNumberWatcher;
import app.mechanism.courseonsale.listener.MasterPriceCallback;
import app.teaching.appointment.EditableImageAdapter;
import app.common.CommonUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InsertMechanismMasterAppointmentActivity extends BaseTitleActivity {

    @InjectView(R.id.addsalecourse_rv_course_cover)
    public RecyclerViewFixed rvCourseCover;
    @InjectView(R.id.addsalecourse_et_theme)
    public EditText etTheme;
    @InjectView(R.id.addsalecourse_et_label)
    public EditText etLabel;
    @InjectView(R.id.addsalecourse_et_courseNumber)
    public EditText etCourseNumber;
    @InjectView(R.id.addsalecourse_et_original_price)
    public EditText etOriginalPrice;
    @InjectView(R.id.addsalecourse_et_Discount_price)
    public EditText etDiscountPrice;
    @InjectView(R.id.addsalecourse_et_course_introduction)
    public EditText etCourseIntroduction;
    @InjectView(R.id.addsalecourse_ll_Whether_one_pair_of_four)
    public LinearLayout llWhether_one_pair_of_four;
    @InjectView(R.id.addsalecourse_switch_Whether_there_is_a_syllabus)
    public Switch switchSyllabus;
    @InjectView(R.id.addsalecourse_rv_syllabus)
    public RecyclerViewFixed rvSyllabus;

    /**
     * Filled from the "mechanism_id" and "user_id" extras; both stay null when the activity has no
     * intent.
     */
    public String mechanismId;
    public String userId;

    /**
     * Null until fillCourseForm or setDependentValue assigns it. Whether it is set decides which
     * upload method runs on save and on draft.
     */
    public String courseId;
    /**
     * Null until showCoverImage runs, which the save check rejects. After that it is a one-element
     * list that is replaced on each call.
     */
    public List<String> coverPaths;
    /**
     * Read and written through isCommitted and setCommitted; onViewClicked clears it before each
     * upload.
     */
    public boolean isSubmitting;
    /**
     * Null until initSyllabusList builds it, and rebuilt on every call to that method.
     */
    public SaleCourseTitleAdapter syllabusAdapter;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_addsalecourse;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.initTitle(InsertMechanismMasterAppointmentActivity.this, R.string.Add_Mechanism_courses, title);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mechanismId = intent.getStringExtra("mechanism_id");
            userId = intent.getStringExtra("user_id");
        }

        isSubmitting = false;
        // The one-to-four row is hidden on this screen from the start.
        llWhether_one_pair_of_four.setVisibility(View.GONE);
        switchSyllabus.setOnCheckedChangeListener(new AppointmentSwitchListener(InsertMechanismMasterAppointmentActivity.this));
        etCourseNumber.addTextChangedListener(new CourseNumberWatcher(InsertMechanismMasterAppointmentActivity.this));
        //初始化courseId
        courseId = null;
        //获取大师报课数据信息
        ApiClient.requestMasterSetPrice(userId, null, "3", "mechanism_offline", new MasterPriceCallback(InsertMechanismMasterAppointmentActivity.this, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result goes to the base class first and then to JsonUtils, which is also what
        // starts the cover picker.
        super.onActivityResult(requestCode, resultCode, data);
        JsonUtils.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.addsalecourse_ll_course_cover, R.id.addsalecourse_rv_save_as_draft, R.id.addsalecourse_tv_save})
    public void onViewClicked(View view) {
        // Returns before doing anything when ClickUtils.isFastClick reports this view id, so a
        // burst of taps does not start two uploads.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.addsalecourse_ll_course_cover://设置封面
                // The picker is given an AppointmentTextSetter bound to this activity.
                // setCoverPath is the accessor that shows a chosen path.
                JsonUtils.pickImage(InsertMechanismMasterAppointmentActivity.this, new AppointmentTextSetter(InsertMechanismMasterAppointmentActivity.this));
                break;
            case R.id.addsalecourse_rv_save_as_draft://存草稿
                // A draft skips every field check and is sent with status 3; a full save below
                // uses 2.
                isSubmitting = false;
                //判断是否已报价格，可以保存为草稿
                if (courseId == null) {
                    // Without a courseId the draft goes through uploadCoverAndSubmit, which
                    // accepts a missing cover by uploading an empty path.
                    uploadCoverAndSubmit(3);
                } else {
                    uploadCoverWithSyllabus(3);
                }
                break;
            case R.id.addsalecourse_tv_save://点击保存
                boolean isChecked = false;//校验输入格式是否正确
                // Checks run in form order and stop at the first empty field, showing that field's
                // toast; isChecked then stays false and nothing uploads. For example, with theme
                // and label both empty, only the theme toast appears.
                if (coverPaths != null && coverPaths.size() != 0) {
                    if (CommonUtils.isEmpty(etTheme)) {
                        CommonUtils.showToast(InsertMechanismMasterAppointmentActivity.this, R.string.theme_tip, InsertMechanismMasterAppointmentActivity.this);
                    } else if (CommonUtils.isEmpty(etLabel)) {
                        CommonUtils.showToast(InsertMechanismMasterAppointmentActivity.this, R.string.Please_enter_the_label, InsertMechanismMasterAppointmentActivity.this);
                    } else if (CommonUtils.isEmpty(etCourseNumber)) {
                        CommonUtils.showToast(InsertMechanismMasterAppointmentActivity.this, R.string.Please_enter_course_number, InsertMechanismMasterAppointmentActivity.this);
                    } else if (CommonUtils.isEmpty(etOriginalPrice)) {
                        CommonUtils.showToast(InsertMechanismMasterAppointmentActivity.this, R.string.Please_enter_Original_price, InsertMechanismMasterAppointmentActivity.this);
                    } else if (CommonUtils.isEmpty(etDiscountPrice)) {
                        CommonUtils.showToast(InsertMechanismMasterAppointmentActivity.this, R.string.Please_enter_Discount_price, InsertMechanismMasterAppointmentActivity.this);
                    } else if (CommonUtils.isEmpty(etCourseIntroduction)) {
                        CommonUtils.showToast(InsertMechanismMasterAppointmentActivity.this, R.string.Please_enter_the_course_introduction, InsertMechanismMasterAppointmentActivity.this);
                    } else {//填写格式是正确的校验课表
                        isChecked = true;

                        //如果存在课表
                        if (switchSyllabus.isChecked()) {
                            String courseNumber = etCourseNumber.getText().toString();

                            Map<Integer, String> titleMap = syllabusAdapter.getTitleMap();

                            //如果没有填写或者填写不完全
                            if (titleMap == null || titleMap.size() < Integer.valueOf(courseNumber)) {

                                isChecked = false;
                                CommonUtils.showToast(InsertMechanismMasterAppointmentActivity.this, R.string.Please_enter_the_title_name, InsertMechanismMasterAppointmentActivity.this);
                            }
                        }
                    }
                } else {
                    CommonUtils.showToast(InsertMechanismMasterAppointmentActivity.this, R.string.Please_select_course_cover, InsertMechanismMasterAppointmentActivity.this);
                }

                if (isChecked) {
                    // Cleared before each upload, so the coming upload's result is not treated as
                    // already sent.
                    isSubmitting = false;
                    //检测courseId是否已存在
                    if (TextUtils.isEmpty(courseId)) {
                        uploadCoverAndSubmit(2);
                    } else {
                        uploadCoverWithSyllabus(2);
                    }
                }
                break;
        }
    }

    public final void showCoverImage(String url) {

        // Replaces the list rather than appending to it, so the form keeps one cover and get(0)
        // always returns the latest choice.
        coverPaths = new ArrayList<>();

        coverPaths.add(url);

        // Shows the single cover in a three-column grid through a new EditableImageAdapter on each
        // call.
        rvCourseCover.setGridLayout(3);
        EditableImageAdapter imageAdapter = new EditableImageAdapter(R.layout.item_note_img, InsertMechanismMasterAppointmentActivity.this, coverPaths);
        rvCourseCover.setAdapter(imageAdapter);
    }

    /**
     * 封面上传后提交
     */
    public final void uploadCoverWithSyllabus(int status) {
        StringBuffer stringBuffer = new StringBuffer();

        //所有的标题
        if (syllabusAdapter != null) {
            // Each title is appended, followed by "#$*" unless its key equals size minus one. Keys
            // 0, 1, 2 holding "A", "B", "C" give "A#$*B#$*C", in the map's iteration order. A null
            // adapter or an empty map leaves the buffer empty.
            Map<Integer, String> titleMap = syllabusAdapter.getTitleMap();
            if (titleMap != null && titleMap.size() > 0) {

                for (Map.Entry<Integer, String> entry : titleMap.entrySet()) {

                    Integer key = entry.getKey();
                    String value = entry.getValue();
                    stringBuffer.append(value);
                    if (key != (titleMap.size() - 1)) {
                        stringBuffer.append("#$*");
                    }
                }
            }
        }

        // Relies on coverPaths holding at least one entry. The save branch checks that, and
        // fillCourseForm shows a cover in the same call that sets courseId.
        String pendingUploadPath = coverPaths.get(0);

        // The progress state is shown before the upload starts; the submitter receives the
        // upload's result.
        showUploading();
        // The upload result goes to AppointmentSubmitter along with the status and the joined
        // titles. The uploaded file name is built with a ".png" suffix.
        new FileUploader().upload(pendingUploadPath, CommonUtils.buildFileName(new StringBuilder(), ".png"), new AppointmentSubmitter(InsertMechanismMasterAppointmentActivity.this, status, stringBuffer));
    }

    /**
     * 封面上传之后提交
     *
     * @param type
     */
    public final void uploadCoverAndSubmit(int type) {
        // Titles are joined with "#$*" exactly as in uploadCoverWithSyllabus.
        StringBuffer stringBuffer = new StringBuffer();
        //获取标题
        if (syllabusAdapter != null) {
            Map<Integer, String> titleMap = syllabusAdapter.getTitleMap();
            if (titleMap != null && titleMap.size() > 0) {

                for (Map.Entry<Integer, String> entry : titleMap.entrySet()) {

                    Integer key = entry.getKey();
                    String value = entry.getValue();
                    stringBuffer.append(value);
                    if (key != (titleMap.size() - 1)) {
                        stringBuffer.append("#$*");
                    }
                }
            }
        }

        // A null or empty cover list gives "", so a draft without a cover can still be uploaded
        // and submitted.
        String pendingUploadPath = coverPaths == null || coverPaths.size() <= 0 ? "" : coverPaths.get(0);

        showUploading();
        // AppointmentSubmitter2 gets the type, 2 for save or 3 for draft, and the joined titles.
        new FileUploader().upload(pendingUploadPath, CommonUtils.buildFileName(new StringBuilder(), ".png"), new AppointmentSubmitter2(InsertMechanismMasterAppointmentActivity.this, type, stringBuffer));
    }

    public final void initSyllabusList() {

        // A single column that does not scroll on its own.
        rvSyllabus.setGridLayout(1);
        rvSyllabus.setScrollable(false);

        List<String> syllabusTitles = new ArrayList<>();


        String courseNumber = etCourseNumber.getText().toString();

        // An empty lesson count gives an empty list. A count of "3" gives three titles formatted
        // from title_params with "1", "2" and "3", because the index is shown 1-based.
        if (!TextUtils.isEmpty(courseNumber)) {

            Integer number = Integer.valueOf(courseNumber);

            for (Integer i = 0; i < number; i++) {

                String title = String.format(getResources().getString(R.string.title_params), String.valueOf(i + 1));

                syllabusTitles.add(title);
            }
        }

        // A new adapter replaces the old one on every call, so titles typed earlier are not
        // carried over.
        syllabusAdapter = new SaleCourseTitleAdapter(R.layout.item_addsalecourse_title, InsertMechanismMasterAppointmentActivity.this, syllabusTitles);
        rvSyllabus.setAdapter(syllabusAdapter);
    }

    public final void fillCourseForm(MasterSetPriceEntity data) {
        //封面路径
        String face_url = data.getFace_url();
        // Setting courseId here switches later saves and drafts to uploadCoverWithSyllabus.
        courseId = data.getId();

        //主题
        String title = data.getTitle();

        //课节数
        String course_num = data.getCourse_num();

        //价格
        String amout = data.getAmout();

        //标签
        String label = data.getLabel();

        //折扣价
        String discount_amout = data.getDiscount_amout();

        showCoverImage(face_url);
        //介绍
        String introduction_content = data.getIntroduction_content();

        String titile_url = data.getTitile_url();

        // The lesson count has to be in its field before initSyllabusList runs, because that
        // method reads the count from the field.
        etTheme.setText(title);
        etCourseNumber.setText(course_num);
        etOriginalPrice.setText(amout);
        etLabel.setText(label);
        etDiscountPrice.setText(discount_amout);
        etCourseIntroduction.setText(introduction_content);

        //如果没有课表
        if (TextUtils.isEmpty(course_num) || Integer.valueOf(course_num) <= 0) {
            return;
        }

        // Reached only for a positive lesson count. An empty or zero count leaves the switch and
        // the syllabus as they were.
        switchSyllabus.setChecked(true);

        // Builds one placeholder title per lesson from the count just set; the stored titile_url
        // titles are then passed to setTitles.
        initSyllabusList();

        if (syllabusAdapter != null) {
            syllabusAdapter.setTitles(titile_url);
        }
    }

    /**
     * 判断课节输入格式是否正确
     *
     * @param activity
     * @return
     */
    public static boolean isCourseNumberValid(final InsertMechanismMasterAppointmentActivity activity) {
        //是否填写了课节
        if (CommonUtils.isEmpty(activity.etCourseNumber)) {
            // The field is tested twice, first for emptiness and then for a value of zero or less,
            // and both failures show the same toast. "0" fails and "2" passes.
            CommonUtils.showToast(activity, R.string.Please_enter_course_number, activity);
            return false;
        }

        //输入的格式必须正确
        int count = Integer.valueOf(activity.etCourseNumber.getText().toString());
        if (count <= 0) {
            CommonUtils.showToast(activity, R.string.Please_enter_course_number, activity);
            return false;
        }
        return true;
    }

    public static String getCourseId(InsertMechanismMasterAppointmentActivity owner) {
        // This accessor and the ones below let listener classes outside this package read and
        // write the activity's public state.
        return owner.courseId;
    }
    public static String getMechanismId(InsertMechanismMasterAppointmentActivity owner) {
        return owner.mechanismId;
    }
    public static SaleCourseTitleAdapter getSyllabusAdapter(InsertMechanismMasterAppointmentActivity owner) {
        return owner.syllabusAdapter;
    }

    /** Whether the course was sent already, so a second upload result sends nothing. */
    public static boolean isCommitted(InsertMechanismMasterAppointmentActivity owner) {
        return owner.isSubmitting;
    }

    /**
     * Writes the flag that isCommitted reads; onViewClicked clears it before each upload.
     */
    public static void setCommitted(InsertMechanismMasterAppointmentActivity owner, boolean committed) {
        owner.isSubmitting = committed;
    }

    /** The teacher whose course it is: the "user_id" extra. */
    public static String getMasterId(InsertMechanismMasterAppointmentActivity owner) {
        return owner.userId;
    }

    /** A new course is inserted without the id of a course loaded before. */
    public static void setDependentValue(InsertMechanismMasterAppointmentActivity owner, String courseId) {
        owner.courseId = courseId;
    }

    public static void setCoverPath(InsertMechanismMasterAppointmentActivity owner, String path) {
        // Goes through showCoverImage, so the new path replaces any earlier cover.
        owner.showCoverImage(path);
    }

    public static void refreshSyllabus(InsertMechanismMasterAppointmentActivity owner) {
        // Rebuilds the syllabus adapter from the current lesson count, which drops the titles
        // entered so far.
        owner.initSyllabusList();
    }

    public static void fillCourseData(InsertMechanismMasterAppointmentActivity owner, MasterSetPriceEntity data) {
        // Besides filling the fields, this also sets courseId.
        owner.fillCourseForm(data);
    }
}
