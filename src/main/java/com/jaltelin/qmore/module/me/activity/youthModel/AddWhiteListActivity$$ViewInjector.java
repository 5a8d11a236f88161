/*
 * Binds the add-whitelist screen's views into the activity's public fields and wires the finish
 * button to AddWhiteListClickListener. `inject` fills the four view fields, and `reset` sets them
 * back to null.
 */
package com.jaltelin.qmore.module.me.activity.youthModel;

import android.view.View;

import app.ui.youthmodel.listeners.AddWhiteListClickListener;

import com.jaltelin.qmore.R;

public class AddWhiteListActivity$$ViewInjector<T extends AddWhiteListActivity> implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` fails when the id is missing from `source`. The quoted text names the
        // field in that failure. `castView` then converts the found view to the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.activity_add_white_list_commontitle, "field 'commonTitle'");
        target.commonTitle = finder.castView(view, R.id.activity_add_white_list_commontitle, "field 'commonTitle'");
        view = finder.findRequiredView(source, R.id.activity_add_white_list_SmartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.activity_add_white_list_SmartRefreshLayout, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.activity_add_white_list_RecyclerViewFixed, "field 'recyclerViewFixed'");
        target.recyclerViewFixed = finder.castView(view, R.id.activity_add_white_list_RecyclerViewFixed, "field 'recyclerViewFixed'");
        view = finder.findRequiredView(source, R.id.activity_add_white_list_search_title, "field 'customerSearchTitle'");
        target.customerSearchTitle = finder.castView(view, R.id.activity_add_white_list_search_title, "field 'customerSearchTitle'");
        // The finish button is not stored in any field; it only gets a click listener. That is why
        // `reset` leaves nothing behind for it.
        view = finder.findRequiredView(source, R.id.activity_add_white_list_tv_finish, "method 'onViewClicked'");
        view.setOnClickListener(
                new AddWhiteListClickListener(this, target)
        );
    }

    /**
     * Clears exactly the four fields set by `inject`, so the activity stops holding its views.
     */
    @Override
    public void reset(T target) {
        target.commonTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerViewFixed = null;
        target.customerSearchTitle = null;
    }
}
