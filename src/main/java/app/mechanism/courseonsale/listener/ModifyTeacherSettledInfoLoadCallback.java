/*
 * Collects the URLs of uploaded images reported by FileUploader into the given list. When loading
 * finishes, it hands that list to onFirstImagesUploaded; an upload error shows the Network_Error
 * toast.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;

import java.util.List;

import app.base.util.FileUploader.OnLoadListener;
import app.common.CommonUtils;

public class ModifyTeacherSettledInfoLoadCallback implements OnLoadListener {
    public final MechanismModifyTeacherSettledInfoActivity activity;
    public final List items;

    public ModifyTeacherSettledInfoLoadCallback(MechanismModifyTeacherSettledInfoActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemLoaded(int index, String fullUrl) {
        // With a null list, the URLs are dropped and onLoadFinished passes null on. URLs are
        // appended in callback order; index is not used to place them.
        if (items != null) {
            items.add(fullUrl);
        }
    }

    @Override
    public void onLoadFinished() {
        MechanismModifyTeacherSettledInfoActivity.onFirstImagesUploaded(activity, items);

    }

    @Override
    public void onLoadError(int index) {
        // An error only shows the toast; it neither clears the list nor calls the finish step.
        CommonUtils.showToast(activity, R.string.Network_Error,  activity);

    }
}
