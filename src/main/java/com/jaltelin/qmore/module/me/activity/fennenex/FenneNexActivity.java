/*
 * Builds a paged teacher-center screen with one page per role entry loaded for the user. initPages
 * reads user_id, mechanism_id and isupdate from the launching intent, and loadData asks the
 * presenter's model for that userId's entries, so initPages must run first.
 * showTeacherCenterMasters stores the delivered list in entities, inflates and fills a
 * live-lecturer or assistant page for each entry, and opens the first entry's fragment.
 * onPageChanged indexes the same list by page position, and openMasterFragment picks the fragment
 * class from the entry type. Static accessors expose the intent fields to click listeners in other
 * classes.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.base.mvp.BaseModel;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.classroom.ui.title.TitleSplitter;
import app.classroom.ui.AgeGradeDictionary;
import app.common.CommonUtils;
import app.income.TeacherCenterCallback;
import app.income.TeacherCenterModel;
import app.income.TeacherCenterPresenter;
import app.income.TeacherCenterView;
import app.fennenex.assistant.BasicInfoClickListener;
import app.fennenex.assistant.StartTimeComparator;
import app.fennenex.assistant.FenneNexAssistantClickListener;
import app.fennenex.assistant.FenneNexIncomeClickListener;
import app.fennenex.assistant.FenneNexPrivateSettleClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.livelecturer.LiveLecturerFragment;
import com.jaltelin.qmore.module.me.fragment.fenneNex.private_totur.ToturFragment;
import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.PrivateToturFragment;
import com.pelvelin.base_lib.model.personal.ClassBean;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TeacherCenterView so the presenter can hand it results; the type parameter makes
 * getPresenter return a TeacherCenterPresenter.
 */
public class FenneNexActivity extends BaseFenneNexActivity<TeacherCenterPresenter> implements TeacherCenterView {


    /**
     * From the user_id extra, null when absent. It is sent to the message screen, used in the load
     * request and put into every fragment's arguments.
     */
    public String             userId;
    /**
     * From the mechanism_id extra, null when absent; it is only passed on in fragment arguments.
     */
    public String             mechanismId;
    /**
     * From the isupdate extra, false when absent. When true, the live-lecturer role label gets a
     * ">>" suffix and opens FenneNexAssistantClickListener on tap.
     */
    public boolean            isUpdate;
    /**
     * Last list delivered to showTeacherCenterMasters; onPageChanged indexes it by page position,
     * which lines up because page i is built from entry i.
     */
    public List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> entities;
    /**
     * Reset to false on each delivery and set once an entry of type private_education is met, so
     * it affects only assistant pages built at or after that entry.
     */
    public boolean hasPrivateEducation;


    @Override
    public void openMessages() {
        // String.valueOf turns a null userId into the text "null", so this extra is always a
        // non-null string.
        startActivity(FenneNexMsgActivity.class, "user_id", String.valueOf(userId));
    }

    /**
     * 读取启动参数
     */
    @Override
    public void initPages() {
        // If there is no intent, the three fields keep their defaults: null, null and false.
        Intent intent = getIntent();
        if (intent!=null){
            userId = intent.getStringExtra("user_id");
            mechanismId = intent.getStringExtra("mechanism_id");
            isUpdate = intent.getBooleanExtra("isupdate", false);
        }
    }

    @Override
    public void loadData() {
        TeacherCenterPresenter presenter = getPresenter();
        String userId = this.userId;
        Integer type = 2;
        // The request is made only while the presenter reports an attached view; otherwise nothing
        // loads and no pages are built.
        if (presenter.isViewAttached()) {
            // The model is held as BaseModel and cast below, so it must be a TeacherCenterModel or
            // the cast throws ClassCastException.
            BaseModel model = presenter.model;
            // Results of loadTeacherCenter go through this callback, which is built from the
            // presenter and its view.
            TeacherCenterCallback callback = new TeacherCenterCallback(presenter, presenter.view);
            ((TeacherCenterModel) model).loadTeacherCenter(userId, type, callback);
        }
    }

