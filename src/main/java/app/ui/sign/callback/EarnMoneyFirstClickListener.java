/*
 * Forwards a click to the earn-money screen's shared onViewClicked handler; the debouncing base
 * class is what calls doClick.
 */
package app.ui.sign.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.sign.EarnMoneyActivity;
import com.jaltelin.qmore.module.me.activity.sign.EarnMoneyActivity$$ViewInjector;

public class EarnMoneyFirstClickListener extends DebouncingOnClickListener {
    public final EarnMoneyActivity activity;

    /**
     * Only the activity is kept, because its handler does all the work.
     */
    public EarnMoneyFirstClickListener(EarnMoneyActivity$$ViewInjector injector, EarnMoneyActivity finder) {
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
