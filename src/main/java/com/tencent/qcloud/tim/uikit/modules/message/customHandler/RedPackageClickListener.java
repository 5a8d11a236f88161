/*
 * Handles a tap on a red-envelope bubble. Own envelopes open MineRedPackageActivity, with the
 * whole payload passed as JSON under "REDPACKAGE_MESSAGE". Others' envelopes open a dialog showing
 * the sender's profile and remark, with a button that closes it. Quick repeated taps are dropped
 * before either path runs.
 */
package com.tencent.qcloud.tim.uikit.modules.message.customHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.adapter.BaseViewHolder;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.activity.ActivityHolder;

import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.dialog.CustomDialogFragment;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.MineRedPackageActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPackageMessage;

/**
 * One instance is created per bubble bind and holds that message's data; it keeps no other state.
 */
final class RedPackageClickListener implements View.OnClickListener {
    private final MessageInfo msg;
    private final RedPackageMessage message;//红包数据

    RedPackageClickListener(MessageInfo msg, RedPackageMessage message) {
        this.msg = msg;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // The fast-click check runs before the branch, so it guards both the activity launch and
        // the dialog.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // The branch uses isSelf from the chat message wrapper, not user_id from the payload.
        if (msg.isSelf()) {

            Intent intent = new Intent(ActivityHolder.ActivityJumper.getCurrentActivity(), MineRedPackageActivity.class);

            // The payload is passed as a JSON string rather than as an object.
            intent.putExtra("REDPACKAGE_MESSAGE", JsonUtils.toJson(message));
            ActivityHolder.ActivityJumper.getCurrentActivity().startActivity(intent);

        } else {
            //别人的红包进领取弹窗
            int layout = R.layout.layout_dialog_get_redpackage;
            CustomDialogFragment.DialogParams dialogParams = new CustomDialogFragment.DialogParams();
            CustomDialogFragment.DialogParams.setLayoutRes(dialogParams, layout);
            CustomDialogFragment.DialogParams.setWidthRatio(dialogParams, 0.7866667f);
            CustomDialogFragment.DialogParams.setGravity(dialogParams, Gravity.CENTER);
            CustomDialogFragment.DialogParams.setPadding(dialogParams, 15);
            CustomDialogFragment.DialogParams.setAnimStyle(dialogParams, android.R.style.Animation_Translucent);
            CustomDialogFragment.DialogParams.setDimAmount(dialogParams, 0.5f);
            CustomDialogFragment.DialogParams.setCancelable(dialogParams, true);
            CustomDialogFragment.DialogParams.setOnBindView(dialogParams, new CustomDialogFragment.OnBindViewListener() {
                        @Override
                        public void onBindView(final DialogFragment dialo, BaseViewHolder holder) {

                            // This is a synchronous profile lookup by the payload's user_id and
                            // may return null. In that case the nick and avatar views keep
                            // whatever the layout sets.
                            TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(message.getUser_id());

                            if (timUserProfile != null) {
                                holder.setText2(R.id.dialog_getredpackage_tv_nick, timUserProfile.getNickName());
                                CircleImageView headImg = (CircleImageView) holder.findView(R.id.dialog_getredpackage_iv_head);

                                // The image context here is the dialog's own activity, whereas
                                // launching and showing use the current activity.
                                ImageLoader.displayImage(dialo.getActivity(), timUserProfile.getFaceUrl(), headImg);

                            }
                            // The remark is set even when the profile lookup returned null; a null
                            // remark is passed straight to setText2.
                            holder.setText2(R.id.dialog_getredpackage_tv_remarks,  message.getRemarks());
                            holder.setOnClickListener2(R.id.dialog_getredpackage_iv_ling, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Drops a second fast tap on the claim button.
                                    if (ClickUtils.isFastClick(v)) {
                                        return;
                                    }
                                    // Closes the fragment this view is bound to. The claim button
                                    // only closes it and does nothing else.
                                    dialo.dismiss();
                                }
                            });
                        }

                    });
            CustomDialogFragment.DialogParams.setOnSaveStateListener(dialogParams, new CustomDialogFragment.OnSaveStateListener() {
                        @Override
                        public void onSaveInstanceState(Bundle outState, BaseViewHolder holder, boolean savedInstanceState) {

                        }
                    });

            // This is the same layout guard as in the gift dialog; with the constant above, it
            // passes.
            if (CustomDialogFragment.DialogParams.getLayoutRes(dialogParams) <= 0)
                throw new NullPointerException("The dialog without layout!");
            CustomDialogFragment fragment = new CustomDialogFragment();
            CustomDialogFragment.setDialogParams(fragment, dialogParams);
            // Shared static field. The gift dialog overwrites it too.
            CustomDialogFragment.mDialog = fragment;
            // Each accepted tap builds and shows a new fragment under the tag "TAG".
            fragment.show(((androidx.fragment.app.FragmentActivity) ActivityHolder.ActivityJumper.getCurrentActivity()).getSupportFragmentManager(), "TAG");
        }
    }
}
