/*
 * Sends a debounced click to the activity's onViewClicked, so the activity picks what happens from
 * the view that was clicked.
 */
package app.pay.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity$$ViewInjector;

public class MineCatPaySecondClickListener extends DebouncingOnClickListener {
    public final MineCatPayActivity activity;

    public MineCatPaySecondClickListener(MineCatPayActivity$$ViewInjector viewInjector, MineCatPayActivity mineCatPayActivity) {
        // Only the activity is kept. Repeat taps that come too close together are dropped by the
        // DebouncingOnClickListener base before doClick is reached.
        this.activity = mineCatPayActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
