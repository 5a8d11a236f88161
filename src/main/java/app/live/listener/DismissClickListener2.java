/*
 * Cancel entry of the audience "more" popup built by VoiceLiveClassMenuListener. A single click
 * only dismisses the popup given to the constructor.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

/**
 * 取消
 */
public class DismissClickListener2 extends SafeClickListener {

    public final AnchoredPopup dialog;

    public DismissClickListener2(VoiceLiveClassMenuListener menuClickListener, AnchoredPopup anchoredPopup) {
        dialog = anchoredPopup;
    }

    @Override
    public void onSingleClick(View view) {
        dialog.dismiss();
    }
}
