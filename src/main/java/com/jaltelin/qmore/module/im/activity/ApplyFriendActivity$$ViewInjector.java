/*
 * Binds the friend-request text box and the title bar into an ApplyFriendActivity, and reset
 * clears both. The iv_delete lookup is required too, so the layout must hold an ImageView with
 * that id or injection fails.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class ApplyFriendActivity$$ViewInjector<T extends ApplyFriendActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        ImageView ivDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
        target.etApplyContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_apply_content, "field 'etApplyContent'"), R.id.et_apply_content, "field 'etApplyContent'");
        target.customerTitle = (CustomerTitle) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'customerTitle'"), R.id.title_bar, "field 'customerTitle'");
    }

    @Override
    public void reset(T target) {
        target.etApplyContent = null;
        target.customerTitle = null;
    }
}
