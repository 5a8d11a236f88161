/*
 * Turns a tap on a splash banner into the end of the splash wait: the tapped model is stored on
 * the activity first, then the countdown is skipped.
 */
package app.guide;

import android.view.View;

import com.jaltelin.qmore.module.mian.activity.SplashActivity;
import com.pelvelin.base_lib.ui.widget.banner.OnItemClickListener;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

public class SplashBannerItemClickListener implements OnItemClickListener {

    public final SplashActivity splash;

    public SplashBannerItemClickListener(SplashActivity activity) {
        this.splash = activity;
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {

        // The model is recorded before skipCountdown is called, so it is already set while that
        // call runs.
        SplashActivity.setSelectedBanner(splash, model);
        SplashActivity.skipCountdown(splash);

    }

}
