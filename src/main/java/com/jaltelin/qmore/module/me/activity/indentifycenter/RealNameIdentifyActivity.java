/*
 * Lets the user submit or view real-name verification. initData fills the form from an identity
 * entity passed in the intent under "data" and labels the commit button from its status. Clicks
 * either pick a country through CitySelectActivity, pick one of three ID photos through callbacks
 * that receive this activity, or commit. Commit refuses when the remapped status is 1 or 2, then
 * validates fields in order, stopping at the first failure, and then starts by uploading the front
 * photo. The upload listener receives this activity, and the static accessors expose its identity
 * and login result.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import app.identify.callback.RealNameBackPhotoCallback;
import app.identify.callback.RealNameFrontPhotoCallback;
import app.identify.callback.RealNameHandPhotoCallback;
import app.identify.callback.RealNameIdUploadListener;
import app.base.lib.util.ClickUtils;
import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.UserIdentityModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.CitySelectActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.common.CommonUtils;

/**
 * 实名认证
 */
public class RealNameIdentifyActivity extends BaseTitleActivity {
    @InjectView(R.id.iv_identify__fro1)
    public RoundedImageView ivIdFroPhoto;
    @InjectView(R.id.iv_identify__back1)
    public RoundedImageView ivIdBackPhoto;
    @InjectView(R.id.iv_identify__back2)
    public RoundedImageView ivIdHanderPhoto;
    @InjectView(R.id.identify_real_name_et_name)
    public EditText etName;
    @InjectView(R.id.identify_real_name_et_id)
    public EditText etId;
    @InjectView(R.id.identify_real_name_tv_country)
    public TextView tvCountry;
    @InjectView(R.id.tv_identify_real_name_commit)
    public TextView tvRealNameCommit;
    @InjectView(R.id.identify_real_name_ll_Reasons_for_rejection)
    public LinearLayout llReasons_for_rejection;
    @InjectView(R.id.identify_real_name_tv_Reasons_for_rejection)
    public TextView tvReasons_for_rejection;
    /**
     * Set in initData from UserManager and exposed to the upload listener through getLoginResult.
     */
    public LoginResultEntity loginResult;
    public UserIdentityModel.UserIdentityEntity userIdentity;
    /**
     * The three photo references start from the passed entity (null when none was passed), and
     * commit will not proceed while any of them is empty.
     */
    public String idFrontUrl;
    public String idBackUrl;
    public String idHandheldUrl;
    public String refuseReason;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_identify_real_name;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getResources().getString(R.string.type_authentication_realName));

    }

    @Override
    public void initData() {
        // 获取登录实体
        loginResult = UserManager.getLoginResult();
        // Null when the screen opens without an earlier submission, which leaves the form empty
        // and the status at -1.
        userIdentity = getIntentData("data", UserIdentityModel.UserIdentityEntity.class);
        if (userIdentity != null) {
            idFrontUrl = userIdentity.getId_frount();
            idBackUrl = userIdentity.getId_back();
            idHandheldUrl = userIdentity.getId_onhand();
            refuseReason = userIdentity.getRefuse_contect();
            tvReasons_for_rejection.setText(refuseReason);
            etName.setText(userIdentity.getUser_name());
            etId.setText(userIdentity.getId_card());
            tvCountry.setText(userIdentity.getNationality());
            ImageLoader.load(this, userIdentity.getId_frount(), ivIdFroPhoto);
            ImageLoader.load(this, userIdentity.getId_back(), ivIdBackPhoto);
            ImageLoader.load(this, userIdentity.getId_onhand(), ivIdHanderPhoto);

        }
        // -1 matches no case below, so with no entity the commit button keeps its layout text and
        // the rejection row keeps its default visibility.
        int status = -1;
        if (userIdentity != null) {
            int status2 = userIdentity.getStatus();
            status = status2;
            // 状态 1 与 2 互换后：1 审核中 2 已认证 3 已拒绝
            status = (status == 1) ? 2 : ((status == 2) ? 1 : status2);
        }
        switch (status) {
            case 1:
                //待审核
                CommonUtils.showStatus(this, R.string.Waiting_for_Review, tvRealNameCommit);
                break;
            case 2:
                CommonUtils.showStatus(this, R.string.authenticated, tvRealNameCommit);
                break;
            case 3:
                CommonUtils.showStatus(this, R.string.Resubmit, tvRealNameCommit);
                // The rejection row is shown only when a refuse reason was sent; its text was
                // already set above.
                llReasons_for_rejection.setVisibility(TextUtils.isEmpty(refuseReason) ? View.GONE : View.VISIBLE);
                break;
        }

    }

    @OnClick({R.id.iv_identify__fro1, R.id.iv_identify__back1, R.id.iv_identify__back2,
            R.id.tv_identify_real_name_commit, R.id.identify_real_name_ll_country})
    public void onViewClicked(View view) {
        // Returns before any branch runs when ClickUtils.isFastClick reports a fast repeat click
        // on this view.
        if (ClickUtils.isFastClick(view))
            return;
        switch (view.getId()) {
            //选择国家
            case R.id.identify_real_name_ll_country:
                //跳转到选择城市页面
                startActivityForResult(CitySelectActivity.class, "select_type", "type_country", 100);
                break;
            case R.id.iv_identify__fro1:
                // Each photo view has its own callback class, so a picked image is tied to the
                // front, back or handheld slot.
                JsonUtils.pickPhoto(this, new RealNameFrontPhotoCallback(this));
                break;
            case R.id.iv_identify__back1:
                JsonUtils.pickPhoto(this, new RealNameBackPhotoCallback(this));
                break;
            case R.id.iv_identify__back2:
                JsonUtils.pickPhoto(this, new RealNameHandPhotoCallback(this));
                break;
            case R.id.tv_identify_real_name_commit:
                // Commit is blocked for remapped status 1 (waiting) or 2 (authenticated); status
                // 3, any other value, or no entity allows a new submission.
                boolean isCommit = true;
                if (userIdentity != null) {
                    int status2 = userIdentity.getStatus();
                    int status = status2;
                    // 状态 1 与 2 互换后：1 审核中 2 已认证 3 已拒绝
                    status = (status == 1) ? 2 : ((status == 2) ? 1 : status2);
                    switch (status) {
                        case 1:
                            //待审核
                            CommonUtils.showStatus(this, R.string.Waiting_for_Review, this);
                            isCommit = false;
                            break;
                        case 2:
                            CommonUtils.showStatus(this, R.string.authenticated, this);
                            isCommit = false;
                            break;
                    }
                }

                if (isCommit) {
                    // Checks run in order and return at the first missing value with its own
                    // message: name, ID, country, then the front, back and handheld photos.
                    if (CommonUtils.isEmptyText(etName)) {
                        CommonUtils.showStatus(this, R.string.real_name_tip, this);
                        return;
                    }
                    if (CommonUtils.isEmptyText(etId)) {
                        CommonUtils.showStatus(this, R.string.real_id_tip, this);
                        return;
                    }
                    if (CommonUtils.isEmptyText(etId)) {
                        CommonUtils.showStatus(this, R.string.Please_enter_the_correct_ID_number, this);
                        return;
                    }
                    if (CommonUtils.isEmptyText(tvCountry)) {
                        CommonUtils.showStatus(this, R.string.Please_choose_nationality, this);
                        return;
                    }
                    if (TextUtils.isEmpty(idFrontUrl)) {
                        CommonUtils.showStatus(this, R.string.Upload_ID_card_front, this);
                        return;
                    }
                    if (TextUtils.isEmpty(idBackUrl)) {
                        CommonUtils.showStatus(this, R.string.Upload_the_reverse_of_ID_card, this);
                        return;
                    }
                    if (TextUtils.isEmpty(idHandheldUrl)) {
                        CommonUtils.showStatus(this, R.string.real_up_handle_id_title, this);
                        return;
                    }
                    // Only the front photo upload starts here, under a name from
                    // CommonUtils.buildFileName ending in .png; the listener receives this
                    // activity.
                    showUploading();
                    //先上传身份证正面照
                    new FileUploader().upload(idFrontUrl, CommonUtils.buildFileName(new StringBuilder(), ".png"), new RealNameIdUploadListener(this));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the null check, so JsonUtils.handleActivityResult sees every result,
        // including ones that carry no data.
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
        // No data means nothing was chosen, so the country text stays as it was.
        if (data == null) return;//未选择
        if (requestCode == 100) {
            //选择国家
            String city = data.getStringExtra("city");
            // The view may already be unbound by the injector's reset, so the text is set only
            // while it exists.
            if (tvCountry != null) {
                tvCountry.setText(city);
            }
        }
    }

    /**
     * Accessors for the upload listeners.
     */
    public static UserIdentityModel.UserIdentityEntity getUserIdentity(RealNameIdentifyActivity activity) {
        // Returns the entity passed in the intent, or null when none was passed.
        return activity.userIdentity;
    }

    public static LoginResultEntity getLoginResult(RealNameIdentifyActivity activity) {
        return activity.loginResult;
    }
}
