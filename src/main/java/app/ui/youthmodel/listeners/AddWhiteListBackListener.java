/*
 * Handles the back button of the add-whitelist screen's title menu by having ActivityHolder's
 * jumper leave that activity; this listener overrides no other menu action.
 */
package app.ui.youthmodel.listeners;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;

import app.base.util.activity.ActivityHolder;
import app.ui.animation.menu.MenuClickListener;

public class AddWhiteListBackListener extends MenuClickListener {

    public final AddWhiteListActivity activity;

    public AddWhiteListBackListener(AddWhiteListActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击返回按钮，结束当前活动
     */
    @Override
    public void onBackClick(View v) {
        ActivityHolder.ActivityJumper.goBack(activity);
    }
}
