/*
 * Binds the course-editing screen's views to UpdateLiveCourseActivity and wires up its clicks.
 * inject looks up each view by resource id through the ButterKnife Finder, casts it and stores it
 * in a public field of the host. It then attaches one listener object to each clickable view, and
 * every listener is built with this injector and the host. reset clears only the stored view
 * fields. The twelve clickable ids here are the same ones listed in the host's @OnClick
 * annotation.
 */
package com.jaltelin.qmore.module.home.activity.live.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import app.live.setting.listener.TimezoneClickListener;
import app.live.setting.listener.NoSpecialClickListener;
import app.live.setting.listener.SpecialClickListener;
import app.live.setting.listener.ClassSelectClickListener;
import app.live.setting.listener.LabelSelectClickListener;
import app.live.setting.listener.LanguageGradeClickListener;
import app.live.setting.listener.LanguageCoverClickListener;
import app.live.setting.listener.DateSelectClickListener;
import app.live.setting.listener.ClassTypeClickListener;
import app.live.setting.listener.UpdateLiveCourseClickListener1;
import app.live.setting.listener.UpdateLiveCourseClickListener2;
import app.live.setting.listener.UpdateLiveCourseClickListener3;

import com.jaltelin.qmore.R;

public class UpdateLiveCourseActivity$$ViewInjector<T extends UpdateLiveCourseActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T host, Object source) {
        // One View variable is kept for the time-zone row because that view is both stored in a
        // field and given a listener. The other views need only one of the two, so they are looked
        // up inline.
        View view;
        // findRequiredView fails when the id is missing from the layout instead of returning null.
        // The description string goes into that failure message and names the field and method
        // that needed the view.
        view = finder.findRequiredView(source, R.id.class_arrange_tv_timez, "field 'tvTimeZone' and method 'onViewClicked'");
        // castView hands back the found view typed for the host field. Its id and description are
        // used only for error reporting.
        host.tvTimeZone = finder.castView(view, R.id.class_arrange_tv_timez, "field 'tvTimeZone'");
        // Clicks on the time-zone view go to TimezoneClickListener, which receives this injector
        // and the host.
        view.setOnClickListener(new TimezoneClickListener(this,host));
        // The remaining fields need only a lookup and a cast, so each line does both in one
        // expression. The id given to castView repeats the id that was looked up, so any message
        // can cite it.
        host.tvMineClass = finder.castView(finder.findRequiredView(source, R.id.class_arrange_tv_mine_class, "field 'tvMineClass'"), R.id.class_arrange_tv_mine_class, "field 'tvMineClass'");
        host.tvLable = finder.castView(finder.findRequiredView(source, R.id.class_arrange_tv_class_label, "field 'tvLable'"), R.id.class_arrange_tv_class_label, "field 'tvLable'");
        host.tvLanguageGrade = finder.castView(finder.findRequiredView(source, R.id.class_arrange_tv_class_language_grade, "field 'tvLanguageGrade'"), R.id.class_arrange_tv_class_language_grade, "field 'tvLanguageGrade'");
        host.ivCover = finder.castView(finder.findRequiredView(source, R.id.class_arrange_tv_class_language_cover, "field 'ivCover'"), R.id.class_arrange_tv_class_language_cover, "field 'ivCover'");
        host.tvClassDate = finder.castView(finder.findRequiredView(source, R.id.class_arrange_tv_class_date, "field 'tvClassDate'"), R.id.class_arrange_tv_class_date, "field 'tvClassDate'");
        host.tvClassType = finder.castView(finder.findRequiredView(source, R.id.class_arrange_tv_class_type, "field 'tvClassType'"), R.id.class_arrange_tv_class_type, "field 'tvClassType'");
        host.tvMaxLianMai = finder.castView(finder.findRequiredView(source, R.id.class_arrange_tv_lianmai_num_select, "field 'tvMaxLianMai'"), R.id.class_arrange_tv_lianmai_num_select, "field 'tvMaxLianMai'");
        host.rvImgs = finder.castView(finder.findRequiredView(source, R.id.class_arrange_rv_imgs, "field 'rvImgs'"), R.id.class_arrange_rv_imgs, "field 'rvImgs'");
        host.etIntroduction_content = finder.castView(finder.findRequiredView(source, R.id.class_arrange_et_introduction_content, "field 'etIntroduction_content'"), R.id.class_arrange_et_introduction_content, "field 'etIntroduction_content'");
        // The teacher-selection row is still bound here, even though the host's initData hides it.
        host.llSelectTeacher = finder.castView(finder.findRequiredView(source, R.id.class_arrange_ll_select_teacher, "field 'llSelectTeacher'"), R.id.class_arrange_ll_select_teacher, "field 'llSelectTeacher'");
        LinearLayout layout = finder.castView(finder.findRequiredView(source, R.id.class_arrange_ll_is_special, "field 'llIsSpecial'"), R.id.class_arrange_ll_is_special, "field 'llIsSpecial'");
        host.tabLayout = finder.castView(finder.findRequiredView(source, R.id.class_arrange_tablayout, "field 'tabLayout'"), R.id.class_arrange_tablayout, "field 'tabLayout'");
        // After the view pager, only click bindings follow. Eleven more views are fetched without
        // being stored, and each gets its own listener built with this injector and the host.
        // Together with the time-zone view, that makes twelve views routing taps.
        host.viewPager = finder.castView(finder.findRequiredView(source, R.id.class_arrange_viewpager, "field 'viewPager'"), R.id.class_arrange_viewpager, "field 'viewPager'");
        ((View) finder.findRequiredView(source, R.id.class_arrange_tv_no_is_special, "method 'onViewClicked'")).setOnClickListener(
            new NoSpecialClickListener(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_tv_is_special, "method 'onViewClicked'")).setOnClickListener(
            new SpecialClickListener(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_select, "method 'onViewClicked'")).setOnClickListener(
            new ClassSelectClickListener(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_label_select, "method 'onViewClicked'")).setOnClickListener(
            new LabelSelectClickListener(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_language_grade_select, "method 'onViewClicked'")).setOnClickListener(
            new LanguageGradeClickListener(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_language_cover_select, "method 'onViewClicked'")).setOnClickListener(
            new LanguageCoverClickListener(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_date_select, "method 'onViewClicked'")).setOnClickListener(
            new DateSelectClickListener(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_type, "method 'onViewClicked'")).setOnClickListener(
            new ClassTypeClickListener(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_ll_lianmai_num_select, "method 'onViewClicked'")).setOnClickListener(
            new UpdateLiveCourseClickListener1(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_tv_updating_pic, "method 'onViewClicked'")).setOnClickListener(
            new UpdateLiveCourseClickListener2(this, host));
        ((View) finder.findRequiredView(source, R.id.class_arrange_ok, "method 'onViewClicked'")).setOnClickListener(
            new UpdateLiveCourseClickListener3(this, host));
    }

    /**
     * Clears the thirteen view references written by inject. Non-view host fields such as
     * isSpecial, classEntity or the fragment list are left as they were.
     */
    @Override
    public void reset(T host) {
        host.tvTimeZone = null;
        host.tvMineClass = null;
        host.tvLable = null;
        host.tvLanguageGrade = null;
        host.ivCover = null;
        host.tvClassDate = null;
        host.tvClassType = null;
        host.tvMaxLianMai = null;
        host.rvImgs = null;
        host.etIntroduction_content = null;
        host.llSelectTeacher = null;
        host.tabLayout = null;
        host.viewPager = null;
    }
}
