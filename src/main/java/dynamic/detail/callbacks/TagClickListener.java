/*
 * Records the tapped tag's name as the note's selected tag, which the upload listeners later send
 * with insertNote. Tag positions must line up with typeNames indices.
 */
package dynamic.detail.callbacks;

import android.view.View;

import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TagClickListener implements TagFlowLayout.OnTagClickListener {
    public final NoteInfoInsertActivity activity;

    public TagClickListener(NoteInfoInsertActivity activity){
        this.activity=activity;
    }

    @Override
    public boolean onTagClick(View view,int position,FlowLayout parent){
        NoteInfoInsertActivity.setSelectedTag(activity,activity.typeNames[position]);
        return false;
    }
}
