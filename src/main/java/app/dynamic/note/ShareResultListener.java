/*
 * Reports a completed share to the server as a "share" action on the note, sending the platform's
 * name, and lets ShareCountCallback raise the shown count. Only completion is handled here.
 */
package app.dynamic.note;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ReflectablePlatformActionListener;

import java.util.HashMap;

import app.net.ApiClient;

public class ShareResultListener extends ReflectablePlatformActionListener {
    public final ShareClickListener holder;

    public ShareResultListener(ShareClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        String platfrom = platform.getName();
        ApiClient.insertAction(holder.adapter.loginInfo.getUserToken(),
                holder.adapter.loginInfo.getUserInfoEntity().getUser_id(),
                holder.entity.getId(), "share", "note", platfrom,  new ShareCountCallback(this, null));
    }
}
