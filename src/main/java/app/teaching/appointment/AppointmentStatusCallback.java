/*
 * Fills one chapter row of ExclusiveCourseBeginAdapter from the appointment query started in its
 * convert. The constructor stamps the avatar view with its syllabus before any response can
 * arrive, and onSuccess checks that stamp first. The booked, ended and ongoing checks are
 * delegated to the adapter's provider fragment. findRowByTitle picks the appointment row whose
 * teacher and times are shown. A chapter that is not booked only has its status label hidden, and
 * the other views are left as convert set them.
 */
package app.teaching.appointment;

import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserAppointmentManagerModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

/**
 * Handles one row's appointment status response and writes into the holder and avatar view
 * captured when that row was bound, unless the row has been bound to another chapter since.
 */
public class AppointmentStatusCallback extends HttpCallback {

    /**
     * The adapter supplies the context, the provider's title checks and the row lookup. The holder
     * and avatar view are the ones captured at bind time.
     */
    public final ExclusiveCourseBeginAdapter adapter;
    public final ExclusiveCourseSyllabusEntity syllabus;
    public final BaseViewHolder holder;
    public final CircleImageView avatarView;

    public AppointmentStatusCallback(ExclusiveCourseBeginAdapter adapter, BaseView baseView, ExclusiveCourseSyllabusEntity syllabus, BaseViewHolder holder, CircleImageView avatarView) {
        // ExclusiveCourseBeginAdapter passes null for baseView.
        super(baseView);
        this.adapter = adapter;
        this.syllabus = syllabus;
        this.holder = holder;
        this.avatarView = avatarView;
        // 记录该视图当前绑定的章节
        avatarView.setTag(R.id.item_exclusive_course_begin_tv_status, syllabus);
    }

    @Override
    public void onSuccess(Object result) {
        // 视图已被复用到其他章节, 不再写入
        if (avatarView.getTag(R.id.item_exclusive_course_begin_tv_status) != syllabus) {
            return;
        }
        // The cast assumes the query delivers a UserAppointmentManagerModel, and all title checks
        // below read from its data.
        UserAppointmentManagerModel model = (UserAppointmentManagerModel) result;
        UserAppointmentManagerModel.ItemBean data = model.getData();

        // 根据标题, 判断该章节课程是否预约了
        if (adapter.provider.containsTitle(syllabus.title, data)) {
            // 有预约这个章节课程
            holder.setVisible(R.id.item_exclusive_course_begin_tv_status, true);
            // Ended is tested before ongoing. A booked chapter that is neither ended nor ongoing
            // also shows Booked.
            if (adapter.provider.hasEndedCourse(syllabus.title, data)) {
                CommonUtils.setTextRes(adapter.context, R.string.over, holder, R.id.item_exclusive_course_begin_tv_status);
            } else if (adapter.provider.hasOngoingCourse(syllabus.title, data)) {
                CommonUtils.setTextRes(adapter.context, R.string.Booked, holder, R.id.item_exclusive_course_begin_tv_status);
            } else {
                CommonUtils.setTextRes(adapter.context, R.string.Booked, holder, R.id.item_exclusive_course_begin_tv_status);
            }

            // 根据标题, 获取UserAppointmentManagerEntity
            UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity row = adapter.findRowByTitle(syllabus.title, data);
            if (row == null) {
                // 没有找到对应记录, 隐藏老师栏
                holder.setVisible(R.id.item_exclusive_course_begin_ll_teacher, false);
            } else {
                // 显示老师栏
                holder.setVisible(R.id.item_exclusive_course_begin_ll_teacher, true);
                UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity.MapBean map = row.getMap();
                // The teacher text is reset on each response so a reused row never keeps an
                // earlier teacher's name. It is replaced only when the master info has a non-empty
                // nickname.
                CommonUtils.setTextRes(adapter.context, R.string.Mechanism_to_be_allocated, holder, R.id.item_exclusive_course_begin_tv_teacher);
                if (map == null) {
                    // 没有分配老师
                } else {
                    // 提取老师信息, 并显示头像、姓名
                    UserInfoEntity master = map.getMasterinfo();
                    if (master == null) {

                    } else {
                        String name = master.getNick_name();
                        if (!TextUtils.isEmpty(name)) {
                            holder.setText2(R.id.item_exclusive_course_begin_tv_teacher, String.format(adapter.context.getResources().getString(R.string.lecturer_Param), name));
                        }

                        String avatar = master.getAvatar();
                        if (!TextUtils.isEmpty(avatar)) {
                            // The avatar is loaded only for a non-empty URL. Otherwise the view
                            // keeps the play icon that convert set.
                            ImageLoader.load(adapter.context, avatar, avatarView);
                        }
                    }
                }

                // 根据 offset 换算开始/结束时间
                String start_time = row.getStart_time();
                String end_time = row.getEnd_time();
                // Both times are shifted by the row's offset into local time, keeping the full
                // yyyy-MM-dd HH:mm:ss pattern so they can be reformatted below.
                String localStart = CommonUtils.getLocalTime(start_time, row.getOffset(), "yyyy-MM-dd HH:mm:ss");
                String localEnd = CommonUtils.getLocalTime(end_time, row.getOffset(), "yyyy-MM-dd HH:mm:ss");
                String day = DateUtils.convertFormat(localStart, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                String startClock = DateUtils.convertFormat(localStart, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                String endClock = DateUtils.convertFormat(localEnd, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                // The result is the day, a space, then the start and end clocks, such as
                // 09:00-10:30.
                holder.setText2(R.id.item_exclusive_course_begin_tv_class_time, CommonUtils.joinStrings(day, " ", startClock, "-", endClock));
            }
        } else {
            // 该课程没有被约上
            holder.setVisible(R.id.item_exclusive_course_begin_tv_status, false);
        }
    }
}
