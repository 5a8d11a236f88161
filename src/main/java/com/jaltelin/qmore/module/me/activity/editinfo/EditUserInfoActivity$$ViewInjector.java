/*
 * Binds EditUserInfoActivity's two lists by ButterKnife id lookups and puts click listeners on the
 * add-school, add-company and preference texts. findRequiredView fails with the given description
 * when a view is missing.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.view.View;

import app.editinfo.experience.EditUserInfoClickListener;
import app.editinfo.experience.EditUserInfoClickListener2;
import app.editinfo.experience.EditUserInfoClickListener3;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class EditUserInfoActivity$$ViewInjector<T extends EditUserInfoActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // castView checks the found view against RecyclerViewFixed and fails with the same
        // description if it does not match.
        target.rvSchool = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.edit_user_info_rv_school, "field 'rvSchool'"), R.id.edit_user_info_rv_school, "field 'rvSchool'");
        target.rvCompany = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.edit_user_info_rv_company, "field 'rvCompany'"), R.id.edit_user_info_rv_company, "field 'rvCompany'");
        ((View) finder.findRequiredView(source, R.id.edit_user_info_tv_add_school, "method 'onViewClicked'")).setOnClickListener(new EditUserInfoClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.edit_user_info_tv_add_company, "method 'onViewClicked'")).setOnClickListener(new EditUserInfoClickListener2(this, target));
        ((View) finder.findRequiredView(source, R.id.edit_user_info_tv_preference, "method 'onViewClicked'")).setOnClickListener(new EditUserInfoClickListener3(this, target));
    }

    @Override
    public void reset(T target) {
        // The three click texts have no fields, so nothing else is cleared and their listeners
        // stay on the views.
        target.rvSchool = null;
        target.rvCompany = null;
    }
}
