/*
 * Confirm action of SureStudyCardDialog: sends the dialog's selected type with the user's token
 * and closes the dialog without waiting for the reply, which ModifyInfoCallback reports with a
 * toast.
 */
package app.classroom.ui;

import android.view.View;

import app.common.CommonUtils;
import app.net.ApiClient;

public class ModifyInfoClickListener implements View.OnClickListener {
	public final SureStudyCardDialog dialog;

	public ModifyInfoClickListener(SureStudyCardDialog sureStudyCardDialog) { this.dialog = sureStudyCardDialog; }

	@Override
	public void onClick(View v) {
		String access_token = CommonUtils.getToken();
		ApiClient.modifyInfo(access_token, dialog.selectedType, new ModifyInfoCallback(this, null));
		dialog.dismiss();
	}
}
