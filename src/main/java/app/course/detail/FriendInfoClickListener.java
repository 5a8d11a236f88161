/*
 * Opens the profile of the tapped audience member. Integer.valueOf throws NumberFormatException at
 * click time if the user id is not numeric.
 */
package app.course.detail;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

/**
 * 打开用户信息
 */
public class FriendInfoClickListener extends SafeClickListener {
    public final UserInfoEntity userInfo;
    public final CourseAudienceAdapter adapter;

    public FriendInfoClickListener(CourseAudienceAdapter adapter, UserInfoEntity userInfo) {
        this.adapter = adapter;
        this.userInfo = userInfo;
    }

    @Override
    public void onSingleClick(View v) {
        FriendInformationActivity.start(adapter.context, Integer.valueOf(userInfo.getUser_id()));
    }
}
