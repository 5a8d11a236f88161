/*
 * Receives picker results and rebuilds the activity's image list as the "upload" sentinel followed
 * by the chosen items, then refreshes the adapter reached through parent.parent. Each result
 * method also sets the activity's switch flag. SubmitNoteClickListener reads that flag to choose
 * the public upload path when it is false and the private path when it is true.
 */
package dynamic.detail.callbacks;

import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;

import app.photo.picker.StringOrListHandler;

import java.util.List;

public class NoteImageUploadCallback extends StringOrListHandler {
    public final AddPhotoClickListener parent;

    public NoteImageUploadCallback(AddPhotoClickListener parent){
        this.parent=parent;
    }

    @Override
    public void consumeStrings(List<String> strings){
        // Clear-then-add replaces earlier picks instead of appending, and adding the sentinel
        // first keeps the upload tile at index 0. The switch is set even when the list is null.
        if(NoteInfoInsertActivity.getImageList(parent.parent.activity)!=null){
            NoteInfoInsertActivity.getImageList(parent.parent.activity).clear();
            NoteInfoInsertActivity.getImageList(parent.parent.activity).add("upload");
            NoteInfoInsertActivity.getImageList(parent.parent.activity).addAll(strings);
        }
        NoteInfoInsertActivity.setSwitchChecked(parent.parent.activity,false);
        parent.parent.notifyDataSetChanged();
    }

    @Override
    public void acceptString(String string){
        if(NoteInfoInsertActivity.getImageList(parent.parent.activity)!=null){
            NoteInfoInsertActivity.getImageList(parent.parent.activity).clear();
            NoteInfoInsertActivity.getImageList(parent.parent.activity).add("upload");
            NoteInfoInsertActivity.getImageList(parent.parent.activity).add(string);
        }
        // Unlike consumeStrings, the single and multiple accept methods set the flag true.
        NoteInfoInsertActivity.setSwitchChecked(parent.parent.activity,true);
        parent.parent.notifyDataSetChanged();
    }

    @Override
    public void acceptStrings(List<String> strings){
        if(NoteInfoInsertActivity.getImageList(parent.parent.activity)!=null){
            NoteInfoInsertActivity.getImageList(parent.parent.activity).clear();
            NoteInfoInsertActivity.getImageList(parent.parent.activity).add("upload");
            NoteInfoInsertActivity.getImageList(parent.parent.activity).addAll(strings);
        }
        NoteInfoInsertActivity.setSwitchChecked(parent.parent.activity,true);
        parent.parent.notifyDataSetChanged();
    }
}
