/*
 * Click listener in the user detail dialog that kicks out the user identified by the host's value
 * and then dismisses the dialog.
 */
package app.live.listener;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final UserDetailDialog2 presenter;

    public DismissClickListener(UserDetailDialog2 userDetailDialog2) {
        this.presenter = userDetailDialog2;
    }

    @Override
    public void onClick(View v) {
        presenter.host.activity.kickoutUser(presenter.host.value);
        presenter.dismiss();
    }
}
