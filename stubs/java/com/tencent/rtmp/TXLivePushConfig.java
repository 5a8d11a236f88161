/* Stand-in for LiteAV's pusher settings (Tencent's SDK, not served). */
package com.tencent.rtmp;

public class TXLivePushConfig {
    public int videoEncodeGop = 3;

    public void setVideoEncodeGop(int gop) {
        videoEncodeGop = gop;
    }
}
