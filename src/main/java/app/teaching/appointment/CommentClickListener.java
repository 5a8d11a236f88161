/*
 * Opens LiveClassCommentActivity for one appointment, passing its id as "course_id". The adapter's
 * context both builds the intent and, cast to BaseActivity, starts it.
 */
package app.teaching.appointment;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class CommentClickListener extends SafeClickListener {

    public final MasterAppointmentEntity entity;
    public final ClassRecordAdapter outer;

    public CommentClickListener(ClassRecordAdapter outer, MasterAppointmentEntity masterAppointmentInfo) {
        this.outer = outer;
        this.entity = masterAppointmentInfo;
    }

    @Override
    public void onSingleClick(View view) {
        // The cast below fails unless the adapter was created with a BaseActivity as its context.
        Intent myIntent = new Intent(outer.context, LiveClassCommentActivity.class);
        myIntent.putExtra("course_id", entity.getId());
        ((BaseActivity) outer.context).startActivity(myIntent);
    }
}
