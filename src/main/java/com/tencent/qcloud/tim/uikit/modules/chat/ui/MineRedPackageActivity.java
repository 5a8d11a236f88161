/*
 * Reads a red packet message from the intent extra and fills a title screen with it: the logged-in
 * user's avatar, then the sender's nick name, the amount, the wish and the order number. initData
 * runs after the child layout is inflated, because it looks every view up in inflate.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.widget.ImageView;
import android.widget.TextView;

import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.message.RedPackageMessage;

/**
 * A red packet this user sent (extra "REDPACKAGE_MESSAGE", the message as JSON): the sender, the
 * amount, the wish written on it and its order.
 */
public class MineRedPackageActivity extends BaseTitleActivity {
    /**
     * The intent must carry the message under this key as JSON that parses to RedPackageMessage.
     */
    public static final String KEY_MESSAGE = "REDPACKAGE_MESSAGE";

    public RedPackageMessage message;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_red_package;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        title.setTitle(getString(R.string.im_red_package));
    }

    @Override
    public void initData() {
        // A missing extra or JSON that parses to null ends in finish() below, so the later lines
        // never run with a null message.
        message = JsonUtils.fromJson(getIntent().getStringExtra(KEY_MESSAGE), RedPackageMessage.class);
        if (message == null) {
            finish();
            // Returning matters: finish() only schedules the close, so without it the code below
            // would still run on the null message.
            return;
        }
        // The head is the current login's avatar, not the sender's. With no login result, or no
        // user info in it, the layout's own head image stays.
        UserInfoEntity me = UserManager.getLoginResult() == null ? null : UserManager.getLoginResult().getUserInfoEntity();
        if (me != null) {
            ImageLoader.display(this, me.getAvatar(), (ImageView) inflate.findViewById(R.id.mine_red_package_iv_head));
        }
        ((TextView) inflate.findViewById(R.id.mine_red_package_tv_nick)).setText(message.getSendNickName());
        ((TextView) inflate.findViewById(R.id.mine_red_package_tv_amount)).setText(message.getPay_count());
        ((TextView) inflate.findViewById(R.id.mine_red_package_tv_remarks)).setText(message.getRemarks());
        ((TextView) inflate.findViewById(R.id.mine_red_package_tv_order)).setText(getString(R.string.im_red_package_order, message.getOrder_no()));
    }
}
