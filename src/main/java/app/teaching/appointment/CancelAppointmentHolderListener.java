/*
 * Click handler for an item in an anchored popup: it dismisses the popup and passes adapter, row
 * holder, context and appointment to the adapter's static dispatchCancelDialog.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.adapter.BaseViewHolder;
import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

public class CancelAppointmentHolderListener extends SafeClickListener {

    public final AppointmentTimelineAdapter adapter;
    public final AnchoredPopup dialog;
    /**
     * Holder of the row whose popup was opened, passed on as-is so the cancel flow can reach that
     * row's views.
     */
    public final BaseViewHolder holder;
    public final Context context;
    public final MasterAppointmentEntity appointment;

    public CancelAppointmentHolderListener(AppointmentTimelineAdapter adapter, AnchoredPopup dialog, BaseViewHolder holder, Context context, MasterAppointmentEntity appointment) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.holder = holder;
        this.context = context;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View v) {
        // Dismissing first means the popup is closed before any cancel dialog is shown.
        dialog.dismiss();
        AppointmentTimelineAdapter.dispatchCancelDialog(adapter, holder, context, appointment);
    }
}
