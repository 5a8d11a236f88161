/*
 * Shows a paged list of comments, with the query filters read from the fragment arguments.
 * initData loads the logged-in user and the argument strings, then triggers a refresh. doRefresh
 * and doLoadMore send the same query to ApiClient.getMasterComments with the current page.
 * CommentRefreshCallback or CommentLoadMoreCallback then fill the MasterCommentAdapter, and a
 * CommentUpdateEvent on the event bus reloads the list.
 */
package app.teacher.center;

import android.os.Bundle;

import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;
import app.net.ApiClient;
import app.teaching.appointment.CommentUpdateEvent;
import app.teaching.appointment.MasterCommentAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;

import org.greenrobot.eventbus.Subscribe;

public class CommentListFragment extends BaseAdapterFragment<MasterCommentAdapter> {
    public String userId;
    public String appointmentId;
    public String courseType;
    public String mechanismId;
    public String userAppointmentId;
    public String masterSetPriceId;
    /**
     * Read once in initData. Its token goes with every comment request, so it must be non-null
     * whenever doRefresh or doLoadMore runs.
     */
    public LoginResultEntity loginUser;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        this.loginUser = UserManager.getLoginUser();
        Bundle arguments = this.getArguments();
        // Without an arguments bundle, all six filter fields stay null and are passed to the
        // request as null.
        if(null != arguments) {
            userId = arguments.getString("user_id");
            appointmentId = arguments.getString("appointment_id");
            courseType = arguments.getString("type");
            mechanismId = arguments.getString("mechanism_id");
            userAppointmentId = arguments.getString("user_appointment_id");
            masterSetPriceId = arguments.getString("mastersetprice_id");
        }
        // The refresh comes after the fields are filled so that the first request carries them.
        triggerAutoRefresh();
    }

    @Subscribe
    public void updateComment(CommentUpdateEvent event) {
        // The event payload is ignored, and the list is reloaded with the current filter fields.
        doRefresh();
    }

    @Override
    public void doRefresh() {
        // The fragment is passed both as the callback's owner and as the BaseView given to
        // HttpCallback. The literal 0 is a fixed argument between userId and appointmentId.
        ApiClient.getMasterComments(this.loginUser.getUserToken(), getLoadPagerManager().currentPage,getLoadPagerManager().pageSize,
                this.userId, 0, appointmentId, this.courseType, mechanismId, this.userAppointmentId,this.masterSetPriceId, new CommentRefreshCallback(this, this));
    }

    @Override
    public void doLoadMore() {
        ApiClient.getMasterComments(this.loginUser.getUserToken(), getLoadPagerManager().currentPage,getLoadPagerManager().pageSize,
                this.userId, 0, appointmentId, this.courseType, mechanismId, this.userAppointmentId,this.masterSetPriceId, new CommentLoadMoreCallback(this, this));
    }

    @Override
    public MasterCommentAdapter createAdapter() {
        return new MasterCommentAdapter(R.layout.fragment_item_comment, this.getContext());
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }
}
