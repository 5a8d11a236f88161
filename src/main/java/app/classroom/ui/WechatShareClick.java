/*
 * Holds one share's content. On click, it asks ApiClient.share to post the title, text, image URL
 * and link to the platform named "Wechat". The result goes to ShareListener, which reads this
 * object's loading and listener fields to close the popup and pass the result on.
 */
package app.classroom.ui;

import android.view.View;

import app.net.ApiClient;
import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;
import cn.sharesdk.framework.PlatformActionListener;

public final class WechatShareClick extends SafeClickListener {

    public final String title;
    public final String text;
    public final String imageUrl;
    public final String url;
    public final AnchoredPopup loading;
    public final PlatformActionListener listener;

    public WechatShareClick(String title, String text, String imageUrl, String url, AnchoredPopup loading, PlatformActionListener listener) {
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
        this.loading = loading;
        this.listener = listener;
    }

    @Override
    public void onSingleClick(View v) {
        // This click does not show the loading popup itself, and ShareListener only dismisses it.
        ApiClient.share("Wechat", title, text, imageUrl, url, new ShareListener(this));
    }

}
