/* Stand-in for MLVB LiveRoom's IM message manager: only the seat-index record the app reads. */
package com.tencent.qcloud.tim.liteavsdk.im;

public class IMMessageMgr {
    /** Who sits on a seat: sent with the anchor-index message; no user id means a free seat. */
    public static class UserMsgBean {
        public String userId;
        public String nickName;
        public String avatar;
        public String index;

        public UserMsgBean() {
        }

        public UserMsgBean(String userId, String nickName, String avatar, String index) {
            this.userId = userId;
            this.nickName = nickName;
            this.avatar = avatar;
            this.index = index;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

    }
}
