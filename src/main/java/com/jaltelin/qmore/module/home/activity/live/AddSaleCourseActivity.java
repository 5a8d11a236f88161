/*
 * Screen for creating or editing an exclusive sale course, collecting a cover image, theme, label,
 * section count, two prices, an introduction, a one-to-four switch and optional titles for each
 * section. initData reads the user and mechanism ids from the intent, attaches the listeners and
 * queries the saved price setup, handing the result to a callback built on this activity. fillForm
 * copies such an entity into the views and stores its id. courseId decides the save path: null
 * means createCourse, otherwise updateCourse. Both paths join the syllabus titles, upload the
 * first cover image and pass the result to a listener, with type 3 for a draft or 2 for a full
 * save.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.live.listener.SaleCourseInputListener;
import app.live.listener.SaleCourseSubmitListener;
import app.live.listener.CoursePublishCallback;
import app.live.listener.SyllabusSwitchListener;
import app.live.listener.ZeroInputWatcher;
import app.live.listener.MasterPriceCallback;
import app.chat.member.SaleCourseTitleAdapter;
import app.teaching.appointment.EditableImageAdapter;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.FileUploader;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新建专卖课程
 */
public class AddSaleCourseActivity extends BaseTitleActivity {

    /**
     * These views are bound by ButterKnife from activity_addsalecourse, so they are null until
     * injection runs and again after reset.
     */
    @InjectView(R.id.addsalecourse_rv_course_cover)
    public RecyclerViewFixed rvCourseCover;//封面
    @InjectView(R.id.addsalecourse_et_theme)
    public EditText etTheme;//主题
    @InjectView(R.id.addsalecourse_et_label)
    public EditText etLabel;//标签
    @InjectView(R.id.addsalecourse_et_courseNumber)
    public EditText etCourseNumber;//课程节数
    @InjectView(R.id.addsalecourse_et_original_price)
    public EditText etOriginalPrice;//原价
    @InjectView(R.id.addsalecourse_et_Discount_price)
    public EditText etDiscountPrice;//折后价
    @InjectView(R.id.addsalecourse_et_course_introduction)
    public EditText etCourseIntroduction;//课程介绍
    @InjectView(R.id.addsalecourse_swith_Whether_one_pair_of_four)
    public Switch switchOnePairOfFour;//1对4
    @InjectView(R.id.addsalecourse_switch_Whether_there_is_a_syllabus)
    public Switch switchSyllabus;//课程标题
    @InjectView(R.id.addsalecourse_rv_syllabus)
    public RecyclerViewFixed rvSyllabus;//课程标题

