/*
 * Second debounced click handler for the code-login screen; it behaves the same way and sends each
 * accepted click to the activity's single onViewClicked entry point.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.CodeLoginActivity;
import com.jaltelin.qmore.module.mian.activity.login.CodeLoginActivity$$ViewInjector;

public class CodeLoginOtherClickListener extends DebouncingOnClickListener {
    public final CodeLoginActivity activity;
    public CodeLoginOtherClickListener(CodeLoginActivity$$ViewInjector injector , CodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Quick repeat taps are dropped by the base class before this call is reached.
        activity.onViewClicked(v);
    }
}
