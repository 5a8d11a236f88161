/*
 * Relays the result of a share started by SinaWeiboShareClick. On cancel, completion or error it
 * first closes the click's loading popup. It then forwards the same arguments to the click's own
 * listener when that is not null. The popup therefore closes even when there is no listener.
 */
package app.classroom.ui;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class ShareListener2 implements PlatformActionListener {

    public final SinaWeiboShareClick holder;

    public ShareListener2(SinaWeiboShareClick holder) {
        this.holder = holder;
    }

    @Override
    public void onCancel(Platform platform, int shareType) {
        // Dismissing comes before forwarding, so the popup closes before the outer listener runs.
        holder.loading.dismiss();
        if (holder.listener != null) {
            holder.listener.onCancel(platform, shareType);
        }
    }

    @Override
    public void onComplete(Platform platform, int shareType, HashMap<String, Object> hashMap) {
        holder.loading.dismiss();
        if (holder.listener != null) {
            holder.listener.onComplete(platform, shareType, hashMap);
        }
    }

    @Override
    public void onError(Platform platform, int shareType, Throwable throwable) {
        holder.loading.dismiss();
        if (holder.listener != null) {
            holder.listener.onError(platform, shareType, throwable);
        }
    }

}
