/*
 * Opens the mechanism master detail screen for one master of the course's mechanism. It builds an
 * explicit Intent carrying two string extras taken from the master entity.
 */
package app.ui.mywindow.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

/**
 * <p>功能：打开机构名师详情</p>
 */
public class ExclusiveCourseMasterClickListener extends ThrottledClickListener {

    public final ExclusiveCourseDetailActivity activity;
    public final MasterMechanismModel.MasterMechanismEntity masterEntity;

    public ExclusiveCourseMasterClickListener(ExclusiveCourseDetailActivity activity, MasterMechanismModel.MasterMechanismEntity masterEntity) {
        this.activity = activity;
        this.masterEntity = masterEntity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The entity's getId() value is the one sent under the key "mechanism_id".
        String mechanismId = masterEntity.getId();
        Intent intent = new Intent(activity, MechanismMasterDetailActivity.class);
        intent.putExtra("mechanism_id", mechanismId);
        // String.valueOf makes the user id a string, so the receiver reads both extras as strings;
        // a user id of 42 arrives as "42".
        intent.putExtra("user_id", String.valueOf(masterEntity.getUser_id()));
        activity.startActivity(intent);
    }
}
