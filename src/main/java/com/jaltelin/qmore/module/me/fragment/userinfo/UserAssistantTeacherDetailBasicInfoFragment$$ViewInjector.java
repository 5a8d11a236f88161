/*
 * Binds the fragment's RecyclerViewFixed field from a required view, so the field is set only if
 * the layout contains userassistant_detail_rv_type. reset sets the field to null and nothing else.
 */
package com.jaltelin.qmore.module.me.fragment.userinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class UserAssistantTeacherDetailBasicInfoFragment$$ViewInjector<T extends UserAssistantTeacherDetailBasicInfoFragment> implements ButterKnife.Injector<T> {


    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        target.recyclerViewFixed = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.userassistant_detail_rv_type, "field 'recyclerViewFixed'"), R.id.userassistant_detail_rv_type, "field 'recyclerViewFixed'");
    }

    @Override
    public void reset(T target) {

        target.recyclerViewFixed = null;
    }
}
