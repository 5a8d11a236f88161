package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

/**
 * UserDetailDialog3直播课堂查看讲师详情监听
 */
public class LecturerDetailClickListener3 extends SafeClickListener {
    /**
     * Dialog whose user info and second context drive the click; hostContext must be a BaseActivity
     * or the cast fails.
     */
    public final UserDetailDialog3 dialog;

    public LecturerDetailClickListener3(UserDetailDialog3 dialog) {
        this.dialog = dialog;
    }

    /**
     * Opens the live lecturer detail page, passing the shown user's id under the "KET_CONTACTITEM"
     * key.
     */
    @Override
    public void onSingleClick(View v) {
        ((BaseActivity) dialog.hostContext).startActivity(UserLiveClassLecturerDetailActivity.class,
                new ExtraEntity("KET_CONTACTITEM", dialog.userInfo.getUser_id()));
    }
}
