/*
 * Click handler that LiveGroupAdapter attaches to each row. On a tap, it opens that row's
 * MessageGroupEntity through ApiClient.openGroup, using the adapter's context.
 */
package app.im.adapter;

import android.view.View;

import app.net.ApiClient;

import com.pelvelin.base_lib.model.home.MessageGroupEntity;

import app.ui.text.SafeClickListener;

public class GroupEntityClickListener extends SafeClickListener {
    public final LiveGroupAdapter adapter;
    public final MessageGroupEntity entity;

    public GroupEntityClickListener(LiveGroupAdapter adapter, MessageGroupEntity entity) {
        super();
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View v) {
        // A null entity makes the tap do nothing instead of passing null to openGroup.
        if (entity != null) {
            ApiClient.openGroup(adapter.context, entity);
        }
    }
}
