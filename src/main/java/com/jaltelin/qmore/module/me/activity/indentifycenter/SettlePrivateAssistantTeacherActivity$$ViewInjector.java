/*
 * Binds the teacher settlement screen's layout views to the activity's public fields and attaches
 * click listeners, then clears those fields again. inject looks up each view by resource id in
 * source through the ButterKnife Finder, casts it to the field's declared type and stores it on
 * target. Ten views, the commit button among them, also get a listener from app.identify.callback
 * that is built from this injector and the target. reset nulls every field that inject fills,
 * which is twenty-five fields.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.view.View;

import butterknife.ButterKnife;

import app.identify.callback.SettlePrivateClickListener;
import app.identify.callback.SettlePrivateClickListener2;
import app.identify.callback.SettlePrivateClickListener3;
import app.identify.callback.SettlePrivateClickListener4;
import app.identify.callback.SettlePrivateClickListener5;
import app.identify.callback.SettlePrivateClickListener6;
import app.identify.callback.SettlePrivateClickListener7;
import app.identify.callback.SettlePrivateClickListener8;
import app.identify.callback.SettleTeacherClickListener;
import app.identify.callback.SettleTeacherClickListenerB;

import com.jaltelin.qmore.R;

/**
 * The activity type is an upper bound, so the same injector also serves any subclass of the
 * activity.
 */
public class SettlePrivateAssistantTeacherActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity>  implements ButterKnife.Injector<T> {

