/*
 * Clears the repeated-password field of the create-account screen when its clear control is
 * tapped; the base class decides which taps reach onNoDoubleClick.
 */
package app.ui.account.callback;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.simpleVersion.CreateAccountActivity;

import app.ui.animation.ThrottledClickListener;

public class ClearTwicePasswordClickListener extends ThrottledClickListener {
    public final CreateAccountActivity activity;

    public ClearTwicePasswordClickListener(CreateAccountActivity createAccountActivity) {
        this.activity = createAccountActivity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        this.activity.etTwicePw.setText("");
    }
}
