/*
 * Binds the live course detail screen's views to the activity's fields and attaches its click
 * listeners. inject works through the layout ids in a fixed order. For each id it looks up a
 * required view in source, casts it to the field's type and stores it on target. For clickable ids
 * it also attaches one of eight listener objects, each built from this injector and the target.
 * reset reverses the field side by setting every field inject assigned back to null. inject needs
 * the layout already in place, because each lookup is required and fails when its id is absent.
 */
package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.view.View;

import butterknife.ButterKnife;

import app.live.course.detail.callback.EighthLiveCourseClickListener;
import app.live.course.detail.callback.FifthLiveCourseClickListener;
import app.live.course.detail.callback.FirstLiveCourseClickListener;
import app.live.course.detail.callback.FourthLiveCourseClickListener;
import app.live.course.detail.callback.SecondLiveCourseClickListener;
import app.live.course.detail.callback.SeventhLiveCourseClickListener;
import app.live.course.detail.callback.SixthLiveCourseClickListener;
import app.live.course.detail.callback.ThirdLiveCourseClickListener;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.widget.SlideDetailsLayout;

/**
 * T may be LiveCourseDetailActivity or any subclass. The activity's bound fields must not be
 * private, because this class writes them directly.
 */
public class LiveCourseDetailActivity$$ViewInjector<T extends LiveCourseDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * If an id is missing, findRequiredView throws; if a view has the wrong type, castView throws.
     * Either failure aborts binding for the whole screen, so removing or retyping any of these ids
     * in the layout breaks the screen.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted third argument only labels the field in the error message. It should be
        // updated whenever a field is renamed, so that failures still name the right field.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_nicevideoPlayer, "field 'niceVideoPlayer'");
        target.niceVideoPlayer = finder.castView(view, R.id.activity_live_course_detail_nicevideoPlayer, "field 'niceVideoPlayer'");
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_iv, "field 'ivCourseCourse'");
        target.ivCourseCourse = finder.castView(view, R.id.activity_live_course_detail_iv, "field 'ivCourseCourse'");



        // This view is kept in a local variable, but the lookup is still required. The layout must
        // contain this id or inject throws.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_SlideDetailsLayout, "field 'slideDetailsLayout'");
        SlideDetailsLayout slideDetailsLayout = finder.castView(view, R.id.activity_live_course_detail_SlideDetailsLayout,
                "field 'slideDetailsLayout'");


        view = finder.findRequiredView(source, R.id.activity_live_course_detail_tablayout, "field 'tabLayout'");
        TabLayout tabLayout = finder.castView(view, R.id.activity_live_course_detail_tablayout, "field 'tabLayout'");



        // The four tab containers are bound in order. initData puts its first to fourth fragments
        // into tab_vs1 to tab_vs4, in the same order as its titles.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_tab_vs1, "field 'tab_vs1'");
        target.tab_vs1 = finder.castView(view, R.id.activity_live_course_detail_tab_vs1, "field 'tab_vs1'");
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_tab_vs2, "field 'tab_vs2'");
        target.tab_vs2 = finder.castView(view, R.id.activity_live_course_detail_tab_vs2, "field 'tab_vs2'");
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_tab_vs3, "field 'tab_vs3'");
        target.tab_vs3 = finder.castView(view, R.id.activity_live_course_detail_tab_vs3, "field 'tab_vs3'");
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_tab_vs4, "field 'tab_vs4'");
        target.tab_vs4 = finder.castView(view, R.id.activity_live_course_detail_tab_vs4, "field 'tab_vs4'");

        // llTeacherTitle is the container that initData shows, while hiding llStudentTitle, when
        // the logged-in user's id equals the course's master id.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_ll_title, "field 'llTeacherTitle'");
        target.llTeacherTitle = finder.castView(view, R.id.activity_live_course_detail_teacher_ll_title, "field 'llTeacherTitle'");
        //老师
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_tv_theme, "field 'tvTTheme'");
        target.tvTTheme = finder.castView(view, R.id.activity_live_course_detail_teacher_tv_theme, "field 'tvTTheme'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_tv_language, "field 'tvTLanguage'");
        target.tvTLanguage = finder.castView(view, R.id.activity_live_course_detail_teacher_tv_language, "field 'tvTLanguage'");

        // tvTTime receives the day and start-end time range that initData builds on the teacher
        // path.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_time, "field 'tvTTime'");
        target.tvTTime = finder.castView(view, R.id.activity_live_course_detail_teacher_time, "field 'tvTTime'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_tv_viewers, "field 'tvTViewers'");
        target.tvTViewers = finder.castView(view, R.id.activity_live_course_detail_teacher_tv_viewers, "field 'tvTViewers'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_tv_revenue, "field 'tvTRevenue'");
        target.tvTRevenue = finder.castView(view, R.id.activity_live_course_detail_teacher_tv_revenue, "field 'tvTRevenue'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_iv_class_Cover, "field 'ivTClassCover'");
        target.ivTClassCover = finder.castView(view, R.id.activity_live_course_detail_teacher_iv_class_Cover, "field 'ivTClassCover'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_iv_class_Name, "field 'tvTClassName'");
        target.tvTClassName = finder.castView(view, R.id.activity_live_course_detail_teacher_iv_class_Name, "field 'tvTClassName'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_iv_course_student_num, "field 'tvTCourseStudentnum'");
        target.tvTCourseStudentnum = finder.castView(view, R.id.activity_live_course_detail_teacher_iv_course_student_num, "field 'tvTCourseStudentnum'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_iv_teacherHead, "field 'ivTTeacherHead'");
        target.ivTTeacherHead = finder.castView(view, R.id.activity_live_course_detail_teacher_iv_teacherHead, "field 'ivTTeacherHead'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_iv_teacherNickName, "field 'tvTTeacherNickName'");
        target.tvTTeacherNickName = finder.castView(view, R.id.activity_live_course_detail_teacher_iv_teacherNickName, "field 'tvTTeacherNickName'");

        // llStudentTitle is the container initData shows for every user other than the course's
        // master, while hiding llTeacherTitle.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_ll_title, "field 'llStudentTitle'");
        target.llStudentTitle = finder.castView(view, R.id.activity_live_course_detail_student_ll_title, "field 'llStudentTitle'");
        //学生
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_tv_theme, "field 'tvSTheme'");
        target.tvSTheme = finder.castView(view, R.id.activity_live_course_detail_student_tv_theme, "field 'tvSTheme'");

        // tvSTime gets the same day and time range text as tvTTime, but is only set on the viewer
        // path.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_tv_time, "field 'tvSTime'");
        target.tvSTime = finder.castView(view, R.id.activity_live_course_detail_student_tv_time, "field 'tvSTime'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_tv_language, "field 'tvSLanguage'");
        target.tvSLanguage = finder.castView(view, R.id.activity_live_course_detail_student_tv_language, "field 'tvSLanguage'");

        // The description names both the field and the click method, because this view is stored
        // and also made clickable; the error text then covers both uses.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_iv_class_cover, "field 'ivSClassCover' and method 'onViewClicked'");
        target.ivSClassCover = finder.castView(view, R.id.activity_live_course_detail_student_iv_class_cover, "field 'ivSClassCover'");
        // The listener must be attached before the next findRequiredView call, because the view
        // variable is reused. Attaching it later would put it on the next view instead. This id is
        // one of the eight listed on onViewClicked's @OnClick.
        view.setOnClickListener(new FirstLiveCourseClickListener(this, target));

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_tv_class_Name, "field 'tvSClassName'");
        target.tvSClassName = finder.castView(view, R.id.activity_live_course_detail_student_tv_class_Name, "field 'tvSClassName'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_tv_course_student_num, "field 'tvSCourseStudentNum'");
        target.tvSCourseStudentNum = finder.castView(view, R.id.activity_live_course_detail_student_tv_course_student_num, "field 'tvSCourseStudentNum'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_iv_teacher_head, "field 'ivSTheacherHead'");
        target.ivSTheacherHead = finder.castView(view, R.id.activity_live_course_detail_student_iv_teacher_head, "field 'ivSTheacherHead'");

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_iv_teacher_nickName, "field 'tvSNickName'");
        target.tvSNickName = finder.castView(view, R.id.activity_live_course_detail_student_iv_teacher_nickName, "field 'tvSNickName'");

        // The attention view is stored and also made clickable. Its id is the one onViewClicked
        // treats as the follow toggle.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_tv_attention, "field 'tvAttention' and method 'onViewClicked'");
        target.tvAttention = finder.castView(view, R.id.activity_live_course_detail_student_tv_attention, "field 'tvAttention'");
        view.setOnClickListener(new SecondLiveCourseClickListener(this, target));

        // The remaining six clickable ids are bound for clicks only. No field is stored, so their
        // descriptions name just the method and reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_ll_class, "method 'onViewClicked'");

        view.setOnClickListener(new ThirdLiveCourseClickListener(this, target));

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_teacher_ll_assistant_detail, "method 'onViewClicked'");

        view.setOnClickListener(new FourthLiveCourseClickListener(this, target));

        // onViewClicked ignores the subscribe button until course, loginResult and userInfo are
        // all non-null.
        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_tv_subscribe, "method 'onViewClicked'");

        view.setOnClickListener(new FifthLiveCourseClickListener(this, target));

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_ll_class, "method 'onViewClicked'");

        view.setOnClickListener(new SixthLiveCourseClickListener(this, target));

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_tv_join_white_list, "method 'onViewClicked'");

        view.setOnClickListener(new SeventhLiveCourseClickListener(this, target));

        view = finder.findRequiredView(source, R.id.activity_live_course_detail_student_ll_assistant_detail, "method 'onViewClicked'");

        view.setOnClickListener(new EighthLiveCourseClickListener(this, target));
    }

    /**
     * Sets each of the fields inject assigned back to null, which drops the activity's references
     * to the bound views. Each line is independent, so their order does not matter.
     */
    @Override
    public void reset(T target) {
        target.niceVideoPlayer = null;
        target.tvAttention = null;



        target.ivCourseCourse = null;
        target.tab_vs1 = null;
        target.tab_vs2 = null;
        target.tab_vs3 = null;
        target.tab_vs4 = null;
        target.llTeacherTitle = null;
        //老师
        target.tvTTheme = null;
        target.tvTLanguage = null;
        target.tvTTime = null;
        target.tvTViewers = null;
        target.tvTRevenue = null;
        target.ivTClassCover = null;
        target.tvTClassName = null;
        target.tvTCourseStudentnum = null;
        target.ivTTeacherHead = null;
        target.tvTTeacherNickName = null;

        target.llStudentTitle = null;
        //学生
        target.tvSTheme = null;
        target.tvSTime = null;
        target.tvSLanguage = null;
        target.ivSClassCover = null;
        target.tvSClassName = null;
        target.tvSCourseStudentNum = null;
        target.ivSTheacherHead = null;
        target.tvSNickName = null;
    }
}
