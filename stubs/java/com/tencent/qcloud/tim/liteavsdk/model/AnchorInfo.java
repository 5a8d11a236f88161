/* Stand-in for MLVB LiveRoom's anchor (a user pushing a stream in a room): Tencent's SDK is not served. */
package com.tencent.qcloud.tim.liteavsdk.model;

public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    public String accelerateURL;

    public AnchorInfo() {
    }

    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }
}
