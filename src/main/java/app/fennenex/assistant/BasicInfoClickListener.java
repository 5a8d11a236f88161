/*
 * Opens a basic-information screen for a teacher-center entity on click, choosing the screen by
 * the entity's type. Both screens get the user and mechanism ids read from FenneNexActivity; only
 * the third extra differs.
 */
package app.fennenex.assistant;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.BasicInfoForAssistantActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.PrivateEducationBasicInfoActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

public class BasicInfoClickListener extends ThrottledClickListener {
    public final FenneNexActivity activity;
    public final TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity entity;

    public BasicInfoClickListener(FenneNexActivity activity, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // With the constant on the left, a null type does not throw and goes to the else branch;
        // only the exact string "private_education" picks the private-education screen.
        if ("private_education".equals(entity.getType())) {
            Intent intent = new Intent(activity, PrivateEducationBasicInfoActivity.class);
            intent.putExtra("user_id", FenneNexActivity.getUserId(activity));
            intent.putExtra("mechanism_id", FenneNexActivity.getMechanismId(activity));
            // Only this screen receives the update flag; the other screen receives the whole
            // entity instead.
            intent.putExtra("update", FenneNexActivity.getUpdate(activity));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, BasicInfoForAssistantActivity.class);
            intent.putExtra("user_id", FenneNexActivity.getUserId(activity));
            intent.putExtra("mechanism_id", FenneNexActivity.getMechanismId(activity));
            // The entity is sent as a JSON string under "data", so the receiving screen has to
            // parse it back into the same model type.
            intent.putExtra("data", JsonUtils.toJson(entity));
            activity.startActivity(intent);
        }
    }
}
