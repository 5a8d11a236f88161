/*
 * Dismisses the AnchoredPopup passed to the constructor whenever the view it is attached to
 * receives a click through the onNoDoubleClick callback.
 */
package app.course.booking;

import android.view.View;

import app.ui.animation.ThrottledClickListener;
import app.ui.animation.popup.AnchoredPopup;

public final class ActionClickListener
        extends ThrottledClickListener {

    public final AnchoredPopup action;


    public ActionClickListener(
            AnchoredPopup action) {
        this.action = action;
    }


    @Override
    public void onNoDoubleClick(View v) {
        action.dismiss();
    }

}
