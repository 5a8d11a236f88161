package app.chat.member.dialog;

import android.content.Context;

import app.net.ApiClient;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.NeedPaymentModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Handles the "watch_recording" payment check. When payment is needed, it pauses playback and asks
 * the user to confirm paying the price.
 */
public class PaymentCheckCallback extends HttpCallback {
    public final PlayTimerTask timerTask;

    public PaymentCheckCallback(PlayTimerTask timerTask, BaseView baseView) {
        super(baseView);
        this.timerTask = timerTask;
    }

    @Override
    public void onSuccess(Object response) {
        NeedPaymentModel.NeedPaymentEntity entity = ((NeedPaymentModel) response).getData();
        boolean needPay = entity.isNeedPayment();
        String price = entity.getPrice();
        // When no payment is needed, nothing happens and playback simply continues.
        if (needPay) {
            NiceVideoPlayer player = timerTask.adapter.player;
            // adapter.player is assigned in VideoPlayerListener.onStart, so it may still be null
            // here.
            if (player != null) {
                player.pause();
            }
            final VideoAdapter adapter = timerTask.adapter;
            Context context = adapter.context;
            // OK goes to PaymentDialogListener.okClicked, which records the purchase. Cancel
            // rebinds the current row.
            ApiClient.showConfirmDialog(context, "", String.format(context.getResources().getString(R.string.watch_recording_tip), price), adapter.context.getResources().getString(R.string.cancel), adapter.context.getResources().getString(R.string.sure), new PaymentDialogListener(adapter));
        }
    }
}
