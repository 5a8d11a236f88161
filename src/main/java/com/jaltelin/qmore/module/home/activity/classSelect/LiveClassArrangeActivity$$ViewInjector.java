/*
 * Binds the views of LiveClassArrangeActivity's layout into that activity's public fields and
 * attaches their click listeners, following ButterKnife's Injector contract. inject looks up each
 * view in source through the Finder, casts it to the field's type and stores it on the target.
 * Thirteen views also get a listener built from this injector and the target, one for each id in
 * the activity's @OnClick list. reset clears the fifteen view fields again, so inject must run
 * before the activity touches any of them, and reset only once they are no longer used.
 */
package com.jaltelin.qmore.module.home.activity.classSelect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import home.classselect.ui.LiveClassClickListenerA;
import home.classselect.ui.LiveClassClickListenerB;
import home.classselect.ui.LiveClassClickListenerC;
import home.classselect.ui.LiveClassClickListenerD;
import home.classselect.ui.LiveClassClickListenerE;
import home.classselect.ui.LiveClassClickListenerF;
import home.classselect.ui.LiveClassClickListenerG;
import home.classselect.ui.LiveClassClickListenerH;
import home.classselect.ui.LiveClassClickListenerI;
import home.classselect.ui.LiveClassClickListenerJ;
import home.classselect.ui.LiveClassClickListenerK;
import home.classselect.ui.LiveClassClickListenerL;
import home.classselect.ui.LiveClassClickListenerM;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.widget.fitViewPager.NoVerticalScrollViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

/**
 * T is bound to the activity or a subclass so inject can write its view fields directly; those
 * fields must therefore stay public.
 */
public class LiveClassArrangeActivity$$ViewInjector<T extends LiveClassArrangeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with this description text when the id is missing from source, so
        // every id here must exist in the layout; the text names both a field and a click method
        // because this one view serves both.
        View timeZoneView = finder.findRequiredView(source, R.id.class_arrange_tv_timez, "field 'tvTimeZone' and method 'onViewClicked'");
        // The same View object is cast and stored and then given a listener, so the field and the
        // clickable view are one object.
        target.tvTimeZone = (TextView) finder.castView(timeZoneView, R.id.class_arrange_tv_timez, "field 'tvTimeZone'");
        // Each listener is built from this injector and the target, and each listener class is
        // used for exactly one id in this method, so an id change must carry its listener with it.
        timeZoneView.setOnClickListener(new LiveClassClickListenerL(this, target));
        // Non-clickable fields are found and cast in one expression; castView reports a wrong
        // widget type using the same description.
        target.tvMineClass = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_tv_mine_class, "field 'tvMineClass'"), R.id.class_arrange_tv_mine_class, "field 'tvMineClass'");
        target.tvTeacher = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_tv_select_teacher, "field 'tvTeacher'"), R.id.class_arrange_tv_select_teacher, "field 'tvTeacher'");
        // llTeacher's visibility is what the activity later uses to decide whether a teacher must
        // be picked before submit.
        View teacherView = finder.findRequiredView(source, R.id.class_arrange_ll_select_teacher, "field 'llTeacher' and method 'onViewClicked'");
        target.llTeacher = (LinearLayout) finder.castView(teacherView, R.id.class_arrange_ll_select_teacher, "field 'llTeacher'");
        teacherView.setOnClickListener(new LiveClassClickListenerK(this, target));
        target.tvLable = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_tv_class_label, "field 'tvLable'"), R.id.class_arrange_tv_class_label, "field 'tvLable'");
        target.tvLanguageGrade = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_tv_class_language_grade, "field 'tvLanguageGrade'"), R.id.class_arrange_tv_class_language_grade, "field 'tvLanguageGrade'");
        // Although its id follows the text-view naming of its neighbours, this view is cast to
        // ImageView, so the layout element must be an ImageView.
        target.ivCover = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_tv_class_language_cover, "field 'ivCover'"), R.id.class_arrange_tv_class_language_cover, "field 'ivCover'");
        target.tvClassDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_tv_class_date, "field 'tvClassDate'"), R.id.class_arrange_tv_class_date, "field 'tvClassDate'");
        target.tvClassType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_tv_class_type, "field 'tvClassType'"), R.id.class_arrange_tv_class_type, "field 'tvClassType'");
        target.tvMaxLianMai = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_tv_lianmai_num_select, "field 'tvMaxLianMai'"), R.id.class_arrange_tv_lianmai_num_select, "field 'tvMaxLianMai'");
        target.rvImgs = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_rv_imgs, "field 'rvImgs'"), R.id.class_arrange_rv_imgs, "field 'rvImgs'");
        target.etIntroduction_content = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_et_introduction_content, "field 'etIntroduction_content'"), R.id.class_arrange_et_introduction_content, "field 'etIntroduction_content'");
        target.llIsSpecial = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_ll_is_special, "field 'llIsSpecial'"), R.id.class_arrange_ll_is_special, "field 'llIsSpecial'");
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_tablayout, "field 'tabLayout'"), R.id.class_arrange_tablayout, "field 'tabLayout'");
        target.viewPager = (NoVerticalScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.class_arrange_viewpager, "field 'viewPager'"), R.id.class_arrange_viewpager, "field 'viewPager'");
        ((View) finder.findRequiredView(source, R.id.class_arrange_tv_no_is_special, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerJ(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_tv_is_special, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerF(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_select, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerD(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_label_select, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerC(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_language_grade_select, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerH(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_language_cover_select, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerG(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_date_select, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerB(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_rl_class_type, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerE(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_ll_lianmai_num_select, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerI(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_tv_updating_pic, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerM(this, target));
        ((View) finder.findRequiredView(source, R.id.class_arrange_ok, "method 'onViewClicked'")).setOnClickListener(new LiveClassClickListenerA(this, target));
    }

    /**
     * Nulls only the fifteen view fields; the listeners stay attached to the views themselves and
     * the activity's other state is untouched.
     */
    @Override
    public void reset(T target) {
        target.tvTimeZone = null;
        target.tvMineClass = null;
        target.tvTeacher = null;
        target.llTeacher = null;
        target.tvLable = null;
        target.tvLanguageGrade = null;
        target.ivCover = null;
        target.tvClassDate = null;
        target.tvClassType = null;
        target.tvMaxLianMai = null;
        target.rvImgs = null;
        target.etIntroduction_content = null;
        target.llIsSpecial = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
