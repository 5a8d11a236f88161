/*
 * Turns the service types chosen in an ItemPickerDialog into a code on InsertMasterInfoActivity.
 * It uses that code to show or hide the service-area row, then shows the chosen labels joined with
 * slashes in tvServiceType.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;

import java.util.List;

import app.ui.animation.picker.ItemPickerDialog.OnListChangedListener;
import app.base.util.StringUtils;

public class InsertMasterInfoServiceTypeListener implements OnListChangedListener {
    public final InsertMasterInfoActivity activity;

    public InsertMasterInfoServiceTypeListener(InsertMasterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListChanged(int index, List<String> serviceTypes) {
        // A null list, or a size other than one or two (including an empty list), leaves the
        // previously stored code in place. Visibility then follows that earlier code.
        if (serviceTypes != null) {
            // One choice gives "1" if it equals the Online_service string and "2" otherwise. Two
            // choices give "3", whatever they are.
            if (serviceTypes.size() == 1) {
                if (serviceTypes.get(0).equals(activity.getResources().getString(R.string.Online_service))) {
                    InsertMasterInfoActivity.setServiceType(activity, "1");
                } else {
                    InsertMasterInfoActivity.setServiceType(activity, "2");
                }
            } else if (serviceTypes.size() == 2) {
                InsertMasterInfoActivity.setServiceType(activity, "3");
            }
        }
        // "1" means online only, so the service area is not needed
        if ("1".equals(InsertMasterInfoActivity.getServiceType(activity))) {
            activity.llServiceArea.setVisibility(View.GONE);
        } else {
            activity.llServiceArea.setVisibility(View.VISIBLE);
        }
        // This runs even when the code was not changed, so the label always reflects the latest
        // selection.
        String serviceTypeText = StringUtils.join(serviceTypes, "/");
        activity.tvServiceType.setText(serviceTypeText);

    }
}
