/*
 * Binds the views of the settle-mechanism screen onto the activity's public fields and attaches
 * click listeners to seven of those views. inject looks up each required view in source by
 * resource id, casts it to the field's type and assigns it to the target. reset later clears the
 * same fields so the activity no longer holds them. The ids here match the @InjectView and
 * @OnClick ids declared on the activity, so a view added there needs a matching line here.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.mechanism.courseonsale.listener.SettleMechanismClickListener;
import app.mechanism.courseonsale.listener.SettleMechanismClickListener2;
import app.mechanism.courseonsale.listener.SettleMechanismClickListener3;
import app.mechanism.courseonsale.listener.SettleMechanismClickListener22;
import app.mechanism.courseonsale.listener.SettleMechanismClickListener32;
import app.mechanism.courseonsale.listener.SettleMechanismClickListener4;
import app.mechanism.courseonsale.listener.SettleMechanismClickListener5;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

/**
 * The type bound limits injection to SettleMechanismActivity or a subclass; the fields are written
 * directly, which is why the activity declares them public rather than private.
 */
public class SettleMechanismActivity$$ViewInjector<T extends SettleMechanismActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Every binding takes the same two steps: findRequiredView fails with the quoted
        // description when source has no view with that id, and castView fails with the same
        // description when the view found is not of the field's type, so a layout change shows up
        // here as a failure at injection time rather than as a null later.
        target.rvLogo = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_rv_mechanism_logo, "field 'rvLogo'"), R.id.activity_settle_mechanism_rv_mechanism_logo, "field 'rvLogo'");
        target.rvPicIntroduction = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_rv_Picture_introduction, "field 'rvPicIntroduction'"), R.id.activity_settle_mechanism_rv_Picture_introduction, "field 'rvPicIntroduction'");
        target.rvRelevantMaterialCertfication = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_rv_Relevant_material_certification, "field 'rvRelevantMaterialCertfication'"), R.id.activity_settle_mechanism_rv_Relevant_material_certification, "field 'rvRelevantMaterialCertfication'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_tv_address, "field 'tvAddress'"), R.id.activity_settle_mechanism_tv_address, "field 'tvAddress'");
        target.tvTeachLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_tv_teachLanguage, "field 'tvTeachLanguage'"), R.id.activity_settle_mechanism_tv_teachLanguage, "field 'tvTeachLanguage'");
        target.etMechanismName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_et_mechanism_name, "field 'etMechanismName'"), R.id.activity_settle_mechanism_et_mechanism_name, "field 'etMechanismName'");
        target.etMechanismTelephone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_et_mechanism_telephone, "field 'etMechanismTelephone'"), R.id.activity_settle_mechanism_et_mechanism_telephone, "field 'etMechanismTelephone'");
        target.etContactName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_et_contact_name, "field 'etContactName'"), R.id.activity_settle_mechanism_et_contact_name, "field 'etContactName'");
        target.etContactTelephone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_et_contact_telephone, "field 'etContactTelephone'"), R.id.activity_settle_mechanism_et_contact_telephone, "field 'etContactTelephone'");
        target.etContactPosition = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_et_Contactor_position, "field 'etContactPosition'"), R.id.activity_settle_mechanism_et_Contactor_position, "field 'etContactPosition'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_tv_mechanism_Type, "field 'tvType'"), R.id.activity_settle_mechanism_tv_mechanism_Type, "field 'tvType'");
        target.etMechanismAdvantages = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_et_Mechanism_advantages, "field 'etMechanismAdvantages'"), R.id.activity_settle_mechanism_et_Mechanism_advantages, "field 'etMechanismAdvantages'");
        target.etMechanism_profile = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_et_Mechanism_profile, "field 'etMechanism_profile'"), R.id.activity_settle_mechanism_et_Mechanism_profile, "field 'etMechanism_profile'");
        // The commit view is looked up once and used twice, for the tvCommit field and for its
        // click listener, which is why its description names both the field and the method.
        View view = (View) finder.findRequiredView(source, R.id.activity_settle_mechanism_tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = (TextView) finder.castView(view, R.id.activity_settle_mechanism_tv_commit, "field 'tvCommit'");
        // Of the seven listeners, only this one goes to a view that is also kept in a field; the
        // six views after llMechanismInfo are looked up only to receive a listener, each built
        // from this injector and the target.
        view.setOnClickListener(new SettleMechanismClickListener(this, target));
        target.llReasons_for_rejection = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_ll_Reasons_for_rejection, "field 'llReasons_for_rejection'"), R.id.activity_settle_mechanism_ll_Reasons_for_rejection, "field 'llReasons_for_rejection'");
        target.tvReasons_for_rejection = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_tv_Reasons_for_rejection, "field 'tvReasons_for_rejection'"), R.id.activity_settle_mechanism_tv_Reasons_for_rejection, "field 'tvReasons_for_rejection'");
        // The activity shows or hides this block according to the mechanism type, and on commit
        // its visibility decides whether the logo, name, pictures and materials are required.
        target.llMechanismInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_ll_mechanism_info, "field 'llMechanismInfo'"), R.id.activity_settle_mechanism_ll_mechanism_info, "field 'llMechanismInfo'");
        ((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_rl_mechanism_logo, "method 'onViewClicked'")).setOnClickListener(new SettleMechanismClickListener2(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_ll_address, "method 'onViewClicked'")).setOnClickListener(new SettleMechanismClickListener3(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_ll_teachLanguage, "method 'onViewClicked'")).setOnClickListener(new SettleMechanismClickListener22(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_tv_Picture_introduction, "method 'onViewClicked'")).setOnClickListener(new SettleMechanismClickListener32(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_ll_Relevant_material_certification, "method 'onViewClicked'")).setOnClickListener(new SettleMechanismClickListener4(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_ll_mechanismType, "method 'onViewClicked'")).setOnClickListener(new SettleMechanismClickListener5(this, target));
    }

    /**
     * reset nulls exactly the seventeen fields that inject assigned, in the same order. It leaves
     * the listeners attached and does not touch the activity's path lists, adapters or other
     * state.
     */
    @Override
    public void reset(T target) {
        // After this runs, activity code that reads these fields, such as showMechanismInfo or
        // submit, gets null, so reset belongs after the last use of the views.
        target.rvLogo = null;
        target.rvPicIntroduction = null;
        target.rvRelevantMaterialCertfication = null;
        target.tvAddress = null;
        target.tvTeachLanguage = null;
        target.etMechanismName = null;
        target.etMechanismTelephone = null;
        target.etContactName = null;
        target.etContactTelephone = null;
        target.etContactPosition = null;
        target.tvType = null;
        target.etMechanismAdvantages = null;
        target.etMechanism_profile = null;
        target.tvCommit = null;
        target.llReasons_for_rejection = null;
        target.tvReasons_for_rejection = null;
        target.llMechanismInfo = null;
    }
}
