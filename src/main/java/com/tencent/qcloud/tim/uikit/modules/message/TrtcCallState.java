/*
 * Integer codes for the steps of a video call, from the request (0) to an ongoing call (6).
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public interface TrtcCallState {

    //视频请求
    int VIDEOCALL_REQUESTING = 0;

    int VIDEOCALL_USER_CANCEL = 1;


    int VIDEOCALL_USER_REJECT = 2;


    int VIDEOCALL_USER_NO_RESP = 3;


    int VIDEOCALL_USER_CONNECTTING = 4;

    //双方挂断
    int VIDEOCALL_USER_HANUGUP = 5;


    int VIDEOCALL_USER_ONCALLING = 6;

}
