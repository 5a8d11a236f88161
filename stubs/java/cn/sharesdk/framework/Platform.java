/*
 * Stand-in for a ShareSDK platform (cn.sharesdk.framework.Platform: "Wechat", "WechatMoments",
 * "SinaWeibo"...), a sharing service that can't be had here. Sharing keeps the last content shared
 * and reports it done to the listener on the main thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    private PlatformActionListener listener;
    public ShareParams lastShared;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike ShareSDK, which reports how the real share ended, this stub contacts no platform and
     * always reports success, with only the url in the result, and never calls onError or
     * onCancel.
     */
    public void share(final ShareParams params) {
        lastShared = params;
        if (listener != null) {
            final PlatformActionListener l = listener;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("url", params.url);
                    l.onComplete(Platform.this, ACTION_SHARE, result);
                }
            });
        }
    }

    public static class ShareParams {
        public String title;
        public String text;
        public String imageUrl;
        public String imagePath;
        public String url;
        public int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
