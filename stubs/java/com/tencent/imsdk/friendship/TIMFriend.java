package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMUserProfile;

/** Stand-in for the Tencent IM SDK: a friend, with the remark the user gave and the friend's profile. */
public class TIMFriend {
    private final String identifier;
    private final String remark;
    private final TIMUserProfile timUserProfile;

    public TIMFriend(String identifier, String remark, TIMUserProfile profile) {
        this.identifier = identifier;
        this.remark = remark;
        this.timUserProfile = profile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getRemark() {
        return remark;
    }

    public TIMUserProfile getTimUserProfile() {
        return timUserProfile;
    }
}
