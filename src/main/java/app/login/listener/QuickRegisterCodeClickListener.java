/*
 * Debounced click handler for the quick-register code screen; taps that pass the ButterKnife
 * filter go to the activity's OnViewClicked method.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterCodeActivity;
import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterCodeActivity$$ViewInjector;

public class QuickRegisterCodeClickListener extends DebouncingOnClickListener {
    public final QuickRegisterCodeActivity activity;

    public QuickRegisterCodeClickListener(QuickRegisterCodeActivity$$ViewInjector injector, QuickRegisterCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // This activity's handler is named OnViewClicked with a capital O, unlike the one on the
        // login and password screens.
        activity.OnViewClicked(v);
    }
}
