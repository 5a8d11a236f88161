/*
 * Once the server has recorded a paid watch, restarts the player that the adapter last marked as
 * current, so playback resumes.
 */
package app.chat.member.dialog;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class InsertInfoCallback extends HttpCallback {

    public final PaymentDialogListener listener;

    public InsertInfoCallback(PaymentDialogListener listener, BaseView baseView) {
        super(baseView);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        final NiceVideoPlayer player = listener.adapter.player;
        player.restart();
    }
}
