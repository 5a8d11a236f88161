/*
 * Handles a tap on a group row. When the adapter's filter is set, it returns the group as JSON
 * under "mineclass" with RESULT_OK and closes the screen; otherwise it opens the live class detail
 * page for the group. Both paths need the adapter's context to be a BaseActivity.
 */
package app.teaching.appointment;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

/**
 * 小班聊群 点击
 */
public class GroupClickListener2 extends SafeClickListener {
    public final MessageGroupEntity group;
    public final CrossBorderGroupAdapter owner;

    public GroupClickListener2(CrossBorderGroupAdapter owner,MessageGroupEntity group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onSingleClick(View v) {
        if (owner.filter != null) {
            Intent intent = new Intent();
            intent.putExtra("mineclass", JsonUtils.toJson(group));
            ((BaseActivity) owner.context).setResult(BaseActivity.RESULT_OK, intent);
            ((BaseActivity) owner.context).finish();
        } else {
            // The static selectedTab is reset before starting, so the detail page opens on its
            // first tab.
            LiveClassDetailActivity.selectedTab = 0;
            ((BaseActivity) owner.context).startActivity(LiveClassDetailActivity.class, new ExtraEntity("group_data", group));
        }
    }
}
