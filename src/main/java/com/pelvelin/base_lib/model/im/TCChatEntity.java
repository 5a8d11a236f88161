/*
 * Holds one chat line as three strings, set through plain setters or the public fields. No
 * constructor takes values, so a new instance starts with all three null until they are set.
 */
package com.pelvelin.base_lib.model.im;

/** A chat line in a live room: sender, avatar and text. */
public class TCChatEntity {
    public String senderName;
    public String userAvatar;
    public String content;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
