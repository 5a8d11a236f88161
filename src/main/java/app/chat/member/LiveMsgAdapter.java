/*
 * Binds live-room chat messages to rows. It picks a gift, notice, enter-room, exit-room or plain
 * text layout from the entity's flags, checked in that order. Gift rows are finished by a
 * GiftMessageTask submitted to the shared TaskExecutor. Text rows build a two-colour span and send
 * it, paired with its TextView in a PendingSpanText, as a Message to the TextMessageHandler made
 * in the constructor. New messages are appended at the end through addMessage.
 */
package app.chat.member;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.im.TCChatEntity;
import com.pelvelin.base_lib.model.msg.LiveCustomMsgEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.task.TaskExecutor;
import app.base.util.task.TaskExecutorFactory;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

import java.util.List;

public class LiveMsgAdapter extends BaseRecyclerAdapter<LiveCustomMsgEntity> {


    /**
     * Set in the constructor. covert posts text spans only while it is non-null.
     */
    public Handler handler = null;

    public LiveMsgAdapter(int layoutResId, Context context, List<LiveCustomMsgEntity> datas) {
        super(layoutResId, context, datas);
        // The cast needs the context to be an Activity, so the adapter cannot be built with a
        // plain application context.
        handler = new TextMessageHandler(this, (Activity) context);
    }

    @Override
    public void covert(BaseViewHolder holder, LiveCustomMsgEntity entity) {
        // The flags are tested in order, so an entity marked both as a gift and as a notice is
        // drawn as a gift.
        boolean isGiftMsg = entity.isGiftMsg();
        TCChatEntity tcChatEntity = entity.getTcChatEntity();
        if (isGiftMsg) {//礼物消息
            holder.setVisible(R.id.item_msg_iv_head, true);
            LiveCustomMsgEntity.TCGiftEntity tcGiftEntity = entity.getTcGiftEntity();
            ImageLoader.display(context, tcChatEntity.getUserAvatar(), (CircleImageView) holder.findView(R.id.item_msg_iv_head));
            // ensureExecutor is called before executorService is read so the service is ready for
            // submit. The task gets the holder and works on the row as it is bound now.
            TaskExecutor executor = TaskExecutorFactory.getInstance();
            GiftMessageTask task = new GiftMessageTask(this, tcGiftEntity, tcChatEntity, holder);
            executor.ensureExecutor();
            executor.executorService.submit(task);
        } else if (entity.isNotice()) {//提示消息
            holder.setVisible(R.id.item_msg_iv_head, false);
            TCChatEntity chatEntity = entity.getTcChatEntity();
            TextView textView = (TextView) holder.findView(R.id.item_msg_tv_content);
            textView.setTextColor(context.getResources().getColor(R.color.color_47CECF));
            textView.setText(chatEntity.getContent());
        } else if (entity.isEnterRoom()) {//进入房间提示
            holder.setVisible(R.id.item_msg_iv_head, false);
            holder.setTextColor(R.id.item_msg_tv_content, context.getResources().getColor(R.color.color_88e6e6e6));
            holder.setText(R.id.item_msg_tv_content, context.getResources().getString(R.string.Notice) + "： " + tcChatEntity.getContent());
        } else if (entity.isExitRoom()) {//退出房间提示
            holder.setTextColor(R.id.item_msg_tv_content, context.getResources().getColor(R.color.color_88e6e6e6));
            holder.setVisible(R.id.item_msg_iv_head, false);
            holder.setText(R.id.item_msg_tv_content, context.getResources().getString(R.string.Notice) + "： " + tcChatEntity.getContent());

        }else {//文本消息

            holder.setVisible(R.id.item_msg_iv_head, true);
            ImageLoader.display(context, tcChatEntity.getUserAvatar(), (CircleImageView) holder.findView(R.id.item_msg_iv_head));

            // The sender prefix includes ": ", so its length marks where the name colour stops.
            // For the sender "Ann" the name span covers 0 to 5 and the white span runs from 5 to
            // the end.
            String senderName = tcChatEntity.getSenderName() + ": ";
            String fullText = CommonUtils.newBuilder(senderName)
                    .append(tcChatEntity.getContent()).toString();
            SpannableString spanText = new SpannableString(fullText);

            // SPAN_INCLUSIVE_EXCLUSIVE extends each span over text inserted at its start but not
            // at its end.
            spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_47CECF)), 0, senderName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), senderName.length(), fullText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            TextView textView = (TextView) holder.findView(R.id.item_msg_tv_content);

            // The span is not set on the view here; it is delivered to the handler inside a
            // Message. With no handler this branch never sets the text.
            if (null != handler) {
                PendingSpanText pendingSpanText = new PendingSpanText(textView, spanText);
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.obj = pendingSpanText;
                handler.sendMessage(msg);
            }
        }

    }


    /**
     * Appends to the end of the list and notifies the adapter of the row inserted there.
     */
    public void addMessage(LiveCustomMsgEntity entity) {
        // The add comes first, so size minus one is the new row's index and only that row is
        // announced as inserted.
        list.add(entity);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * 通过Handler异步设置spanText的消息数据
     */
    public static class PendingSpanText {
        public TextView textView;
        public SpannableString spannable;

        public PendingSpanText(TextView textView, SpannableString spannableString) {
            this.textView = textView;
            this.spannable = spannableString;
        }
    }
}
