/*
 * Binds the add-teacher form's views onto an InsertMasterInfoActivity. inject looks up each view
 * by id in source, casts it to the field's type and stores it on target. It then attaches a click
 * listener to the eight views whose ids match the activity's @OnClick list, and reset sets the
 * stored view fields back to null. The activity's initData dereferences rvHead,
 * rvTeachingLanguageUrl, rvCeerMaterials and mSwitchAllowModify, so inject has to run on the
 * inflated layout before initData does.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import app.mechanism.courseonsale.listener.InsertMasterInfoClickListener;
import app.mechanism.courseonsale.listener.InsertMasterInfoClickListener2;
import app.mechanism.courseonsale.listener.InsertMasterInfoClickListener3;
import app.mechanism.courseonsale.listener.InsertMasterInfoClickListener4;
import app.mechanism.courseonsale.listener.InsertMasterInfoClickListener5;
import app.mechanism.courseonsale.listener.InsertMasterInfoClickListener6;
import app.mechanism.courseonsale.listener.InsertMasterInfoClickListener7;
import app.mechanism.courseonsale.listener.InsertMasterInfoClickListener8;

/**
 * Writes target's fields directly, so every bound field in the activity must stay visible to this
 * package; making one of them private would break this class.
 */
public class InsertMasterInfoActivity$$ViewInjector<T extends InsertMasterInfoActivity> implements ButterKnife.Injector<T> {

    /**
     * Takes the Finder used for the lookups, the activity receiving the views, and source, the
     * object the views are searched in; each lookup below follows the same find, cast and assign
     * pattern.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given description, such as "field 'rvHead'", when source
        // has no view with that id, and castView fails the same way when the view is of another
        // type. A layout change that drops or retypes one of these ids therefore shows up here,
        // before the activity touches the field.
        target.rvHead = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_rv_head, "field 'rvHead'"), R.id.activity_insert_master_info_rv_head, "field 'rvHead'");
        target.etNickName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_nickName, "field 'etNickName'"), R.id.activity_insert_master_info_et_nickName, "field 'etNickName'");
        target.tvSex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_tv_sex, "field 'tvSex'"), R.id.activity_insert_master_info_tv_sex, "field 'tvSex'");
        target.tvNhomAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_tv_nhom_address, "field 'tvNhomAddress'"), R.id.activity_insert_master_info_tv_nhom_address, "field 'tvNhomAddress'");
        target.etAge = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_age, "field 'etAge'"), R.id.activity_insert_master_info_et_age, "field 'etAge'");
        target.etMobile = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_mobile, "field 'etMobile'"), R.id.activity_insert_master_info_et_mobile, "field 'etMobile'");
        target.rvTeachingLanguageUrl = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_rv_teaching_language_url, "field 'rvTeachingLanguageUrl'"), R.id.activity_insert_master_info_rv_teaching_language_url, "field 'rvTeachingLanguageUrl'");
        target.tvTeachLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_tv_teaching_language, "field 'tvTeachLanguage'"), R.id.activity_insert_master_info_tv_teaching_language, "field 'tvTeachLanguage'");
        target.etCharges = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_Charges, "field 'etCharges'"), R.id.activity_insert_master_info_et_Charges, "field 'etCharges'");
        target.etServiceDuration = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_service_duration, "field 'etServiceDuration'"), R.id.activity_insert_master_info_et_service_duration, "field 'etServiceDuration'");
        target.tvServiceType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_tv_service_type, "field 'tvServiceType'"), R.id.activity_insert_master_info_tv_service_type, "field 'tvServiceType'");
        target.etServiceArea = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_service_Area, "field 'etServiceArea'"), R.id.activity_insert_master_info_et_service_Area, "field 'etServiceArea'");
        // The activity reads this row's visibility at commit to decide whether the service area
        // text is required, so the row must exist even when it is hidden.
        target.llServiceArea = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_ll_service_Area, "field 'llServiceArea'"), R.id.activity_insert_master_info_ll_service_Area, "field 'llServiceArea'");
        target.etStudentMaxNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_studentMaxNum, "field 'etStudentMaxNum'"), R.id.activity_insert_master_info_et_studentMaxNum, "field 'etStudentMaxNum'");
        target.etTxtIntroduction = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_text_introduction, "field 'etTxtIntroduction'"), R.id.activity_insert_master_info_et_text_introduction, "field 'etTxtIntroduction'");
        target.tvIdentify = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_tv_identity, "field 'tvIdentify'"), R.id.activity_insert_master_info_tv_identity, "field 'tvIdentify'");
        // initData attaches the checked-change listener to this Switch, so this lookup has to
        // succeed first.
        target.mSwitchAllowModify = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_switch_allowModifyInfo, "field 'mSwitchAllowModify'"), R.id.activity_insert_master_info_switch_allowModifyInfo, "field 'mSwitchAllowModify'");
        target.etAccount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_account, "field 'etAccount'"), R.id.activity_insert_master_info_et_account, "field 'etAccount'");
        target.etLoginPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_et_Login_password, "field 'etLoginPassword'"), R.id.activity_insert_master_info_et_Login_password, "field 'etLoginPassword'");
        // This is the last of the twenty field lookups. The click listeners attached next each
        // receive this injector and target, and their description strings name onViewClicked.
        target.rvCeerMaterials = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.activity_insert_master_info_rv_cert_materials, "field 'rvCeerMaterials'"), R.id.activity_insert_master_info_rv_cert_materials, "field 'rvCeerMaterials'");
        ((View) finder.findRequiredView(source, R.id.activity_insert_master_info_ll_head, "method 'onViewClicked'")).setOnClickListener(new InsertMasterInfoClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_insert_master_info_ll_sex, "method 'onViewClicked'")).setOnClickListener(new InsertMasterInfoClickListener2(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_insert_master_info_ll_teaching_language, "method 'onViewClicked'")).setOnClickListener(new InsertMasterInfoClickListener3(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_insert_master_info_ll_service_type, "method 'onViewClicked'")).setOnClickListener(new InsertMasterInfoClickListener4(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_insert_master_info_ll_identity, "method 'onViewClicked'")).setOnClickListener(new InsertMasterInfoClickListener5(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_insert_master_info_ll_nhom_address, "method 'onViewClicked'")).setOnClickListener(new InsertMasterInfoClickListener6(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_insert_master_info_ll_Relevant_work_certification_materials, "method 'onViewClicked'")).setOnClickListener(new InsertMasterInfoClickListener7(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_insert_master_info_tv_commit_masterInfo, "method 'onViewClicked'")).setOnClickListener(new InsertMasterInfoClickListener8(this, target));
    }

    /**
     * Clears only the fields that inject assigned and leaves the click listeners on the views; any
     * activity code that reads these fields after reset gets null.
     */
    @Override
    public void reset(T target) {
        // Mirrors inject's field list one for one, so a field added to inject needs a matching
        // line here to be released.
        target.rvHead = null;
        target.etNickName = null;
        target.tvSex = null;
        target.tvNhomAddress = null;
        target.etAge = null;
        target.etMobile = null;
        target.rvTeachingLanguageUrl = null;
        target.tvTeachLanguage = null;
        target.etCharges = null;
        target.etServiceDuration = null;
        target.tvServiceType = null;
        target.etServiceArea = null;
        target.llServiceArea = null;
        target.etStudentMaxNum = null;
        target.etTxtIntroduction = null;
        target.tvIdentify = null;
        target.mSwitchAllowModify = null;
        target.etAccount = null;
        target.etLoginPassword = null;
        target.rvCeerMaterials = null;
    }
}
