/*
 * Holds the splash activity and carries MarkerInterface; it defines no behavior of its own.
 */
package app.guide;

import app.classroom.ui.MarkerInterface;

import com.jaltelin.qmore.module.mian.activity.SplashActivity;

public class SplashNavigator implements MarkerInterface {

    public final SplashActivity splash;

    public SplashNavigator(SplashActivity activity) {
        this.splash = activity;
    }

}
