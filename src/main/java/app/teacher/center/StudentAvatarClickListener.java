/*
 * Opens the profile screen of the student whose avatar was tapped, with the click going through
 * the base class's onSingleClick. The id is converted with Integer.valueOf before the start call,
 * and the context comes from the adapter's owning fragment.
 */
package app.teacher.center;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.personal.StudentListModel;

public class StudentAvatarClickListener extends SafeClickListener {

	public final StudentAdapter adapter;
	public final StudentListModel.StudentInfoEntity.MapBean.UserinfoBean userInfo;

	public StudentAvatarClickListener(StudentAdapter adapter, StudentListModel.StudentInfoEntity.MapBean.UserinfoBean userInfo) {
		this.adapter = adapter;
		this.userInfo = userInfo;
	}

	@Override
	public void onSingleClick(View v) {
		FriendInformationActivity.start(adapter.fragment.getContext(), Integer.valueOf(userInfo.getUser_id()));
	}

}
