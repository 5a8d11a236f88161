/*
 * Opens the assistant-teacher detail screen for one teacher row when the row is tapped, reaching
 * the hosting fragment through the row's adapter.
 */
package app.mine.cytalia.live;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.TeacherListModel;

// inner class
public class AssistantTeacherClickListener extends SafeClickListener {
    /**
     * Gives access to the fragment whose startActivity opens the detail screen.
     */
    public final MineTeacherAdapter adapter;
    public final TeacherListModel.MineTeacherEntity.MapBean.UserinfoBean userInfo;

    public AssistantTeacherClickListener(MineTeacherAdapter adapter, TeacherListModel.MineTeacherEntity.MapBean.UserinfoBean userinfo) {
        this.adapter = adapter;
        this.userInfo = userinfo;
    }

    @Override
    public void onSingleClick(View v) {
        // The user id goes in as an Integer under the key KET_CONTACTITEM, so the detail screen
        // must read that key with that type.
        adapter.fragment.startActivity(UserAssistantTeacherDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", Integer.valueOf(userInfo.getUser_id())));
    }

}
