/*
 * On a tap, opens the lecturer detail screen for the user attached to the class's stored message
 * group. The user id is passed as an integer extra, and the safe-click base routes the tap through
 * onSingleClick.
 */
package app.live.classdetail.listeners;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import app.ui.text.SafeClickListener;

public class LiveClassLecturerClickListener extends SafeClickListener {
    public final LiveClassDetailActivity activity;

    public LiveClassLecturerClickListener(LiveClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // A tap before the group is loaded, or when the group has no map, returns without opening
        // anything.
        if (LiveClassDetailActivity.getGroupEntity(activity) == null) return;
        if (LiveClassDetailActivity.getGroupEntity(activity).getMap() == null) return;
        UserInfoEntity info = LiveClassDetailActivity.getGroupEntity(activity).getMap().getUserinfo();
        // The id is passed boxed as an Integer, so the receiving screen gets it as an integer
        // extra.
        ExtraEntity entity = new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(info.getUser_id()));
        activity.startActivity(UserLiveClassLecturerDetailActivity.class, entity);
    }
}
