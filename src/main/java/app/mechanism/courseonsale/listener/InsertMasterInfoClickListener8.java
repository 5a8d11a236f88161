/*
 * Forwards a click on a bound view of InsertMasterInfoActivity to its onViewClicked, after
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeat taps.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity$$ViewInjector;

public class InsertMasterInfoClickListener8 extends DebouncingOnClickListener {
    public final InsertMasterInfoActivity activity;

    /**
     * Only the target activity is kept; the injector argument is not stored.
     */
    public InsertMasterInfoClickListener8(InsertMasterInfoActivity$$ViewInjector injector, InsertMasterInfoActivity target) {
        super();
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
