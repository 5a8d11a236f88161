/*
 * Binds each appointment entry to a row showing its start time, student and lesson counts, the
 * user's avatar, flag, nickname and gender, the teaching languages and a type tag, and tracks
 * which entry is selected. Entries with more than one connection place get a tag with the
 * remaining places; others get a tag listing identity labels. When the list holds at most one
 * entry, that entry is checked and selected during binding and a MasterAppointmentTeacherEvent is
 * posted. Row clicks go to AppointmentItemClickListener along with the list and the row's check
 * icon.
 */
package app.teaching.appointment;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterAppointmentTeacherEvent;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentListModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;

public class MasterAppointmentAdapter extends BaseRecyclerAdapter2<MasterAppointmentListModel.MasterAppointmentEntity> {

    public ImageView checkIcon = null;
    /**
     * Holds the chosen entry that getSelectedEntity returns; it stays null until an entry is
     * selected.
     */
    public MasterAppointmentListModel.MasterAppointmentEntity selectedEntity = null;

    public MasterAppointmentAdapter(int layoutId, Context context, List<MasterAppointmentListModel.MasterAppointmentEntity> list) {
        super(layoutId, context, list);
    }

    public MasterAppointmentListModel.MasterAppointmentEntity getSelectedEntity() {
        return selectedEntity;
    }

