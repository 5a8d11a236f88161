/*
 * Video anchor menu item that closes the bubble popup and asks for confirmation before the class
 * is dismissed. The confirm dialog has an empty title, the dismiss question as its message, "think
 * again" and "sure" as its button labels, and DismissClassConfirmListener to handle the answer.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;

import app.ui.animation.dialog.DialogHelper;

public class DismissClassClick extends SafeClickListener {
    public final VideoLiveClassAnchorMenuListener presenter;
    public final AnchoredPopup dialog;

    public DismissClassClick(VideoLiveClassAnchorMenuListener menuListener, AnchoredPopup bubbleDialog) {
        this.presenter = menuListener;
        this.dialog = bubbleDialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
        DialogHelper.showConfirmDialog(presenter.activity, "",
                presenter.activity.getResources().getString(R.string.Are_you_sure_to_dismiss_the_class),
                presenter.activity.getResources().getString(R.string.Think_again),
                presenter.activity.getResources().getString(R.string.sure),
                new DismissClassConfirmListener(this));
    }
}
