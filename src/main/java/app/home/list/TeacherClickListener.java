/*
 * Opens a teacher's detail page when a row of the language list is tapped. SafeClickListener calls
 * onSingleClick, which puts the user id in an ExtraEntity under "KET_CONTACTITEM" and starts the
 * activity through the adapter's fragment.
 */
package app.home.list;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import app.ui.text.SafeClickListener;

public class TeacherClickListener extends SafeClickListener {
    public final MasterInfoAdapter adapter;
    public final UserInfoEntity userInfo;

    public TeacherClickListener(MasterInfoAdapter adapter, UserInfoEntity userInfo) {
        super();
        this.adapter = adapter;
        this.userInfo = userInfo;

    }

    @Override
    public void onSingleClick(View v) {
        ExtraEntity extra = new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(userInfo.getUser_id()));
        adapter.fragment.startActivity(UserAssistantTeacherDetailActivity.class, extra);
    }
}
