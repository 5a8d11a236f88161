/*
 * Binds syllabus chapters for the course-begin list. Each bind shows the play icon and the title,
 * then starts an appointment query for the signed-in user and that chapter. The query's
 * AppointmentStatusCallback fills the status, teacher and class time later. The provider fragment
 * answers the callback's title checks, and findRowByTitle is the lookup the callback uses to pick
 * the matching appointment row.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;
import com.pelvelin.base_lib.model.personal.UserAppointmentManagerModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.mine.cytalia.live.ExclusiveCourseListFragment;

public class ExclusiveCourseBeginAdapter extends BaseRecyclerAdapter2<ExclusiveCourseSyllabusEntity> {
    /**
     * Read by AppointmentStatusCallback on every response, so it must be set before any row binds.
     */
    public ExclusiveCourseListFragment provider;

    public ExclusiveCourseBeginAdapter(int layoutId, Context context, ExclusiveCourseListFragment provider) {
        super(layoutId, context);
        this.provider = provider;
    }

    @Override
    public void convert(BaseViewHolder holder, ExclusiveCourseSyllabusEntity syllabus, int position) {
        CircleImageView headView = (CircleImageView) holder.findView(R.id.item_exclusive_course_begin_iv_url);

        // 显示课程章节头像/标题
        holder.setImageResource(R.id.item_exclusive_course_begin_iv_url, R.mipmap.play_yellow);
        holder.setText2(R.id.item_exclusive_course_begin_tv_title, syllabus.title);

        // The status is made visible on each bind. The callback hides it again when the chapter
        // has no booking.
        holder.setVisible(R.id.item_exclusive_course_begin_tv_status, true);

        // This reads the current user on each bind, so getUserInfoEntity must return a user here.
        String user_id = String.valueOf(UserManager.getInstance().getUserInfoEntity().getUser_id());
        String start_id = syllabus.id;

        // Building the callback tags headView with this syllabus. A response from an earlier bind
        // of the same view is then ignored.
        AppointmentStatusCallback appointmentStatusCallback = new AppointmentStatusCallback(this, null, syllabus, holder, headView);
        // 查询该课程章节是否已预约
        JsonUtils.subscribe(ApiClient.getApiService().queryAppointmentManagers(user_id, start_id), appointmentStatusCallback);
    }

    /**
     * 根据title找UserAppointmentManagerEntity
     */
    public final UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity findRowByTitle(String title, UserAppointmentManagerModel.ItemBean data) {
        // Returns the first row whose title equals the given one. It returns null when rows is
        // null or when no row matches. title must be non-null, while a null row title simply fails
        // to match.
        List<UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity> rows = data.getRows();
        if (rows == null) {
            return null;
        }
        for (int i = 0; i < rows.size(); i++) {
            UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity entity = rows.get(i);
            String entityTitle = entity.getTitle();
            if (title.equals(entityTitle)) {
                return entity;
            }
        }
        return null;
    }
}
