/*
 * Debounced click handler for the code-login screen: the ButterKnife base class filters rapid
 * repeat taps, and each click that gets through is handed to the activity.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.CodeLoginActivity;
import com.jaltelin.qmore.module.mian.activity.login.CodeLoginActivity$$ViewInjector;

public class CodeLoginClickListener extends DebouncingOnClickListener {
    public final CodeLoginActivity activity;
    public CodeLoginClickListener(CodeLoginActivity$$ViewInjector injector , CodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is passed on unchanged, so onViewClicked tells the buttons apart by that
        // view alone.
        activity.onViewClicked(v);
    }
}
