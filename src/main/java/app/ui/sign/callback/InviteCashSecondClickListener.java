/*
 * Forwards a second bound click to the invite-cash screen's shared onViewClicked handler; the
 * debouncing base class calls doClick.
 */
package app.ui.sign.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.sign.InviteCashActivity;
import com.jaltelin.qmore.module.me.activity.sign.InviteCashActivity$$ViewInjector;

public class InviteCashSecondClickListener extends DebouncingOnClickListener {
    public final InviteCashActivity activity;

    /**
     * Only the activity is kept, because its handler does all the work.
     */
    public InviteCashSecondClickListener(InviteCashActivity$$ViewInjector injector, InviteCashActivity finder) {
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
