/*
 * After the member-list request succeeds, writes the class's appointment count and the joined
 * member total into one text view. The count comes from the stored message group and the total
 * comes from the response.
 */
package app.live.classdetail.listeners;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class LiveClassNumberCallback extends HttpCallback {
    public final LiveClassDetailActivity activity;

    public LiveClassNumberCallback(LiveClassDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        MessageJoinGroupListModel.MessageJoinGroupEntity entity = ((MessageJoinGroupListModel) data).getData();
        // Reads the group stored by the detail load, so it must already be set when this response
        // arrives.
        MessageGroupEntity.MapBean map = LiveClassDetailActivity.getGroupEntity(activity).getMap();
        if (map != null) {
            int number = map.appointmentCount;
            // Each number is turned into a string for the format resource's two placeholders; for
            // example, 3 appointments and 20 members fill it with "3" and "20". When the group has
            // no map, the text is left unchanged.
            activity.tvClassNumAndMember.setText(String.format(activity.getResources().getString(R.string.classNumber_and_studentNum_parmas), String.valueOf(number), String.valueOf(entity.getTotalCount())));
        }
    }
}
