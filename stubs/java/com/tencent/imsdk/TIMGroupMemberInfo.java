package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK: one member of a group. */
public class TIMGroupMemberInfo {
    public static final int TIM_GROUP_MEMBER_ROLE_NORMAL = 200;
    public static final int TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    private final String user;
    private final int role;

    public TIMGroupMemberInfo(String user, int role) {
        this.user = user;
        this.role = role;
    }

    public String getUser() {
        return user;
    }

    public int getRole() {
        return role;
    }
}
