/*
 * Forwards a second bound click to the earn-money screen's shared onViewClicked handler; the
 * debouncing base class calls doClick.
 */
package app.ui.sign.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.sign.EarnMoneyActivity;
import com.jaltelin.qmore.module.me.activity.sign.EarnMoneyActivity$$ViewInjector;

public class EarnMoneySecondClickListener extends DebouncingOnClickListener {
    public final EarnMoneyActivity activity;

    /**
     * Only the activity is kept, because its handler does all the work.
     */
    public EarnMoneySecondClickListener(EarnMoneyActivity$$ViewInjector injector, EarnMoneyActivity finder) {
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
