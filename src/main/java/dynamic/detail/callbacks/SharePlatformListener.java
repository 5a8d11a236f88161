/*
 * Listens to the share platform's result for the current note. Cancel shows the cancel string as a
 * toast; completion reports a "share" relation naming the platform, and ShareCountCallback then
 * updates the share count and tab.
 */
package dynamic.detail.callbacks;

import app.net.ApiClient;
import app.common.CommonUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;

import java.util.HashMap;

// 分享选择的平台相应的回调
public class SharePlatformListener implements PlatformActionListener {
    public final DynamicDetailActivity activity;

    public SharePlatformListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        CommonUtils.showToast(activity, R.string.cancel, activity);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // The platform name fills the argument that the collect and like requests pass as null.
        String share_method = platform.getName();
        // Token and user id come from the activity's login result and the target is the note id.
        ApiClient.insertRelation(DynamicDetailActivity.getLoginResult(activity).getUserToken(),
                DynamicDetailActivity.getLoginResult(activity).getUserInfoEntity().getUser_id(),
                DynamicDetailActivity.getNoteUser(activity).getId(), "share", "note", share_method, new ShareCountCallback(this, null));
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }
}
