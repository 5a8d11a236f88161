package app.classroom.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.base.util.JsonUtils;
import app.ui.animation.dialog.DialogHelper;
import app.ui.text.SafeClickListener;

/**
 * The middle button of a class card: closes the card and opens the class's course page (a screen
 * of the classroom part).
 */
public class CenterClickListener extends SafeClickListener {
    public final Context context;
    public final MasterAppointmentEntity entity;

    public CenterClickListener(Context context, MasterAppointmentEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View view) {
        if (DialogHelper.popup != null) {
            DialogHelper.popup.dismiss();
        }
        Intent intent = new Intent(context, com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity.class);
        intent.putExtra("course", JsonUtils.toJson(entity));
        context.startActivity(intent);
    }
}
