/*
 * Push-history tab for the "system" type, built with PushHistoryListAdapter on the
 * item_course_news layout. The presenter's results go straight to the base class's displayList.
 */
package app.push.history;

import app.base.adapter.BaseRecyclerAdapter2;
import app.im.adapter.PushHistoryListAdapter;
import app.userinteraction.contract.PushHistoryView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.im.PushHistoryListModel;

import java.util.List;

public class SystemPushFragment extends BasePushFragment implements PushHistoryView {

    @Override
    public void showPushHistory(List<PushHistoryListModel.PushHistoryEntity> data) {
        displayList(data);
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new PushHistoryListAdapter(R.layout.item_course_news, getContext());
    }

    /**
     * This string is sent with every history request.
     */
    @Override
    public String getType() {
        return "system";
    }
}
