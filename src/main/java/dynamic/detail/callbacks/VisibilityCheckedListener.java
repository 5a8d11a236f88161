/*
 * Maps the visibility switch to a code, 1 when checked and 2 when not, which the upload listeners
 * pass to insertNote as the visibility.
 */
package dynamic.detail.callbacks;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;

public class VisibilityCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final NoteInfoInsertActivity activity;

    public VisibilityCheckedListener(NoteInfoInsertActivity activity){
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
        NoteInfoInsertActivity.setVisibility(activity,isChecked?1:2);
    }
}
