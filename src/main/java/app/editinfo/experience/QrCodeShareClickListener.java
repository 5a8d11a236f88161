/*
 * Shares the QR bitmap held by MyQRCodeActivity through ShareUtils when tapped.
 */
package app.editinfo.experience;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.editinfo.MyQRCodeActivity;
import app.base.util.ShareUtils;
import app.ui.text.SafeClickListener;

public class QrCodeShareClickListener extends SafeClickListener {
    public final MyQRCodeActivity activity;

    public QrCodeShareClickListener(MyQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The bitmap is read at tap time, so it is whatever QrCodeLoadCallback last stored.
        ShareUtils.shareBitmap(activity, MyQRCodeActivity.getQrBitmap(activity));
    }
}
