/*
 * Starts publishing a note. Empty content is rejected with a toast; otherwise the chosen images
 * are uploaded, and submission is left to the upload listener's onLoadFinished.
 */
package dynamic.detail.callbacks;

import android.view.View;

import app.base.util.FileUploader;
import app.ui.text.SafeClickListener;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;

import java.util.ArrayList;
import java.util.List;

public class SubmitNoteClickListener extends SafeClickListener {
    public final NoteInfoInsertActivity activity;

    public SubmitNoteClickListener(NoteInfoInsertActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSingleClick(View view){
        if(CommonUtils.isEmpty(activity.etContent)){
            CommonUtils.showToast(activity,R.string.please_enter_note_content,activity);
            return;
        }
        List<String> copyList=new ArrayList<>();
        copyList.addAll(NoteInfoInsertActivity.getImageList(activity));
        // remove(Object) drops only the first "upload" string, here the sentinel tile, so only
        // picked images are uploaded.
        copyList.remove("upload");
        // A fresh type list is installed before uploading because the listeners append each
        // uploaded URL to it.
        NoteInfoInsertActivity.setTypeList(activity,new ArrayList<String>());
        activity.showUploading();
        // An unchecked switch takes the public upload path; a checked one takes the private path.
        if(!NoteInfoInsertActivity.isSwitchChecked(activity)){
            FileUploader uploader=new FileUploader();
            uploader.uploadFiles(0,copyList,new NoteUploadPublicListener(this));
        }else{
            FileUploader uploader=new FileUploader();
            uploader.uploadPrivateFiles(0,copyList,new NoteUploadPrivateListener(this));
        }
    }
}
