/*
 * Routes clicks on views bound by the whitelist view injector to the activity's onViewClicked,
 * after DebouncingOnClickListener has filtered out rapid repeat taps.
 */
package app.ui.youthmodel.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;
import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity$$ViewInjector;

public class MyWhiteListClickListener extends DebouncingOnClickListener {
    public final MyWhiteListActivity activity;

    public MyWhiteListClickListener(MyWhiteListActivity$$ViewInjector viewInjector, MyWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
