/*
 * Menu item whose click only closes the bubble popup it was built with; no other menu action runs.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public class DismissOnlyClick extends SafeClickListener {
    public final AnchoredPopup dialog;

    public DismissOnlyClick(VideoLiveClassAnchorMenuListener menuListener, AnchoredPopup bubbleDialog) {
        this.dialog = bubbleDialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
    }
}
