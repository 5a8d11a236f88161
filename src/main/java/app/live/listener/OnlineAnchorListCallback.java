/*
 * HTTP callback for the group's join list in a video live activity. It rebuilds the activity's
 * list of anchor users from the response, writes the online count into the header text, and
 * attaches a click handler and a new head adapter to the views.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.live.anchor.AnchorHeadAdapter;

public class OnlineAnchorListCallback extends HttpCallback {
    public final BaseVideoLiveActivity activity;

    public OnlineAnchorListCallback(BaseVideoLiveActivity baseVideoLiveActivity, BaseView baseView) {
        super(baseView);
        activity = baseVideoLiveActivity;
    }
    @Override
    public void onSuccess(Object resp) {
        MessageJoinGroupListModel listModel = (MessageJoinGroupListModel) resp;
        MessageJoinGroupListModel.MessageJoinGroupEntity resultEntity = listModel.getData();
        List<MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean> messageJoinGroupEntities = resultEntity.getMessageJoinGroupEntities();
        Iterator<MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean> iterator = messageJoinGroupEntities.iterator();
        // A new empty list replaces the previous anchor users before the loop, so repeated
        // responses do not pile up entries.
        BaseVideoLiveActivity.setAnchorUsers(activity, new ArrayList<>());
        while (iterator.hasNext()) {
            MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean bean = iterator.next();
            // Only entries with status 1 or 3 are kept. For statuses 1, 2 and 3, two users are
            // added.
            switch (bean.getStatus()) {
                case 1:
                case 3:
                    UserInfoEntity userInfoEntity = bean.getMap().getUserinfo();
                    BaseVideoLiveActivity.getAnchorUsers(activity).add(userInfoEntity);
                    break;
            }
        }
        // The online count is turned into a string and fills the placeholder in the Online_number
        // resource; a count of 12 fills it with "12".
        activity.mTvOnlineNum.setText(String.format(activity.getResources().getString(R.string.Online_number),String.valueOf(resultEntity.getOnlineCount())));
        activity.mAnchorList.init();
        activity.mTvOnlineNum.setOnClickListener(new OnlineNumClick(this));
        // The adapter wraps the same list instance stored on the activity, and it is set on the
        // list after init has run.
        BaseVideoLiveActivity.setAnchorAdapter(activity, new AnchorHeadAdapter(R.layout.item_anchor_head, activity, BaseVideoLiveActivity.getAnchorUsers(activity)));
        activity.mAnchorList.setAdapter(BaseVideoLiveActivity.getAnchorAdapter(activity));
    }
}
