/*
 * Decides where the teacher-centre entry leads, based on the master info list. The list is stored
 * on the fragment; when it has at least one entry, FenneNexActivity opens with the current user's
 * id, and otherwise AssistantSettledActivity opens. A null list counts as empty.
 */
package app.mine.simplify;

import android.content.Intent;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantSettledActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexActivity;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import app.api.HttpCallback;

import app.base.util.user.UserManager;

import app.ui.BaseView;

/**
 * 教学中心入口
 */
public class TeacherCenterCallback extends HttpCallback {
    public final SimplifiedMeFragment fragment;

    public TeacherCenterCallback(SimplifiedMeFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object response) {
        // Same cast as AssistantHelpCallback: a response of any other type throws here.
        JsonListResult resultModel = (TeacherCenterMasterInfoModel) response;
        SimplifiedMeFragment.setMasterInfoList(fragment, resultModel.getData());
        if (SimplifiedMeFragment.getMasterInfoList(fragment) != null && SimplifiedMeFragment.getMasterInfoList(fragment).size() > 0) {
            Intent intent = new Intent(fragment.getContext(), FenneNexActivity.class);
            // The user id is passed as a string extra under user_id, so a numeric id such as 42
            // goes in as "42" and must be read back with getStringExtra.
            intent.putExtra("user_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
            fragment.startActivity(intent);
        } else {
            fragment.startActivity(AssistantSettledActivity.class);
        }
    }
}
