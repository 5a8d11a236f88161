/*
 * Click handler that JoinedGroupAdapter attaches to each joined-group row. On a tap, it opens the
 * row's MessageGroupEntity through ApiClient.openGroup, using the adapter's context.
 */
package app.im.adapter;

import android.view.View;

import app.net.ApiClient;

import com.pelvelin.base_lib.model.home.MessageGroupEntity;

import app.ui.text.SafeClickListener;

public class GroupInfoClickListener extends SafeClickListener {
    public final JoinedGroupAdapter adapter;
    public final MessageGroupEntity group;

    public GroupInfoClickListener(JoinedGroupAdapter adapter, MessageGroupEntity group) {
        super();
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onSingleClick(View v) {
        // 点击事件 - 打开群组
        if (group != null) {
            // The group arriving here had its map replaced during JoinedGroupAdapter.convert by a
            // MapBean that holds only the row's user info, so openGroup receives that map.
            ApiClient.openGroup(adapter.context, group);
        }
    }
}
