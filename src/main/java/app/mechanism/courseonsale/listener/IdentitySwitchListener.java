/*
 * Records one identity switch in the update activity's status array. The row position picks the
 * entry, and the new checked state is written as the string 1 or 0.
 */
package app.mechanism.courseonsale.listener;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.mechanism.TeacherIdentityUpdateActivity;

public class IdentitySwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	public IdentitySwitchListener(TeacherIdentityAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// The position is fixed when the row is bound, so the array needs an entry for every
		// adapter position.
		TeacherIdentityUpdateActivity.getIdentityStatuses(this.owner.activity)[position] = isChecked ? "1" : "0";
	}

	public final TeacherIdentityAdapter owner;

	public final int position;
}
