/*
 * Binds the views of MechanismModifyTeacherSettledInfoActivity through ButterKnife. inject looks
 * up fifteen views by id in the source and stores them in the activity's public fields. It then
 * looks up eight more clickable views and gives each its own listener, built from this injector
 * and the target. reset undoes the field half for teardown by nulling the same fifteen fields.
 * Every lookup is required, so inject can only succeed once the layout holding all of these ids is
 * in place.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;

import butterknife.ButterKnife;

import app.mechanism.courseonsale.listener.MechanismModifyTeacherInfoBackClickListener;
import app.mechanism.courseonsale.listener.MechanismModifyTeacherInfoSubmitClickListener;
import app.mechanism.courseonsale.listener.ModifySettledInfoClickListener1;
import app.mechanism.courseonsale.listener.ModifySettledInfoClickListener2;
import app.mechanism.courseonsale.listener.ModifySettledInfoClickListener3;
import app.mechanism.courseonsale.listener.ModifySettledInfoClickListener4;
import app.mechanism.courseonsale.listener.ModifySettledInfoClickListener5;
import app.mechanism.courseonsale.listener.ModifySettledInfoClickListener6;

import com.jaltelin.qmore.R;

/**
 * Generic over T so that a subclass of the activity can reuse the same bindings. Under the
 * ButterKnife.Injector contract, inject runs when views are bound and reset runs when they are
 * released.
 */
public class MechanismModifyTeacherSettledInfoActivity$$ViewInjector<T extends MechanismModifyTeacherSettledInfoActivity> implements ButterKnife.Injector<T> {
    /**
     * All fields are bound before any listener is set, so a listener built here already sees a
     * target whose view fields are filled. Each of the eight click targets gets a distinct
     * listener instance: the seven row layouts and the commit text. Each instance is constructed
     * with this injector and the target. The "method 'onViewClicked'" text is only the description
     * used in the missing-view error.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Each field follows the same two steps. findRequiredView fails, naming the given
        // description, when the id is missing from source. castView then converts the view to the
        // field's declared type, so a view of another class at that id fails here instead of at
        // first use. The ids match the @InjectView annotations on the activity's fields.
        target.tvReasonsForRejection = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_tv_Reasons_for_rejection, "field 'tvReasonsForRejection'"), R.id.activity_mechanism_modify_teacher_settledinfo_tv_Reasons_for_rejection, "field 'tvReasonsForRejection'");
        target.rvHeadImage = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_rv_Head_Image, "field 'rvHeadImage'"), R.id.activity_mechanism_modify_teacher_settledinfo_rv_Head_Image, "field 'rvHeadImage'");
        target.etRealName = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_et_real_name, "field 'etRealName'"), R.id.activity_mechanism_modify_teacher_settledinfo_et_real_name, "field 'etRealName'");
        target.tvSex = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_tv_sex, "field 'tvSex'"), R.id.activity_mechanism_modify_teacher_settledinfo_tv_sex, "field 'tvSex'");
        target.etAge = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_et_age, "field 'etAge'"), R.id.activity_mechanism_modify_teacher_settledinfo_et_age, "field 'etAge'");
        target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_tv_address, "field 'tvAddress'"), R.id.activity_mechanism_modify_teacher_settledinfo_tv_address, "field 'tvAddress'");
        target.etPhone = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_et_phone, "field 'etPhone'"), R.id.activity_mechanism_modify_teacher_settledinfo_et_phone, "field 'etPhone'");
        target.tvTeachingLanguage = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_tv_Teaching_language, "field 'tvTeachingLanguage'"), R.id.activity_mechanism_modify_teacher_settledinfo_tv_Teaching_language, "field 'tvTeachingLanguage'");
        target.rvTeachingLanguage = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_rv_Teaching_language, "field 'rvTeachingLanguage'"), R.id.activity_mechanism_modify_teacher_settledinfo_rv_Teaching_language, "field 'rvTeachingLanguage'");
        target.tvResidence_status = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_tv_Residence_status, "field 'tvResidence_status'"), R.id.activity_mechanism_modify_teacher_settledinfo_tv_Residence_status, "field 'tvResidence_status'");
        target.etPersonProfile = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_et_Personal_profile, "field 'etPersonProfile'"), R.id.activity_mechanism_modify_teacher_settledinfo_et_Personal_profile, "field 'etPersonProfile'");
        // The field name and the id differ here (rvMaterial against the
        // relevant-material-certification id). Only the id decides which view is bound; the quoted
        // field name only appears in error text.
        target.rvMaterial = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_rv_Relevant_material_certification, "field 'rvMaterial'"), R.id.activity_mechanism_modify_teacher_settledinfo_rv_Relevant_material_certification, "field 'rvMaterial'");
        target.tvModifyMaterial = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_tv_Modify_material, "field 'tvModifyMaterial'"), R.id.activity_mechanism_modify_teacher_settledinfo_tv_Modify_material, "field 'tvModifyMaterial'");
        target.tvAccount = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_tv_Account, "field 'tvAccount'"), R.id.activity_mechanism_modify_teacher_settledinfo_tv_Account, "field 'tvAccount'");
        target.tvLogin_password = finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_tv_Login_password, "field 'tvLogin_password'"), R.id.activity_mechanism_modify_teacher_settledinfo_tv_Login_password, "field 'tvLogin_password'");
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_ll_Head_Image, "method 'onViewClicked'")).setOnClickListener(new MechanismModifyTeacherInfoBackClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_ll_sex, "method 'onViewClicked'")).setOnClickListener(new MechanismModifyTeacherInfoSubmitClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_ll_address, "method 'onViewClicked'")).setOnClickListener(new ModifySettledInfoClickListener1(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_ll_Teaching_language, "method 'onViewClicked'")).setOnClickListener(new ModifySettledInfoClickListener2(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_ll_Residence_status, "method 'onViewClicked'")).setOnClickListener(new ModifySettledInfoClickListener3(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_ll_Relevant_material_certification, "method 'onViewClicked'")).setOnClickListener(new ModifySettledInfoClickListener4(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_ll_Modify_material, "method 'onViewClicked'")).setOnClickListener(new ModifySettledInfoClickListener5(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_modify_teacher_settledinfo_tv_commit, "method 'onViewClicked'")).setOnClickListener(new ModifySettledInfoClickListener6(this, target));
    }

    /**
     * Nulls exactly the fifteen view fields that inject set, in the same order, so the activity
     * stops referencing those views. The click listeners attached in inject stay on their views.
     * Non-view fields such as the adapters and pickers are left untouched.
     */
    @Override
    public void reset(T target) {
        target.tvReasonsForRejection = null;
        target.rvHeadImage = null;
        target.etRealName = null;
        target.tvSex = null;
        target.etAge = null;
        target.tvAddress = null;
        target.etPhone = null;
        target.tvTeachingLanguage = null;
        target.rvTeachingLanguage = null;
        target.tvResidence_status = null;
        target.etPersonProfile = null;
        target.rvMaterial = null;
        target.tvModifyMaterial = null;
        target.tvAccount = null;
        target.tvLogin_password = null;
    }
}