    /**
     * Holds at most the single cover path set by setCoverImage. It stays null until a cover is
     * chosen or loaded, and the save branch rejects that case.
     */
    public List<String> coverImages;
    /**
     * Created by buildSyllabus and null while no syllabus has been built; its title map is what
     * both save paths join into one string.
     */
    public SaleCourseTitleAdapter syllabusAdapter;
    public String userId;
    /**
     * Null while the course has not been stored yet; a non-null value sends saves to updateCourse.
     */
    public String courseId;//课程id
    public String mechanismId;//机构Id

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_addsalecourse;
    }

    @Override
    public void initData() {
        // Either extra may be missing, which leaves userId or mechanismId null for the price query
        // below.
        Intent intent = getIntent();
        if (intent!=null) {
            userId = getIntent().getStringExtra("user_id");
            mechanismId = getIntent().getStringExtra("mechanism_id");
        }
        switchSyllabus.setOnCheckedChangeListener(new SyllabusSwitchListener(this));
        etCourseNumber.addTextChangedListener(new ZeroInputWatcher(this));
        // Each screen starts in create mode; only fillForm or setCourseId give this field a value.
        courseId = null;
        // The reply goes to a MasterPriceCallback built on this activity, so the form may be
        // filled after initData has returned.
        ApiClient.queryMasterSetPrice(userId, null, "3", "exclusive_courses", new MasterPriceCallback(this, null));
    }


    @Override
    public void initTitle(CustomerTitle titleBarSubjects) {
        // This local shadows the field and comes from the logged-in user, not from the intent
        // extra.
        String mechanismId = UserManager.getInstance().getUserInfoEntity().getMechanism_id();
        // A mechanism id that is null or "0" selects the plain title; any other value selects the
        // mechanism title.
        if(mechanismId!=null && !"0".equals(mechanismId)) CommonUtils.setTitle(this, R.string.Add_exclusive_Mechanism_courses, titleBarSubjects);
        else  CommonUtils.setTitle(this, R.string.Add_exclusive_courses, titleBarSubjects);

    }
    /**
     * Replaces any earlier cover with a new one-element list, so the three-column grid shows
     * exactly one image and the save paths read index 0.
     */
    public final void setCoverImage(String imgUrl) {
        coverImages = new ArrayList<String>();
        coverImages.add(imgUrl);
        rvCourseCover.setSpanCount(3);
        final EditableImageAdapter adapter = new EditableImageAdapter(R.layout.item_note_img, this, coverImages);
        rvCourseCover.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the image picker are handed to JsonUtils after the base class has seen
        // them.
        JsonUtils.handleResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.addsalecourse_ll_course_cover, R.id.addsalecourse_rv_save_as_draft, R.id.addsalecourse_tv_save})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within the fast-click window are dropped before any
        // branch runs.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        boolean formValidation = true;
        switch (view.getId()) {
            case R.id.addsalecourse_ll_course_cover://添加封面
                JsonUtils.startPicker(this, new SaleCourseInputListener(this));
                break;
            // A draft is saved with type 3 and skips every form check, so empty fields go to
            // createCourse or updateCourse as they are.
            case R.id.addsalecourse_rv_save_as_draft://保存草稿
                if (courseId == null) {
                    createCourse(3);
                } else {
                    updateCourse(3);
                }
                break;
            case R.id.addsalecourse_tv_save://保存
                // Checks run in screen order and stop at the first empty field, showing one toast.
                // For example, a set cover with an empty label shows only the label message.
                if (coverImages == null || coverImages.size() == 0) {
                    formValidation = false;
                    CommonUtils.showToast(this, R.string.Please_select_course_cover, this);
                } else if (CommonUtils.isEmpty(etTheme)) {//主题
                    formValidation = false;
                    CommonUtils.showToast(this, R.string.theme_tip, this);
                } else if (CommonUtils.isEmpty(etLabel)) {//标签
                    formValidation = false;
                    CommonUtils.showToast(this, R.string.Please_enter_the_label, this);
                } else if (CommonUtils.isEmpty(etCourseNumber)) {//课程节数
                    formValidation = false;
                    CommonUtils.showToast(this, R.string.Please_enter_course_number, this);
                } else if (CommonUtils.isEmpty(etOriginalPrice)) {//原价
                    formValidation = false;
                    CommonUtils.showToast(this, R.string.Please_enter_Original_price, this);
                } else if (CommonUtils.isEmpty(etDiscountPrice)) {//折后价
                    formValidation = false;
                    CommonUtils.showToast(this, R.string.Please_enter_Discount_price, this);
                } else if (CommonUtils.isEmpty(etCourseIntroduction)) {//课程介绍
                    formValidation = false;
                    CommonUtils.showToast(this, R.string.Please_enter_the_course_introduction, this);
                } else if (switchSyllabus.isChecked()) {//目录
                    String trainingNumber = etCourseNumber.getText().toString();
                    Map<Integer, String> titleMap = syllabusAdapter.getTitleMap();
                    if (titleMap == null || titleMap.size() < Integer.valueOf(trainingNumber)) {
                        formValidation = false;
                        CommonUtils.showToast(this, R.string.Please_enter_the_title_name, this);
                    }
                }
                if (formValidation) {
                    // Here an empty courseId also counts as a new course, while the draft branch
                    // tests only for null.
                    if (TextUtils.isEmpty(courseId)) {
                        createCourse(2);
                    } else {
                        updateCourse(2);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新课程
     *
     * @param type type
     */
    public final void updateCourse(int type) {
        // Titles are joined in map iteration order with "#$*" between them. The separator follows
        // each entry whose key is not size minus one, so keys 0, 1 and 2 give t0#$*t1#$*t2, with
        // nothing after the last title.
        final StringBuffer bufferTitles = new StringBuffer();
        if (syllabusAdapter != null) {
            Map<Integer, String> titleMap = syllabusAdapter.getTitleMap();
            if (titleMap != null && titleMap.size() > 0) {
                for (Map.Entry<Integer, String> entry : titleMap.entrySet()) {
                    Integer key = entry.getKey();
                    bufferTitles.append(entry.getValue());
                    if (key != titleMap.size() - 1) {
                        bufferTitles.append("#$*");
                    }
                }
            }
        }

        // Only the first cover path is uploaded. The uploading indicator is shown first, and
        // SaleCourseSubmitListener receives the type and the joined titles.
        String filePath = coverImages.get(0);
        showUploading();
        new FileUploader().upload(filePath, CommonUtils.buildFileName(new StringBuilder(), ".png"), new SaleCourseSubmitListener(this, type, bufferTitles));
    }


    /**
     * 创建课程
     *
     * @param type type
     */
    public final void createCourse(int type) {
        //添加课程标题
        StringBuffer bufferTitles = new StringBuffer();
        if (syllabusAdapter != null) {
            Map<Integer, String> titleMap = syllabusAdapter.getTitleMap();
            if (titleMap != null && titleMap.size() > 0) {
                for (Map.Entry<Integer, String> entry : titleMap.entrySet()) {
                    Integer key = entry.getKey();
                    bufferTitles.append(entry.getValue());
                    if (key != titleMap.size() - 1) {
                        bufferTitles.append("#$*");
                    }
                }
            }
        }
        // Without a cover the upload is still started, using an empty path.
        String filePath = "";
        if (coverImages != null && coverImages.size() > 0) {
            filePath = coverImages.get(0);
        }
        showUploading();
        // CoursePublishCallback takes the same type and titles as the update path; within this
        // class it is reached only while courseId is null, or empty on a full save.
        new FileUploader().upload(filePath, CommonUtils.buildFileName(new StringBuilder(), ".png"), new CoursePublishCallback(this, type, bufferTitles));
    }


    /**
     * 验证课程数量
     *
     * @return boolean
     */
    public static boolean validateCourseNumber(AddSaleCourseActivity activity) {

        // Returns true only for a non-empty count above zero; "0" or a negative number shows the
        // same toast as an empty field and returns false.
        if (CommonUtils.isEmpty(activity.etCourseNumber)) {
            CommonUtils.showToast(activity, R.string.Please_enter_course_number, activity);
            return false;
        } else {
            if (Integer.valueOf(activity.etCourseNumber.getText().toString()) > 0) {
                return true;
            } else {
                CommonUtils.showToast(activity, R.string.Please_enter_course_number, activity);
                return false;
            }
        }
    }

    /**
     * 创建课程标题
     */
    public final void buildSyllabus() {
        // One column with scrolling turned off, so the rows are listed one below another.
        rvSyllabus.setSpanCount(1);
        rvSyllabus.setScrollEnabled(false);
        List<String> syllabus = new ArrayList<>();
        String courseNum = etCourseNumber.getText().toString();
        if (!TextUtils.isEmpty(courseNum)) {
            // Produces one placeholder title per section, numbered from 1. For example, "3" gives
            // the title_params text filled with 1, 2 and 3, while an empty count gives an empty
            // list.
            Integer courseNumber = Integer.valueOf(courseNum);
            for (Integer i = 0; i < courseNumber; i++) {
                syllabus.add(String.format(getResources().getString(R.string.title_params), String.valueOf(i + 1)));
            }
        }

        // A new adapter replaces the old one on each call, so titles typed into the previous
        // adapter are no longer read by the save paths.
        syllabusAdapter = new SaleCourseTitleAdapter(R.layout.item_addsalecourse_title, this, syllabus);
        rvSyllabus.setAdapter(syllabusAdapter);
    }

    /**
     * 改变状态，来填充Form
     */
    public final void fillForm(MasterSetPriceEntity data) {

        String coverUrl = data.getFace_url();
        // Storing the entity's id switches later draft and full saves to updateCourse.
        courseId = data.getId();
        String title = data.getTitle();
        String course_num = data.getCourse_num();
        String origin_price = data.getAmout();
        String now_price = data.getDiscount_amout();
        setCoverImage(coverUrl);


        String connect_peoplenum = data.getConnect_peoplenum();


        String introduction_content = data.getIntroduction_content();
        String titile_url = data.getTitile_url();
        String label = data.getLabel();

        etTheme.setText(title);
        etLabel.setText(label);
        etCourseNumber.setText(course_num);
        etOriginalPrice.setText(origin_price);
        etDiscountPrice.setText(now_price);

        // Any value other than "1", including null, turns the one-to-four switch on; "1" leaves
        // the switch as it was rather than turning it off.
        if (!"1".equals(connect_peoplenum)) {
            switchOnePairOfFour.setChecked(true);
        }

        etCourseIntroduction.setText(introduction_content);

        // Titles are rebuilt only for a positive section count, and setTitles runs after
        // buildSyllabus so the stored titles go onto the fresh adapter.
        if (!TextUtils.isEmpty(course_num) && Integer.valueOf(course_num) > 0) {
            switchSyllabus.setChecked(true);
            //构造课程标题
            buildSyllabus();
            if (syllabusAdapter != null) {
                syllabusAdapter.setTitles(titile_url);
            }
        }
    }

    /**
     * Static accessors for the ids. setCourseId changes which save path the next click takes, and
     * getCourseId reads that value back.
     */
    public static String getMechanismId(AddSaleCourseActivity activity) {
        return activity.mechanismId;
    }

    public static String getUserId(AddSaleCourseActivity activity) {
        return activity.userId;
    }

    public static void setUserId(AddSaleCourseActivity activity, String userId) {
        activity.userId = userId;
    }

    public static String getCourseId(AddSaleCourseActivity activity) {
        return activity.courseId;
    }

    public static void setCourseId(AddSaleCourseActivity activity, String courseId) {
        activity.courseId = courseId;
    }
}
