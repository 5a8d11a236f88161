/*
 * Click handler that PushHistoryCoverAdapter attaches to every row. When the
 * ThrottledClickListener base calls onNoDoubleClick, it passes that row's PushHistoryEntity to
 * PushNotificationHandler.validateHistoryEntry.
 */
package app.im.adapter;

import android.view.View;

import com.pelvelin.base_lib.model.im.PushHistoryListModel;

import app.network.PushNotificationHandler;
import app.ui.animation.ThrottledClickListener;

public class PushHistoryClickListener extends ThrottledClickListener {
    public final PushHistoryCoverAdapter adapter;
    public final PushHistoryListModel.PushHistoryEntity entity;

    public PushHistoryClickListener(PushHistoryCoverAdapter adapter, PushHistoryListModel.PushHistoryEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        PushNotificationHandler.validateHistoryEntry(entity);
    }
}
