/*
 * Collects uploaded image URLs for the private path and submits the note once uploading ends. Each
 * onItemLoaded appends a URL to the activity's type list, which SubmitNoteClickListener resets
 * just before starting. onLoadFinished joins that list and calls insertNote with the editor's
 * content, the login user's token and id, the selected tag and the visibility.
 */
package dynamic.detail.callbacks;

import app.net.ApiClient;

import app.base.util.FileUploader;

import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;

public class NoteUploadPrivateListener implements FileUploader.OnLoadListener {
    public final SubmitNoteClickListener parent;

    public NoteUploadPrivateListener(SubmitNoteClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onItemLoaded(int position,String url){
        if(NoteInfoInsertActivity.getTypeList(parent.activity)!=null){
            NoteInfoInsertActivity.getTypeList(parent.activity).add(url);
        }
    }

    @Override
    public void onLoadError(int position){

    }

    @Override
    public void onLoadFinished(){
        // URLs are joined in arrival order with commas between them, e.g. [a, b, c] gives "a,b,c";
        // an empty or null list gives "".
        StringBuffer pushBuffer=new StringBuffer();
        if(NoteInfoInsertActivity.getTypeList(parent.activity)!=null&&NoteInfoInsertActivity.getTypeList(parent.activity).size()>0){
            for(int i=0;i<NoteInfoInsertActivity.getTypeList(parent.activity).size();i++){
                if(i == (NoteInfoInsertActivity.getTypeList(parent.activity).size()-1)){
                    pushBuffer.append(NoteInfoInsertActivity.getTypeList(parent.activity).get(i));
                }else{
                    pushBuffer.append(NoteInfoInsertActivity.getTypeList(parent.activity).get(i));
                    pushBuffer.append(",");
                }
            }
        }
        // The 0 here marks the private path; NoteUploadPublicListener sends 1.
        ApiClient.insertNote(parent.activity.etContent.getText().toString(),
                NoteInfoInsertActivity.getLoginUser(parent.activity).getUserToken(),
                Integer.valueOf(NoteInfoInsertActivity.getLoginUser(parent.activity).getUserInfoEntity().getUser_id()),
                NoteInfoInsertActivity.getSelectedTag(parent.activity),
                Integer.valueOf(NoteInfoInsertActivity.getVisibility(parent.activity)),pushBuffer.toString(),0,new NoteSubmitSuccessCallbackAlt(this,parent.activity));
    }
}
