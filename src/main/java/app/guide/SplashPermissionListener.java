/*
 * Answers a confirm dialog on the splash screen: confirming moves on to the privacy dialog, while
 * cancelling records a refused grant with applyPolicyGrant(false) and then finishes the splash
 * activity.
 */
package app.guide;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.mian.activity.SplashActivity;

public class SplashPermissionListener implements ConfirmDialogListener {

    public final SplashActivity splash;

    public SplashPermissionListener(SplashActivity activity) {
        this.splash = activity;
    }

    @Override
    public void okClicked() {
        SplashActivity.showPrivacyDialog(splash);
    }

    @Override
    public void cancelClicked() {
        SplashActivity.applyPolicyGrant(splash, false);
        splash.finish();
    }

}
