/*
 * Handles the three title-bar actions of the whitelist screen. Back leaves the screen, and add
 * opens AddWhiteListActivity for a result with request code 100. The right button toggles the
 * adapter's edit mode, using its own text as the state: Edit switches the text to Cancel and turns
 * edit mode on, and any other text switches back.
 */
package app.ui.youthmodel.listeners;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;
import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;

import app.base.util.activity.ActivityHolder;
import app.ui.animation.menu.MenuClickListener;

public class MyWhiteListTitleListener extends MenuClickListener {
    public final MyWhiteListActivity activity;

    public MyWhiteListTitleListener(MyWhiteListActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击返回按钮，结束活动
     */
    @Override
    public void onBackClick(View v) {
        ActivityHolder.ActivityJumper.goBack(activity);
    }

    /**
     * 点击添加按钮，打开活动：添加白名单
     */
    @Override
    public void onAddClick(View v) {
        // Request code 100 lets this activity recognize the result in its result handling;
        // AddWhiteListInsertCallback sets RESULT_OK before closing.
        activity.startActivityForResult(AddWhiteListActivity.class, 100);
    }

    /**
     * 点击编辑按钮，改变RecyclerView状态，改变标题右按钮状态
     */
    @Override
    public void onRightClick(View v) {
        // Compares against the localized Edit string, so the check follows the current language.
        // Any other text, including Cancel, takes the else branch.
        if (activity.commonTitle.getRightTitleText().equals(activity.getResources().getString(R.string.Edit))) {
            activity.commonTitle.setRightTitleText(activity.getResources().getString(R.string.cancel));
            if (MyWhiteListActivity.getAdapter(activity) != null) {
                MyWhiteListActivity.getAdapter(activity).setEditMode(true);
            }
        } else {
            activity.commonTitle.setRightTitleText(activity.getResources().getString(R.string.Edit));
            if (MyWhiteListActivity.getAdapter(activity) != null) {
                MyWhiteListActivity.getAdapter(activity).setEditMode(false);
            }
        }
    }
}
