/*
 * Closes the friend profile screen's popup dialog on a single click and does nothing else; the
 * popup is fetched through the activity's static accessor on each click.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import app.ui.text.SafeClickListener;

/**
 * 关闭点击监听
 */
public class DismissClickListener extends SafeClickListener {

    public final FriendInformationActivity activity;

    public DismissClickListener(FriendInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        FriendInformationActivity.getPopupDialog(activity).dismiss();
    }
}
