/*
 * Routes clicks on views bound by the add-whitelist view injector to the activity's onViewClicked,
 * after DebouncingOnClickListener has filtered out rapid repeat taps.
 */
package app.ui.youthmodel.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;
import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity$$ViewInjector;

public class AddWhiteListClickListener extends DebouncingOnClickListener {
    public final AddWhiteListActivity activity;

    public AddWhiteListClickListener(AddWhiteListActivity$$ViewInjector viewInjector, AddWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
