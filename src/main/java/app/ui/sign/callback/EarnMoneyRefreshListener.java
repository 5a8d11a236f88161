package app.ui.sign.callback;

import com.jaltelin.qmore.module.me.activity.sign.EarnMoneyActivity;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

/**
 * Refresh hook for the EarnMoney screen.
 */
public class EarnMoneyRefreshListener implements d_2 {
    public final EarnMoneyActivity activity;

    public EarnMoneyRefreshListener(EarnMoneyActivity earnMoneyActivity) {
        this.activity = earnMoneyActivity;
    }

    @Override
    public void a(i_2 layout) {
        // The layout is stored on the activity before the list is set up again.
        this.activity.loadingDialog = layout;
        EarnMoneyActivity.invokeSetupRecycler(this.activity);
    }
}
