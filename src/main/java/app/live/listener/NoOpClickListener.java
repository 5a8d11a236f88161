/*
 * Click listener whose tap does nothing, so its view takes clicks without effect.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

public class NoOpClickListener extends SafeClickListener {
    public NoOpClickListener(FirstEnterClassDialog2 dialog) {
    }

    @Override
    public void onSingleClick(View v) {

    }
}
