/*
 * Debounced click listener that passes each accepted click, with its view, to
 * VipMemberPayActivity.onViewClicked. The view injector given to the constructor is not stored.
 */
package app.pay.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity$$ViewInjector;

public class VipMemberClickListener extends DebouncingOnClickListener {
    public final VipMemberPayActivity activity;

    public VipMemberClickListener(VipMemberPayActivity$$ViewInjector viewInjector, VipMemberPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
