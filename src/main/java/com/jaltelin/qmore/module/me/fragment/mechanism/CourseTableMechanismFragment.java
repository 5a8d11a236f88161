/*
 * Shows the logged-in institution's weekly schedule in a CourseTableLayout and handles actions on
 * its cells. initData requests the visible date range from the server and passes the response to
 * MechanismScheduleCallback. The public methods turn a response into schedule params
 * (toScheduleParams), group them by weekday (groupSchedulesByDay) and build one view per cell
 * (addScheduleItem); static forwarders at the end expose the same methods with the fragment passed
 * as an owner. Each built cell gets a click listener leading back to the dialog and request
 * methods here. Request codes 100 to 103 and RefreshUserScheduleEvent both rerun initData, which
 * reloads the table.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;
import app.ui.animation.dialog.DialogHelper;

import butterknife.InjectView;

import app.common.CommonUtils;
import app.me.mechanism.schedule.ArrangeChoiceListener;
import app.me.mechanism.schedule.CancelAppointmentDialogListener;
import app.me.mechanism.schedule.CourseTableAppointmentClickListener;
import app.me.mechanism.schedule.CourseTableEntityClickListener;
import app.me.mechanism.schedule.CourseTableSummaryCallback;
import app.me.mechanism.schedule.CourseTableSelectListener;
import app.me.mechanism.schedule.LiveClassChoiceListener;
import app.me.mechanism.schedule.MasterAppointmentCallback;
import app.me.mechanism.schedule.MasterAppointmentClickListener;
import app.me.mechanism.schedule.MechanismCancelListener;
import app.me.mechanism.schedule.MechanismScheduleCallback;
import app.me.mechanism.schedule.ViewAppointmentClickListener;
import app.classroom.ui.CourseTypeDialog;
import app.base.lib.ui.fragment.BaseFragment;
import app.ui.animation.dialog.CustomDialog;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import app.base.util.DateUtils;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismTeacherSettingActivity;
import com.jaltelin.qmore.widget.table.CourseTableLayout;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.MechanismScheduleModel;
import com.pelvelin.base_lib.model.MechanismScheduleParam;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.RefreshUserScheduleEvent;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CourseTableMechanismFragment extends BaseFragment {

  /**
   * The generated view injector assigns this field. initView and initData use it without a null
   * check.
   */
  @InjectView(R.id.fm_mechanism_course_table_list)
  public CourseTableLayout courseTableLayout;
  /**
   * Each toScheduleParams call overwrites this with the response's single-class list, even when
   * that list is null. The parameter of groupSchedulesByDay has the same name and shadows it.
   */
  public List<MasterAppointmentEntity> singleClassList;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_course_table_mechanism_list;
  }

  @Override
  public boolean useEventBus() {
    return true;
  }

  @Override
  public void initView() {

    // The select listener is handed this fragment so that cell selections can call back into its
    // methods.
    courseTableLayout.setSelectListener(new CourseTableSelectListener(this));
  }

  @Override
  public void initData() {
    // Dates are keyed by column index, and the entries at key 0 and key size-1 bound the query.
    // With seven columns it reads keys 0 and 6, so the keys must run from 0 without gaps;
    // otherwise get returns null.
    Map<Integer, String> maps = courseTableLayout.getDates();
    if (null != maps && maps.size() > 0) {
      String start = maps.get(0);
      String end = maps.get(maps.size()-1);
      // Start is widened to 00:00:00 of the first day and end to 23:59:59 of the last, so both
      // edge days are covered in full. convertFormat is given the same pattern for input and
      // output.
      String startDate = DateUtils.convertFormat(start, "yyyy-MM-dd", "yyyy-MM-dd")+" 00:00:00";
      String endDate = DateUtils.convertFormat(end, "yyyy-MM-dd", "yyyy-MM-dd")+" 23:59:59";
      // The device time offset is sent along with the range. The institution id is read from the
      // stored login, which is dereferenced directly, so a login must already be stored.
      Float offset = DateUtils.getTimeOffset();
      LoginResultEntity loginResult = UserManager.getLoginInfo();
      String mechanism_id = loginResult.getUserInfoEntity().getMechanism_id();
      // The context is cast to BaseActivity for the callback, so a host activity of any other type
      // throws ClassCastException. When the layout has no dates, nothing is requested.
      JsonUtils.request(ApiClient.getApi().queryMechanismSchedule(startDate,endDate,mechanism_id,offset),new MechanismScheduleCallback(this,(BaseActivity) getContext()));
    }

  }

  /**
   * Codes 100 to 103 all reload the schedule and resultCode is not checked, so a cancelled return
   * also refetches. Other codes are ignored. Within this class only 103 is started, by
   * openTeacherSetting.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if(requestCode == 100){
      initData();
    }else if(requestCode == 101){
      initData();
    }else if(requestCode == 102) {
      initData();
    }else if(requestCode == 103){
      initData();
    }
  }

  /**
   * EventBus handler: every RefreshUserScheduleEvent triggers a full reload of the visible range,
   * and the event's contents are not read.
   */
  @Subscribe
  public void refreshUserScheduleEvent(RefreshUserScheduleEvent event){
    initData();
  }

  /**
   *将课程安排分配到7天上
   */

  public final Map<Integer, List<MechanismScheduleParam>> groupSchedulesByDay(List<MechanismScheduleParam> singleClassList) {
    // Keys are day indexes, 0 for Monday through 6 for Sunday. Only days with at least one kept
    // entry get a key, so callers must handle a missing day. Within a day, entries keep their
    // input order. Dispatch is by type string: single_class, open_class, and anything else is
    // treated as a private-tutoring entry.
    Map<Integer, List<MechanismScheduleParam>> daysOfWorkDuration = new HashMap<>();

    if (null != singleClassList && singleClassList.size() > 0) {
      for (int i = 0; i < singleClassList.size(); i++) {
        MechanismScheduleParam scheduleParam = singleClassList.get(i);

        // Only the first appointment record decides whether the entry is skipped. An entry with a
        // null or empty record list is kept.
        if ("single_class".equals(scheduleParam.getType())) {
          MasterAppointmentEntity appointmentEntity = scheduleParam.getSingle_class_info();
          List<AppointmentinfoBean> appointmentinfoBeanList = appointmentEntity.getMap().getAppointmentinfo();
          if(null != appointmentinfoBeanList && appointmentinfoBeanList.size() > 0){
            AppointmentinfoBean appointmentinfoBean = appointmentinfoBeanList.get(0);
            int status = appointmentinfoBean.getStatus();
            if(status == 1){ //此时段已约课成功就不显示了
              continue;
            }
          }
          String startTime = appointmentEntity.getStart_time();
          Float offset = appointmentEntity.getOffset();
          // The start time is shifted using the entry's own offset and the device offset before
          // the weekday is taken, so an entry can fall on a different day than its raw date shows.
          String _startTime = DateUtils.addOffset(startTime,offset, DateUtils.getTimeOffset(), "yyyy-MM-dd HH:mm:ss");
          // getWeekDay gives 0 for Sunday. For example, Wednesday gives 3, which maps to index 2,
          // and Sunday's 0 maps to 6.
          int weekDay = DateUtils.getWeekDay(_startTime,"yyyy-MM-dd HH:mm:ss");
          int dayIndex = weekDay == 0 ? 6 : weekDay - 1; // 将每周从周日开始改成从周一开始

          if (daysOfWorkDuration.containsKey(dayIndex)) { // 已存在这一天，直接加入到这天
            List<MechanismScheduleParam> currentParams = daysOfWorkDuration.get(dayIndex);
            currentParams.add(scheduleParam);
          } else { // 不存在这一天，先新建再加入
            List<MechanismScheduleParam> newParams = new ArrayList<>();
            newParams.add(scheduleParam);
            daysOfWorkDuration.put(dayIndex, newParams);
          }

        }else if("open_class".equals(scheduleParam.getType())){
          // Uses the same skip rule and day mapping as the single-class branch, applied to the
          // open-class payload.
          MasterAppointmentEntity appointmentEntity = scheduleParam.getOpen_class_info();
          List<AppointmentinfoBean> appointmentinfoBeanList = appointmentEntity.getMap().getAppointmentinfo();
          if(null != appointmentinfoBeanList && appointmentinfoBeanList.size() > 0){
            AppointmentinfoBean appointmentinfoBean = appointmentinfoBeanList.get(0);
            int status = appointmentinfoBean.getStatus();
            if(status == 1){ //此时段已约课成功就不显示了
              continue;
            }
          }

          String startTime = appointmentEntity.getStart_time();
          Float offset = appointmentEntity.getOffset();
          String _startTime = DateUtils.addOffset(startTime,offset, DateUtils.getTimeOffset(), "yyyy-MM-dd HH:mm:ss");
          int weekDay = DateUtils.getWeekDay(_startTime,"yyyy-MM-dd HH:mm:ss");
          int dayIndex = weekDay == 0 ? 6 : weekDay - 1; // 将每周从周日开始改成从周一开始

          if (daysOfWorkDuration.containsKey(dayIndex)) { // 已存在这一天，直接加入到这天
            List<MechanismScheduleParam> currentParams = daysOfWorkDuration.get(dayIndex);
            currentParams.add(scheduleParam);
          } else { // 不存在这一天，先新建再加入
            List<MechanismScheduleParam> newParams = new ArrayList<>();
            newParams.add(scheduleParam);
            daysOfWorkDuration.put(dayIndex, newParams);
          }
        }else {
          // A private entry carries its status and times directly on the AppointmentinfoBean
          // instead of in a nested map.
          AppointmentinfoBean masterAppointmentEntity = scheduleParam.getPrivate_education_info();
          int status = masterAppointmentEntity.getStatus();
          if(status == 1){ //此时段已约课成功就不显示了
            continue;
          }else {
            String startTime = masterAppointmentEntity.getStart_time();
            Float offset = masterAppointmentEntity.getOffset();
            String _startTime = DateUtils.addOffset(startTime,offset, DateUtils.getTimeOffset(), "yyyy-MM-dd HH:mm:ss");
            int weekDay = DateUtils.getWeekDay(_startTime,"yyyy-MM-dd HH:mm:ss");
            int dayIndex = weekDay == 0 ? 6 : weekDay - 1; // 将每周从周日开始改成从周一开始

            if (daysOfWorkDuration.containsKey(dayIndex)) { // 已存在这一天，直接加入到这天
              List<MechanismScheduleParam> currentParams = daysOfWorkDuration.get(dayIndex);
              currentParams.add(scheduleParam);
            } else { // 不存在这一天，先新建再加入
              List<MechanismScheduleParam> newParams = new ArrayList<>();
              newParams.add(scheduleParam);
              daysOfWorkDuration.put(dayIndex, newParams);
            }
          }
        }
      }
    }

    return daysOfWorkDuration;
  }


  public final List<MechanismScheduleParam> toScheduleParams(MechanismScheduleModel.MechanismScheduleEntity entity) {
    // Flattens the response into one list in a fixed order: single classes first, then open
    // classes, then private-tutoring entries. A null sub-list adds nothing, so a response with all
    // three null yields an empty list. Each param copies the start and end times and stores the
    // source object in the slot for its kind.
    List<MechanismScheduleParam> scheduleParams = new ArrayList<>();
    // Side effect: the singleClassList field is replaced, with null if the response has none.
    singleClassList = entity.getSingle_class_info();
    List<MasterAppointmentEntity> openClassList = entity.getOpen_class_info();
    List<AppointmentinfoBean> privateClassList = entity.getPrivate_education_info();
    MechanismScheduleParam scheduleParam;

    if(null != singleClassList){ //1v1约课
      for (int i = 0; i < singleClassList.size(); i++) {
        MasterAppointmentEntity masterParams = singleClassList.get(i);
        scheduleParam = new MechanismScheduleParam();
        // The type is copied from the payload, so later dispatch depends on the server sending
        // single_class for these entries.
        scheduleParam.setType(masterParams.getType());
        scheduleParam.setSingle_class_info(masterParams);
        scheduleParam.setStart_time(masterParams.getStart_time());
        scheduleParam.setEnd_time(masterParams.getEnd_time());
        scheduleParams.add(scheduleParam);
      }
    }

    if(null != openClassList){ //直播课列表

      for (int i = 0; i < openClassList.size(); i++) {
        MasterAppointmentEntity masterParams = openClassList.get(i);
        scheduleParam = new MechanismScheduleParam();
        scheduleParam.setType(masterParams.getType());
        scheduleParam.setOpen_class_info(masterParams);
        scheduleParam.setStart_time(masterParams.getStart_time());
        scheduleParam.setEnd_time(masterParams.getEnd_time());
        scheduleParams.add(scheduleParam);
      }
    }

    if(null != privateClassList){ //专属家教约课列表
      for (int i = 0; i < privateClassList.size(); i++) {
        AppointmentinfoBean masterParams = privateClassList.get(i);
        scheduleParam = new MechanismScheduleParam();
        // Private entries take their type from getMaster_type. Grouping and cell building only
        // test for single_class and open_class, so any other value sends these entries to the
        // private branches.
        scheduleParam.setType(masterParams.getMaster_type());
        scheduleParam.setPrivate_education_info(masterParams);
        scheduleParam.setStart_time(masterParams.getStart_time());
        scheduleParam.setEnd_time(masterParams.getEnd_time());
        scheduleParams.add(scheduleParam);
      }
    }

    return scheduleParams;
  }
  /***
   *
   *增加课程表格项
   */

  public final void addScheduleItem(LinearLayout scheduleLayout, MechanismScheduleParam scheduleParam) {

    // Builds one item_course_table view for the entry, puts it in the given cell and attaches a
    // click listener to the cell, not to the item. A later call on the same cell therefore
    // replaces that listener. Which branch runs, and whether anything is added, depends on the
    // type, the booking flag and whether the payload has a map.
    String classType = scheduleParam.getType();

    if("single_class".equals(classType)){
      MasterAppointmentEntity infoBean = scheduleParam.getSingle_class_info();
      // Booked one-to-one slot: shows the teacher and the booking status. This branch does not
      // clear the cell first, so the item is appended after any views the cell already holds.
      if(infoBean.isIs_appointment()){
        String startTime = infoBean.getStart_time();
        String endTime = infoBean.getEnd_time();
        // Start and end are converted with the entry's offset, then cut to HH:mm for display. et
        // keeps the full timestamp for the ended check further down.
        String st = CommonUtils.formatTime(startTime,infoBean.getOffset(),"yyyy-MM-dd HH:mm:ss");
        String et = CommonUtils.formatTime(endTime,infoBean.getOffset(),"yyyy-MM-dd HH:mm:ss");

        String start = DateUtils.convertFormat(st,"yyyy-MM-dd HH:mm:ss","HH:mm");
        String end = DateUtils.convertFormat(et,"yyyy-MM-dd HH:mm:ss","HH:mm");

        String time = String.format(getResources().getString(R.string.startHM_endHM), start, end);

        String type = getResources().getString(R.string.One_to_one_class);
        type = String.format(getResources().getString(R.string.class_type), type);

        MasterAppointmentEntity.MapBean mapBean = infoBean.getMap();
        //添加子项
        View itemView = View.inflate(getContext(), R.layout.item_course_table, null);
        TextView tvTime = (TextView)itemView.findViewById(R.id.item_course_table_tv_time); // 时间
        TextView tvType = (TextView)itemView.findViewById(R.id.item_course_table_tv_type);
        CircleImageView cvHead = (CircleImageView) itemView.findViewById(R.id.item_course_table_iv_head);
        TextView tvName = (TextView)itemView.findViewById(R.id.item_course_table_tv_nickName);
        TextView tvStatus = (TextView)itemView.findViewById(R.id.item_course_table_tv_status);
        tvTime.setText(time);
        tvType.setText(type);

        // Without a map, nothing is added and no listener is set. An exception inside the try
        // before addView leaves the cell without this item, and the exception is only printed.
        if(null != mapBean){
          try {
            List<MasterinfoBean> masterinfoEntities = mapBean.getMasterInfoEntities();

            // Only the first listed teacher is shown. An empty or null list hides the avatar and
            // shows the not-arranged text.
            if (null != masterinfoEntities && masterinfoEntities.size() > 0) {
              MasterinfoBean masterinfoBean = masterinfoEntities.get(0);
              String onlyId = masterinfoBean.getFull_name();
              String headImg = masterinfoBean.getPhoto();
              cvHead.setVisibility(View.VISIBLE);
              ImageLoader.display(getContext(),headImg,cvHead);
              tvName.setText(onlyId);
            }else {
              cvHead.setVisibility(View.GONE);
              tvName.setText(getResources().getString(R.string.Not_arrange));
            }

            List<AppointmentinfoBean> appointmentinfoBeanList = mapBean.getAppointmentinfo();
            // The item is added only when at least one appointment record exists, and its status
            // comes from the first record.
            if(null != appointmentinfoBeanList && appointmentinfoBeanList.size() > 0){
              int status = appointmentinfoBeanList.get(0).getStatus();
              String statusDesc = "";
              int bgcolor = R.color.color_666666;
              // Status 4 and status 5 each get a pending-application label and their own color.
              // Any other status leaves the label empty in color 666666.
              if(status == 4){
                statusDesc = getResources().getString(R.string.Appointment_modification_application_in_progress);
                bgcolor = R.color.color_fff5d556;
              }else if(status == 5){
                statusDesc = getResources().getString(R.string.Appointment_Cancellation_Application_in_progress);
                bgcolor = R.color.color_fff5b356;
              }
              final MasterAppointmentEntity single_class_info = infoBean;
              // The difference between the end time and now decides expiry. A result of zero or
              // less marks the slot as ended and overrides any pending label; for example, status
              // 5 past its end shows the ended text in 999999.
              float poor = DateUtils.diff(et,DateUtils.now("yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss");
              if(poor <= 0){
                statusDesc = getResources().getString(R.string.over);
                bgcolor = R.color.color_999999;
              }
              // Final copies are captured for the listener, which receives the difference, the raw
              // status, the label, the teacher list and the entry.
              final List<MasterinfoBean> fmasterinfoEntities = masterinfoEntities;
              final float foverTime = poor;
              final String fStatusDesc = statusDesc;
              final int fbgColor = bgcolor;
              tvStatus.setText(statusDesc);
              tvStatus.setTextColor(getResources().getColor(fbgColor));

              scheduleLayout.addView(itemView);
              scheduleLayout.setOnClickListener(new MasterAppointmentClickListener(this, foverTime, status, fStatusDesc, fmasterinfoEntities, single_class_info));
            }

          } catch (Exception e){
            e.printStackTrace();
          }

        }

      }else {//没有约课，只有时间
        // Unbooked one-to-one slot: shows the time and a no-appointment label. Nothing is shown
        // unless the payload has a map.
        String startTime = infoBean.getStart_time();
        String endTime = infoBean.getEnd_time();
        String st = CommonUtils.formatTime(startTime,infoBean.getOffset(),"yyyy-MM-dd HH:mm:ss");
        String et = CommonUtils.formatTime(endTime,infoBean.getOffset(),"yyyy-MM-dd HH:mm:ss");

        String start = DateUtils.convertFormat(st,"yyyy-MM-dd HH:mm:ss","HH:mm");
        String end = DateUtils.convertFormat(et,"yyyy-MM-dd HH:mm:ss","HH:mm");

        String time = String.format(getResources().getString(R.string.startHM_endHM), start, end);

        String type = getResources().getString(R.string.One_to_one_class);
        type = String.format(getResources().getString(R.string.class_type), type);
        //添加子项
        MasterAppointmentEntity.MapBean mapBean = infoBean.getMap();

        View itemView = View.inflate(getContext(), R.layout.item_course_table, null);
        TextView tvTime = (TextView)itemView.findViewById(R.id.item_course_table_tv_time); // 时间
        TextView tvType = (TextView)itemView.findViewById(R.id.item_course_table_tv_type);
        CircleImageView cvHead = (CircleImageView) itemView.findViewById(R.id.item_course_table_iv_head);
        TextView tvName = (TextView)itemView.findViewById(R.id.item_course_table_tv_nickName);
        TextView tvStatus = (TextView)itemView.findViewById(R.id.item_course_table_tv_status);

        if(null != mapBean){
          try {
            List<MasterinfoBean> masterinfoEntities = mapBean.getMasterInfoEntities();

            if (null != masterinfoEntities && masterinfoEntities.size() > 0) {
              MasterinfoBean masterinfoBean = masterinfoEntities.get(0);
              String onlyId = masterinfoBean.getFull_name();
              String headImg = masterinfoBean.getPhoto();
              ImageLoader.display(getContext(),headImg,cvHead);
              tvName.setText(onlyId);
            }


          } catch (Exception e){
            e.printStackTrace();
          }

          // A slot that has not ended gets CourseTableAppointmentClickListener. An ended slot gets
          // no listener here, so a listener already set on the cell stays.
          String statusDesc = getResources().getString(R.string.No_appointment);
          float poor = DateUtils.diff(et,DateUtils.now("yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss");
          if(poor <= 0){
            statusDesc = getResources().getString(R.string.over);
          }else {
            final MasterAppointmentEntity single_class_info = infoBean;
            scheduleLayout.setOnClickListener(new CourseTableAppointmentClickListener(this, single_class_info));
          }
          tvTime.setText(time);
          tvType.setText(type);
          tvStatus.setText(statusDesc);

          // This branch clears the cell before adding, so the cell ends up holding only this item.
          scheduleLayout.removeAllViews();
          scheduleLayout.addView(itemView);
        }

      }

    }else if("open_class".equals(classType)){
      // Live class: the item is added whether or not the class has ended, and it always gets
      // CourseTableEntityClickListener. A missing map only leaves the teacher name and avatar
      // unset.
      MasterAppointmentEntity masterAppointmentEntity = scheduleParam.getOpen_class_info();

      String startTime = masterAppointmentEntity.getStart_time();
      String endTime = masterAppointmentEntity.getEnd_time();
      String st = CommonUtils.formatTime(startTime,masterAppointmentEntity.getOffset(),"yyyy-MM-dd HH:mm:ss");
      String et = CommonUtils.formatTime(endTime,masterAppointmentEntity.getOffset(),"yyyy-MM-dd HH:mm:ss");

      String start = DateUtils.convertFormat(st,"yyyy-MM-dd HH:mm:ss","HH:mm");
      String end = DateUtils.convertFormat(et,"yyyy-MM-dd HH:mm:ss","HH:mm");

      String time = String.format(getResources().getString(R.string.startHM_endHM), start, end);

      String type = getResources().getString(R.string.Live_Course);
      type = String.format(getResources().getString(R.string.class_type), type);

      View itemView = View.inflate(getContext(), R.layout.item_course_table, null);
      TextView tvTime = (TextView)itemView.findViewById(R.id.item_course_table_tv_time); // 时间
      TextView tvType = (TextView)itemView.findViewById(R.id.item_course_table_tv_type);
      CircleImageView cvHead = (CircleImageView) itemView.findViewById(R.id.item_course_table_iv_head);
      TextView tvName = (TextView)itemView.findViewById(R.id.item_course_table_tv_nickName);
      TextView tvStatus = (TextView)itemView.findViewById(R.id.item_course_table_tv_status);

      tvTime.setText(time);
      tvType.setText(type);

      //数据
      MasterAppointmentEntity.MapBean mapBean = masterAppointmentEntity.getMap();
      if(null != mapBean){
        try{
          List<MasterinfoBean> masterinfoEntities = mapBean.getMasterInfoEntities();

          if (null != masterinfoEntities && masterinfoEntities.size() > 0) {
            MasterinfoBean masterinfoBean = masterinfoEntities.get(0);
            String onlyId = masterinfoBean.getFull_name();
            String headImg = masterinfoBean.getPhoto();
            ImageLoader.display(getContext(),headImg,cvHead);
            tvName.setText(onlyId);
          }

        } catch (Exception e){
          e.printStackTrace();
        }

      }
      // The status line is visible only when the class has ended; otherwise the empty label is
      // hidden.
      String statusDesc = "";
      float poor = DateUtils.diff(et,DateUtils.now("yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss");
      if(poor <= 0){
        statusDesc = getResources().getString(R.string.over);
      }
      if(TextUtils.isEmpty(statusDesc)){
        tvStatus.setVisibility(View.GONE);
      }else {
        tvStatus.setVisibility(View.VISIBLE);
      }

      tvStatus.setText(statusDesc);

      scheduleLayout.removeAllViews();
      scheduleLayout.addView(itemView);
      final MasterAppointmentEntity single_class_info = masterAppointmentEntity;
      scheduleLayout.setOnClickListener(new CourseTableEntityClickListener(this, single_class_info));

    }else {
      // Private tutoring: the item is built only when the map exists, with the teacher's nickname
      // and avatar taken from its master info.
      AppointmentinfoBean masterAppointmentEntity = scheduleParam.getPrivate_education_info();

      String startTime = masterAppointmentEntity.getStart_time();
      String endTime = masterAppointmentEntity.getEnd_time();
      String st = CommonUtils.formatTime(startTime,masterAppointmentEntity.getOffset(),"yyyy-MM-dd HH:mm:ss");
      String et = CommonUtils.formatTime(endTime,masterAppointmentEntity.getOffset(),"yyyy-MM-dd HH:mm:ss");

      String start = DateUtils.convertFormat(st,"yyyy-MM-dd HH:mm:ss","HH:mm");
      String end = DateUtils.convertFormat(et,"yyyy-MM-dd HH:mm:ss","HH:mm");

      String time = String.format(getResources().getString(R.string.startHM_endHM), start, end);

      String type = "";

      // Any service_type other than online, including null, is labeled as door-to-door, because
      // equals is called on the literal.
      if("online".equals(masterAppointmentEntity.getService_type())){
        type = getResources().getString(R.string.Online_service);
      }else {
        type = getResources().getString(R.string.Door_to_door_service);
      }

      type = String.format(getResources().getString(R.string.class_type), type);

      //数据
      AppointmentinfoBean.MapBean mapBean = masterAppointmentEntity.getMap();
      if(null != mapBean){
        UserInfoEntity masterinfoBean = mapBean.getMasterinfo();
        String nickName = masterinfoBean.getNick_name();
        String headImg = masterinfoBean.getAvatar();
        String statusDesc = "";
        float poor = DateUtils.diff(et,DateUtils.now("yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss");
        if(poor <= 0){
          statusDesc = getResources().getString(R.string.over);
        }
        View itemView = View.inflate(getContext(), R.layout.item_course_table, null);
        TextView tvTime = (TextView)itemView.findViewById(R.id.item_course_table_tv_time); // 时间
        TextView tvType = (TextView)itemView.findViewById(R.id.item_course_table_tv_type);
        CircleImageView cvHead = (CircleImageView) itemView.findViewById(R.id.item_course_table_iv_head);
        TextView tvName = (TextView)itemView.findViewById(R.id.item_course_table_tv_nickName);
        TextView tvStatus = (TextView)itemView.findViewById(R.id.item_course_table_tv_status);

        tvTime.setText(time);
        tvType.setText(type);

        ImageLoader.display(getContext(),headImg,cvHead);
        tvName.setText(nickName);

        if(TextUtils.isEmpty(statusDesc)){
          tvStatus.setVisibility(View.GONE);
        }else {
          tvStatus.setVisibility(View.VISIBLE);
        }
        tvStatus.setText(statusDesc);

        scheduleLayout.removeAllViews();
        scheduleLayout.addView(itemView);
        // ViewAppointmentClickListener is attached whether or not the slot has ended.
        scheduleLayout.setOnClickListener(new ViewAppointmentClickListener(this, masterAppointmentEntity));
      }

    }
  }

  /**
   *显示客户结课确定框
   */

  public final void showClassEndDialog(MasterAppointmentEntity appointmentEntity) {
    // A null entity is ignored. Otherwise the end-of-class dialog is anchored on the root view of
    // the activity window and tagged class_end, and MechanismCancelListener receives the result
    // together with the entity.
    if(null == appointmentEntity){
      return;
    }
    ApiClient.showClassEndDialog(getActivity().getWindow().getDecorView().getRootView(), getContext(), appointmentEntity, "class_end", new MechanismCancelListener(this, appointmentEntity));
  }
  /**
   *按课程ID发起请求
   */

  public final void cancelClass(MasterAppointmentEntity appointmentEntity) {
    // Cancels by the entity's id. MasterAppointmentCallback gets the fragment, a null second
    // argument and the entity.
    ApiClient.cancelAppointment(appointmentEntity.getId(), new MasterAppointmentCallback(this, null, appointmentEntity));
  }
  /**
   *老师取消课程---确定框
   */

  public final void showCancelCourseDialog(MasterAppointmentEntity appointmentEntity) {
    if(null == appointmentEntity){
      return;
    }
    // The confirmation uses the cancel and sure strings as button texts, and
    // CancelAppointmentDialogListener holds the fragment and the entity.
    ApiClient.showConfirmDialog(getContext(),getResources().getString(R.string.prompt),getResources().getString(R.string.Whether_to_cancel_the_course_or_not),
        getResources().getString(R.string.cancel),getResources().getString(R.string.sure),new CancelAppointmentDialogListener(this,appointmentEntity));
  }

  /**
   *以课程时间和当前用户信息发起请求
   */

  public final void sendAppointmentRequest(MasterAppointmentEntity appointmentEntity) {
    // Sends the slot's start and end with the stored login token, the entity's user_id and its
    // offset, plus two null arguments. getOffset() is unboxed, so a null offset throws
    // NullPointerException.
    LoginResultEntity loginResult = UserManager.getLoginInfo();
    ApiClient.sendAppointmentRequest(appointmentEntity.getStart_time(), appointmentEntity.getEnd_time(), loginResult.getUserToken(), null, null, appointmentEntity.getUser_id(), appointmentEntity.getOffset().floatValue(), new CourseTableSummaryCallback(this, null));
  }
  /**
   *打开老师课程设置
   */

  public final void openTeacherSetting(MasterAppointmentEntity appointmentEntity) {
    // The entity is passed as JSON under the extra key date. Request code 103 makes
    // onActivityResult reload the schedule on return.
    Intent intent = new Intent(getContext(), MechanismTeacherSettingActivity.class);
    intent.putExtra("date", JsonUtils.toJson(appointmentEntity));
    startActivityForResult(intent, 103);
  }
  /**
   *展示时间选项控件框
   *@param date 当前时间
   */

  public final void showDatePicker(Date date) {
    // The date picker's listener is handed the fragment and the tapped date.
    ApiClient.showDatePicker(getContext(), new ArrangeChoiceListener(this,date));
  }

  /**
   *展示时间选择框
   *@param date 当前时间
   */

  public final void showDateDialog(Date date) {
    Context context = getContext();
    LiveClassChoiceListener listener = new LiveClassChoiceListener(this , date);
    // 先关闭正在显示的弹框
    Dialog dialog = DialogHelper.currentDialog;
    if (dialog != null && dialog.isShowing()) {
      DialogHelper.currentDialog.dismiss();
    }
    DialogHelper.currentDialog = new CourseTypeDialog(context, listener);
    CustomDialog customDialog = DialogHelper.currentDialog;
    customDialog.fitWidth = true;
    customDialog.show();
  }

  /**
   * A tap on a day of the course table (CellClickListener): asks what to arrange on that day.
   */
  public static void onDateSelected(CourseTableMechanismFragment fragment, Date date) {
    fragment.showDateDialog(date);
  }

    /**
     * Each static forwarder from here to the end takes the fragment as owner and calls the
     * instance method of the same name with unchanged arguments; groupSchedules calls
     * groupSchedulesByDay.
     */
    public static void showClassEndDialog(CourseTableMechanismFragment owner, MasterAppointmentEntity appointmentEntity) {
        owner.showClassEndDialog(appointmentEntity);
    }

    public static void addScheduleItem(CourseTableMechanismFragment owner, LinearLayout scheduleLayout, MechanismScheduleParam scheduleParam) {
        owner.addScheduleItem(scheduleLayout, scheduleParam);
    }

    public static List<MechanismScheduleParam> toScheduleParams(CourseTableMechanismFragment owner, MechanismScheduleModel.MechanismScheduleEntity entity) {
        // As with the instance method, this call also replaces owner's singleClassList field.
        return owner.toScheduleParams(entity);
    }

    public static void openTeacherSetting(CourseTableMechanismFragment owner, MasterAppointmentEntity appointmentEntity) {
        owner.openTeacherSetting(appointmentEntity);
    }

    public static void sendAppointmentRequest(CourseTableMechanismFragment owner, MasterAppointmentEntity appointmentEntity) {
        // Requires a login stored in UserManager and a non-null offset on the entity, because the
        // instance method dereferences both.
        owner.sendAppointmentRequest(appointmentEntity);
    }

    public static void showCancelCourseDialog(CourseTableMechanismFragment owner, MasterAppointmentEntity appointmentEntity) {
        owner.showCancelCourseDialog(appointmentEntity);
    }

    public static void showDatePicker(CourseTableMechanismFragment owner, Date date) {
        owner.showDatePicker(date);
    }

    public static void cancelClass(CourseTableMechanismFragment owner, MasterAppointmentEntity appointmentEntity) {
        owner.cancelClass(appointmentEntity);
    }

    public static Map<Integer, List<MechanismScheduleParam>> groupSchedules(CourseTableMechanismFragment owner, List<MechanismScheduleParam> list) {
        // Returns entries only for days that have any; the skip rules are those of
        // groupSchedulesByDay.
        return owner.groupSchedulesByDay(list);
    }
}