    @Override
    public void convert(BaseViewHolder holder, final MasterAppointmentListModel.MasterAppointmentEntity entity) {
        // Every bind resets the icon to unchecked, since holders are reused; the single-entry case
        // below then checks it again.
        final ImageView checkIcon = (ImageView) holder.findView(R.id.item_course__appointment_iv_checkbox);
        checkIcon.setImageResource(R.mipmap.uncheck_state);
        String timeStr = DateUtils.formatDayLabel(entity.getStart_time(),"yyyy-MM-dd HH:mm:ss");
        String hourMinuteStr = DateUtils.convertFormat(entity.getStart_time(),"yyyy-MM-dd HH:mm:ss","HH:mm");
        // The day label and HH:mm are joined with no separator, so a start time ending 14:30:00
        // gives the label followed directly by 14:30.
        holder.setText2(R.id.item_course__appointment_tv_time,new StringBuffer(timeStr).append(hourMinuteStr).toString());
        MasterAppointmentListModel.MasterAppointmentEntity.MapBean map = entity.getMap();
        if (map != null) {
            String studentCount = String.valueOf(map.getStudentCount());
            holder.setText2(R.id.item_course__appointment_tv_student_count,studentCount);
            String lessonCount = String.format(context.getResources().getString(R.string.course_lessons_params),String.valueOf(map.getClassCount()));
            holder.setText2(R.id.item_course__appointment_tv_course_count,lessonCount);
            UserInfoEntity userInfo = map.getUserinfo();
            if (userInfo != null) {
                ImageLoader.loadCircleImage(context,userInfo.getAvatar(),(CircleImageView)holder.findView(R.id.item_course_appointment_iv_head));
                ImageLoader.loadCircleImage(context,userInfo.getNational_flag(),(CircleImageView)holder.findView(R.id.item_course_appointment_iv_national_flag));
                holder.setText2(R.id.item_course__appointment_tv_nickname,userInfo.getNick_name());
                int sex = userInfo.getSex();
                // Sex 1 selects xingbie_nan; every other value, including 0, selects xingbie_nv.
                int genderResId = sex == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv;
                holder.setImageResource(R.id.item_course__appointment_iv_sex,genderResId);
                holder.setOnClickListener2(R.id.item_course_appointment_rl_head,new AssistantTeacherClickListener(this,userInfo));
            }
            List<MasterinfoBean> masterinfo = map.getMasterinfo();
            String languages;
            if (masterinfo != null) {
                List<String> tempList = new ArrayList();
                // Only entries whose type has a label from getIdentityLabel add their teaching
                // language, translated to a display name when AppSettings asks for it. Example:
                // types major, live_lecturer and mother_tongue with languages A, B and C give A/C.
                for (int index = 0;index < masterinfo.size();index++) {
                    MasterinfoBean masterinfoBean = masterinfo.get(index);
                    String type = masterinfoBean.getType();
                    String label = getIdentityLabel(type);
                    String language = masterinfoBean.getTeach_language();
                    if (AppSettings.getInstance().shouldTranslateLanguage()) {
                        language = JsonUtils.getLanguageName(context,language);
                    }
                    if (!TextUtils.isEmpty(label)) {
                        tempList.add(language);
                    }
                }
                languages = StringUtils.join(tempList,"/");
            } else {
                languages = "";
            }
            // The isEmpty check turns a null or empty join result into an empty argument for
            // languages_list.
            holder.setText2(R.id.item_course__appointment_tv_language,String.format(context.getResources().getString(R.string.languages_list),TextUtils.isEmpty(languages) ? "":languages));
        }
        Integer connectCount = entity.getConnect_peoplenum();
        // A null or single-place connection count takes the else branch and shows identity labels
        // instead of remaining places.
        if (connectCount != null && connectCount > 1) {
            //如果大于1,就是说课程是多个人,例如小班课,1对2,1对3
            String identityType = entity.getIdentity_type();
            if ("major".equals(identityType)) {
                identityType = context.getResources().getString(R.string.major);
            } else if ("cross_border".equals(identityType)) {
                identityType = context.getResources().getString(R.string.cross_border);
            } else if ("mother_tongue".equals(identityType)) {
                identityType = context.getResources().getString(R.string.mother_tongue);
            } else if ("private_education".equals(identityType)) {
                identityType = context.getResources().getString(R.string.private_education);
            } else if ("live_lecturer".equals(identityType)) {
                identityType = context.getResources().getString(R.string.live_lecturer);
            }
            // This branch forces the tag visible with the color_ffff6000 text color and no
            // background. That undoes any GONE state or background the other branch may have left
            // on a reused row.
            holder.setTextColor(R.id.item_course_appointment_tv_type,context.getResources().getColor(R.color.color_ffff6000));
            holder.findView(R.id.item_course_appointment_tv_type).setVisibility(View.VISIBLE);
            holder.setBackgroundRes(R.id.item_course_appointment_tv_type,0);
            map = entity.getMap();
            if (map != null) {
                List<AppointmentinfoBean> mAppointmentInfo = map.getAppointmentinfo();
                // Remaining places are the absolute difference between places and booked
                // appointments: 3 places with 1 appointment gives 2, and 3 places with 4
                // appointments gives 1.
                int remindCount = Math.abs(entity.getConnect_peoplenum() - mAppointmentInfo.size());
                holder.setText2(R.id.item_course_appointment_tv_type,String.format(context.getResources().getString(R.string.Small_class_remaining_person),identityType,String.valueOf(remindCount)));
            }
        } else {
            map = entity.getMap();
            if (map != null) {
                List<MasterinfoBean> masterinfo = map.getMasterinfo();
                String typeString = "";
                if (masterinfo != null) {
                    List<String> tempList = new ArrayList();
                    // Unlike the language loop, this one collects the labels themselves, so types
                    // major and cross_border give their two labels joined by a slash.
                    for (int index = 0;index < masterinfo.size();index++) {
                        String type = masterinfo.get(index).getType();
                        String label = getIdentityLabel(type);
                        if (!TextUtils.isEmpty(label)) {
                            tempList.add(label);
                        }
                    }
                    typeString = StringUtils.join(tempList,"/");
                }
                holder.setText2(R.id.item_course_appointment_tv_type,typeString);
                holder.setTextColor(R.id.item_course_appointment_tv_type,context.getResources().getColor(R.color.color_46CECF));
                holder.setBackgroundRes(R.id.item_course_appointment_tv_type,R.drawable.shape_radius_5_color_bkcolor_46cecf);
                // An empty label string hides the tag entirely instead of leaving an empty colored
                // shape.
                holder.findView(R.id.item_course_appointment_tv_type).setVisibility(!TextUtils.isEmpty(typeString) ?
                        View.VISIBLE : View.GONE);
            }
        }
        List<MasterAppointmentListModel.MasterAppointmentEntity> list = getData();
        // a single entry is selected by default
        if (list.size() <= 1) {
            // This runs on each bind of the only row, so selectedEntity is reassigned and the
            // event is posted again every time the row is redrawn.
            checkIcon.setImageResource(R.mipmap.check_state);
            selectedEntity = entity;
            EventBus.getDefault().post(new MasterAppointmentTeacherEvent());
        }
        holder.itemView.setOnClickListener(new AppointmentItemClickListener(this,list,checkIcon,entity));
    }

    /**
     * Returns a localized label only for major, cross_border and mother_tongue, and an empty
     * string for anything else, so private_education and live_lecturer entries are dropped from
     * both lists in convert. identity must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public final String getIdentityLabel(String identity) {
        String result = "";
        switch (identity) {
            case "major":
                result = context.getResources().getString(R.string.major);
                break;
            case "cross_border":
                result = context.getResources().getString(R.string.cross_border);
                break;
            case "mother_tongue":
                result = context.getResources().getString(R.string.mother_tongue);
                break;
        }
        return result;
    }

}
