/*
 * Binds the identity-verification screen's views to the public fields of an IdIdentifyActivity and
 * attaches click handlers to seven of them. Inject looks up each view by id in source, casts it to
 * the field's type and stores it on target. Clickable views also get a listener built from this
 * injector and the target. Reset clears the same thirteen fields, so the activity no longer holds
 * views after unbinding.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.view.View;

import butterknife.ButterKnife;

import app.identify.callback.IdIdentifyClickListener;
import app.main.client.module.me.activity.identify.IdIdentifyLanguageClickListener;
import app.main.client.module.me.activity.identify.IdIdentifyNativePlaceClickListener;
import app.main.client.module.me.activity.identify.IdIdentifyLifeCityClickListener;
import app.main.client.module.me.activity.identify.IdIdentifyCardFrontClickListener;
import app.main.client.module.me.activity.identify.IdIdentifyCardOnHandClickListener;
import app.main.client.module.me.activity.identify.IdIdentifyCommitClickListener;

import com.jaltelin.qmore.R;

/**
 * Generic over T, so one injector serves IdIdentifyActivity and its subclasses; it writes the
 * fields directly, which only works while they stay non-private.
 */
public class IdIdentifyActivity$$ViewInjector<T extends IdIdentifyActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Reused for each binding that needs both a field and a listener, so the same looked-up
        // instance is first cast into the field and then given its listener.
        View view;
        // The description names both the field and onViewClicked; ButterKnife puts it in the error
        // it raises when a required id is absent from source, so a layout missing this view fails
        // here rather than later.
        view = (View) finder.findRequiredView(source, R.id.activity_identity_id_tv_identity, "field 'tvIdentity' and method 'onViewClicked'");
        target.tvIdentity = finder.castView(view, R.id.activity_identity_id_tv_identity, "field 'tvIdentity'");
        // The listener gets this injector and the target, so it can reach the activity and its
        // fields when the view is tapped.
        view.setOnClickListener(new IdIdentifyClickListener(this, target));

        // Input fields with no click handler are looked up and cast in a single expression, with
        // no intermediate view variable.
        target.etSchoolName = finder.castView(finder.findRequiredView(source, R.id.activity_identity_id_et_school_name, "field 'etSchoolName'"), R.id.activity_identity_id_et_school_name, "field 'etSchoolName'");
        target.etDepartment = finder.castView(finder.findRequiredView(source, R.id.activity_identity_id_et_Department, "field 'etDepartment'"), R.id.activity_identity_id_et_Department, "field 'etDepartment'");
        target.etMajor = finder.castView(finder.findRequiredView(source, R.id.activity_identity_id_et_major, "field 'etMajor'"), R.id.activity_identity_id_et_major, "field 'etMajor'");

        view = (View) finder.findRequiredView(source, R.id.activity_identity_id_tv_Language_type, "field 'tvLanguageType' and method 'onViewClicked'");
        target.tvLanguageType = finder.castView(view, R.id.activity_identity_id_tv_Language_type, "field 'tvLanguageType'");
        view.setOnClickListener(new IdIdentifyLanguageClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.activity_identity_id_tv_Native_place, "field 'tvNative_place' and method 'onViewClicked'");
        target.tvNative_place = finder.castView(view, R.id.activity_identity_id_tv_Native_place, "field 'tvNative_place'");
        view.setOnClickListener(new IdIdentifyNativePlaceClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.activity_identity_id_tv_life_city, "field 'tvLifeCity' and method 'onViewClicked'");
        target.tvLifeCity = finder.castView(view, R.id.activity_identity_id_tv_life_city, "field 'tvLifeCity'");
        view.setOnClickListener(new IdIdentifyLifeCityClickListener(this, target));

        target.etPersonalProfile = finder.castView(finder.findRequiredView(source, R.id.activity_identity_id_et_Personal_profile, "field 'etPersonalProfile'"), R.id.activity_identity_id_et_Personal_profile, "field 'etPersonalProfile'");
        // The rejection row and its text are bound like plain fields; the activity toggles the
        // row's visibility in initData, and submitIdentity later reads that visibility to choose
        // between resubmitting and creating a record.
        target.llReasons_for_rejection = finder.castView(finder.findRequiredView(source, R.id.activity_identity_id_ll_Reasons_for_rejection, "field 'llReasons_for_rejection'"), R.id.activity_identity_id_ll_Reasons_for_rejection, "field 'llReasons_for_rejection'");
        target.tvReasons_for_rejection = finder.castView(finder.findRequiredView(source, R.id.activity_identity_id_tv_Reasons_for_rejection, "field 'tvReasons_for_rejection'"), R.id.activity_identity_id_tv_Reasons_for_rejection, "field 'tvReasons_for_rejection'");

        // Both photo views are clickable and each gets its own listener class, so taps on the
        // front photo and the in-hand photo are told apart without checking ids.
        view = (View) finder.findRequiredView(source, R.id.activity_identity_id_iv_id_card_fro, "field 'ivStudentCardFroPhoto' and method 'onViewClicked'");
        target.ivStudentCardFroPhoto = finder.castView(view, R.id.activity_identity_id_iv_id_card_fro, "field 'ivStudentCardFroPhoto'");
        view.setOnClickListener(new IdIdentifyCardFrontClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.activity_identity_id_iv_id_card_handle, "field 'ivHandleStudentCardPhoto' and method 'onViewClicked'");
        target.ivHandleStudentCardPhoto = finder.castView(view, R.id.activity_identity_id_iv_id_card_handle, "field 'ivHandleStudentCardPhoto'");
        view.setOnClickListener(new IdIdentifyCardOnHandClickListener(this, target));

        // Bound last; the commit view both shows the status label set in initData and starts
        // validation and upload when tapped.
        view = (View) finder.findRequiredView(source, R.id.tv_identify_id_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = finder.castView(view, R.id.tv_identify_id_commit, "field 'tvCommit'");
        view.setOnClickListener(new IdIdentifyCommitClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.tvIdentity = null;
        target.etSchoolName = null;
        target.etDepartment = null;
        target.etMajor = null;
        target.tvLanguageType = null;
        target.tvNative_place = null;
        target.tvLifeCity = null;
        target.etPersonalProfile = null;
        target.llReasons_for_rejection = null;
        target.tvReasons_for_rejection = null;
        target.ivStudentCardFroPhoto = null;
        target.ivHandleStudentCardPhoto = null;
        target.tvCommit = null;
    }
}