    /**
     * Called with the loaded role entries. For each entry it inflates one page, registers it with
     * addPageView at index i, fills it from the entry and its map, and collects it for
     * setPageViews. A null or empty list builds nothing and opens no fragment.
     */
    @Override
    public void showTeacherCenterMasters(final List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> entities) {
        this.entities = entities;
        List<View> views = new ArrayList<>();
        hasPrivateEducation = false;
        if (entities!=null && entities.size()>0){
            for (int i = 0; i < entities.size(); i++) {
                final TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity entity = entities.get(i);
                // Checked before the page is built, so the private_education entry's own page
                // already sees the flag as true.
                if ("private_education".equals(entity.getType())) {
                    hasPrivateEducation = true;
                }
                // Live lecturers get their own layout; every other type, private_education
                // included, uses the assistant layout below.
                if ("live_lecturer".equals(entity.getType())) {
                    //直播课老师
                    View view = View.inflate(this, R.layout.fragment_personal_live_class_room, null);
                    addPageView(view, i);
                    //添加页面到顶栏集合
                    views.add(view);

                    //直播课老师
                    TextView language = (TextView) view.findViewById(R.id.personal_live_class_room_tv_language);
                    TextView classCount = (TextView) view.findViewById(R.id.personal_live_class_room_tv_class_count);
                    TextView course = (TextView) view.findViewById(R.id.personal_live_class_room_tv_coures_time);
                    TextView totalIncome = (TextView) view.findViewById(R.id.tv_total_income);
                    TextView monthIncome = (TextView) view.findViewById(R.id.tv_month_income);
                    TextView totalTime = (TextView) view.findViewById(R.id.tv_total_course_time);
                    TextView monthTime = (TextView) view.findViewById(R.id.tv_month_course_time);
                    TextView residueCount = (TextView) view.findViewById(R.id.tv_remain_course_time);
                    TextView time = (TextView) view.findViewById(R.id.personal_live_class_room_tv_enter_time);
                    TextView type = (TextView) view.findViewById(R.id.personal_live_class_room_tv_type);
                    // Both income fields get separate instances of the income listener for this
                    // same entry.
                    totalIncome.setOnClickListener(new FenneNexIncomeClickListener(this, entity));
                    monthIncome.setOnClickListener(new FenneNexIncomeClickListener(this, entity));

                    // Only in update mode is the role label marked with ">>" and made tappable;
                    // otherwise it just shows the live_lecturer string.
                    if (isUpdate){
                        type.setText(getResources().getString(R.string.live_lecturer) + ">>");
                        type.setOnClickListener(new FenneNexAssistantClickListener(this,entity));
                    }else {
                        CommonUtils.setTextResource(this, R.string.live_lecturer,type);
                    }
                    // An empty language hides the label, and the label is still set to an empty
                    // string below.
                    if (TextUtils.isEmpty(entity.getTeach_language())){
                        language.setVisibility(View.GONE);
                    }
                    String teachLanguage = entity.getTeach_language();
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(teachLanguage)) {
                        // Java's split drops trailing empty parts, so "A/" yields the single part
                        // "A" and is shown without a slash.
                        String[] original = teachLanguage.split("/");
                        if (original != null) {
                            for (int k = 0; k < original.length; k++) {

                                // A part is translated only when the app language was changed and
                                // the part is not already localized; otherwise the raw part is
                                // kept.
                                if (AppSettings.getInstance().isLanguageChanged()) {
                                    if (!JsonUtils.isLocalized(original[k])) {
                                        original[k] = JsonUtils.translate(this, original[k]);
                                    }
                                }

                                sb.append(original[k]);
                                // The separator goes only between parts: with three parts it is
                                // appended after indexes 0 and 1, giving "A/B/C", and a single
                                // part gets none.
                                if (original.length > 1) {
                                    if (k != original.length - 1) {
                                        sb.append("/");
                                    }
                                }
                            }
                        }
                    }
                    language.setText(sb.toString());
                    // Every entry must carry a non-null map; it is read here and throughout the
                    // rest of the page.
                    classCount.setText(getResources().getString(R.string.Class_number)+"  "+entity.getMap().getGroupClassCount());

                    // These are assigned only in the non-empty branch, where each of the three is
                    // set before it is used.
                    String latelyClassTime;
                    String latelyClassTime_time;
                    String latelyClassTime_time2;

                    List<ClassBean> latelyclass = entity.getMap().getLatelyclass();
                    // A null or empty list shows the Recent_course label followed by No_courses.
                    if (latelyclass==null||latelyclass.size()==0){
                        course.setText(getResources().getString(R.string.Recent_course) + ": " + getResources().getString(R.string.No_courses));
                    }else {
                        // Sorts the entry's own list in place with StartTimeComparator and shows
                        // element 0; the assistant page below does not sort and shows element 0 as
                        // delivered.
                        Collections.sort(latelyclass,new StartTimeComparator(this));
                        ClassBean classBean = latelyclass.get(0);
                        String real_start_time = classBean.getStart_time();
                        // The offset is parsed with Float.valueOf, so a non-numeric value throws
                        // NumberFormatException; the result is a timestamp in yyyy-MM-dd HH:mm:ss
                        // form.
                        String startTime = CommonUtils.formatStartTime(real_start_time, Float.valueOf(classBean.getOffset()), "yyyy-MM-dd HH:mm:ss");
                        // The same timestamp is reformatted twice, once to its day part and once
                        // to hours and minutes.
                        latelyClassTime = DateUtils.convertTime(startTime ,"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                        latelyClassTime_time = DateUtils.convertTime(startTime ,"yyyy-MM-dd HH:mm:ss", "HH:mm");
                        String title = classBean.getTitle();
                        // A title with exactly two "/" parts, such as "A/B", is parsed by
                        // TitleSplitter and rejoined with "/"; a title with one part or three,
                        // such as "A/B/C", and an empty or null title are shown as they are.
                        if (!TextUtils.isEmpty(title)) {
                            if (!TextUtils.isEmpty(title)) {
                                String[] original = title.split("/");
                                if (original != null && original.length == 2) {
                                    TitleSplitter ts = new TitleSplitter(this,original);
                                    ts.parse();
                                    latelyClassTime_time2 = CommonUtils.joinText(ts.firstPart,"/",ts.secondPart);
                                } else {
                                    latelyClassTime_time2 = title;
                                }

                            } else {
                                latelyClassTime_time2 = title;
                            }
                        } else {
                            latelyClassTime_time2 = title;
                        }
                        // The text reads as the label, a colon, then day, time and title, each
                        // separated by a space.
                        course.setText(getResources().getString(R.string.Recent_course)  + ": " + latelyClassTime  + " " + latelyClassTime_time+" "+latelyClassTime_time2);
                    }

                    //每次调用填充一个文本，并返回下一个格式串
                    String format = CommonUtils.formatText(getResources().getString(R.string.add_yuan), new Object[]{String.valueOf(JsonUtils.formatMoney(Float.valueOf(entity.getMap().getMonthlyEarnings())))}, monthIncome,this,R.string.add_yuan);
                    format = CommonUtils.formatText(format, new Object[]{String.valueOf(JsonUtils.formatMoney(Float.valueOf(entity.getMap().getTotalIncome())))}, totalIncome,this,R.string.add_yuan);
                    // monthIncome is filled a second time here, with the same monthly earnings
                    // value as the first call.
                    format = CommonUtils.formatText(format, new Object[]{String.valueOf(JsonUtils.formatMoney(Float.valueOf(entity.getMap().getMonthlyEarnings())))}, monthIncome,this,R.string.course_lessons_params);
                    format = CommonUtils.formatText(format, new Object[]{String.valueOf(entity.getMap().getCourseCount())}, totalTime,this,R.string.course_lessons_params);
                    format = CommonUtils.formatText(format, new Object[]{String.valueOf(entity.getMap().getClassCount())}, monthTime,this,R.string.course_lessons_params);
                    format = CommonUtils.formatText(format, new Object[]{String.valueOf(entity.getMap().getResidueCount())}, residueCount,this,R.string.Settling_time_params);
                    // The enter time uses the format left by the last call in the chain, filled
                    // with create_time.
                    time.setText(String.format(format, String.valueOf(entity.getCreate_time())));
                } else {
                    //除直播课老师之外的布局
                    View view = View.inflate(this, R.layout.fragment_personal_assistant, null);
                    addPageView(view, i);
                    //添加页面到顶栏集合
                    views.add(view);
                    //除直播课老师之外的填值
                    TextView identity = (TextView) view.findViewById(R.id.personal_live_class_room_tv_shenfen);
                    TextView language = (TextView) view.findViewById(R.id.personal_live_class_room_tv_language);
                    RatingBar ratings = (RatingBar) view.findViewById(R.id.personal_live_class_room_ratingbar);
                    TextView latelyCourse = (TextView) view.findViewById(R.id.personal_live_class_tv_lately_course);
                    TextView totalIncome = (TextView) view.findViewById(R.id.tv_total_income);
                    TextView monthIncome = (TextView) view.findViewById(R.id.tv_month_income);
                    TextView totalTime = (TextView) view.findViewById(R.id.tv_total_course_time);
                    TextView monthTime = (TextView) view.findViewById(R.id.tv_month_course_time);
                    TextView residueCount = (TextView) view.findViewById(R.id.tv_remain_course_time);
                    TextView totalStudent = (TextView) view.findViewById(R.id.personal_live_class_room_tv_total_student_count);//累计学生
                    TextView now = (TextView) view.findViewById(R.id.personal_live_class_room_tv_cur_student_count);
                    TextView enterTime = (TextView) view.findViewById(R.id.personal_live_class_room_tv_enter_time);
                    ImageView ivUpGrade = (ImageView) view.findViewById(R.id.personal_live_class_room_iv_upGrade);
                    totalIncome.setOnClickListener(new FenneNexIncomeClickListener(this, entity));
                    monthIncome.setOnClickListener(new FenneNexIncomeClickListener(this, entity));
                    // The upgrade icon opens the private-settlement listener; its visibility is
                    // set at the end of this branch.
                    ivUpGrade.setOnClickListener(new FenneNexPrivateSettleClickListener(this));

                    String assistant_type = entity.getType();
                    // Known types map to localized labels and any other type keeps its raw value;
                    // a null type throws NullPointerException at the switch.
                    switch (assistant_type) {
                        case "mother_tongue":
                            assistant_type = getResources().getString(R.string.mother_tongue_assistant_teacher);
                            break;
                        case "major":
                            assistant_type = getResources().getString(R.string.Professional_assistant);
                            break;
                        case "cross_border":
                            assistant_type = getResources().getString(R.string.cross_border_assistant_teacher);
                            break;
                        case "private_education":
                            assistant_type = getResources().getString(R.string.private_education);
                            break;
                    }
                    // Unlike the live-lecturer label, this one always carries ">>" and always
                    // opens BasicInfoClickListener.
                    identity.setText(assistant_type + ">>");
                    identity.setOnClickListener(new BasicInfoClickListener(this,entity));

                    if (TextUtils.isEmpty(entity.getTeach_language())){
                        language.setVisibility(View.GONE);
                    }
                    // Uses the same split, translate and rejoin steps as the live-lecturer page.
                    String teachLanguage = entity.getTeach_language();
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(teachLanguage)) {
                        String[] original = teachLanguage.split("/");
                        if (original != null) {
                            for (int k = 0; k < original.length; k++) {

                                if (AppSettings.getInstance().isLanguageChanged()) {
                                    if (!JsonUtils.isLocalized(original[k])) {
                                        original[k] = JsonUtils.translate(this, original[k]);
                                    }
                                }

                                sb.append(original[k]);
                                if (original.length > 1) {
                                    if (k != original.length - 1) {
                                        sb.append("/");
                                    }
                                }
                            }
                        }
                    }
                    language.setText(sb.toString());
                    ratings.setRating(entity.getScore());
                    String latelyClassTime;
                    String latelyClassTime_time;
                    String latelyClassTime_time2;
                    List<ClassBean> latelyclass = entity.getMap().getLatelyclass();
                    if (latelyclass==null||latelyclass.size()==0){
                        latelyCourse.setText(getResources().getString(R.string.Recent_course) + ": " + getResources().getString(R.string.No_courses));
                    }else {
                        // There is no sort here, so the first element as delivered is shown.
                        ClassBean classBean = latelyclass.get(0);
                        String real_start_time = classBean.getStart_time();
                        String startTime = CommonUtils.formatStartTime(real_start_time, Float.valueOf(classBean.getOffset()), "yyyy-MM-dd HH:mm:ss");
                        latelyClassTime = DateUtils.convertTime(startTime ,"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                        latelyClassTime_time = DateUtils.convertTime(startTime ,"yyyy-MM-dd HH:mm:ss", "HH:mm");
                        String title = classBean.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            if (!TextUtils.isEmpty(title)) {
                                String[] original = title.split("/");
                                if (original != null && original.length == 2) {
                                    TitleSplitter ts = new TitleSplitter(this,original);
                                    ts.parse();
                                    latelyClassTime_time2 = CommonUtils.joinText(ts.firstPart,"/",ts.secondPart);
                                } else {
                                    latelyClassTime_time2 = title;
                                }

                            } else {
                                latelyClassTime_time2 = title;
                            }
                        } else {
                            latelyClassTime_time2 = title;
                        }
                        latelyCourse.setText(getResources().getString(R.string.Recent_course)  + ": " + latelyClassTime + " " + latelyClassTime_time+" "+latelyClassTime_time2);
                    }
                    //每次调用填充一个文本，并返回下一个格式串
                    String format = CommonUtils.formatText(getResources().getString(R.string.add_yuan), new Object[]{String.valueOf(JsonUtils.formatMoney(Float.valueOf(entity.getMap().getTotalIncome())))}, totalIncome,this,R.string.add_yuan);
                    format = CommonUtils.formatText(format, new Object[]{String.valueOf(JsonUtils.formatMoney(Float.valueOf(entity.getMap().getMonthlyEarnings())))}, monthIncome,this,R.string.course_lessons_params);
                    format = CommonUtils.formatText(format, new Object[]{String.valueOf(entity.getMap().getCourseCount())}, totalTime,this,R.string.course_lessons_params);
                    format = CommonUtils.formatText(format, new Object[]{String.valueOf(entity.getMap().getClassCount())}, monthTime,this,R.string.course_lessons_params);
                    residueCount.setText(String.format(format, String.valueOf(entity.getMap().getResidueCount())));
                    totalStudent.setText(String.valueOf(entity.getMap().getStudentCount()));
                    now.setText(String.valueOf(entity.getMap().getCurrentStudentCount()));
                    // The enter time is formatted straight from Settling_time_params rather than
                    // through the chain.
                    enterTime.setText(String.format(getResources().getString(R.string.Settling_time_params),String.valueOf(entity.getCreate_time())));
                    // The icon is hidden when this entry's type equals the last value in
                    // AgeGradeDictionary's types, or when a private_education entry was already
                    // seen; otherwise it is shown. An empty types array would throw
                    // ArrayIndexOutOfBoundsException.
                    String[] types = AgeGradeDictionary.getInstance().types;
                    ivUpGrade.setVisibility(entity.getType().equals(types[types.length - 1])||hasPrivateEducation?View.GONE:View.VISIBLE);
                }
                // This runs inside the loop, so setPageViews receives the growing list once per
                // entry and the last call carries every page.
                setPageViews(views);
            }
            // Shows the first entry's fragment once all pages are built; later page changes go
            // through onPageChanged.
            openMasterFragment(entities.get(0));
        }
    }

    /**
     * 设置各自标题显示的名称
     *
     * @param title
     */
    @Override
    public void applyTitleStyle(TextView title) {
        CommonUtils.setTextResource(this,R.string.tab_personal_teacher_center,title);
    }

    @Override
    public void onPageChanged(int position) {
        // position must be below entities.size(); it matches the index i used when the page was
        // added.
        if (entities!=null && entities.size()>0){
            openMasterFragment(entities.get(position));
        }
    }

    @Override
    public TeacherCenterPresenter createPresenter() {
        // Returns a new presenter on every call.
        return new TeacherCenterPresenter();
    }




    /**
     * 显示fragment
     *
     * @param entity
     */
    public final void openMasterFragment(TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity entity) {
        // Live_lecturer entries get LiveLecturerFragment with user_id and mechanism_id, and
        // private_education entries get PrivateToturFragment with those plus type. Every other
        // type gets ToturFragment with the whole entry serialized to JSON under data. A null entry
        // throws NullPointerException on the first line.
        if ("live_lecturer".equals(entity.getType())) {
            //直播课老师
            LiveLecturerFragment fragment = new LiveLecturerFragment();
            Bundle args = new Bundle();
            args.putString("user_id", userId);
            args.putString("mechanism_id", mechanismId);
            fragment.setArguments(args);
            showFragment(fragment);
        } else if ("private_education".equals(entity.getType())) {
            PrivateToturFragment privateToturFragment = new PrivateToturFragment();
            Bundle args = new Bundle();
            // This is always private_education in this branch.
            String type = entity.getType();
            args.putString("type", type);
            args.putString("user_id", userId);
            args.putString("mechanism_id", mechanismId);
            privateToturFragment.setArguments(args);
            showFragment(privateToturFragment);
        } else {
            ToturFragment toturFragment = new ToturFragment();
            Bundle args = new Bundle();
            args.putString("user_id", userId);
            args.putString("mechanism_id", mechanismId);
            // ToturFragment receives the entry only as this JSON string.
            String json = JsonUtils.toJson(entity);
            args.putString("data", json);
            toturFragment.setArguments(args);
            showFragment(toturFragment);
        }
    }

    // Accessors of the extracted click listeners.

    public static String getUserId(FenneNexActivity activity) {
        return activity.userId;
    }

    /**
     * Returns null when mechanism_id was absent from the intent.
     */
    public static String getMechanismId(FenneNexActivity activity) {
        return activity.mechanismId;
    }

    /**
     * Returns false when isupdate was absent from the intent.
     */
    public static boolean getUpdate(FenneNexActivity activity) {
        return activity.isUpdate;
    }
}
