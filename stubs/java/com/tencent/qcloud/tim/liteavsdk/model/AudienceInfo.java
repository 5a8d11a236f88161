/* Stand-in for MLVB LiveRoom's audience member: Tencent's SDK is not served. */
package com.tencent.qcloud.tim.liteavsdk.model;

public class AudienceInfo {
    public String userID;
    public String userInfo;

    public AudienceInfo() {
    }

    public AudienceInfo(String userID, String userInfo) {
        this.userID = userID;
        this.userInfo = userInfo;
    }
}
