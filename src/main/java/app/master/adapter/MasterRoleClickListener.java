/*
 * Opens a teacher's detail screen chosen by the teacher's role string when a card from
 * MechanismTeacherAdapter is tapped. The role is first mapped to a number from 0 to 4, and that
 * number picks one of three detail activities, each started through the adapter's context cast to
 * BaseActivity with the teacher's user id as an extra.
 */
package app.master.adapter;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class MasterRoleClickListener extends ThrottledClickListener {

    public final MechanismTeacherAdapter mechanismAdapter;
    public final String role;
    public final MasterinfoBean masterInfo;

    public MasterRoleClickListener(MechanismTeacherAdapter mechanismAdapter, String role, MasterinfoBean masterInfo) {
        this.mechanismAdapter = mechanismAdapter;
        this.role = role;
        this.masterInfo = masterInfo;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // -1 marks an unknown role; no case of the second switch matches it, so an unrecognised or
        // empty role opens nothing.
        int type = -1;
        // A null role is switched on as "" because switching on a null String throws
        // NullPointerException.
        switch (role == null ? "" : role) {
            case "live_lecturer"://直播
                type = 0;
                break;
            case "major"://专业
                type = 1;
                break;
            case "cross_border"://跨境
                type = 2;
                break;
            case "mother_tongue"://母语
                type = 3;
                break;
            case "private_education"://家教
                type = 4;
                break;
        }

        switch (type) {
            case 0:
                ((BaseActivity) mechanismAdapter.context).startActivity(
                        UserLiveClassLecturerDetailActivity.class,
                        new ExtraEntity("KET_CONTACTITEM", masterInfo.getUser_id())
                );
                break;
            // Roles 1 to 3 share the assistant-teacher detail screen.
            case 1:
            case 2:
            case 3:
                ((BaseActivity) mechanismAdapter.context).startActivity(
                        UserAssistantTeacherDetailActivity.class,
                        new ExtraEntity("KET_CONTACTITEM", masterInfo.getUser_id())
                );
                break;
            // The private-education screen gets the id under "user_id" rather than
            // "KET_CONTACTITEM" as the other two do.
            case 4:
                ((BaseActivity) mechanismAdapter.context).startActivity(
                        UserPrivateEducationDetailActivity.class,
                        new ExtraEntity("user_id", masterInfo.getUser_id())
                );
                break;
        }
    }
}
