/*
 * Handles the IM add menu by position: 0 opens AddFriendActivity, and 1 opens AddChatGroupActivity
 * with the extra currentPage set to 1. Position 2 builds a camera PermissionRequester whose
 * callback is a CameraPermissionCallback. The fragment is reached through owner, and
 * CameraPermissionCallback keeps this listener so that it can reach the fragment again.
 */
package app.fragment.listeners;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import app.base.util.PermissionRequester;
import app.ui.popupmenu.OnMenuItemClickListener;

import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;
import com.jaltelin.qmore.module.im.activity.AddFriendActivity;

public class IMAddMenuListener implements OnMenuItemClickListener {

    public final IMAddClickListener owner;

    public IMAddMenuListener(IMAddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View anchorView, int position) {
        // Positions outside 0 to 2 match no case and do nothing.
        switch (position) {
            case 0:
                owner.fragment.startActivity(AddFriendActivity.class);
                break;
            case 1:
                Intent intent = new Intent(owner.fragment.getContext(), AddChatGroupActivity.class);
                intent.putExtra("currentPage", 1);
                owner.fragment.startActivity(intent);
                break;
            case 2:
                PermissionRequester permissionRequester = new PermissionRequester(owner.fragment);
                permissionRequester.addPermission(Manifest.permission.CAMERA);
                permissionRequester.setCallback(new CameraPermissionCallback(this));
                break;
        }
    }
}
