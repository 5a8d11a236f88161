/*
 * Shows a scrolling list of chat messages, each row giving the sender name with a colon, the text
 * and a hidden translation line. Tapping a row's translate icon toggles that line and, on show,
 * asks TranslateHelper to translate into the current user's mother tongue. The message is stored
 * as the translation view's tag so that a late callback cannot write into a recycled row. Rows are
 * added by append or positional insert, each with a single-item notify.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.TranslateHelper;
import app.base.util.user.UserManager;

import com.tencent.qcloud.tim.R;

import java.util.List;

public class SingleRvAdapter extends BaseRecyclerAdapter<MsgBean> {

    public SingleRvAdapter(int layoutId, Context context, List<MsgBean> mDatas) {
        super(layoutId, context, mDatas);
    }

    /**
     * Appends and notifies only the new last slot; with 5 items already present, the insert is
     * reported at index 5.
     */
    public void addData(MsgBean bean) {
        list.add(bean);
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void covert(BaseViewHolder holder, final MsgBean msgBean, int position) {
        holder.setText2(R.id.item_single_class_msg_tv_name, msgBean.userName + ":");
        holder.setText2(R.id.item_single_class_msg_tv_content, msgBean.content);
        final TextView tvTransContent = (TextView) holder.findView(R.id.item_single_class_msg_tv_trans_content);
        // Rows are recycled, so the translation line is hidden and emptied on every bind, or the
        // previous message's translation would show.
        tvTransContent.setVisibility(View.GONE);
        tvTransContent.setText("");
        tvTransContent.setTag(msgBean);
        holder.setOnClickListener2(R.id.item_single_class_msg_iv_trans, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding keeps the text, but every show starts a new translation request, even for
                // text that was already translated.
                if (tvTransContent.getVisibility() == View.VISIBLE) {
                    tvTransContent.setVisibility(View.GONE);
                } else {
                    tvTransContent.setVisibility(View.VISIBLE);
                    TranslateHelper.translate(msgBean.content, UserManager.getInstance().getUserInfoEntity().getMother_tongue(),
                            new TranslateHelper.TranslateCallback() {
                                @Override
                                public void onSuccess(String text) {
                                    // Compares by identity. If the row was rebound to another
                                    // message before the callback arrived, the tag differs and the
                                    // stale translation is dropped.
                                    if (tvTransContent.getTag() == msgBean) {
                                        tvTransContent.setText(text);
                                    }
                                }
                            });
                }

            }
        });
    }

    /** Inserts at {@code position} and notifies only that insertion. */
    public void addData(MsgBean bean, int position) {
        // The position must lie in 0..size inclusive, or List.add throws IndexOutOfBoundsException
        // before any notify happens.
        list.add(position, bean);
        notifyItemInserted(position);
    }
}
