/*
 * Recycler adapter listing identity names on the teacher identity update screen. Each row shows
 * its name, and its switch gets a new IdentitySwitchListener for that position, which writes the
 * switch state into the activity's status array.
 */
package app.mechanism.courseonsale.listener;

import android.content.Context;
import android.widget.Switch;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.TeacherIdentityUpdateActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class TeacherIdentityAdapter extends BaseRecyclerAdapter<String> {

	public TeacherIdentityAdapter(TeacherIdentityUpdateActivity activity, int layoutId, Context context, List data) {
		super(layoutId, context, data);

		this.activity = activity;
	}

	@Override
	public void covert(BaseViewHolder helper, String item, int position) {
		helper.setText2(R.id.item_mechanism_teacher_identity_switch_iv_type, item);

		// A new listener replaces the old one on every bind, so a recycled row's switch writes to
		// the position of its current item, not an earlier one.
		Switch checker = (Switch) helper.findView(R.id.item_mechanism_teacher_identity_switch_type);
		checker.setOnCheckedChangeListener(new IdentitySwitchListener(this, position));
	}

	public final TeacherIdentityUpdateActivity activity;
}
