package com.tencent.imsdk.ext.group;

/** Stand-in for the Tencent IM SDK: the outcome of inviting one user (1 added, 0 failed, 2 already in). */
public class TIMGroupMemberResult {
    private final String user;
    private final long result;

    public TIMGroupMemberResult(String user, long result) {
        this.user = user;
        this.result = result;
    }

    public String getUser() {
        return user;
    }

}
