/*
 * Binds a red-envelope bubble: it shows the remark and attaches a click listener that holds this
 * message's data.
 */
package com.tencent.qcloud.tim.uikit.modules.message.customHandler;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPackageMessage;

public class RedPackageMsgHandler {

    public static void redPackageMsgShow(LinearLayout redPackageParent, TextView packageRemarkLeft, RedPackageMessage message, MessageInfo msg) {

        // A null remark is passed straight to setText.
        packageRemarkLeft.setText(message.getRemarks());

        //红包点击监听
        redPackageParent.setOnClickListener(new RedPackageClickListener(msg, message));
    }

}
