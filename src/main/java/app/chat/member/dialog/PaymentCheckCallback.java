/*
 * Handles the watch-payment check result. When payment is needed, it pauses the current player and
 * shows a confirm dialog with the price formatted into the tip text. Both buttons go to a
 * PaymentDialogListener for the same adapter. When no payment is needed, nothing happens and
 * playback continues.
 */
package app.chat.member.dialog;

import android.content.Context;

import app.net.ApiClient;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.NeedPaymentModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PaymentCheckCallback extends HttpCallback {
    public final PlayTimerTask timerTask;

    public PaymentCheckCallback(PlayTimerTask timerTask, BaseView baseView) {
        super(baseView);
        this.timerTask = timerTask;
    }

    @Override
    public void onSuccess(Object obj) {
        NeedPaymentModel.NeedPaymentEntity e = ((NeedPaymentModel) obj).getData();
        boolean needPay = e.isNeedPayment();
        String price = e.getPrice();
        if (needPay) {
            NiceVideoPlayer player = timerTask.adapter.player;
            // The adapter's player is only set once VideoPlayerListener.onStart has run, so it can
            // still be null here.
            if (player != null) {
                player.pause();
            }
            final VideoAdapter checker = timerTask.adapter;
            Context context = checker.context;
            ApiClient.showConfirmDialog(context, "", String.format(context.getResources().getString(R.string.watch_recording_tip), price), checker.context.getResources().getString(R.string.cancel), checker.context.getResources().getString(R.string.sure), new PaymentDialogListener(checker));
        }
    }
}
