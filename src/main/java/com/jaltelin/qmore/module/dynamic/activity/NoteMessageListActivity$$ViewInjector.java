/*
 * Binds NoteMessageListActivity's one view: inject finds the required note_message_list view,
 * casts it and stores it in rvMessgaeList, and reset sets that field back to null.
 */
package com.jaltelin.qmore.module.dynamic.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class NoteMessageListActivity$$ViewInjector<T extends NoteMessageListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.rvMessgaeList = finder.castView((View) finder.findRequiredView(source, R.id.note_message_list, "field 'rvMessgaeList'"), R.id.note_message_list, "field 'rvMessgaeList'");

    }

    @Override
    public void reset(T target) {
        target.rvMessgaeList = null;

    }
}
