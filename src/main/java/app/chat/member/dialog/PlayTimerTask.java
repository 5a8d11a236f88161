/*
 * Gates free viewing of the current video. While its position is under 30 seconds, it reschedules
 * adapter.hideTask (created by the adapter as a PlayTimerTask) to run again in 3 seconds. Once
 * past that point, it asks the server whether payment is needed and stops rescheduling itself.
 */
package app.chat.member.dialog;

import app.net.ApiClient;

import app.base.AppContext;
import app.common.CommonUtils;

public class PlayTimerTask implements Runnable {

    public final VideoAdapter adapter;

    public PlayTimerTask(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        long current = adapter.player.getCurrentPosition();
        if (current < 30000) {//不足半分钟，稍后再检查
            // Removing before posting keeps at most one pending run. With position 12000 ms, for
            // example, the next check runs about 3 seconds later.
            AppContext.handler.removeCallbacks(adapter.hideTask);
            AppContext.handler.postDelayed(adapter.hideTask, 3000L);
        } else {
            ApiClient.checkPayment(CommonUtils.getContext(),
                    "watch_recording",
                    String.valueOf(adapter.currentVideo.getId()),
                    new PaymentCheckCallback(this, null));
        }

    }
}
