/*
 * Passes a debounced click from a bound view to the activity's onViewClicked, which handles it
 * according to that view.
 */
package app.pay.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity$$ViewInjector;

public class MineCatPayThirdClickListener extends DebouncingOnClickListener {
    public final MineCatPayActivity activity;

    public MineCatPayThirdClickListener(MineCatPayActivity$$ViewInjector viewInjector, MineCatPayActivity mineCatPayActivity) {
        // The activity is the only field set. The DebouncingOnClickListener base drops quick
        // repeat taps before doClick is called.
        this.activity = mineCatPayActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
