/*
 * Handles the sign-detail reply for PersonalFragmentFix2. If the user has already signed in today,
 * it opens SignDayListActivity with the detail under "data" and the cached user info under
 * "userInfo". Otherwise it passes the detail to PersonalFragmentFix2.showSignDetail.
 */
package app.fragment.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.me.activity.sign.SignDayListActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.SignDetailModel;

public class SignDetailCallback extends HttpCallback {
    public final PersonalFragmentFix2 fragment;

    public SignDetailCallback(PersonalFragmentFix2 personalFragment,
                              BaseView baseView) {
        super(baseView);
        this.fragment = personalFragment;
    }

    @Override
    public void onSuccess(Object result) {
        SignDetailModel.SignDetailEntity entity = ((SignDetailModel)result).getData();
        if (entity.isToday_sign_in()) {
            ExtraEntity[] extra = new ExtraEntity[2];
            extra[0] = new ExtraEntity("data", entity);
            // The user info comes from the login result stored in UserManager, which must exist at
            // this point.
            extra[1] = new ExtraEntity("userInfo", UserManager.getLoginResult().getUserInfoEntity());
            fragment.startActivity(SignDayListActivity.class, extra);
        } else {
            PersonalFragmentFix2.showSignDetail(fragment, entity);
        }
    }
}
