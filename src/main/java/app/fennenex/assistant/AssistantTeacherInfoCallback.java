/*
 * Handles a successful master-info response for the assistant-settle screen. The response is cast
 * to the master-info model, and the activity's master-info list is replaced with a new empty list.
 * Each entry whose type is not private_education is then appended to it in response order.
 * setPageHeight is called with 0 only after the list has been rebuilt.
 */
package app.fennenex.assistant;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantSettledActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.ArrayList;
import java.util.List;

public class AssistantTeacherInfoCallback extends HttpCallback {
   public final AssistantSettledActivity activity;
   public AssistantTeacherInfoCallback(final AssistantSettledActivity activity,
                                       BaseView view) {
        super(view);
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object response) {
        TeacherCenterMasterInfoModel model = (TeacherCenterMasterInfoModel) response;
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> list = model.getData();
        // The list is replaced before the loop, so entries from an earlier response never remain.
        // A null or empty data list leaves the activity with an empty list rather than null.
        AssistantSettledActivity.setMasterInfos(activity, new ArrayList<>());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity entity = list.get(i);
                // private education entries are left out
                if (!"private_education".equals(entity.getType())) {
                    AssistantSettledActivity.getMasterInfos(activity).add(entity);
                }
            }
        }
        // This runs whether or not any entry was kept, including when the data list was null.
        activity.setPageHeight(0);
    }
}
