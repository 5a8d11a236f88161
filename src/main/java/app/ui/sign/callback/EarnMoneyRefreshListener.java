/*
 * On pull-to-refresh, hands the refresh layout to the earn-money screen and reloads its list.
 */
package app.ui.sign.callback;

import com.jaltelin.qmore.module.me.activity.sign.EarnMoneyActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class EarnMoneyRefreshListener implements OnRefreshListener {
    public final EarnMoneyActivity activity;

    public EarnMoneyRefreshListener(EarnMoneyActivity earnMoneyActivity) {
        this.activity = earnMoneyActivity;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // The layout is stored before the reload starts, so the reload sees this layout in the
        // field.
        this.activity.loadingDialog = layout;
        EarnMoneyActivity.invokeSetupRecycler(this.activity);
    }
}
