/*
 * Click handler for the QR code screen. It finishes the activity when ThrottledClickListener
 * passes a click on to onNoDoubleClick.
 */
package app.cytalia.callbacks;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity;
import app.ui.animation.ThrottledClickListener;

public class QRCodeCloseClickListener extends ThrottledClickListener {
    public final QRCodeActivity activity;

    public QRCodeCloseClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }

}
