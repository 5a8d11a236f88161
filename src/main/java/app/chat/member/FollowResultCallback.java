/*
 * Handles a successful follow response by updating the row's model and view. It reaches the row
 * through the FollowClickListener that created it, whose holder was captured when the row was
 * bound.
 */
package app.chat.member;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class FollowResultCallback
        extends HttpCallback
{
    public final FollowClickListener listener;
    public final MasterAppointmentEntity.MapBean map;

    public FollowResultCallback(FollowClickListener listener, BaseView view, MasterAppointmentEntity.MapBean map)
    {
        // FollowClickListener always creates this callback with a null view.
        super(view);
        this.listener = listener;
        this.map = map;
    }

    @Override
    public void onSuccess(Object result)
    {
        InsertInfoResultModel model = (InsertInfoResultModel)result;
        // Marks the map as followed and hides the follow button in the holder captured at
        // click time.
        map.setFollow(true);
        listener.holder.setVisible(R.id.item_live_snap_video_live_iv_follow, false);
    }
}
