/*
 * Turns the special-lecturer response into the set of time slots shown as occupied. It clears the
 * activity's shared selected-tag collection and, if asked, fills it from the first entry's
 * comma-separated start times. It then hands that same collection to each of the six time-of-day
 * fragments and rebuilds the view pager.
 */
package home.classselect.ui;

import android.text.TextUtils;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.pelvelin.base_lib.model.SpecialLecturerModel;

import java.util.List;

/**
 * [特邀名家数据回调]
 */
public class SpecialLecturerCallback extends HttpCallback {

    public final LiveClassArrangeActivity activity;
    public final boolean preselectFirstTime;

    public SpecialLecturerCallback(LiveClassArrangeActivity activity, BaseView baseView, boolean preselectFirstTime) {
        super(baseView);
        this.activity = activity;
        this.preselectFirstTime = preselectFirstTime;
    }

    @Override
    public void onSuccess(Object response) {
        List<SpecialLecturerModel.SpecialLecturerEntity> data = ((SpecialLecturerModel) response).getData();
        // Without the tag collection nothing is updated, not even the pager.
        if (LiveClassArrangeActivity.getSelectedTags(activity) == null) {
            return;
        }
        LiveClassArrangeActivity.getSelectedTags(activity).clear();
        // Only the first entry is read, and only when preselectFirstTime is set. Otherwise the
        // slots stay empty after the clear, and every fragment receives an empty collection.
        if (data != null && data.size() > 0 && preselectFirstTime) {
            String tag = data.get(0).getStart_class_time();
            if (!TextUtils.isEmpty(tag)) {
                // Each comma-separated piece becomes one tag, added in order; for example "a,b"
                // yields the two tags "a" and "b".
                String[] tmp = tag.split(",");
                if (tmp != null) {
                    for (int i = 0; i < tmp.length; i++) {
                        LiveClassArrangeActivity.getSelectedTags(activity).add(tmp[i]);
                    }
                }
            }
        }
        LiveClassArrangeActivity.getVeryEarlyMorningFragment(activity).setOccupiedSlots(LiveClassArrangeActivity.getSelectedTags(activity));
        LiveClassArrangeActivity.getEarlyMorningFragment(activity).setOccupiedSlots(LiveClassArrangeActivity.getSelectedTags(activity));
        LiveClassArrangeActivity.getMorningFragment(activity).setOccupiedSlots(LiveClassArrangeActivity.getSelectedTags(activity));
        LiveClassArrangeActivity.getMiddayFragment(activity).setOccupiedSlots(LiveClassArrangeActivity.getSelectedTags(activity));
        LiveClassArrangeActivity.getAfternoonFragment(activity).setOccupiedSlots(LiveClassArrangeActivity.getSelectedTags(activity));
        LiveClassArrangeActivity.getNightFragment(activity).setOccupiedSlots(LiveClassArrangeActivity.getSelectedTags(activity));
        LiveClassArrangeActivity.setupViewPager(activity);
    }
}
