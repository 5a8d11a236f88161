/*
 * Handles the reply to a special-or-ordinary course choice. It toggles the two choice labels,
 * rebuilds the activity's timePeriods list, gives that list to every time fragment and rebuilds
 * the adapter. For an ordinary course, or when the reply holds no usable slots, the list is left
 * empty.
 */
package app.live.setting.listener;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;
import com.pelvelin.base_lib.model.SpecialLecturerModel;
import com.jaltelin.qmore.module.me.fragment.fenneNex.ClassTimeFragment;

/**
 * The lecturer's invited-expert class times: a special course may only take those slots, an
 * ordinary one any slot. The six time-of-day pages are given the slots and shown again.
 */
public class SpecialUpdateCallback extends HttpCallback<SpecialLecturerModel> {
    public final UpdateLiveCourseActivity activity;
    public final boolean isSpecial;

    public SpecialUpdateCallback(UpdateLiveCourseActivity activity, BaseView baseView, boolean isSpecial) {
        super(baseView);
        this.activity = activity;
        this.isSpecial = isSpecial;
    }

    @Override
    public void onSuccess(SpecialLecturerModel model) {
        // If the list is missing or the screen is closing, the reply is ignored and nothing is
        // touched.
        if (activity.timePeriods == null || activity.isFinishing()) {
            return;
        }
        TextView tvIsSpecial = (TextView) activity.findViewById(R.id.class_arrange_tv_is_special);
        TextView tvNoSpecial = (TextView) activity.findViewById(R.id.class_arrange_tv_no_is_special);
        // The chosen option is disabled and the other one enabled, so only the switch to the other
        // option stays open.
        tvIsSpecial.setEnabled(!isSpecial);
        tvNoSpecial.setEnabled(isSpecial);
        // The list is cleared first so slots from an earlier reply never remain.
        activity.timePeriods.clear();
        List<SpecialLecturerModel.SpecialLecturerEntity> data = model.getData();
        // Only the first entry's start_class_time is read, split on commas. For example,
        // "09:00,10:00" gives two slots.
        if (isSpecial && data != null && data.size() > 0 && !TextUtils.isEmpty(data.get(0).getStart_class_time())) {
            for (String slot : data.get(0).getStart_class_time().split(",")) {
                activity.timePeriods.add(slot);
            }
        }
        // Each fragment is cast to ClassTimeFragment and given the same list instance, not a copy.
        for (Object fragment : activity.fragments) {
            ((ClassTimeFragment) fragment).setOccupiedSlots(activity.timePeriods);
        }
        // The adapter is rebuilt after the fragments are updated, so it works from the new slots.
        activity.initAdapter();
    }
}
