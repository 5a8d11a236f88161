/*
 * Closes the shared static ApiClient.popup on click and does nothing else.
 */
package app.classroom.ui;

import android.view.View;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

public final class ProgressDismissClick extends SafeClickListener {

    @Override
    public void onSingleClick(View v) {
        ApiClient.popup.dismiss();
    }

}
