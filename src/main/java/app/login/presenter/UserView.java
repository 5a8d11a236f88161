/*
 * Display hooks for the user screen. Each UserPresenter HTTP callback casts the presenter's view
 * to this type and calls exactly one of these methods with the decoded response data.
 */
package app.login.presenter;

import com.pelvelin.base_lib.model.MeCountNumModel;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import app.ui.BaseView;

import java.util.List;

public interface UserView extends BaseView {

    /**
     * Can receive null or an empty list when the user has no institution.
     */
    void showMechanisms(List<MasterMechanismModel.MasterMechanismEntity> data);

    void showCountNum(MeCountNumModel.MeCountNumEntity data);

    void showBanners(List<BannerModel.BannerEntity> list);

    void showUserInfo(UserInfoEntity userInfo);
}
