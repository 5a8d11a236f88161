/*
 * Forwards a second bound click to the same shared onViewClicked handler of the create-account
 * screen; the debouncing base class calls doClick.
 */
package app.ui.account.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.simpleVersion.CreateAccountActivity;
import com.jaltelin.qmore.module.me.activity.simpleVersion.CreateAccountActivity$$ViewInjector;

public class CreateAccountSecondClickListener extends DebouncingOnClickListener {
    public final CreateAccountActivity activity;

    public CreateAccountSecondClickListener(CreateAccountActivity$$ViewInjector injector, CreateAccountActivity finder) {
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged so the shared handler can tell which control was
        // tapped.
        this.activity.onViewClicked(view);
    }
}
