/* Stand-in for MLVB LiveRoom's room-service replies: the reply code and the push address. */
package com.tencent.qcloud.tim.liteavsdk.http;

public class HttpResponse {
    public static final int CODE_OK = 0;

    public static class PushUrl {
        public String pushURL;
        public String accelerateURL;
    }
}
