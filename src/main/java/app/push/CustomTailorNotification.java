/*
 * Builds the system notification shown for each MobPush notify message in place of the SDK's
 * default layout. getNotification reads the pushMessageParam extra and wraps it in a broadcast
 * PendingIntent that fires when the notification is tapped, the same key PushReceiver reads when a
 * message is opened. It then sets a channel on Android O and later, a title that falls back to the
 * app name, and sound, vibration and light defaults from the message flags. Last, it adds an
 * expanded style chosen by the message's style number.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushTailorNotification;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 通知栏自定义
 */
public class CustomTailorNotification extends MobPushTailorNotification {
    public static final String tag = "a";

    /**
     * Builds the notification for a push, or returns null without a message. Tapping it broadcasts
     * com.pelvelin.notifyclick carrying pushMessageParam as "data".
     */
    @Override
    public Notification getNotification(Context context, NotificationManager notificationManager,
                                        MobPushNotifyMessage message) {
        if (message == null) {
            return null;
        }

        HashMap<String, String> stringStringHashMap = message.getExtrasMap();
        Set<Map.Entry<String, String>> set = stringStringHashMap.entrySet();
        String value;
        for (Map.Entry<String, String> entry : set) {
            value = entry.getValue();
            String key = entry.getKey();
            // 仅拼接日志文本，不输出
            String keyLog = "onNotifyMessageOpenedReceive: key : " + key;
            String valueLog = "onNotifyMessageOpenedReceive: value : " + value;
        }
        // A missing key gives null here, and the tap broadcast then carries a null "data" extra.
        value = stringStringHashMap.get("pushMessageParam");

        // The builder is created from the SDK's context, while the PendingIntent and the app-name
        // lookup use the context passed in.
        Context service = MobSDK.getContext();

        //点击事件处理逻辑
        Intent intent = new Intent("com.pelvelin.notifyclick");
        intent.putExtra("data", value);
        // Each notification gets its own request code, so its PendingIntent keeps its own
        // message's "data".
        PendingIntent pi = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android treats a repeated createNotificationChannel with the same id as an update,
            // so calling it for every message still leaves a single channel.
            NotificationChannel channel = new NotificationChannel("CHANNEL_TMORE_NOTIFY", "CHANNEL_TMORE", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);//设置灯光颜色
            channel.setShowBadge(true);//是否显示小红点
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(service, "CHANNEL_TMORE_NOTIFY");
        } else {
            builder = new Notification.Builder(service);
        }
        //设置small icon
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder.setSmallIcon(R.mipmap.app_icon);
        }

        String title = message.getTitle();
        String content = message.getContent();
        //设置标题
        if (TextUtils.isEmpty(title)) {
            String appName = context.getString(R.string.app_name);
            builder.setContentTitle(appName);
        } else {
            builder.setContentTitle(title);
        }
        //设置内容
        builder.setContentText(content);
        //设置滚动的文字信息
        builder.setTicker(title);
        //设置通知的时间
        builder.setWhen(message.getTimestamp());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置小图标背景颜色
            builder.setColor(Color.BLACK);
        }
        //设置点击响应事件
        builder.setContentIntent(pi);
        //设置点击后自动消失
        builder.setAutoCancel(true);

        boolean isVoice = message.isVoice();
        boolean isShake = message.isShake();
        boolean isLight = message.isLight();
        // The three flags map onto Notification default bits, checked from most to fewest flags;
        // for example voice and light without shake gives DEFAULT_SOUND | DEFAULT_LIGHTS.
        if (isVoice && isShake && isLight) {
            builder.setDefaults(Notification.DEFAULT_ALL);
        } else if (isVoice && isShake) {
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        } else if (isVoice && isLight) {
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        } else if (isShake && isLight) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        } else if (isVoice) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        } else if (isShake) {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        } else {
            // With neither sound nor vibration requested, both are cleared explicitly; lights come
            // on only if the light flag is set, else setLights(0, 0, 0) turns them off.
            builder.setSound(null);
            builder.setVibrate(null);
            if (isLight) {
                builder.setDefaults(Notification.DEFAULT_LIGHTS);
            } else {
                builder.setLights(0, 0, 0);
            }
        }

        int type = message.getStyle();
        String styleContent = message.getStyleContent();
        String[] inboxContent = message.getInboxStyleContent();
        // Style 1 shows styleContent as big text, 3 an inbox of lines, and 2 a picture decoded
        // from styleContent as a file path; any other number keeps the plain layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (type == 1) {
                Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
                bigTextStyle.setBigContentTitle(title).bigText(styleContent);
                builder.setStyle(bigTextStyle);
            } else if (type == 3) {
                Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
                inboxStyle.setBigContentTitle(title);
                if (inboxContent != null && inboxContent.length > 0) {
                    for (String line : inboxContent) {
                        // Null entries become empty strings, so each array slot still shows as a
                        // row.
                        line = line == null ? "" : line;
                        inboxStyle.addLine(line);
                    }
                }
                builder.setStyle(inboxStyle);
            } else if (type == 2) {
                Notification.BigPictureStyle pictureStyle = new Notification.BigPictureStyle();
                Bitmap bitmap = BitmapFactory.decodeFile(styleContent);
                // If the file cannot be decoded, the picture style is still applied but has no
                // picture and no big title.
                if (bitmap != null) {
                    pictureStyle.setBigContentTitle(title).bigPicture(bitmap);
                }
                builder.setStyle(pictureStyle);
            }
        }

        // build() exists from Jelly Bean on; older versions fall back to getNotification().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return builder.build();
        } else {
            return builder.getNotification();
        }
    }
}
