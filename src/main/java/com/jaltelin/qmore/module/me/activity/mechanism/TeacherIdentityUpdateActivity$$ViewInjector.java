/*
 * Binds the teacher identity form for ButterKnife. inject looks up the form container, the account
 * and password fields, the identity list and the submit text by id, casts each and stores it on
 * the activity. The submit text is also given a TeacherIdentityClickListener built from this
 * injector and the target. reset nulls all five fields.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.mechanism.courseonsale.listener.TeacherIdentityClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class TeacherIdentityUpdateActivity$$ViewInjector<T extends TeacherIdentityUpdateActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // llUpdate is the group whose child controls the activity enables and disables as a whole.
        view = (View) finder.findRequiredView(source, R.id.layout_teacher_identity_update_ll_update, "field 'llUpdate'");
        target.llUpdate = (LinearLayout) finder.castView(view, R.id.layout_teacher_identity_update_ll_update, "field 'llUpdate'");
        view = (View) finder.findRequiredView(source, R.id.layout_teacher_identity_update_et_account, "field 'etAccount'");
        target.etAccount = (EditText) finder.castView(view, R.id.layout_teacher_identity_update_et_account, "field 'etAccount'");
        view = (View) finder.findRequiredView(source, R.id.layout_teacher_identity_update_et_password, "field 'etPassword'");
        target.etPassword = (EditText) finder.castView(view, R.id.layout_teacher_identity_update_et_password, "field 'etPassword'");
        view = (View) finder.findRequiredView(source, R.id.layout_teacher_identity_update_rv_identities, "field 'rvIdentities'");
        target.rvIdentities = (RecyclerViewFixed) finder.castView(view, R.id.layout_teacher_identity_update_rv_identities, "field 'rvIdentities'");
        // One lookup serves both the field and the click handler, so the listener is set on the
        // same view that is stored in tvUpdate_info.
        view = (View) finder.findRequiredView(source, R.id.layout_teacher_identity_update_tv_updateInfo, "field 'tvUpdate_info' and method 'onViewClicked'");
        target.tvUpdate_info = (TextView) finder.castView(view, R.id.layout_teacher_identity_update_tv_updateInfo, "field 'tvUpdate_info'");
        view.setOnClickListener(new TeacherIdentityClickListener(this, target));
    }

    /**
     * Only the field references are cleared; the click listener stays on the view.
     */
    @Override
    public void reset(T target) {
        target.llUpdate = null;
        target.etAccount = null;
        target.etPassword = null;
        target.rvIdentities = null;
        target.tvUpdate_info = null;
    }
}
