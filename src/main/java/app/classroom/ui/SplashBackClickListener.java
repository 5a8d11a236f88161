/*
 * Back action of the agreement dialog on the splash screen: closes it and, when a callback is set,
 * shows the splash activity's no-agreement dialog.
 */
package app.classroom.ui;

import android.view.View;

import com.jaltelin.qmore.module.mian.activity.SplashActivity;

import app.guide.SplashNavigator;

public class SplashBackClickListener implements View.OnClickListener {
	public final AgreementDialog dialog;

	public SplashBackClickListener(AgreementDialog agreementDialog) { this.dialog = agreementDialog; }

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		MarkerInterface callback = dialog.callback;
		if (callback != null) {
			// callback must be a SplashNavigator, or the cast throws ClassCastException.
			SplashActivity.showNoAgreementDialog(((SplashNavigator) callback).splash);
		}
	}
}
