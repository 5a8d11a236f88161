/*
 * Reacts to the service type picker in SettlePrivateAssistantTeacherActivity. It maps the chosen
 * labels to a type code, shows or hides the service area and the online and offline charging
 * sections for that code, and writes the labels into the service type text.
 */
package app.identify.callback;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import app.base.util.StringUtils;
import app.ui.animation.picker.ItemPickerDialog;

import java.util.List;

public class ServiceTypeCallback implements ItemPickerDialog.OnListChangedListener {
    public final SettlePrivateAssistantTeacherActivity activity;

    public ServiceTypeCallback(SettlePrivateAssistantTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListChanged(int type, List<String> list) {
        // The codes are: a single label equal to R.string.Online_service gives "1", any other
        // single label gives "2", and two labels give "3". A null list or any other size keeps the
        // earlier code, and the views below are still set from it.
        if (list != null) {
            if (list.size() == 1) {
                // The comparison is against the resource string in the current locale, so the
                // picker labels must come from that same resource to match.
                if (list.get(0).equals(activity.getResources().getString(R.string.Online_service))) {
                    SettlePrivateAssistantTeacherActivity.setServiceType(activity, "1");
                } else {
                    SettlePrivateAssistantTeacherActivity.setServiceType(activity, "2");
                }
            } else if (list.size() == 2) {
                SettlePrivateAssistantTeacherActivity.setServiceType(activity, "3");
            }
        }
        //如果勾选了线下服务，显示上门服务区域
        if ("1".equals(SettlePrivateAssistantTeacherActivity.getServiceType(activity))) {
            // Only code "1" hides the area. Codes "2" and "3", or no code set yet, show it.
            activity.llServiceArea.setVisibility(View.GONE);
        } else {
            activity.llServiceArea.setVisibility(View.VISIBLE);
        }
        // The charging sections follow the code: "1" shows online only, "2" shows offline only,
        // and anything else, including "3" or no code yet, shows both.
        if ("1".equals(SettlePrivateAssistantTeacherActivity.getServiceType(activity))) {
            activity.llOnline_charging_standard.setVisibility(View.VISIBLE);
            activity.llOffline_charging_standard.setVisibility(View.GONE);
        }
        else if ("2".equals(SettlePrivateAssistantTeacherActivity.getServiceType(activity))) {
            activity.llOnline_charging_standard.setVisibility(View.GONE);
            activity.llOffline_charging_standard.setVisibility(View.VISIBLE);
        }
        else {
            activity.llOnline_charging_standard.setVisibility(View.VISIBLE);
            activity.llOffline_charging_standard.setVisibility(View.VISIBLE);
        }
        // The labels are joined with slashes, so two chosen labels A and B display as "A/B".
        String ServiceTypes = StringUtils.join(list, "/");
        activity.tvServiceType.setText(ServiceTypes);
    }
}
