/*
 * Click listener that closes the SureStudyCardDialog it was built with; the clicked view is
 * ignored.
 */
package app.classroom.ui;

import android.view.View;

public class CloseDismissListener implements View.OnClickListener {
	public final SureStudyCardDialog dialog;

	public CloseDismissListener(SureStudyCardDialog sureStudyCardDialog) { this.dialog = sureStudyCardDialog; }

	@Override
	public void onClick(View v) { dialog.dismiss(); }
}
