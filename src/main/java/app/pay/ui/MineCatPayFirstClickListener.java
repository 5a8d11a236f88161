/*
 * Forwards a debounced click on a bound view to the activity's onViewClicked, which chooses the
 * action from the view passed in.
 */
package app.pay.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity$$ViewInjector;

public class MineCatPayFirstClickListener extends DebouncingOnClickListener {
    public final MineCatPayActivity activity;

    /**
     * Only the activity is stored. Quick repeat taps are filtered by the DebouncingOnClickListener
     * base before doClick runs.
     */
    public MineCatPayFirstClickListener(MineCatPayActivity$$ViewInjector viewInjector, MineCatPayActivity mineCatPayActivity) {
        this.activity = mineCatPayActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
