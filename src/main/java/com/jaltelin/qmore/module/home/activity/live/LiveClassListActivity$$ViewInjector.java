/*
 * Binds the one container view of LiveClassListActivity's layout to its rlContainer field, failing
 * if the id is missing or the view is not a RelativeLayout; reset clears that reference.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class LiveClassListActivity$$ViewInjector<T extends LiveClassListActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.rlContainer = (RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.activity_chat_container, "field 'rlContainer'"),
                R.id.activity_chat_container, "field 'rlContainer'"
        );
    }

    @Override
    public void reset(T target) {
        target.rlContainer = null;
    }
}
