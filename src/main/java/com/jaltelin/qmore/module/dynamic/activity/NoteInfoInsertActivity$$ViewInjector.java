/*
 * Binds NoteInfoInsertActivity's views once its layout exists: inject looks up four required views
 * in the source, casts each to its field's type and stores it on the target, then hooks the
 * agreement text view to a NoteInsertInjectedClickListener, and reset nulls those four fields
 * again. The string given with each lookup names the field or method it serves, for the finder's
 * error message.
 */
package com.jaltelin.qmore.module.dynamic.activity;

import android.view.View;

import butterknife.ButterKnife;

import dynamic.detail.callbacks.NoteInsertInjectedClickListener;

import com.jaltelin.qmore.R;

public class NoteInfoInsertActivity$$ViewInjector<T extends NoteInfoInsertActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.noteinfo_insert_et_content, "field 'etContent'"), R.id.noteinfo_insert_et_content, "field 'etContent'");
        target.rvImgs = finder.castView((View) finder.findRequiredView(source, R.id.noteinfo_insert_rv_imgs, "field 'rvImgs'"), R.id.noteinfo_insert_rv_imgs, "field 'rvImgs'");
        target.tagFlowLayout = finder.castView((View) finder.findRequiredView(source, R.id.tag_flow_layout_types, "field 'tagFlowLayout'"), R.id.tag_flow_layout_types, "field 'tagFlowLayout'");
        target.aSwitch = finder.castView((View) finder.findRequiredView(source, R.id.noteinfo_insert_switch, "field 'aSwitch'"), R.id.noteinfo_insert_switch, "field 'aSwitch'");

        // The listener holds both this injector and the target; it lives on the view, not in a
        // field, so reset leaves it in place.
        NoteInsertInjectedClickListener androidViewInjectedClickListener1 =
                new NoteInsertInjectedClickListener(this, target);
        ((View) finder.findRequiredView(source, R.id.noteinfo_insert_tv_share_xieyi, "method 'onViewClicked'")).setOnClickListener(androidViewInjectedClickListener1);
    }

    @Override
    public void reset(T target) {
        target.etContent = null;
        target.rvImgs = null;
        target.tagFlowLayout = null;
        target.aSwitch = null;
    }
}
