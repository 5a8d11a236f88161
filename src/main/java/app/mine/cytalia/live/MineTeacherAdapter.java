/*
 * Binds each of the user's teachers to a row showing an avatar, a nickname, the teacher type and
 * the teacher's latest booked classes. Tapping the row opens the assistant-teacher detail. The
 * title and time texts depend on the class count: one class shows its title and time range,
 * several show a count and a link to the full list, and none clears both. A null map or a null
 * class list leaves those views as the recycled holder had them.
 */
package app.mine.cytalia.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.TeacherListModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.classroom.ui.title.TitleSplitter;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;
import app.base.util.DateUtils;

// inner class
public class MineTeacherAdapter extends BaseRecyclerAdapter2<TeacherListModel.MineTeacherEntity> {
    /**
     * Supplies the context, the resources and startActivity for the click listeners this adapter
     * creates.
     */
    public final MineTeacherListFragment fragment;


    public MineTeacherAdapter(MineTeacherListFragment mineTeacherListFragment, int itemId, Context context) {
        super(itemId, context);
        this.fragment = mineTeacherListFragment;
    }

    @Override
    public void convert(BaseViewHolder holder, TeacherListModel.MineTeacherEntity entity) {
        if (entity != null) {
            if(entity.getMap()!=null){
                // The code below reads userInfo directly, so each map is expected to include user
                // info.
                TeacherListModel.MineTeacherEntity.MapBean.UserinfoBean userInfo = entity.getMap().getUserinfo();
                List<AppointmentinfoBean> latelyclass = entity.getMap().getLatelyclass();
                ImageLoader.display(context, userInfo.getAvatar(), (CircleImageView) holder.findView(R.id.mine_teacher_iv_head));
                holder.setText2(R.id.mine_teacher_tv_nickName, userInfo.getNick_name());
                holder.setText2(R.id.mine_teacher_tv_identify, entity.getMaster_type());
                holder.itemView.setOnClickListener(new AssistantTeacherClickListener(this, userInfo));
/*头像名字 点击头像名字进入老师详情*/
                //没有预约课程的显示no class
                if (latelyclass!=null){
                    // The state view is shown only for an empty list and hidden once there is at
                    // least one class.
                    holder.findView(R.id.mine_teacher_iv_state).setVisibility(latelyclass.size()==0? View.VISIBLE:View.GONE);
                    // The time text's listener and clickability are reset first because a recycled
                    // view may still carry the handler from an earlier multi-class row.
                    holder.findView(R.id.mine_teacher_tv_time).setOnClickListener(null);
                    holder.findView(R.id.mine_teacher_tv_time).setClickable(false);
                    if (latelyclass.size() == 1) {
                        AppointmentinfoBean appointmentinfoBean = latelyclass.get(0);
                        String title = appointmentinfoBean.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            // A title that splits into exactly two parts on "/", such as
                            // "Math/Algebra", is rebuilt through TitleSplitter; a title with no
                            // slash or more than one slash stays as it was.
                            String titles[] = title.split("/");
                            if (titles != null && titles.length == 2) {
                                TitleSplitter titleSplitter = new TitleSplitter(fragment.getContext(), titles);
                                title = app.common.CommonUtils.newTitleBuilder(titleSplitter).append(titleSplitter.firstPart).append("/").append(titleSplitter.secondPart).toString();
                            }
                        }
                        holder.setText2(R.id.mine_teacher_tv_title, "《" + title + "》");
                        // Both times are parsed with the pattern "yyyy-MM-dd HH:mm:ss", so a class
                        // from 09:00:00 to 10:30:00 shows its date in DateUtils.DATE_FORMAT, then
                        // two spaces, then "09:00-10:30".
                        holder.setText2(R.id.mine_teacher_tv_time, DateUtils.formatTime(appointmentinfoBean.getStart_time(), "yyyy-MM-dd HH:mm:ss", DateUtils.DATE_FORMAT) + "  " + DateUtils.formatTime(appointmentinfoBean.getStart_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm") + "-" + DateUtils.formatTime(appointmentinfoBean.getEnd_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                    } else if (latelyclass.size() > 1) {
                        // The count fills the course_lessons_params format string, so three
                        // classes pass "3" as its argument.
                        holder.setText2(R.id.mine_teacher_tv_title, String.format(fragment.getResources().getString(R.string.course_lessons_params), String.valueOf(latelyclass.size())));
                        holder.setText2(R.id.mine_teacher_tv_time, fragment.getResources().getString(R.string.View_details));
                        holder.setTextColor(R.id.mine_teacher_tv_time,context.getResources().getColor(R.color.color_47CECF));
                        // The link hands this whole entity to MineTeacherClickListener, which
                        // opens the full class list.
                        holder.setOnClickListener2(R.id.mine_teacher_tv_time, new MineTeacherClickListener(this, entity));
                    } else {
                        // Reached only with an empty list, in which case the state view shown
                        // above takes the place of the texts.
                        holder.setText2(R.id.mine_teacher_tv_title, "");
                        holder.setText2(R.id.mine_teacher_tv_time, "");
                    }
                }
            }

        }
    }
}
