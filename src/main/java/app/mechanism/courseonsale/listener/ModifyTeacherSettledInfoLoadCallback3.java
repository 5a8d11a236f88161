/*
 * Third step of a chained upload. It gathers uploaded image URLs into thirdList and, when loading
 * finishes, passes all three lists to onThirdImagesUploaded.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;

import java.util.List;

import app.base.util.FileUploader.OnLoadListener;
import app.common.CommonUtils;

public class ModifyTeacherSettledInfoLoadCallback3 implements OnLoadListener {
    public final MechanismModifyTeacherSettledInfoActivity activity;
    /**
     * firstList and secondList are carried unchanged from the earlier steps so the final step gets
     * every result.
     */
    public final List firstList;
    public final List secondList;
    public final List thirdList;

    public ModifyTeacherSettledInfoLoadCallback3(MechanismModifyTeacherSettledInfoActivity activity, List firstList, List secondList, List thirdList) {
        this.activity = activity;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    @Override
    public void onItemLoaded(int index, String fullUrl) {
        // A null thirdList drops each URL. URLs are appended in callback order regardless of
        // index.
        if (thirdList != null) {
            thirdList.add(fullUrl);
        }
    }

    @Override
    public void onLoadFinished() {
        MechanismModifyTeacherSettledInfoActivity.onThirdImagesUploaded(activity, firstList, secondList, thirdList);

    }

    @Override
    public void onLoadError(int index) {
        // An error shows only the toast; onThirdImagesUploaded is not called from here.
        CommonUtils.showToast(activity, R.string.Network_Error,  activity);

    }
}
