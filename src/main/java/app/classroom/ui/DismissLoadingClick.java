/*
 * On click, closes the AnchoredPopup handed to the constructor, not the shared ApiClient popup.
 */
package app.classroom.ui;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public final class DismissLoadingClick extends SafeClickListener {

    public final AnchoredPopup loading;

    public DismissLoadingClick(AnchoredPopup loading) {
        this.loading = loading;
    }

    @Override
    public void onSingleClick(View v) {
        loading.dismiss();
    }

}
