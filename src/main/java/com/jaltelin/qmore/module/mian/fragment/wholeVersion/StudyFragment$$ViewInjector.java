/*
 * Binds the study fragment's views for ButterKnife. inject looks up each required view in source
 * by resource id and casts it into one of eleven target fields. It then attaches a click listener
 * to eleven button views, each listener built from this injector and the target. reset nulls the
 * same eleven fields, but the click listeners stay on the views. inject must run before the
 * fragment touches any of these fields.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.view.View;

import butterknife.ButterKnife;

import app.fragment.listeners.StudyFragmentClickListener1;
import app.fragment.listeners.StudyFragmentClickListener2;
import app.fragment.listeners.StudyFragmentClickListener3;
import app.fragment.listeners.StudyFragmentClickListener4;
import app.fragment.listeners.StudyFragmentClickListener5;
import app.fragment.listeners.StudyFragmentClickListener6;
import app.fragment.listeners.StudyFragmentClickListener7;
import app.fragment.listeners.StudyFragmentClickListener8;
import app.fragment.listeners.StudyFragmentClickListener9;
import app.fragment.listeners.StudyFragmentClickListener10;
import app.fragment.listeners.StudyFragmentClickListener11;

import com.jaltelin.qmore.R;

/**
 * T is bounded by StudyFragment so this code can write the fragment's fields directly, which is
 * why those fields are public and live in the same package.
 */
public class StudyFragment$$ViewInjector<T extends StudyFragment> implements ButterKnife.Injector<T>{
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error carrying the description string when source has no
        // view with this id. castView then converts the view to the field's declared type. So a
        // layout that lacks the id, or uses a different view class, stops injection here instead
        // of leaving a null field.
        target.flStatus = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_fl_status, "field 'flStatus'"), R.id.fragment_study_fl_status, "field 'flStatus'");
        target.commonTitle = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_titleBar, "field 'commonTitle'"), R.id.fragment_study_titleBar, "field 'commonTitle'");
        target.smartRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_SmartRefreshLayout, "field 'smartRefreshLayout'"), R.id.fragment_study_SmartRefreshLayout, "field 'smartRefreshLayout'");
        target.xBanner = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_xBanner, "field 'xBanner'"), R.id.fragment_study_xBanner, "field 'xBanner'");
        target.rvSetCourseLessons = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_rv_Set_course_lessons, "field 'rvSetCourseLessons'"), R.id.fragment_study_rv_Set_course_lessons, "field 'rvSetCourseLessons'");
        target.rvInteractiveCourse = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_rv_Interactive_course, "field 'rvInteractiveCourse'"), R.id.fragment_study_rv_Interactive_course, "field 'rvInteractiveCourse'");
        target.rvRecordingCourse = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_rv_recording_course, "field 'rvRecordingCourse'"), R.id.fragment_study_rv_recording_course, "field 'rvRecordingCourse'");
        // The id, the field name and the description must all agree with StudyFragment; the
        // description string is only used in the error message and plays no part in the lookup.
        target.rvSelected_open_classes = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_rv_Selected_open_classes, "field 'rvSelected_open_classes'"), R.id.fragment_study_rv_Selected_open_classes, "field 'rvSelected_open_classes'");
        target.rvRecommendStudentAssistant = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_rv_Recommend_student_assistant, "field 'rvRecommendStudentAssistant'"), R.id.fragment_study_rv_Recommend_student_assistant, "field 'rvRecommendStudentAssistant'");
        target.rvPrivate_education_nearby = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_rv_Private_education_nearby, "field 'rvPrivate_education_nearby'"), R.id.fragment_study_rv_Private_education_nearby, "field 'rvPrivate_education_nearby'");
        // After this line come the listeners. Listener classes 3 through 11 go to the first nine
        // buttons, and classes 1 and 2 go to the last two, so a class number does not match a
        // button's position. The same eleven ids appear in the fragment's @OnClick list.
        target.rvNearby_mechanisms = finder.castView((View) finder.findRequiredView(source, R.id.fragment_study_rv_Nearby_mechanisms, "field 'rvNearby_mechanisms'"), R.id.fragment_study_rv_Nearby_mechanisms, "field 'rvNearby_mechanisms'");
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_mechanism, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener3(this, target)
                );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_student_assistant, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener4(this, target)
                );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_private_education, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener5(this, target)
                );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_near, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener6(this, target)
                );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_study_center, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener7(this, target)
                );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_Set_course_more, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener8(this, target)
                );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_Interactive_course_more, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener9(this, target)
                );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_recording_course_more, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener10(this, target)
                );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_live_selected_open_classes_more, "method 'onViewClicked'")).
                 setOnClickListener(
                                 new StudyFragmentClickListener11(this, target)
                                 );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_Recommend_student_assistant_more, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener1(this, target)
                );
        ((View) finder.findRequiredView(source, R.id.fragment_study_tv_live_private_education_nearby_more, "method 'onViewClicked'")).
                setOnClickListener(
                        new StudyFragmentClickListener2(this, target)
                );
    }

    /**
     * Clears exactly the fields inject assigned. After this runs, fragment code must null-check
     * any of these views before using them, as showMasterInfoPage, showMechanisms and showBanners
     * do.
     */
    @Override
    public void reset(T target) {
        target.flStatus = null;
        target.commonTitle = null;
        target.smartRefreshLayout = null;
        target.xBanner = null;
        target.rvSetCourseLessons = null;
        target.rvInteractiveCourse = null;
        target.rvRecordingCourse = null;
        target.rvSelected_open_classes = null;
        target.rvRecommendStudentAssistant = null;
        target.rvPrivate_education_nearby = null;
        target.rvNearby_mechanisms = null;
    }
}
