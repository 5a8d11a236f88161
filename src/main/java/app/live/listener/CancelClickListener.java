/*
 * Dismisses the anchor's more popup from its cancel row. It keeps only the popup it closes and
 * changes no room state.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

/**
 * 更多弹窗，取消按钮监听
 */
public class CancelClickListener extends SafeClickListener {
    public final AnchoredPopup dialog;

    public CancelClickListener(AnchorSceneClickListener anchorSceneClickListener, AnchoredPopup popup) {
        this.dialog = popup;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
    }
}
