/*
 * Updates the dots on the system message screen's tabs from the server's read-state reply, one
 * read flag per tab by position.
 */
package app.chat.listener;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.im.activity.SystemMessageActivity;
import com.pelvelin.base_lib.model.im.PushHistoryIsReadModel;

/**
 * 消息已读状态查看
 */
public class SystemMessageReadCallback extends HttpCallback{
    public final SystemMessageActivity activity;

    public SystemMessageReadCallback(SystemMessageActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        PushHistoryIsReadModel.PushHistoryIsReadEntity resultItem = ((PushHistoryIsReadModel)result).getData();
        // A reply without data leaves every dot as it was.
        if (resultItem != null){
            // Dots are matched by index: 0 auth, 1 event, 2 dynamic, 3 system. Any dot past index
            // 3 is not touched, and with fewer than four dots the later flags are skipped; three
            // dots means the system flag is never applied.
            for (int i = 0; i < SystemMessageActivity.getTabDots(activity).size(); i++) {
                // getTabDots is read again on each pass and its elements are cast to View, so the
                // list must hold views.
                View dot = (View) SystemMessageActivity.getTabDots(activity).get(i);
                if (i == 0) {
                    // applyViewVisibility decides how a read flag maps to the dot's visibility;
                    // this loop only picks the flag for each index.
                    SystemMessageActivity.applyViewVisibility(activity,dot,resultItem.isAuthIsRead());
                }
                else if (i == 1){
                    SystemMessageActivity.applyViewVisibility(activity,dot,resultItem.isEventIsRead());
                }
                else if (i == 2){
                    SystemMessageActivity.applyViewVisibility(activity,dot,resultItem.isDynamicIsRead());
                }
                else if (i == 3) {
                    SystemMessageActivity.applyViewVisibility(activity,dot,resultItem.isSystemIsRead());
                }
            }
        }
    }
}
