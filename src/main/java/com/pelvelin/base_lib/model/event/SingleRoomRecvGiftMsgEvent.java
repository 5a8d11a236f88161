package com.pelvelin.base_lib.model.event;

/** A gift received in a one-to-one class room: sender name and id, gift name and count. */
public class SingleRoomRecvGiftMsgEvent {
    public String userName;
    public String userId;
    public String gitName;
    public String gitCount;

    public SingleRoomRecvGiftMsgEvent(String userName, String userId, String gitName, String gitCount) {
        this.userName = userName;
        this.userId = userId;
        this.gitName = gitName;
        this.gitCount = gitCount;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getGitName() {
        return gitName;
    }

    public String getGitCount() {
        return gitCount;
    }
}
