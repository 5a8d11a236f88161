/*
 * Ends the splash wait at once when tapped.
 */
package app.guide;

import android.view.View;

import com.jaltelin.qmore.module.mian.activity.SplashActivity;

// 跳过按钮单击事件监听

public class SplashSkipClickListener implements View.OnClickListener {

    public final SplashActivity splash;

    public SplashSkipClickListener(SplashActivity activity) {
        this.splash = activity;
    }

    @Override
    public void onClick(View v) {
        // Passing null removes every pending message, including the queued tick 100, so
        // SplashCountdownHandler cannot tick again or call skipCountdown a second time.
        splash.handler.removeCallbacksAndMessages(null);
        SplashActivity.skipCountdown(splash);
    }

}
