/* Stand-in for MLVB LiveRoom's room record (what getRoomList answers): Tencent's SDK is not served. */
package com.tencent.qcloud.tim.liteavsdk.model;

import java.util.ArrayList;
import java.util.List;

public class RoomInfo {
    public String roomID;
    public String roomInfo;
    public String roomCreator;
    public String mixedPlayURL;
    public List<AnchorInfo> pushers = new ArrayList<>();
    public int audienceCount;
}
