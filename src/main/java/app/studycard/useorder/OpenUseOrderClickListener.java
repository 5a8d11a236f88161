/*
 * Click handler that opens the live study card use-order activity, starting it from the study card
 * activity held in its field.
 */
package app.studycard.useorder;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.studycard.LiveStudyCardUseOrderActivity;
import com.jaltelin.qmore.module.me.activity.studycard.MineStudyCardActivity;

import app.ui.text.SafeClickListener;

public class OpenUseOrderClickListener extends SafeClickListener {
	public final MineStudyCardActivity activity;

	public OpenUseOrderClickListener(MineStudyCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSingleClick(View v) {
		activity.startActivity(LiveStudyCardUseOrderActivity.class);
	}
}
