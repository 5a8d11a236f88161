/*
 * Shows another user's detailed profile. The caller sets userId, then initView requests that
 * user's albums and initData requests the user's info, each through JsonUtils with a callback that
 * receives this fragment. Both requests use the logged-in user's token and are skipped while
 * userId is null. The fetched info is kept in userInfo, which is read and written through the
 * static accessors.
 */
package com.jaltelin.qmore.module.me.fragment;

import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;

import app.user.profile.AlbumCallback;
import app.user.profile.UserInfoCallback;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.FriendUserInfoModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

/**
 * @Description: 详细资料
 */
public class UserDetailBasicInfoFragment extends BaseFragment {

    @InjectView(R.id.RecyclerViewFixed)
    public RecyclerViewFixed recyclerViewFixed;
    @InjectView(R.id.userdetai_basic_tv_guoji)
    public TextView tvCountry;
    @InjectView(R.id.userdetai_basic_tv_gux)
    public TextView tvhometown;
    @InjectView(R.id.userdetai_basic_tv_languages)
    public TextView tvLanguages;
    @InjectView(R.id.userdetai_basic_tv_pianhao)
    public TextView tvPreference;
    @InjectView(R.id.userdetai_basic_tv_guanxi)
    public TextView tvGuanXi;
    @InjectView(R.id.userdetai_basic_tv_shimrz)
    public TextView tvOverseas_auth;
    @InjectView(R.id.userdetai_basic_tv_yuwaiIdentify)
    public TextView tvoverseas_identity_name;

    /**
     * Target user. It must be set through setUserId before initView and initData run, or neither
     * request is sent.
     */
    public Integer userId;
    public FriendUserInfoModel.UserInfo userInfo;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_userdetail_basic_info;
    }

    @Override
    public void initView() {
        LoginResultEntity loginResult = UserManager.getLoginResult();
        recyclerViewFixed.setupLayoutManager();
        if (userId != null) {
            JsonUtils.request(ApiClient.getApiService().queryAlbums(loginResult.getUserToken(), userId), new AlbumCallback(this, this));
        }
    }

    @Override
    public void initData() {
        LoginResultEntity loginResult = UserManager.getLoginResult();

        if (userId != null) {
            // Sends the token, the viewed user's id and the logged-in user's own id. The second
            // argument to UserInfoCallback is null.
            JsonUtils.request(ApiClient.getApiService().queryUserInfoById(loginResult.getUserToken(),userId, UserManager.getLoginResult().getUserInfoEntity().getUser_id()), new UserInfoCallback(this, null));
        }
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public static FriendUserInfoModel.UserInfo getUserInfo(UserDetailBasicInfoFragment fragment) {
        return fragment.userInfo;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static FriendUserInfoModel.UserInfo setUserInfo(UserDetailBasicInfoFragment fragment, FriendUserInfoModel.UserInfo userInfo) {
        fragment.userInfo = userInfo;
        return userInfo;
    }
}
