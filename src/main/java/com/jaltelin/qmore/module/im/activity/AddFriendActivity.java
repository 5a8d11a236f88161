/*
 * Lets the user look for a friend. One row opens SearchActivity with searchType 2, and the other
 * asks for camera access and hands the outcome to AddFriendPermissionCallback. initData shows the
 * logged-in user's id, so a login result with user info must exist.
 */
package com.jaltelin.qmore.module.im.activity;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import app.chat.listener.AddFriendPermissionCallback;
import app.base.util.PermissionRequester;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * 添加好友页面
 */
public class AddFriendActivity extends BaseActivity {
	@InjectView(R.id.user_id_tv)
    public TextView userIdTv;

	@Override
	public int getLayoutId() {
		return R.layout.activity_addfriend;
	}

	@OnClick({ R.id.search_lay, R.id.swepa_lay })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.search_lay:
			startActivity(SearchActivity.class, "searchType", 2);
			break;
		case R.id.swepa_lay: {
			requestCameraPermission();
		}
			break;
		}
	}

	public void requestCameraPermission() {
		PermissionRequester requester = new PermissionRequester(this);
		requester.addPermission(Manifest.permission.CAMERA);
		requester.request(new AddFriendPermissionCallback(this));
	}

	/**
	 * The label reads the My_Account string followed by ": " and the user id; for a user_id of 42
	 * it ends in ": 42".
	 */
	@Override
	public void initData() {
		userIdTv = (TextView) findViewById(R.id.user_id_tv);
		userIdTv.setText(getResources().getString(R.string.My_Account)+": "+UserManager.getLoginResult().getUserInfoEntity().getUser_id());
	}

	/**
	 * The system's permission answer is passed on to PermissionRequester after the base class sees
	 * it, which is how the camera request from requestCameraPermission gets answered.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

}
