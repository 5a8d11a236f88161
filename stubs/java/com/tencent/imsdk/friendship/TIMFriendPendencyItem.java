package com.tencent.imsdk.friendship;

/**
 * Stand-in for the Tencent IM SDK: a friend request as one side sees it (added at a time in
 * milliseconds, as the app reads it); type 1 came in (it can
 * be accepted), type 2 went out (it waits). Plain fields, so it travels as JSON.
 */
public class TIMFriendPendencyItem {
    public static final int TIM_PENDENCY_COME_IN = 1;
    public static final int TIM_PENDENCY_SEND_OUT = 2;

    private String identifier;
    private String nickname;
    private String addWording;
    private String addSource;
    private long addTime;
    private int type;

    public TIMFriendPendencyItem(String identifier, String nickname, String addWording, String addSource,
                                 long addTime, int type) {
        this.identifier = identifier;
        this.nickname = nickname;
        this.addWording = addWording;
        this.addSource = addSource;
        this.addTime = addTime;
        this.type = type;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddWording() {
        return addWording;
    }

    public String getAddSource() {
        return addSource;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getType() {
        return type;
    }
}
