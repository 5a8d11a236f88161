/*
 * Handles the result of a cover picture upload. On success it shows the uploading state and, if
 * the presenter's view is still attached, sends the uploaded path to
 * NoteRemoteModel.updateUserInfo as the user's background. The InsertInfoCallback used for that
 * request is added to the presenter's subscriptions. On error it only closes the loading state.
 */
package dynamic.note;

import app.base.util.FileUploader;
import app.base.util.user.UserManager;
import app.note.user.InsertInfoCallback;
import app.note.user.NoteRemoteModel;
import app.note.user.NoteSearchPresenter;

import com.pelvelin.base_lib.model.LoginResultEntity;



public class ImageUploadCallback implements FileUploader.UploadCallback {

    public final CoverPicUploader owner;

    public ImageUploadCallback(CoverPicUploader owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String uploadedPath) {
        // The upload is done, but the profile update still has to run, so the uploading state is
        // shown before that request.
        owner.fragment.showUploading();
        LoginResultEntity loginResultEntity = UserManager.getLoginResult();
        NoteSearchPresenter presenter = owner.fragment.getPresenter();
        // The user id comes from the stored login result, so a user must be logged in when the
        // upload finishes.
        String userId = String.valueOf(loginResultEntity.getUserInfoEntity().getUser_id());
        // 视图仍在时提交背景图，并登记订阅
        if (presenter.isViewAttached()) {
            // The callback keeps the uploaded path so the result can be tied to the new
            // background.
            InsertInfoCallback callback = new InsertInfoCallback(presenter, presenter.view, uploadedPath);
            ((NoteRemoteModel) presenter.model).updateUserInfo(userId, uploadedPath, callback);
            // The callback is registered with the presenter after the request is issued, as
            // NoteListFragment does for its own requests.
            presenter.subscriptions.add(callback);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // A failed upload only closes the loading state; no profile update is attempted.
        owner.fragment.closeLoading();
    }
}
