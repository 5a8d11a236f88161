/*
 * On a single tap, requests the free-friends count for the logged-in user, using the token and
 * user id read from the dialog host's activity. The reply goes to FreeFriendsCountDialogCallbackB.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;

public class LiveSceneRequestClickListener extends SafeClickListener {
    public final UserDetailDialog2 owner;

    public LiveSceneRequestClickListener(UserDetailDialog2 owner) {
        this.owner = owner;
    }


    @Override
    public void onSingleClick(View v) {
        // Login info is looked up twice, once for the token and once for the user id, which is
        // boxed with Integer.valueOf.
        app.net.ApiClient.getFreeFriendsCount(BaseVideoLiveActivity.loginInfoOf(this.owner.host.activity).getUserToken(), Integer.valueOf(BaseVideoLiveActivity.loginInfoOf(this.owner.host.activity).getUserInfoEntity().getUser_id()), new FreeFriendsCountDialogCallbackB(this, null));

    }
}
