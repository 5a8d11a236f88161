/*
 * Uploads an image the user has picked as the cover picture. The picked path arrives through
 * consumeString and is sent by FileUploader under a name ending in ".png". An ImageUploadCallback
 * bound to this object handles the result, using the fragment field to reach the list page.
 */
package dynamic.note;

import app.base.util.FileUploader;
import app.photo.picker.StringOrListHandler;

import app.common.CommonUtils;

public class CoverPicUploader extends StringOrListHandler {

    /**
     * The page that the upload result is reported to; ImageUploadCallback reaches the fragment and
     * its presenter only through this field.
     */
    public final NoteListFragment fragment;


    public CoverPicUploader(NoteListFragment noteListFragment) {
        fragment = noteListFragment;
    }

    @Override
    public void consumeString(String path) {
        FileUploader fileUploader = new FileUploader();
        // 拼接图片后缀.png
        String uploadPath = CommonUtils.append(new StringBuilder(), ".png");
        fileUploader.upload(path, uploadPath, new ImageUploadCallback(this));
    }

}
