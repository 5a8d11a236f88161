/*
 * Throttled click handler for one master-info entry. It opens the assistant basic-info screen and
 * passes the activity's user id together with the entry serialised to JSON.
 */
package app.fennenex.assistant;

import android.content.Intent;
import android.view.View;

import app.ui.animation.ThrottledClickListener;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.module.me.activity.fennenex.BasicInfoForAssistantActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

public class FenneNexAssistantClickListener extends ThrottledClickListener {

    public final FenneNexActivity activity;
    /**
     * The entry is captured at construction, so each listener opens the screen for its own item.
     */
    public final TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity entity;
    public FenneNexAssistantClickListener(
            final FenneNexActivity activity,
            final TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent;
        intent = new Intent(activity, BasicInfoForAssistantActivity.class);
        // The user id is sent under the key user_id.
        intent.putExtra("user_id",
                FenneNexActivity.getUserId(activity));
        // The entry travels as a JSON string under the key data, so the receiving screen has to
        // parse it back into the same entity type.
        intent.putExtra("data",
                JsonUtils.toJson(entity));
        activity.startActivity(intent);
    }
}
