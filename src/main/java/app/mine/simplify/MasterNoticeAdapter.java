/*
 * Binds each appointment notice to a row of the notice list. For every item it picks an operation
 * label from the notice type. If the notice has a map, it then fills in the requester's name and
 * avatar, the course title, the start day, the time range, any amended appointment text, and a
 * status chosen from the handle code and the viewer identity. Pending rows shown to a user get
 * agree and refuse listeners that call the server. All rows share the fragment's currentDate
 * field; each bound row sets it, so the date header is hidden when the row above falls on the same
 * day.
 */
package app.mine.simplify;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.classroom.ui.title.TitleSplitter;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.push.MasterNoticeModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.common.CommonUtils;

/**
 * The fragment supplies resources, the mechanism id for requests and the shared current date used
 * while binding.
 */
public class MasterNoticeAdapter extends BaseRecyclerAdapter2<MasterNoticeModel.MasterNoticeEntity> {
    public final MasterNoticeFragment fragment;

    /**
     * layoutId is the row layout; the fragment passes R.layout.item_personal_msg.
     */
    public MasterNoticeAdapter(MasterNoticeFragment fragment, int layoutId, Context context) {
        super(layoutId, context);
        this.fragment = fragment;
    }

    /**
     * Runs for each bound row. position indexes getData(), which the same-day check uses to reach
     * the row above.
     */
    @Override
    public void convert(BaseViewHolder helper, MasterNoticeModel.MasterNoticeEntity item, int position) {
        item.getCreate_time();
        // type must be non-null, because a switch on a null String throws NullPointerException;
        // unknown types get an empty label.
        String type = item.getType();
        int handle = item.getHandle();
        String identity = item.getIdentity();
        String operaType;
        switch (type) {
            case "curriculumcancel": {
                operaType = fragment.getResources().getString(R.string.Application_for_cancellation);
                break;
            }
            case "curriculumupdate": {
                operaType = fragment.getResources().getString(R.string.Application_for_amendment_of_appointment);
                break;
            }
            case "curriculumappointment": {
                operaType = fragment.getResources().getString(R.string.To_apply_for_an_appointment);
                break;
            }
            default:
                operaType = "";
        }
        helper.setText2(R.id.item_personal_msg_tv_operaType, operaType);
        MasterNoticeModel.MasterNoticeEntity.MapBean map = item.getMap();
        // Without a map, the operation label is set and the name, times, status and buttons are
        // cleared for this row.
        if (map != null) {
            // Name and avatar are written only when user info is present.
            MasterNoticeModel.MasterNoticeEntity.MapBean.UserinfoBean userinfoBean = map.getUserinfo();
            if (userinfoBean != null) {
                String head = userinfoBean.getAvatar();
                helper.setText2(R.id.item_personal_msg_tv_NickName, userinfoBean.getNick_name());
                ImageLoader.loadCircleImage(context, head, (CircleImageView) helper.findView(R.id.item_personal_msg_iv_head));
            }

            // The amended appointment entity is used only when appointment info is also present.
            MasterAppointmentEntity entity = map.getUpdateAppointmentEntity();
            MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean appointmentInfo = map.getUserAppointmentInfo();
            if (appointmentInfo != null) {
                String title = appointmentInfo.getTitle();
                // The entity's title is replaced by the info's update_title before rendering, so
                // the amended line shows the new course title.
                if (entity != null) {
                    entity.setTitle(appointmentInfo.getUpdate_title());
                }
                // setUpdateInfoText writes the amended title and HH:mm range into the
                // updateAppointmentInfo view; that view's visibility is set separately below, from
                // update_title alone.
                if (entity != null) {
                    MasterNoticeFragment.updateAppointmentInfo(fragment,helper, this.context, entity);
                }
                if (!TextUtils.isEmpty(title)) {
                    // A title with exactly two slash-separated parts, such as "A/B", is rebuilt as
                    // the newTitleBuilder prefix followed by the splitter's two parts. "A/B/C" or
                    // "A" stays unchanged, and so does "A/", because split drops trailing empty
                    // parts.
                    String[] split = title.split("/");
                    if (split != null && split.length == 2) {
                        TitleSplitter splitter = new TitleSplitter(this.context, split);
                        title = CommonUtils.newTitleBuilder(splitter) + splitter.firstPart + "/" + splitter.secondPart;
                    }
                }
                helper.setText2(R.id.item_personal_msg_tv_theme, title);
                if (TextUtils.isEmpty(appointmentInfo.getUpdate_title())) {
                    helper.findView(R.id.item_personal_msg_tv_updateAppointmentInfo).setVisibility(View.GONE);
                } else {
                    helper.findView(R.id.item_personal_msg_tv_updateAppointmentInfo).setVisibility(View.VISIBLE);
                }
                String startTimeTrue = appointmentInfo.getStart_time();
                String endTimeTrue = appointmentInfo.getEnd_time();
                // Start and end are shifted by the appointment's offset before any formatting, so
                // each displayed value below uses the shifted times.
                startTimeTrue = CommonUtils.applyOffset(startTimeTrue, appointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
                endTimeTrue = CommonUtils.applyOffset(endTimeTrue, appointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
                helper.setText2(R.id.item_personal_msg_tv_time, DateUtils.formatDisplayTime(context, startTimeTrue, "yyyy-MM-dd HH:mm:ss"));
                // The duration is two HH:mm clocks; for example, shifted times ending 09:00:00 and
                // 10:30:00 give "09:00-10:30". The dates are dropped.
                helper.setText2(R.id.item_personal_msg_tv_duration, DateUtils.convertFormat(startTimeTrue, "yyyy-MM-dd HH:mm:ss", "HH:mm") + "-" + DateUtils.convertFormat(endTimeTrue, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                // The date header is shown first and may be hidden again just below by the
                // same-day check.
                helper.setVisible(R.id.item_personal_msg_tv_time,true);
                // This row's day, in yyyy-MM-dd form, becomes the fragment's currentDate. The
                // comparison below reads it back, so this step must come first.
                MasterNoticeFragment.setCurrentDate(fragment, DateUtils.convertFormat(startTimeTrue, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                // The first row always keeps its date header.
                if (position != 0) {
                    // 非第一个对象
                    MasterNoticeModel.MasterNoticeEntity.MapBean mapBean = getData().get(position - 1).getMap();
                    // If the row above has no map or no appointment info, this row keeps its
                    // header.
                    if (mapBean != null) {
                        MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean appointmentInfoBean = mapBean.getUserAppointmentInfo();
                        if (appointmentInfoBean != null) {
                            // 前一个对象预约时间
                            String filmingTime = appointmentInfoBean.getStart_time();
                            // The start time of the row above is converted from its own offset to
                            // the device's time zone offset, then reduced to yyyy-MM-dd for the
                            // comparison.
                            filmingTime = DateUtils.convertOffset(filmingTime, appointmentInfoBean.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
                            filmingTime = DateUtils.convertFormat(filmingTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                            // If both rows fall on the same day, this row's header is hidden, so
                            // each day appears once at the top of its group.
                            if (filmingTime.equals(MasterNoticeFragment.getCurrentDate(fragment))) {
                                //重复的时间，隐藏
                                helper.setVisible(R.id.item_personal_msg_tv_time,false);
                            }
                        }
                    }
                }
            }
            // Identity "user" or "User details" selects the user view, where pending rows can be
            // answered; any other identity, including null, gets the read-only organization view.
            if ("user".equals(identity) || "User details".equals(identity)) {//用户
                helper.setVisible(R.id.item_personal_msg_tv_operaType,true);
                // Handle 1 shows accepted and 2 shows refused. For any other handle, a
                // curriculumappointment notice still shows as accepted, and only the remaining
                // types count as pending.
                if (handle == 1) { //同意
                    helper.setVisible(R.id.item_personal_msg_tv_status_2, true);
                    helper.setVisible(R.id.item_personal_msg_tv_status_1, false);
                    helper.setText2(R.id.item_personal_msg_tv_status_2, fragment.getResources().getString(R.string.accepted));
                } else if (handle == 2) {
                    helper.setVisible(R.id.item_personal_msg_tv_status_2, true);
                    helper.setVisible(R.id.item_personal_msg_tv_status_1, false);
                    helper.setText2(R.id.item_personal_msg_tv_status_2, fragment.getResources().getString(R.string.refused));
                } else if ("curriculumappointment".equals(type)) {
                    helper.setVisible(R.id.item_personal_msg_tv_status_2, true);
                    helper.setVisible(R.id.item_personal_msg_tv_status_1, false);
                    helper.setText2(R.id.item_personal_msg_tv_status_2, fragment.getResources().getString(R.string.accepted));
                } else { //待处理
                    helper.setVisible(R.id.item_personal_msg_tv_status_2, false);
                    helper.setVisible(R.id.item_personal_msg_tv_status_1, true);
                    // Pending rows show status_1 and get new listeners that hold this row's
                    // appointment info, type, notice and holder, so both the request and the later
                    // status update use this row's data.
                    helper.setOnClickListener2(R.id.item_personal_msg_tv_agree, new AcceptAppointmentClickListener(this, appointmentInfo, type, item, helper));
                    helper.setOnClickListener2(R.id.item_personal_msg_tv_refuse, new RefuseAppointmentClickListener(this, appointmentInfo, type, item, helper));
                }
            } else {//机构
                // This branch never wires the agree or refuse buttons; a pending row here just
                // shows the waiting_process text in status_2.
                helper.setVisible(R.id.item_personal_msg_tv_operaType,true);
                if (handle == 1) {
                    helper.setVisible(R.id.item_personal_msg_tv_status_2, true);
                    helper.setVisible(R.id.item_personal_msg_tv_status_1, false);
                    helper.setText2(R.id.item_personal_msg_tv_status_2, fragment.getResources().getString(R.string.accepted));
                } else if (handle == 2) {
                    helper.setVisible(R.id.item_personal_msg_tv_status_2, true);
                    helper.setVisible(R.id.item_personal_msg_tv_status_1, false);
                    helper.setText2(R.id.item_personal_msg_tv_status_2, fragment.getResources().getString(R.string.Refused));
                } else if ("curriculumappointment".equals(type)) {
                    helper.setVisible(R.id.item_personal_msg_tv_status_2, true);
                    helper.setVisible(R.id.item_personal_msg_tv_status_1, false);
                    helper.setText2(R.id.item_personal_msg_tv_status_2, fragment.getResources().getString(R.string.accepted));
                } else {
                    helper.setVisible(R.id.item_personal_msg_tv_status_2, true);
                    helper.setVisible(R.id.item_personal_msg_tv_status_1, false);
                    helper.setText2(R.id.item_personal_msg_tv_status_2, fragment.getString(R.string.waiting_process));
                }
            }
        } else {
            // Every text field is emptied and both status views are hidden, so a reused row shows
            // nothing from the item it displayed before.
            helper.setText2(R.id.item_personal_msg_tv_NickName, "");
            helper.setText2(R.id.item_personal_msg_tv_theme, "");
            helper.setText2(R.id.item_personal_msg_tv_duration, "");
            helper.setVisible(R.id.item_personal_msg_tv_time, false);
            helper.findView(R.id.item_personal_msg_tv_updateAppointmentInfo).setVisibility(View.GONE);
            helper.setVisible(R.id.item_personal_msg_tv_status_1, false);
            helper.setVisible(R.id.item_personal_msg_tv_status_2, false);
            // Removing the click listeners stops the agree and refuse buttons from sending a
            // request for an item bound earlier.
            helper.findView(R.id.item_personal_msg_tv_agree).setOnClickListener(null);
            helper.findView(R.id.item_personal_msg_tv_refuse).setOnClickListener(null);
        }
    }
}
