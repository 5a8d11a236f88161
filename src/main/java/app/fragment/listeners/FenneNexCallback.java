/*
 * Handles the server reply that lists the current user's master-info entries. A non-empty list
 * marks the user as a helper and opens FenneNexActivity. A null or empty list clears that flag and
 * shows a "not a student assistant" toast. In both cases the edited user info is written back into
 * the stored login result, so the is_help flag outlives this callback.
 */
package app.fragment.listeners;

import android.content.Intent;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import app.api.HttpCallback;
import app.base.util.user.UserManager;
import app.ui.BaseView;
import app.common.CommonUtils;

import java.util.List;

public class FenneNexCallback extends HttpCallback {

    public final PersonalFragmentFix2 personalFragment;

    public FenneNexCallback(PersonalFragmentFix2 personalFragment, BaseView baseView) {
        super(baseView);
        this.personalFragment = personalFragment;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes this callback was registered for a request whose response is a
        // TeacherCenterMasterInfoModel; any other type throws ClassCastException here.
        TeacherCenterMasterInfoModel teacherCenterMasterInfoModel = (TeacherCenterMasterInfoModel) response;
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> masterInfoEntities =
                teacherCenterMasterInfoModel.getData();
        // Both reads come from the same stored login result: the user entity is edited below and
        // then reattached to loginResultEntity before saving.
        UserInfoEntity currentUserInfoEntity = UserManager.getLoginResult().getUserInfoEntity();
        LoginResultEntity loginResultEntity = UserManager.getLoginResult();

        // A null list and a zero-size list are handled alike; both take the else branch.
        if (masterInfoEntities != null && masterInfoEntities.size() > 0) {
            // 打开教学中心
            currentUserInfoEntity.setIs_help(true);
            Intent intent = new Intent(personalFragment.getContext(),
                    FenneNexActivity.class);
            // The logged-in user's id is passed as a String "user_id" extra, converted with
            // String.valueOf.
            intent.putExtra("user_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
            personalFragment.startActivity(intent);
        } else {
            // 不管，提示没有加入学生助理
            currentUserInfoEntity.setIs_help(false);
            CommonUtils.showToast(personalFragment,
                    R.string.You_are_not_a_student_assistant_yet,
                    personalFragment.getContext());
        }
        // Runs after either branch, so the is_help change is saved whether or not the activity was
        // opened.
        loginResultEntity.setUserInfoEntity(currentUserInfoEntity);
        UserManager.saveLoginResult(loginResultEntity);
    }
}
