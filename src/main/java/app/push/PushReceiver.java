/*
 * Receives MobPush callbacks and turns notification payloads into app actions. Both notification
 * callbacks read the JSON string under the pushMessageParam extra and branch on its opera_type
 * field. When a notification is opened, it is passed to PushNotificationHandler for navigation
 * unless its type is one of the curiosity types. When a notification arrives, class-end and
 * authentication types post EventBus events. The alias and tag callbacks do nothing, and the
 * custom-message callback only reads the content and extras.
 */
package app.push;

import android.content.Context;

import app.base.util.JsonUtils;
import app.network.PushNotificationHandler;

import com.pelvelin.base_lib.model.event.ClassEndEvent;
import com.pelvelin.base_lib.model.event.MechanismAuthenticationPassEvent;
import com.pelvelin.base_lib.model.event.PersonalUserInfoEvent;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送点击跳转逻辑
 */
public class PushReceiver implements MobPushReceiver {

    public static final String tag = "c";


    @Override
    public void onAliasCallback(Context context, String alias, int operation, int errorCode) {

    }

    @Override
    public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
    }

    @Override
    public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {
        String content = mobPushCustomMessage.getContent();
        // 仅拼接日志文本，不输出
        String contentLog = "onCustomMessageReceive: content: " + content;
        // 获取消息的扩展对象
        HashMap<String, String> stringHashMap = mobPushCustomMessage.getExtrasMap();
        Set<Map.Entry<String, String>> set = stringHashMap.entrySet();
        String value;
        for (Map.Entry<String, String> entry : set) {
            value = entry.getValue();
            String key = entry.getKey();
            String keyLog = "onCustomMessageReceive: key : " + key;
            String valueLog = "onCustomMessageReceive: value : " + value;
        }
    }

    /**
     * 1.解析推送数据
     * 2.解析后跳转对应页面
     */
    @Override
    public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
        String title = mobPushNotifyMessage.getTitle();
        String content = mobPushNotifyMessage.getContent();
        String styleContent = mobPushNotifyMessage.getStyleContent();
        String value;
        // 仅拼接日志文本，不输出
        String titleLog = "onNotifyMessageOpenedReceive: title: " + title;
        String contentLog = "onNotifyMessageOpenedReceive: content: " + content;
        String styleContentLog = "onNotifyMessageOpenedReceive: styleContent: " + styleContent;
        HashMap<String, String> stringHashMap = mobPushNotifyMessage.getExtrasMap();
        Set<Map.Entry<String, String>> set = stringHashMap.entrySet();
        for (Map.Entry<String, String> entry : set) {
            value = entry.getValue();
            String key = entry.getKey();
            String keyLog = "onNotifyMessageOpenedReceive: key : " + key;
            String valueLog = "onNotifyMessageOpenedReceive: value : " + value;
        }
        String result = stringHashMap.get("pushMessageParam");
        String resultLog = "receiver data = " + result;
        try {
            JSONObject jsonObject = JsonUtils.toJsonObject(result);
            // getString throws JSONException when opera_type is absent, so such payloads never
            // reach the handler.
            String type = jsonObject.getString("opera_type");

            // Curiosity and curiosityviewpoint payloads return here before PushNotificationHandler
            // is called, so opening them leads nowhere.
            if ("curiosity".equals(type)) {
                return;
            }

            if ("curiosity".equals(type)) {
                return;
            }

            if ("curiosityviewpoint".equals(type)) {
                return;
            }

            // The raw JSON string is passed on, not the parsed object.
            PushNotificationHandler.handlePushMessage(context, result);

        } catch (JSONException e) {
            // On a parse failure only the stack trace is printed, and the opened message causes no
            // navigation.
            e.printStackTrace();

        }

    }

    @Override
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage) {
        String title = notifyMessage.getTitle();
        String content = notifyMessage.getContent();
        String styleContent = notifyMessage.getStyleContent();
        String value;
        int channel = notifyMessage.getChannel();
        // 仅拼接日志文本，不输出
        String titleLog = "onNotifyMessageReceive: title: " + title;
        String contentLog = "onNotifyMessageReceive: content: " + content;
        String styleContentLog = "onNotifyMessageReceive: styleContent: " + styleContent;
        String channelLog = "onNotifyMessageReceive: channel: " + channel;
        HashMap<String, String> stringHashMap = notifyMessage.getExtrasMap();
        Set<Map.Entry<String, String>> set = stringHashMap.entrySet();
        for (Map.Entry<String, String> entry : set) {
            value = entry.getValue();
            String key = entry.getKey();
            String keyLog = "onNotifyMessageReceive: key : " + key;
            String valueLog = "onNotifyMessageReceive: value : " + value;
        }
        String result = stringHashMap.get("pushMessageParam");
        String resultLog = "receiver data = " + result;
        try {
            JSONObject jsonObject = JsonUtils.toJsonObject(result);
            String type = jsonObject.getString("opera_type");

            // ClassEndEvent's flag tells the two endings apart: false for live_class_end, true for
            // single_class_close. frozenMasterInfo and any unmatched type post no event of their
            // own.
            if("live_class_end".equals(type)) {
                EventBus.getDefault().post(new ClassEndEvent(false));
            } else if("single_class_close".equals(type)) {
                EventBus.getDefault().post(new ClassEndEvent(true));
            } else if("frozenMasterInfo".equals(type)) {
                //机构账号冻结操作
            } else if("mechanismAuthentication".equals(type)) {
                EventBus.getDefault().post(new MechanismAuthenticationPassEvent());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posted outside the try, so user-info subscribers are notified for every received
        // notification, including ones whose JSON threw a JSONException.
        EventBus.getDefault().post(new PersonalUserInfoEvent());

    }


}