    /**
     * Each lookup passes a description that names the field or method. findRequiredView throws
     * when the id is not found in source, and castView throws when the view has a different type;
     * both errors carry that description. The steps run in order, so a failure partway leaves
     * every later field unset and every later listener unattached.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

       // castView infers its target type from the assignment, so the view under this id must be an
       // ImageView.
       target.ivHead = finder.castView(finder.findRequiredView(source, R.id.activity_settle_private_assistant_teacher_iv_head, "field 'ivHead'"),
               R.id.activity_settle_private_assistant_teacher_iv_head, "field 'ivHead'");
        target.tvAddress = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_tv_address, "field 'tvAddress'"),
                R.id.activity_settle_private_assistant_teacher_tv_address, "field 'tvAddress'");
        target.tvLanguageLevel = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_tv_language_level, "field 'tvLanguageLevel'"),
                R.id.activity_settle_private_assistant_teacher_tv_language_level, "field 'tvLanguageLevel'");
        target.tvTeachLanguage = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_tv_teach_language, "field 'tvTeachLanguage'"),
                R.id.activity_settle_private_assistant_teacher_tv_teach_language, "field 'tvTeachLanguage'");
        target.tvServiceType = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_tv_Service_type, "field 'tvServiceType'"),
                R.id.activity_settle_private_assistant_teacher_tv_Service_type, "field 'tvServiceType'");
        target.tvSex = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_tv_sex, "field 'tvSex'"),
                R.id.activity_settle_private_assistant_teacher_tv_sex, "field 'tvSex'");
        target.tvServiceGroup = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_tv_service_group, "field 'tvServiceGroup'"),
                R.id.activity_settle_private_assistant_teacher_tv_service_group, "field 'tvServiceGroup'");
        // initData calls grid and spacing methods on rvTeachLanguage, rvPicIntroduction and
        // rvCertMaterials without null checks, so these three have to be bound before initData is
        // called.
        target.rvTeachLanguage = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_rv_teachLanguage, "field 'rvTeachLanguage'"),
                R.id.activity_settle_private_assistant_teacher_rv_teachLanguage, "field 'rvTeachLanguage'");
        target.rvPicIntroduction = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_rv_pic_introductions, "field 'rvPicIntroduction'"),
                R.id.activity_settle_private_assistant_teacher_rv_pic_introductions, "field 'rvPicIntroduction'");
        target.rvCertMaterials = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_rv_cert_materials, "field 'rvCertMaterials'"),
                R.id.activity_settle_private_assistant_teacher_rv_cert_materials, "field 'rvCertMaterials'");
        // The charge EditTexts are bound separately from their wrapping rows, which come further
        // down. The commit validation reads each row's visibility before it requires text in the
        // matching field.
        target.etOnline_charging_standard = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_et_Online_charging_standard, "field 'etOnline_charging_standard'"),
                R.id.activity_settle_private_assistant_teacher_et_Online_charging_standard, "field 'etOnline_charging_standard'");
        target.etOffline_charging_standard = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_et_Offline_charging_standard, "field 'etOffline_charging_standard'"),
                R.id.activity_settle_private_assistant_teacher_et_Offline_charging_standard, "field 'etOffline_charging_standard'");
        target.etinitial_sale = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_et_initial_sale, "field 'etinitial_sale'"),
                R.id.activity_settle_private_assistant_teacher_et_initial_sale, "field 'etinitial_sale'");
        target.etName = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_et_name, "field 'etName'"),
                R.id.activity_settle_private_assistant_teacher_et_name, "field 'etName'");
        target.etAge = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_et_age, "field 'etAge'"),
                R.id.activity_settle_private_assistant_teacher_et_age, "field 'etAge'");
        target.etPhone = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_et_phone, "field 'etPhone'"),
                R.id.activity_settle_private_assistant_teacher_et_phone, "field 'etPhone'");
        target.llServiceArea = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_Service_area, "field 'llServiceArea'"),
                R.id.activity_settle_private_assistant_teacher_ll_Service_area, "field 'llServiceArea'");
        // The id carries a tv_ prefix, but the field is an EditText, so the view under this id
        // must be an EditText or castView throws.
        target.etServiceArea = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_tv_Service_area, "field 'etServiceArea'"),
                R.id.activity_settle_private_assistant_teacher_tv_Service_area, "field 'etServiceArea'");
        target.etMaxStuNumber = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_et_maximum_number_of_students, "field 'etMaxStuNumber'"),
                R.id.activity_settle_private_assistant_teacher_et_maximum_number_of_students, "field 'etMaxStuNumber'");
        target.etPersonalProfile = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_et_Personal_profile, "field 'etPersonalProfile'"),
                R.id.activity_settle_private_assistant_teacher_et_Personal_profile, "field 'etPersonalProfile'");
        //点击事件
        View r_a_s_p_a_t_tv_commit  =(View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        // The commit view is looked up once into a local. That one View both fills tvCommit and
        // receives the listener, and its description names both the field and onViewClicked.
        target.tvCommit =  finder.castView(r_a_s_p_a_t_tv_commit, R.id.activity_settle_private_assistant_teacher_tv_commit, "field 'tvCommit'");
        // The listener is built from this injector and the target. What it does on a click is
        // defined in its own class; the activity's onViewClicked also has a branch for this id.
        r_a_s_p_a_t_tv_commit.setOnClickListener(new SettlePrivateClickListener2(this,target));

        target.tvReasons_for_rejection = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_tv_Reasons_for_rejection, "field 'tvReasons_for_rejection'"),
                R.id.activity_settle_private_assistant_teacher_tv_Reasons_for_rejection, "field 'tvReasons_for_rejection'");
        // Only the status 3 branch of initData changes this row's visibility, depending on whether
        // the refusal text is empty.
        target.llReasons_for_rejection = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_Reasons_for_rejection, "field 'llReasons_for_rejection'"),
                R.id.activity_settle_private_assistant_teacher_ll_Reasons_for_rejection, "field 'llReasons_for_rejection'");
        // The commit validation requires a charge only while its row is VISIBLE, so these two rows
        // are read for their visibility.
        target.llOnline_charging_standard = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_Online_charging_standard, "field 'llOnline_charging_standard'"),
                R.id.activity_settle_private_assistant_teacher_ll_Online_charging_standard, "field 'llOnline_charging_standard'");

        target.llOffline_charging_standard = finder.castView(finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_Offline_charging_standard, "field 'llOffline_charging_standard'"),
                R.id.activity_settle_private_assistant_teacher_ll_Offline_charging_standard, "field 'llOffline_charging_standard'");

        // The remaining nine views are bound only for their clicks. They get no field on target,
        // so reset has nothing to clear for them, and each one gets its own listener class.
        View activity_settle_private_assistant_teacher_ll_head_image  = (View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_head_image, "method 'onViewClicked'");
        activity_settle_private_assistant_teacher_ll_head_image.setOnClickListener(new SettlePrivateClickListener3(this,target));

        View activity_settle_private_assistant_teacher_ll_sex  =(View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_sex, "method 'onViewClicked'");
        activity_settle_private_assistant_teacher_ll_sex.setOnClickListener(new SettlePrivateClickListener4(this,target));

        View activity_settle_private_assistant_teacher_ll_address  = (View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_address, "method 'onViewClicked'");
        activity_settle_private_assistant_teacher_ll_address.setOnClickListener(new SettlePrivateClickListener5(this,target));

        View activity_settle_private_assistant_teacher_ll_service_group  =(View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_service_group, "method 'onViewClicked'");
        activity_settle_private_assistant_teacher_ll_service_group.setOnClickListener(new SettlePrivateClickListener6(this,target));

        View activity_settle_private_assistant_teacher_ll_language_level  = (View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_language_level, "method 'onViewClicked'");
        activity_settle_private_assistant_teacher_ll_language_level.setOnClickListener(new SettlePrivateClickListener7(this,target));

        View activity_settle_private_assistant_teacher_ll_Service_type   =(View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_Service_type, "method 'onViewClicked'");
        activity_settle_private_assistant_teacher_ll_Service_type.setOnClickListener(new SettlePrivateClickListener8(this,target));

        View activity_settle_private_assistant_teacher_ll_teach_language = (View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_teach_language, "method 'onViewClicked'");
        // The teach-language row and the picture-introduction row use the
        // SettleTeacherClickListener pair; the certification-materials row below uses the
        // unnumbered SettlePrivateClickListener.
        activity_settle_private_assistant_teacher_ll_teach_language.setOnClickListener(new SettleTeacherClickListener(this,target));

        View activity_settle_private_assistant_teacher_ll_Picture_introduction   =(View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_Picture_introduction, "method 'onViewClicked'");
        activity_settle_private_assistant_teacher_ll_Picture_introduction.setOnClickListener(new SettleTeacherClickListenerB(this,target));

        View activity_settle_private_assistant_teacher_ll_Relevant_work_certification_materials = (View)finder.findRequiredView(source ,R.id.activity_settle_private_assistant_teacher_ll_Relevant_work_certification_materials, "method 'onViewClicked'");
        activity_settle_private_assistant_teacher_ll_Relevant_work_certification_materials.setOnClickListener(new SettlePrivateClickListener(this,target));
    }

    /**
     * Clearing the fields lets the views be collected while the target is still alive. Click
     * listeners attached in inject stay on their views, because nothing here removes them.
     */
    @Override public void reset(T target) {

        // These nulls match the twenty-five assignments in inject one for one; a field added there
        // needs a matching line here.
        target.ivHead = null;
        target.tvAddress = null;
        target.tvLanguageLevel = null;
        target.tvTeachLanguage = null;
        target.tvServiceType = null;   //服务类型
        target.tvSex = null;            //性别

        target.tvServiceGroup = null;     //服务人群
        target.rvTeachLanguage = null;
        target.rvPicIntroduction = null;
        target.rvCertMaterials = null;

        target.etOnline_charging_standard = null;
        target.etOffline_charging_standard = null;
        target.etinitial_sale = null;
        target.etName = null;
        target.etAge = null;
        target.etPhone = null;

        target.llServiceArea = null;
        target.etServiceArea = null;
        target.etMaxStuNumber = null;
        target.etPersonalProfile = null;
        target.tvCommit = null;
        target.tvReasons_for_rejection = null;
        target.llReasons_for_rejection = null;

        target.llOnline_charging_standard = null;
        target.llOffline_charging_standard= null;
    }
}
