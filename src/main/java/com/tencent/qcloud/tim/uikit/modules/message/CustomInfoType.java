/*
 * Integer codes 100 to 106 name the custom message kinds that MessageManager.sendCallMsg accepts
 * as its type argument.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public interface CustomInfoType {
    /**
     * 视频
     */
    int MESSAGE_TYPE_VIDEOCALL = 100;

    int MESSAGE_TYPE_REDPACKAGE = 101;

    int MESSAGE_TYPE_GIFT = 102;

    int MESSAGE_TYPE_LOCATION = 103;

    int MESSAGE_TYPE_MINGPIAN = 104;

    int MESSAGE_TYPE_TEXT = 105;

    int MESSAGE_TYPE_ONE_ONFOUR_CLASS = 106;


}
