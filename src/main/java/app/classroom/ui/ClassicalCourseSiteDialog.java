/*
 * Dialog that shows a site string with a copy action. initViews puts site into the text view and
 * hands that view to CopyPlayerIdListener, which copies the shown text and closes the dialog.
 */
package app.classroom.ui;

import android.content.Context;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import app.ui.animation.dialog.CustomDialog;

public final class ClassicalCourseSiteDialog extends CustomDialog {
	public final String site;
	/**
	 * Passed on to the copy listener, which takes the clipboard service and the toast resources
	 * from it.
	 */
	public final Context resourceContext;

	public ClassicalCourseSiteDialog(Context context, String site, Context resourceContext) {
		super(context);
		this.site = site;
		this.resourceContext = resourceContext;

	}

	@Override
	public void initViews() {
		TextView teamSiteText = (TextView) findViewById(R.id.dialog_add_classical_course_tv_site);
		teamSiteText.setText(this.site);

		findViewById(R.id.dialog_add_classical_course_tv_copy).setOnClickListener(new CopyPlayerIdListener(this, teamSiteText));
	}

	@Override
	public int getLayoutId() { return R.layout.dialog_add_classical_course;}
}
