/*
 * Fills the eleven view fields of the live class detail screen from the layout by resource id, and
 * reset clears them again. Unlike the comment screen's binder, it attaches no click listeners. The
 * lecturer avatar and the edit button get theirs later through static methods on the activity.
 */
package com.jaltelin.qmore.module.home.activity.live.classDetails;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class LiveClassDetailActivity$$ViewInjector<T extends com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required: if an id is missing from the inflated layout, the call throws with
     * the quoted field description. The layout and the activity's annotations must therefore stay
     * in step. castView also casts to the field's declared type, so a view of the wrong class
     * fails here rather than at first use.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.ivClassCover =
            finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_iv_class_cover, "field 'ivClassCover'"),  R.id.act_class_details_iv_class_cover,  "field 'ivClassCover'");
        target.tvClassName = finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_tv_class_name, "field 'tvClassName'"), R.id.act_class_details_tv_class_name, "field 'tvClassName'");
        target.tvLecturer = finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_tv_lecturer, "field 'tvLecturer'"), R.id.act_class_details_tv_lecturer, "field 'tvLecturer'");
        target.tvCreateTime =
            finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_tv_class_createTime, "field 'tvCreateTime'"), R.id.act_class_details_tv_class_createTime, "field 'tvCreateTime'");
        target.tvAgeGrade = finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_tv_ageGrade, "field 'tvAgeGrade'"), R.id.act_class_details_tv_ageGrade, "field 'tvAgeGrade'");
        target.tvClassNumAndMember =
            finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_tv_classNumAndMember, "field 'tvClassNumAndMember'"), R.id.act_class_details_tv_classNumAndMember, "field 'tvClassNumAndMember'");
        target.ivHead = finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_iv_head, "field 'ivHead'"), R.id.act_class_details_iv_head, "field 'ivHead'");
        target.tvNickName = finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_tv_nickName, "field 'tvNickName'"), R.id.act_class_details_tv_nickName, "field 'tvNickName'");
        target.ivClassType = finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_iv_class_type, "field 'ivClassType'"), R.id.act_class_details_iv_class_type, "field 'ivClassType'");
        // tabLayout and viewPager are only bound here. They are connected to each other later, in
        // the activity's initAdapter.
        target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_tablayout, "field 'tabLayout'"), R.id.act_class_details_tablayout, "field 'tabLayout'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.act_class_details_vp, "field 'viewPager'"), R.id.act_class_details_vp, "field 'viewPager'");
    }

    /**
     * Any field added to inject needs a matching null here, or the activity keeps holding that
     * view.
     */
    public void reset(T target) {
        target.ivClassCover = null;
        target.tvClassName = null;
        target.tvLecturer = null;
        target.tvCreateTime = null;
        target.tvAgeGrade = null;
        target.tvClassNumAndMember = null;
        target.ivHead = null;
        target.tvNickName = null;
        target.ivClassType = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
