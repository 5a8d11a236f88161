/*
 * Applies one fixed visual style to a chat layout's message list: background, avatar shape and
 * size, bubble text sizes and colors, time labels and tip messages.
 */
package app.im.wrapper;

import android.graphics.drawable.ColorDrawable;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatStyle {

    private static final String TAG = ChatStyle.class.getSimpleName();

    /**
     * Sets each property on the message layout in place; colors are ARGB ints, so the leading ff
     * byte makes each one fully opaque.
     */
    public static void applyChatStyle(ChatLayout chatLayout) {
        MessageLayout messageLayout = chatLayout.getMessageLayout();

        // 设置背景色
        messageLayout.setBackground(new ColorDrawable(0xfff5f5f5));


        // 设置头像圆角弧度
        messageLayout.setAvatarRadius(50);

        // 设置头像尺寸
        messageLayout.setAvatarSize(new int[]{42, 42});

        // 设置聊天气泡内容字体大小
        messageLayout.setChatContextFontSize(14);

        // 设置自己发送的聊天气泡里字体颜色
        messageLayout.setRightChatContentFontColor(0xffffffff);

        // 设置对方发送的聊天气泡的字体颜色
        messageLayout.setLeftChatContentFontColor(0xff333333);

        // 设置聊天气泡下发送时间字体大小
        messageLayout.setChatTimeFontSize(12);

        // 设置聊天气泡下发送时间字体颜色
        messageLayout.setChatTimeFontColor(0xff999999);

        // 设置提醒消息背景
        messageLayout.setTipsMessageBubble(new ColorDrawable(0xffe4e7eb));

        // 设置提醒消息字体大小
        messageLayout.setTipsMessageFontSize(12);

        // 设置提醒消息字体颜色
        messageLayout.setTipsMessageFontColor(0xff7e848c);

    }
}
