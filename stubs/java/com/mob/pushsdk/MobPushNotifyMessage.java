/*
 * Stand-in for MobPush's notification message (com.mob.pushsdk.MobPushNotifyMessage): title,
 * content, style (1 big text, 2 picture, 3 inbox), sound/vibration/light flags and the extras.
 */
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

public class MobPushNotifyMessage implements Serializable {
    private String title;
    private String content;
    private int style;
    /**
     * In this stub only the title, content and style have setters, so styleContent,
     * inboxStyleContent, voice, shake, light and channel keep their defaults (null, false, 0),
     * unlike MobPush, whose messages carry the values the push service sent.
     */
    private String styleContent;
    private String[] inboxStyleContent;
    private boolean voice;
    private boolean shake;
    private boolean light;
    private long timestamp = System.currentTimeMillis();
    private int channel;
    private HashMap<String, String> extrasMap = new HashMap<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getStyleContent() {
        return styleContent;
    }

    public String[] getInboxStyleContent() {
        return inboxStyleContent;
    }

    public boolean isVoice() {
        return voice;
    }

    public boolean isShake() {
        return shake;
    }

    public boolean isLight() {
        return light;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getChannel() {
        return channel;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

}
