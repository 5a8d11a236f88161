/*
 * Downloads a gift image, turns one chat gift event into a styled line, and hands it to the host
 * adapter's handler. run() reads the image URL with blocking I/O and scales the decoded drawable
 * to a 20dp square. It then builds "sender: message [icon]  xN" with two colour spans and an image
 * span over the placeholder. Finally it sends a LiveMsgAdapter.PendingSpanText message carrying
 * the target TextView and the text, so the view itself is not touched here and the receiving
 * handler sets the text.
 */
package app.chat.member;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.im.TCChatEntity;
import com.pelvelin.base_lib.model.msg.LiveCustomMsgEntity;

import app.ui.text.CenteredImageSpan;
import app.adapter.BaseViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class GiftMessageTask implements Runnable {

    public final BaseViewHolder holder;
    public final TCChatEntity chatMsg;
    public final LiveCustomMsgEntity.TCGiftEntity gift;

    public final LiveMsgAdapter host;

    public GiftMessageTask (LiveMsgAdapter host, LiveCustomMsgEntity.TCGiftEntity gift, TCChatEntity chatMsg, BaseViewHolder holder) {
        this.host = host;
        this.gift = gift;
        this.chatMsg = chatMsg;
        this.holder = holder;
    }

    @Override
    public void run () {
        try {
            CenteredImageSpan centeredimagespan;
            Drawable drawable;
            // The stream is closed by try-with-resources whether or not decoding succeeds; a
            // malformed URL or a failed read throws an IOException, which is handled at the
            // bottom.
            try (InputStream giftStream = (new URL (gift.getGiftUrl ())).openStream ()) {
                drawable = Drawable.createFromStream (giftStream, "gift.jpg");
            }
            // A drawable decoded from a stream starts with empty bounds, and an image span draws
            // at those bounds, so this gives it a 20dp by 20dp size in pixels for the host's
            // context.
            drawable.setBounds (0, 0, ApiClient.dpToPx (host.context, 20F), ApiClient.dpToPx (host.context, 20F));
            centeredimagespan = new CenteredImageSpan (drawable);

            // Span offsets, for example: "Ann: " has length 5, and with "Rose " textBeforeIcon has
            // length 10. Adding "[icon] " gives textWithIcon length 17, and " x3" gives fullText
            // length 20. Colour one covers 0–5, the image replaces "[icon] " over 10–17, and
            // colour two covers " x3" over 17–20.
            String username = chatMsg.getSenderName () + ": ";
            String giftMsg = gift.getGiftMsg () + " ";
            String textBeforeIcon = username + giftMsg;
            String textWithIcon = (username + giftMsg) + "[icon] ";
            String giftNum = " x" + gift.getGiftNum ();
            String fullText = textWithIcon + giftNum;
            SpannableString spanText = new SpannableString (fullText);
            ForegroundColorSpan forgroundColorSpanOne = new ForegroundColorSpan (host.context.getResources ().getColor (R.color.color_47CECF));
            ForegroundColorSpan forgroundColorSpanTwo = new ForegroundColorSpan (host.context.getResources ().getColor (R.color.color_FFAA25));
            spanText.setSpan (forgroundColorSpanOne, 0, username.length (), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The image span sits over the whole "[icon] " placeholder, so those seven characters
            // are drawn as the picture instead of as text.
            spanText.setSpan (centeredimagespan, textBeforeIcon.length (), textWithIcon.length (), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanText.setSpan (forgroundColorSpanTwo, textWithIcon.length (), fullText.length (), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextView textView = (TextView) holder.findView (R.id.item_msg_tv_content);
            // Without a handler the text is built and discarded; with one, the message carries the
            // view and the text together so the receiving side can apply them, and Message.obtain
            // reuses a pooled Message instead of allocating one.
            if (host.handler != null) {
                LiveMsgAdapter.PendingSpanText pendingSpanText = new LiveMsgAdapter.PendingSpanText (textView, spanText);
                Message msg = Message.obtain ();
                msg.obj = pendingSpanText;
                host.handler.sendMessage (msg);
            }
            return;
        } catch (IOException ioexception) {
            ioexception.printStackTrace ();
        }
    }
}
