/*
 * Records the user's first institution id in the cached login result, then shows the full
 * institution list. It reads the stored LoginResultEntity from UserManager, updates its
 * UserInfoEntity, and saves the entity back before calling UserView.showMechanisms.
 */
package app.login.presenter;

import app.api.HttpCallback;

import app.ui.BaseView;
import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

public class MechanismCallback extends HttpCallback {
    public final UserPresenter presenter;

    public MechanismCallback(UserPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        MasterMechanismModel mechanismModel = (MasterMechanismModel) response;
        List<MasterMechanismModel.MasterMechanismEntity> mMechanismEntity = mechanismModel.getData();

        //增加数据存储
        LoginResultEntity mLoginResultEntity = UserManager.getLoginResult();
        UserInfoEntity mUserInfoEntity = mLoginResultEntity.getUserInfoEntity();
        // A null list is treated the same as an empty one. Only the first element counts: with
        // entries [A, B], mechanism_id becomes A's id.
        if (mMechanismEntity != null && mMechanismEntity.size() > 0) {
            mUserInfoEntity.setMechanism_id(mMechanismEntity.get(0).getId());
        } else {
            mUserInfoEntity.setMechanism_id("0");//无所属单位时设为0
        }
        // The entity is set again and then saved, so that later UserManager.getLoginResult calls
        // see the new mechanism_id.
        mLoginResultEntity.setUserInfoEntity(mUserInfoEntity);
        //最后更新本地缓存
        UserManager.saveLoginResult(mLoginResultEntity);
        ((UserView) presenter.view).showMechanisms(mMechanismEntity);
    }
}
