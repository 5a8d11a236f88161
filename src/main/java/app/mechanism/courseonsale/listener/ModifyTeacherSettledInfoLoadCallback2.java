/*
 * Second step of a chained upload. It collects uploaded image URLs into secondList and, when
 * loading finishes, passes the earlier firstList together with secondList to
 * onSecondImagesUploaded.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;

import java.util.List;

import app.base.util.FileUploader.OnLoadListener;
import app.common.CommonUtils;

public class ModifyTeacherSettledInfoLoadCallback2 implements OnLoadListener {
    public final MechanismModifyTeacherSettledInfoActivity activity;
    /**
     * firstList is only carried along, so the next step receives the results of the first upload.
     */
    public final List firstList;
    public final List secondList;

    public ModifyTeacherSettledInfoLoadCallback2(MechanismModifyTeacherSettledInfoActivity activity, List firstList, List secondList) {
        this.activity = activity;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public void onItemLoaded(int index, String fullUrl) {
        // A null secondList drops each URL. URLs are appended in callback order regardless of
        // index.
        if (secondList != null) {
            secondList.add(fullUrl);
        }
    }

    @Override
    public void onLoadFinished() {
        MechanismModifyTeacherSettledInfoActivity.onSecondImagesUploaded(activity, firstList, secondList);

    }

    @Override
    public void onLoadError(int index) {
        // An error shows only the toast; the finish step is not called from here.
        CommonUtils.showToast(activity, R.string.Network_Error,  activity);

    }
}
