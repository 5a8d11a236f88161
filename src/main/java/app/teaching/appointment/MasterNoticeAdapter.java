/*
 * Binds one teacher-notice row. It turns the notice type into an action label and shows the other
 * party's avatar and nickname. It then shows the appointment title and its offset-shifted date and
 * time range, plus an optional line describing a requested change. The status area depends on
 * identity and handle. To group rows by day, each bind compares its start date with the previous
 * item in getData() and hides the date header when they match. Pending rows for a master get
 * AcceptAppointmentListener and RefuseAppointmentListener, which receive this adapter, the
 * appointment info, the type, the item and the holder. currentDate is overwritten on every bind
 * that has appointment info.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.push.MasterNoticeModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;

/**
 * 老师通知
 */
public class MasterNoticeAdapter extends BaseRecyclerAdapter2<MasterNoticeModel.MasterNoticeEntity> {

    public MasterNoticeAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    /**
     * Holds the start date ("yyyy-MM-dd") of the most recently bound row that had appointment
     * info, not necessarily the row at any given position, because RecyclerView binds rows in
     * scroll order.
     */
    public String currentDate;

    @Override
    public void convert(BaseViewHolder holder, MasterNoticeModel.MasterNoticeEntity item, int index ) {
        // type must not be null, since a switch on a null String throws NullPointerException; any
        // type other than the three cases leaves the label empty.
        String type = item.getType();
        int handle = item.getHandle();
        String identity = item.getIdentity();
        String operateStr = "";
        switch (type) {
            case "curriculumappointment":
                operateStr = context.getResources().getString(R.string.To_apply_for_an_appointment);
                break;
            case "curriculumupdate":
                operateStr = context.getResources().getString(R.string.Application_for_amendment_of_appointment);
                break;
            case "curriculumcancel":
                operateStr = context.getResources().getString(R.string.Application_for_cancellation);
                break;
        }//申请预约 申请修改预约 申请取消预约
        String create_time = item.getCreate_time();//通知时间
        // This shows the notice's creation date first; when appointment info exists, the same view
        // is overwritten below with the appointment's own start date.
        holder.setText2(R.id.item_personal_msg_tv_time, DateUtils.convertDate(context, create_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        holder.setText2(R.id.item_personal_msg_tv_operaType, operateStr);
        MasterNoticeModel.MasterNoticeEntity.MapBean map = item.getMap();
        if (map != null) {
            //显示预约对象的信息（老师或用户）
            MasterNoticeModel.MasterNoticeEntity.MapBean.MasterinfoBean masterinfo = map.getMasterinfo();
            if (masterinfo != null) {
                String avatar = masterinfo.getAvatar();
                String nick_name = masterinfo.getNick_name();
                holder.setText2(R.id.item_personal_msg_tv_NickName, nick_name);
                ImageLoader.loadAvatar(context, avatar, (CircleImageView) holder.findView(R.id.item_personal_msg_iv_head));
            }
            //用于预约
            MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean userAppointmentInfo = map.getUserAppointmentInfo();
            //用于修改
            MasterAppointmentEntity updateAppointmentEntity = map.getUpdateAppointmentEntity();
            if (userAppointmentInfo != null) {
                String utitle = userAppointmentInfo.getTitle();
                if (!TextUtils.isEmpty(utitle)) {
                    // Only a title with exactly one slash is rebuilt, as the buildTitle prefix
                    // plus firstPart + "/" + secondPart; "A/B/C" or a title without a slash is
                    // shown unchanged.
                    String[] arrs = utitle.split("/");
                    if (arrs.length == 2) {
                        TitleSplitter split = new TitleSplitter(context, arrs);
                        StringBuilder sb = CommonUtils.buildTitle(split);
                        sb.append(split.firstPart)
                                .append("/")
                                .append(split.secondPart);
                        utitle = sb.toString();
                    }
                }
                holder.setText2(R.id.item_personal_msg_tv_theme, utitle);
                //上课时间
                String ustart_time = userAppointmentInfo.getStart_time();
                String uend_time = userAppointmentInfo.getEnd_time();
                // Both ends are shifted by the same offset before formatting, so the date and the
                // HH:mm range below are shown in the shifted time.
                ustart_time = CommonUtils.formatWithOffset(ustart_time, userAppointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
                uend_time = CommonUtils.formatWithOffset(uend_time, userAppointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
                holder.setText2(R.id.item_personal_msg_tv_time, DateUtils.convertDate(context, ustart_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                holder.setText2(R.id.item_personal_msg_tv_duration, DateUtils.reformatDate(ustart_time, "yyyy-MM-dd HH:mm:ss", "HH:mm") + "-" + DateUtils.reformatDate(uend_time, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                // The header is set visible on every bind first, because a reused holder may still
                // carry the hidden state from a row it showed earlier.
                holder.setVisible(R.id.item_personal_msg_tv_time,true);
                //判断时间是否是同一天 , 如果是同一天只需要显示第一条会话的时间 后面的只显示begin-end时间即可
                currentDate = DateUtils.reformatDate(ustart_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                // Example: if the previous row starts at 09:00 and this one at 14:30 on the same
                // shifted day, both reduce to the same "yyyy-MM-dd" string and this row's date
                // header is hidden. The first row (index 0) always keeps its header.
                if (index != 0) {
                    // Reads the neighbour straight from the adapter's data list, so this check
                    // relies on the list order matching the display order.
                    MasterNoticeModel.MasterNoticeEntity masterNoticeEntity = getData().get(index - 1);
                    MasterNoticeModel.MasterNoticeEntity.MapBean previousMap = masterNoticeEntity.getMap();
                    if (previousMap != null) {
                        MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean previousAppointmentInfo = previousMap.getUserAppointmentInfo();
                        if (previousAppointmentInfo != null) {
                            String start_time = previousAppointmentInfo.getStart_time();//上一条会话信息的开始时间
                            // The previous row's start is shifted using its own offset.
                            start_time = DateUtils.applyOffset(start_time, previousAppointmentInfo.getOffset(), DateUtils.getOffsetFactor(), "yyyy-MM-dd HH:mm:ss");
                            start_time = DateUtils.reformatDate(start_time,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
                            if (start_time.equals(currentDate)) {
                                holder.setVisible(R.id.item_personal_msg_tv_time,false);
                            }
                        }
                    }
                }
                //如果包含的有修改预约的数据 , 就显示其预约数据
                String update_title = userAppointmentInfo.getUpdate_title();
                // The change title is written into the change entity before the block below reads
                // getTitle() from it, so the change line shows update_title; this mutates the
                // model item itself.
                if (updateAppointmentEntity != null) {
                    updateAppointmentEntity.setTitle(update_title);
                }
                //没有修改后的标题时隐藏修改预约信息
                if (TextUtils.isEmpty(update_title)) {
                    holder.findView(R.id.item_personal_msg_tv_updateAppointmentInfo).setVisibility(View.GONE);
                } else {
                    holder.findView(R.id.item_personal_msg_tv_updateAppointmentInfo).setVisibility(View.VISIBLE);
                }
            }
            //显示修改预约信息
            if (updateAppointmentEntity != null) {
                String title = updateAppointmentEntity.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    String[] arrs = title.split("/");
                    if (arrs.length == 2) {
                        TitleSplitter split = new TitleSplitter(context, arrs);
                        StringBuilder sb = CommonUtils.buildTitle(split);
                        sb.append(split.firstPart)
                                .append("/")
                                .append(split.secondPart);
                        title = sb.toString();
                    }
                }
                String start_time = updateAppointmentEntity.getStart_time();
                String end_time = updateAppointmentEntity.getEnd_time();
                start_time = CommonUtils.formatWithOffset(start_time, updateAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                end_time = CommonUtils.formatWithOffset(end_time, updateAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                start_time = DateUtils.reformatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                end_time = DateUtils.reformatDate(end_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                // The change line fills update_appointmentinfo_params with the rebuilt title, the
                // start time and the end time, both as HH:mm after the offset shift.
                holder.setText2(R.id.item_personal_msg_tv_updateAppointmentInfo, String.format(context.getResources().getString(R.string.update_appointmentinfo_params), title, start_time, end_time));
            }
            // The status logic is the same for both identities: handle 1 shows accepted, handle 2
            // shows refused, and an unhandled curriculumappointment also counts as accepted. Only
            // the remaining pending case differs by identity.
            if ("master".equals(identity)) {//老师消息
                holder.setVisible(R.id.item_personal_msg_tv_operaType,true);
                if (handle == 1) {//同意
                    holder.setVisible(R.id.item_personal_msg_tv_status_2,true);holder.setVisible(R.id.item_personal_msg_tv_status_1,false);
                    CommonUtils.setStatusText(context,R.string.accepted,holder,R.id.item_personal_msg_tv_status_2);
                } else if (handle == 2) {//拒绝
                    holder.setVisible(R.id.item_personal_msg_tv_status_2,true);holder.setVisible(R.id.item_personal_msg_tv_status_1,false);
                    CommonUtils.setStatusText(context,R.string.refused,holder,R.id.item_personal_msg_tv_status_2);
                } else if ("curriculumappointment".equals(type)) {//已成功预约了
                    holder.setVisible(R.id.item_personal_msg_tv_status_2,true);holder.setVisible(R.id.item_personal_msg_tv_status_1,false);
                    CommonUtils.setStatusText(context,R.string.accepted,holder,R.id.item_personal_msg_tv_status_2);
                } else {
                    // For a pending master row, status_1 holds the agree and refuse buttons. Their
                    // listeners get userAppointmentInfo, which may be null here when the map has
                    // no appointment info.
                    holder.setVisible(R.id.item_personal_msg_tv_status_2,false);holder.setVisible(R.id.item_personal_msg_tv_status_1,true);
                    //待处理（同意和拒绝)
                    holder.setOnClickListener2(R.id.item_personal_msg_tv_agree, new AcceptAppointmentListener(this, userAppointmentInfo, type, item, holder));
                    holder.setOnClickListener2(R.id.item_personal_msg_tv_refuse,  new RefuseAppointmentListener(this, userAppointmentInfo, type, item, holder));
                }
            } else {//用户
                holder.setVisible(R.id.item_personal_msg_tv_operaType,true);
                if (handle == 1) {//同意
                    holder.setVisible(R.id.item_personal_msg_tv_status_2,true);holder.setVisible(R.id.item_personal_msg_tv_status_1,false);
                    CommonUtils.setStatusText(context,R.string.accepted,holder,R.id.item_personal_msg_tv_status_2);

                } else if (handle == 2) {//拒绝
                    holder.setVisible(R.id.item_personal_msg_tv_status_2,true);holder.setVisible(R.id.item_personal_msg_tv_status_1,false);
                    CommonUtils.setStatusText(context,R.string.Refused,holder,R.id.item_personal_msg_tv_status_2);
                } else if ("curriculumappointment".equals(type)) {//已成功预约了
                    holder.setVisible(R.id.item_personal_msg_tv_status_2,true);holder.setVisible(R.id.item_personal_msg_tv_status_1,false);
                    CommonUtils.setStatusText(context,R.string.accepted,holder,R.id.item_personal_msg_tv_status_2);
                } else {//待处理
                    // A pending row for a non-master user gets no buttons, only the waiting text
                    // in status_2.
                    holder.setVisible(R.id.item_personal_msg_tv_status_2,true);
                    holder.setVisible(R.id.item_personal_msg_tv_status_1,false);
                    holder.setText2(R.id.item_personal_msg_tv_status_2 ,context.getString(R.string.waiting_process));
                }
            }
        } else {
            // With no map, every field and both listeners are cleared, so a reused holder does not
            // keep the previous row's content or clickable buttons.
            holder.setText2(R.id.item_personal_msg_tv_NickName, "");
            holder.setText2(R.id.item_personal_msg_tv_theme, "");
            holder.setText2(R.id.item_personal_msg_tv_duration, "");
            holder.findView(R.id.item_personal_msg_tv_updateAppointmentInfo).setVisibility(View.GONE);
            holder.setVisible(R.id.item_personal_msg_tv_status_1, false);
            holder.setVisible(R.id.item_personal_msg_tv_status_2, false);
            holder.findView(R.id.item_personal_msg_tv_agree).setOnClickListener(null);
            holder.findView(R.id.item_personal_msg_tv_refuse).setOnClickListener(null);
        }
    }


}
