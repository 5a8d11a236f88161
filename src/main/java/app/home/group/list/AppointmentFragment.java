/*
 * A GroupListFragment tab for the class's beginning and upcoming live courses. request pages the
 * service with the user's token and the group id, and the inherited rows reading takes the list
 * answer's data. bind fills the shared row with cover, title and start time, and open launches the
 * live course detail screen.
 */
package app.home.group.list;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.net.ApiClient;
import io.reactivex.Observable;

/**
 * The class detail's first tab: the class's live courses that have begun or are to come, with
 * their cover, title and start; a tap opens the course's detail.
 */
public class AppointmentFragment extends GroupListFragment<MasterAppointmentEntity> {

    @Override
    public Observable request(int currentPage, int pageSize) {
        // Needs group to be set. GroupListFragment.load checks that group is not null before it
        // calls this method, so the id lookup here always has a group.
        return ApiClient.getService().queryBeginningClasses(currentPage, pageSize,
                UserManager.getInstance().getUserToken(), group.getId());
    }

    @Override
    public void bind(BaseViewHolder holder, MasterAppointmentEntity item) {
        ImageLoader.load(getContext(), item.getCover(), (ImageView) holder.getView(R.id.item_group_list_iv));
        holder.setText(R.id.item_group_list_tv_title, item.getTitle());
        holder.setText(R.id.item_group_list_tv_info, item.getStart_time());
    }

    @Override
    public void open(View view, MasterAppointmentEntity item) {
        Intent intent = new Intent();
        intent.setClass(view.getContext(), com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity2.class);
        // The course's id goes under the extra key "id", which is how the detail screen learns
        // which course to show.
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }
}
