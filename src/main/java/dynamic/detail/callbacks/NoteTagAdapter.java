/*
 * Supplies the note editor's tag flow layout with one view per tag name, inflating item_chat_group
 * fresh on each call and setting the name as its text.
 */
package dynamic.detail.callbacks;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class NoteTagAdapter extends com.zhy.view.flowlayout.TagAdapter<String> {
    public final NoteInfoInsertActivity activity;

    public NoteTagAdapter(NoteInfoInsertActivity activity,List<String> tagNames){
        super(tagNames);
        this.activity=activity;
    }

    @Override
    public View getView(FlowLayout parent,int position,String item){
        // The cast requires that layout's root to be a TextView.
        TextView view=(TextView)View.inflate(activity,R.layout.item_chat_group,null);
        view.setText(item);
        return view;
    }
}
