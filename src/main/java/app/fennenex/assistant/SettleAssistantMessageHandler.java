/*
 * Drives the settle screen's file uploads from handler messages. arg1 selects the step, obj
 * carries the files, and each step uploads from index 0 with its own callback that receives this
 * handler. Step 301 also shows the uploading indicator, and step 304 uses uploadFiles instead of
 * upload. uploadFailed gives the callbacks a shared failure path.
 */
package app.fennenex.assistant;

import android.app.Activity;
import android.os.Message;

import app.base.util.ActivityHandler;
import app.base.util.FileUploader;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

import java.util.List;

public class SettleAssistantMessageHandler extends ActivityHandler {

    public final SettleAssistantTeacherActivity activity;

    public SettleAssistantMessageHandler(
            final SettleAssistantTeacherActivity activity, final Activity context) {
        super(context);
        this.activity = activity;
    }

    /** A file of the chain failed: the loading closes, the user is told, and nothing is sent. */
    public final void uploadFailed() {
        activity.closeLoading();
        CommonUtils.showToast(activity, R.string.Network_Error, activity);
    }

    @Override
    public void handleActivityMessage(Message msg) {
        int what = msg.what;
        int nextState = msg.arg1;
        // obj is cast to List without a check, so every message sent here must carry a List or
        // null.
        List files = (List) msg.obj;
        // The switch reads arg1, not what; codes outside 301 to 304 do nothing.
        switch (nextState) {
            case 301: {
                // Only this first step shows the uploading indicator.
                activity.showUploading();
                new FileUploader();
                // Passing this handler lets the callback reach both the activity and uploadFailed.
                FileUploader.upload(0, files, new SettleSubjectCallback(this));
                break;
            }
            case 302: {
                new FileUploader();
                FileUploader.upload(0, files, new SettleLevelCallback(this));
                break;
            }
            case 303: {
                new FileUploader();
                FileUploader.upload(0, files, new SettleGradeCallback(this));
                break;
            }
            case 304: {
                new FileUploader();
                FileUploader.uploadFiles(0, files, new SettleFormCallback(this));
                break;
            }
            default:
                break;
        }
    }
}
