/*
 * Binds the whitelist screen's title, refresh layout and list into the activity and wires the
 * finish button to MyWhiteListClickListener. `reset` clears the three stored fields.
 */
package com.jaltelin.qmore.module.me.activity.youthModel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ui.youthmodel.listeners.MyWhiteListClickListener;

import com.jaltelin.qmore.R;

public class MyWhiteListActivity$$ViewInjector<T extends MyWhiteListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_my_white_list_commontitle, "field 'commonTitle'");
        target.commonTitle = finder.castView(view, R.id.activity_my_white_list_commontitle, "field 'commonTitle'");
        view = finder.findRequiredView(source, R.id.activity_my_white_list_SmartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.activity_my_white_list_SmartRefreshLayout, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.activity_my_white_list_RecyclerViewFixed, "field 'recyclerViewFixed'");
        target.recyclerViewFixed = finder.castView(view, R.id.activity_my_white_list_RecyclerViewFixed, "field 'recyclerViewFixed'");
        // The description names both a field and a method for this id.
        view = finder.findRequiredView(source, R.id.activity_my_white_list_tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        // The cast result is kept only in a local variable and is never assigned to the target. So
        // the activity has no `tvFinish` field, and `reset` has nothing to clear for it.
        TextView tvFinish = finder.castView(view, R.id.activity_my_white_list_tv_finish, "field 'tvFinish'");
        view.setOnClickListener(
                new MyWhiteListClickListener(this, target)
        );
    }

    /**
     * Nulls the same three fields that `inject` assigned.
     */
    @Override
    public void reset(T target) {
        target.commonTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerViewFixed = null;
    }
}
