package app.live.setting.listener;

import android.content.Context;

import java.util.List;

import app.teaching.appointment.EditableImageAdapter;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;

/**
 * The course editor's introduction pictures: each row shows its picture, deletes it or opens it.
 */
public class NoteImageAdapter extends EditableImageAdapter {
    public final UpdateLiveCourseActivity activity;

    public NoteImageAdapter(UpdateLiveCourseActivity activity, int layoutResId, Context context, List<String> data) {
        super(layoutResId, context, data);
        this.activity = activity;
    }
}
