/*
 * Drives the splash countdown through message 100: while countdownSeconds is positive it shows the
 * count, decrements it and posts 100 again through splash.handler one second later; at zero it
 * calls skipCountdown.
 */
package app.guide;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.SplashActivity;

public class SplashCountdownHandler extends Handler {

    public final SplashActivity splash;

    public SplashCountdownHandler(SplashActivity activity) {
        this.splash = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        switch (msg.what) {

            case 100:

                if (splash.countdownSeconds > 0) {

                    // The label is set before the decrement: starting from 3 it shows 3, 2, 1 a
                    // second apart, and the next tick finds 0 and skips; a missing label only
                    // stops the display, not the counting.
                    if (splash.tvTime != null) {
                        splash.tvTime.setVisibility(View.VISIBLE);
                        splash.tvTime.setText(splash.countdownSeconds +splash.getResources().getString(R.string.jump));
                    }
                    splash.countdownSeconds--;

                    splash.handler.sendEmptyMessageDelayed(100, 1000L);

                } else {

                    SplashActivity.skipCountdown(splash);

                }

        }
    }

}
