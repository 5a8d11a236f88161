/*
 * Confirm action of the agreement dialog: closes it and, when a callback is set, records the
 * policy grant as true. It then sends the countdown message and starts the advertisement load on
 * the splash activity, in that order.
 */
package app.classroom.ui;

import android.view.View;

import com.jaltelin.qmore.module.mian.activity.SplashActivity;

import app.guide.SplashNavigator;

public class SplashConfirmClickListener implements View.OnClickListener {
	public final AgreementDialog dialog;

	public SplashConfirmClickListener(AgreementDialog agreementDialog) { this.dialog = agreementDialog; }

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		MarkerInterface callback = dialog.callback;
		if (callback != null) {
			SplashNavigator splashNavigator = (SplashNavigator) callback;
			SplashActivity.applyPolicyGrant(splashNavigator.splash, true);
			SplashActivity.sendCountdownMessage(splashNavigator.splash);
			SplashActivity.loadAdvertisement(splashNavigator.splash);
		}
	}
}
