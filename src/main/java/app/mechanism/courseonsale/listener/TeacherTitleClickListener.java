/*
 * Toggles edit mode on the teacher identity screen from the title bar's right text. When that text
 * equals the update string, the info view is shown and updating is enabled; otherwise the info
 * view is hidden and updating is disabled. Each branch passes the opposite label, cancel or
 * update, to showMessage together with that text view.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.TeacherIdentityUpdateActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

public class TeacherTitleClickListener implements View.OnClickListener {

	public TeacherTitleClickListener(TeacherIdentityUpdateActivity activity, CustomerTitle title) {
		this.activity = activity;
		this.title = title;
	}

	@Override
	public void onClick(View view) {
		TextView txtRight = this.title.getTxtRight();

		// Comparing against the string resource, rather than a literal, keeps the check in line
		// with whatever language the resources supply.
		if (txtRight.getText().toString().equals(this.activity.getResources().getString(R.string.update))) {
			CommonUtils.showMessage(this.activity, R.string.cancel, txtRight);

			this.activity.tvUpdate_info.setVisibility(View.VISIBLE);

			TeacherIdentityUpdateActivity.setUpdateEnabled(this.activity, true);
		} else {
			CommonUtils.showMessage(this.activity, R.string.update, txtRight);

			this.activity.tvUpdate_info.setVisibility(View.GONE);

			TeacherIdentityUpdateActivity.setUpdateEnabled(this.activity, false);
		}
	}

	public final TeacherIdentityUpdateActivity activity;
	public final CustomerTitle title;
}
