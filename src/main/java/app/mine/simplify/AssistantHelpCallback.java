/*
 * Handles the master info list response: it stores the list on the given SimplifiedMeFragment and,
 * when the list holds at least one entry, marks the logged-in user with setIs_help(true) and saves
 * the login result again. A null or empty list leaves the saved user untouched, so a flag set by
 * an earlier response stays true.
 */
package app.mine.simplify;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import app.api.HttpCallback;

import app.base.util.user.UserManager;

import app.ui.BaseView;

/**
 * 用户信息
 */
public class AssistantHelpCallback extends HttpCallback {
    public final SimplifiedMeFragment fragment;

    public AssistantHelpCallback(SimplifiedMeFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object response) {
        // The response is cast to TeacherCenterMasterInfoModel, so a response of any other type
        // throws ClassCastException here; the unchecked warning covers the raw JsonListResult.
        JsonListResult resultModel = (TeacherCenterMasterInfoModel) response;
        SimplifiedMeFragment.setMasterInfoList(fragment, resultModel.getData());
        if (SimplifiedMeFragment.getMasterInfoList(fragment) != null && SimplifiedMeFragment.getMasterInfoList(fragment).size() > 0) {
            // The user is read from UserManager, flagged, set back on the login result and saved,
            // so the flag outlives this callback; neither getLoginResult call is checked for null.
            UserInfoEntity user = UserManager.getLoginResult().getUserInfoEntity();
            user.setIs_help(true);
            LoginResultEntity resultEntity = UserManager.getLoginResult();
            resultEntity.setUserInfoEntity(user);
            UserManager.saveLoginResult(resultEntity);
        }
    }
}
