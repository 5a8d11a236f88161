/*
 * Shows the signed-in user's invite code and a fixed app-download QR image. The copy button puts
 * the code on the clipboard and confirms with a dialog. The poster button opens
 * SharePosterDialogFragment with share-poster arguments. The views used here are injected before
 * initData reads the user info from UserManager.
 */
package com.jaltelin.qmore.module.me.activity.sign;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.net.ApiClient;

import app.base.util.user.UserManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.Dialog.SharePosterDialogFragment;
import com.jaltelin.qmore.widget.InviteCashGradientColorTextView;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class InviteCashActivity extends BaseActivity {

    @InjectView(R.id.activity_invite_cash_tv_invitation_code)
    public InviteCashGradientColorTextView tvInvitationCode;//邀请码
    @InjectView(R.id.activity_invite_cash_iv_code)
    public ImageView ivCode;//二维码


    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_cash;
    }

    /**
     * 初始化赋值
     */
    @Override
    public void initData() {
        UserInfoEntity userInfo = UserManager.getInstance().getUserInfoEntity();
        // The invite code comes from the user info held by UserManager at the time the screen
        // loads.
        tvInvitationCode.setText(userInfo.getInvite_code());
        // The QR image is a fixed resource and is the same for every user.
        ivCode.setImageResource(R.mipmap.app_download_qrcode);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.activity_invite_cash_tv_copy
            , R.id.activity_invite_cash_tv_Generate_posters_to_share_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_invite_cash_tv_copy://复制
                // This copies whatever the code view currently shows, which is the invite code set
                // in initData.
                String msg = tvInvitationCode.getText().toString();
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // "playerId" is only the clip's label; the copied content is msg.
                ClipData myClip = ClipData.newPlainText("playerId", msg);
                myClipboard.setPrimaryClip(myClip);
                // The confirmation dialog gets the copy-success text and a "sure" button label,
                // with null passed as the last argument.
                ApiClient.showConfirmDialog((Context) this
                        , getResources().getString(R.string.Copy_success)
                        , getResources().getString(R.string.sure)
                        , null);
                break;
            case R.id.activity_invite_cash_tv_Generate_posters_to_share_cash://生成海报分享赚钱
                SharePosterDialogFragment sharePosterDialogFragment = new SharePosterDialogFragment();
                Bundle arg = new Bundle();
                // The arguments are set before show, so they are in place when the fragment is
                // created.
                arg.putString("type_share", "type_share_poster");
                sharePosterDialogFragment.setArguments(arg);
                sharePosterDialogFragment.show(this.getSupportFragmentManager(), "SharePosterDialogFragment");
                break;
        }
    }
}
