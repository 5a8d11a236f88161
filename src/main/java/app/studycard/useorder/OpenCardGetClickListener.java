/*
 * Click handler for the empty-list view's buy button, which opens the study card get activity from
 * the use-order activity reached through the adapter's load callback.
 */
package app.studycard.useorder;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.studycard.LiveClassStudyCardGetActivity;

import app.ui.text.SafeClickListener;

public class OpenCardGetClickListener extends SafeClickListener {
	public final UseOrderCardAdapter adapter;

	public OpenCardGetClickListener(UseOrderCardAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSingleClick(View view) {
		adapter.owner.activity.startActivity(LiveClassStudyCardGetActivity.class);
	}
}
