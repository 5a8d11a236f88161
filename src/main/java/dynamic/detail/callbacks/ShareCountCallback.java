/*
 * Records a completed share on screen: it adds one to the current note's share count, retitles tab
 * 1 with the new count when tabs exist and posts RefreshDynamicDetailShareListEvent.
 */
package dynamic.detail.callbacks;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.event.RefreshDynamicDetailShareListEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

// 分享接口回调
public class ShareCountCallback extends HttpCallback {
    public final SharePlatformListener shareListener;

    public ShareCountCallback(SharePlatformListener shareListener, BaseView baseView) {
        super(baseView);
        this.shareListener = shareListener;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel result = (InsertInfoResultModel) response;
        // The count is bumped locally rather than reloaded, so 4 becomes 5, and each further
        // success adds one more.
        DynamicDetailActivity.getNoteUser(shareListener.activity).setShare_count(DynamicDetailActivity.getNoteUser(shareListener.activity).getShare_count() + 1);
        // When tabs are null the title update is skipped, while the count change and the event
        // still happen.
        if (DynamicDetailActivity.getTabs(shareListener.activity) != null) {
            // tab_share_count is a format string; the updated share count is inserted into it as
            // text.
            DynamicDetailActivity.getTabs(shareListener.activity).setTabTitle(1, String.format(shareListener.activity.getResources().getString(
                    R.string.tab_share_count), String.valueOf(DynamicDetailActivity.getNoteUser(shareListener.activity).getShare_count())));
        }
        EventBus.getDefault().post(new RefreshDynamicDetailShareListEvent());
    }
}
