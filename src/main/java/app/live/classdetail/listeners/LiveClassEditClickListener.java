/*
 * On a tap, opens the live class update screen, passing the message group held by the detail
 * activity as an extra and asking for a result.
 */
package app.live.classdetail.listeners;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveClassActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

/**
 * Runs with the group already stored by the load callback.
 */
public class LiveClassEditClickListener implements View.OnClickListener {
    public final LiveClassDetailActivity activity;

    public LiveClassEditClickListener(LiveClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ExtraEntity entity = new ExtraEntity("key_message_group_entity", LiveClassDetailActivity.getGroupEntity(activity));
        // Request code 100 identifies this launch when the detail screen receives the result.
        activity.startActivityForResult(UpdateLiveClassActivity.class, entity, 100);
    }
}
