/*
 * Fills a user profile's basic info fields from the user info reply. The reply data is stored on
 * the fragment first and read back from there, so other fragment code sees the same object.
 * Country and hometown are set directly. Languages arrive as a "/"-separated string that may be
 * localized item by item and is then rejoined with "/". Preference, relationship and the two
 * verification labels are set only when their views exist. Nothing is shown when the data or its
 * user entity is null.
 */
package app.user.profile;

import android.text.TextUtils;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.UserDetailBasicInfoFragment;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.FriendUserInfoModel;

public class UserInfoCallback extends HttpCallback {

    public final UserDetailBasicInfoFragment fragment;

    public UserInfoCallback(UserDetailBasicInfoFragment fragment, BaseView iBaseView) {
            super(iBaseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
            JsonResult<FriendUserInfoModel.UserInfo> result = (FriendUserInfoModel) entity;
        UserDetailBasicInfoFragment.setUserInfo(fragment, result.getData());
        if(UserDetailBasicInfoFragment.getUserInfo(fragment)!=null){
            UserInfoEntity userInfoEntity =UserDetailBasicInfoFragment.getUserInfo(fragment).getUserInfoEntity();
            if (userInfoEntity != null) {
                // These two views are used without a null check, so they must be bound before this
                // reply arrives; the views further down are checked first.
                fragment.tvCountry.setText(userInfoEntity.getCountry());
                fragment.tvhometown.setText(userInfoEntity.getHometown());
                String languages = userInfoEntity.getLanguages();
                StringBuilder languageString = new StringBuilder();
                if(!TextUtils.isEmpty(languages)){
                    String[] split = languages.split("/");
                    if(split!=null){
                        for (int i = 0; i < split.length; i++) {
                            // Each item is localized only when the app setting is on and
                            // JsonUtils.isLocalized reports it as not yet localized. The converted
                            // text replaces the array entry before it is appended.
                            if(AppSettings.getInstance().isLocalizeEnabled()){
                                boolean isTrue = JsonUtils.isLocalized(split[i]);
                                if(!isTrue){
                                    String traditionalToSimply = JsonUtils.localize(fragment.getContext(),split[i]);
                                    split[i] = traditionalToSimply;
                                }
                            }
                            languageString.append(split[i]);
                            // A separator follows every item except the last, so "A/B/C" is
                            // rebuilt as "A/B/C" and a single item gets none. Empty inner items,
                            // as in "A//B", are kept, so their slashes return as well.
                            if(!(split.length <=1 || i == split.length -1)){
                                languageString.append("/");
                            }
                        }
                    }
                }
                if (fragment.tvLanguages != null) {
                    // A null or empty languages string leaves the builder empty, so the view is
                    // cleared.
                    fragment.tvLanguages.setText(languageString.toString());
                }
                if (fragment.tvPreference != null) {
                    fragment.tvPreference.setText(userInfoEntity.getPreference());
                }
                if (fragment.tvGuanXi != null) {
                    fragment.tvGuanXi.setText(userInfoEntity.getRelationship());
                }
                if (fragment.tvOverseas_auth != null) {
                    // The label follows isIdentity_auth: true shows the authenticated text, and
                    // false the not-authenticated text.
                    String overseas_auth = userInfoEntity.isIdentity_auth() ? fragment.getResources().getString(R.string.authenticated) : fragment.getResources().getString(R.string.no_authentication);
                    fragment.tvOverseas_auth.setText(overseas_auth);
                }
                if (fragment.tvoverseas_identity_name != null) {
                    // The identity name is shown only when isOverseas_auth is true; otherwise the
                    // not-authenticated text appears in its place.
                    String overseas_identity_name = userInfoEntity.isOverseas_auth() ? userInfoEntity.getOverseas_identity_name() : fragment.getResources().getString(R.string.no_authentication);
                    fragment.tvoverseas_identity_name.setText(overseas_identity_name);
                    }
                }

            }
        }
    }
