/*
 * Throttled click handler that shows a call-confirm dialog for the bean's offline mobile number.
 * CallPhoneDialogListener dials that number on OK, reaching the context through this listener's
 * adapter.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import app.net.ApiClient;
import app.ui.animation.ThrottledClickListener;

/**
 * 拨打约课的线下联系电话
 */
public class OfflineMobileClickListener extends ThrottledClickListener {

    public final PrivateCourseAdapter adapter;
    public final AppointmentinfoBean bean;

    public OfflineMobileClickListener(PrivateCourseAdapter adapter, AppointmentinfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The number is read once and handed to both the dialog and its listener, so what is shown
        // and what is dialled match.
        String offline_mobile = bean.getOffline_mobile();
        ApiClient.showCallPhoneDialog(adapter.context, offline_mobile, new CallPhoneDialogListener(this, offline_mobile));
    }
}
