/*
 * On a single click, asks the server for the current user's private-education teacher info,
 * sending the user token and device id. TeacherInfoCallback handles the reply and opens the settle
 * screen.
 */
package app.home.list;

import android.view.View;

import app.net.ApiClient;

import app.ui.text.SafeClickListener;
import app.common.CommonUtils;
import app.base.util.user.UserManager;

public class SettleClickListener extends SafeClickListener {

    public final PrivateEducationFragment fragment;

    public SettleClickListener(PrivateEducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        ApiClient.requestTeacherInfo(UserManager.getUser().getUserToken(), CommonUtils.getDeviceId(), "private_education", new TeacherInfoCallback(this, null));
    }
}
