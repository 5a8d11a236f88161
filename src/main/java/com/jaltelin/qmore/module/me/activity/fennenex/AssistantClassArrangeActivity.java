/*
 * Lets a user pick appointment time slots on one day and submit them as a batch. initData reads
 * the arrangement passed in the intent, takes its date and starts loading that user's existing
 * appointments for the day. initView lays out six three-column grids, initAdapter fills them, and
 * bindItem marks each cell as past, booked or selectable by comparing its start with the current
 * time and the loaded appointments. Pickers in onViewClicked and the public static setters let
 * outside listeners and callbacks update date, timezone, appointments and the service group, and
 * the confirm branch sends selectedTimeSlots as one JSON payload.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.fennenex.assistant.AssistantSecondAdapter;
import app.fennenex.assistant.AssistantThirdAdapter;
import app.fennenex.assistant.CourseTimeConflictClickListener;
import app.fennenex.assistant.TagToggleClickListener;
import app.fennenex.assistant.ServiceGroupPickListener;
import app.fennenex.assistant.CourseTimePickListener;
import app.fennenex.assistant.CourseTypePickListener;
import app.fennenex.assistant.AssistantInsertResultCallback;
import app.fennenex.assistant.TimezoneListCallback;
import app.fennenex.assistant.AssistantCourseListCallback;
import app.fennenex.assistant.ServiceGroupAdapter;
import app.fennenex.assistant.CourseTypeAdapter;
import app.fennenex.assistant.LanguageAdapter;
import app.fennenex.assistant.AssistantFirstAdapter;
import app.adapter.BaseViewHolder;
import app.ui.animation.picker.DatePickerDialog;
import app.ui.animation.picker.OptionPicker;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.DateUtils;
import app.base.util.user.UserManager;
import app.classroom.ui.AgeGradeDictionary;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;
import com.pelvelin.base_lib.model.personal.InsertMasterAppointmentParam;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssistantClassArrangeActivity extends BaseTitleActivity {
    @InjectView(R.id.assistant_class_arrange_rv_lincheng)
    public RecyclerViewFixed recyclerViewFixed1;
    @InjectView(R.id.assistant_class_arrange_tv_timez)
    public TextView tvTimeZone;
    @InjectView(R.id.assistant_class_arrange_tv_selectCourseTime)
    public TextView tvCourseTime;

    @InjectView(R.id.assistant_class_arrange_tv_service_group)
    public TextView tvServiceGroup;
    /**
     * Arrangement passed in through the intent; its date, user_id, masterType, language and
     * mechanism_id feed both the appointment query and every submitted slot.
     */
    public ClassArrageBean classArrange;
    /**
     * Stays null until a time zone is chosen; while null, confirm falls back to the device offset.
     */
    public TimezoneBean timezone;
    public Date date;
    public LoginResultEntity loginResult;
    /**
     * Existing appointments for the shown day; null until loaded, and while null bindItem marks no
     * cell as booked.
     */
    public List<MasterAppointmentEntity> appointments;
    /**
     * Two localized labels, ordinary first and multimedia second, shown by the course type picker
     * in that order.
     */
    public String[] courseTypes;
    @InjectView(R.id.assistant_class_arrange_tv_select_type)
    public TextView mTvSelectType;
    @InjectView(R.id.assistant_class_arrange_rv_zaos)
    public RecyclerViewFixed recyclerViewFixed2;
    @InjectView(R.id.assistant_class_arrange_rv_shangwu)
    public RecyclerViewFixed recyclerViewFixed3;
    @InjectView(R.id.assistant_class_arrange_rv_zhongwu)
    public RecyclerViewFixed recyclerViewFixed4;
    @InjectView(R.id.assistant_class_arrange_rv_xiawu)
    public RecyclerViewFixed recyclerViewFixed5;
    @InjectView(R.id.assistant_class_arrange_rv_wanshang)
    public RecyclerViewFixed recyclerViewFixed6;
    /**
     * Slot strings gathered from selectable cells; on confirm each entry is split into a start
     * part at index 0 and an end part at index 1, so every entry needs at least two parts.
     */
    public List<String> selectedTimeSlots;
    public String serviceGroupName;
    public String serviceGroupId;
    @Override
    public void initData() {
        // Created first so getSelectedTimeSlots never returns null once initData has run; confirm
        // iterates it even when it is empty.
        selectedTimeSlots=new ArrayList<>();
        loginResult = UserManager.getLoginResult();
        // classArrange must be non-null here; its date drives the header text, every cell's time
        // and the appointment query.
        classArrange = (ClassArrageBean) getIntentData("", ClassArrageBean.class);
        date=classArrange.date;
        courseTypes=new String[]{getResources().getString(R.string.Ordinary_course),getResources().getString(R.string.Multimedia)};
       if (tvCourseTime!=null){
           String s = DateUtils.reformat(DateUtils.formatDate(date), "");
           tvCourseTime.setText(s);
       }
        // Starts the asynchronous load; cells bound before the reply arrives see appointments as
        // null.
        loadAppointments();
    }

    @Override
    public void initTitle(CustomerTitle titleView) {
        CommonUtils.setTitle(this, R.string.Select_course_time,titleView);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_assistant_class_arrange;
    }

    @Override
    public void initView() {
        super.initView();
        // Three columns per grid, so a four-entry list lays out as one row of three and one row of
        // one; all six grids share the same span and spacing.
        recyclerViewFixed1.setGridSpanCount(3);
        recyclerViewFixed1.setItemSpacing(1, 12, 0);
        recyclerViewFixed2.setGridSpanCount(3);
        recyclerViewFixed2.setItemSpacing(1, 12, 0);

        recyclerViewFixed3.setGridSpanCount(3);
        recyclerViewFixed3.setItemSpacing(1, 12, 0);

        recyclerViewFixed4.setGridSpanCount(3);
        recyclerViewFixed4.setItemSpacing(1, 12, 0);

        recyclerViewFixed5.setGridSpanCount(3);
        recyclerViewFixed5.setItemSpacing(1, 12, 0);

        recyclerViewFixed6.setGridSpanCount(3);
        recyclerViewFixed6.setItemSpacing(1, 12, 0);

    }

    /**
     * These static helpers let other classes write or read the activity's fields; each setter
     * returns the value it stores so a caller can use it inline. Setting date does not rebind any
     * cells by itself.
     */
    public static String setServiceGroupId(AssistantClassArrangeActivity assistantClassarrangeActivity, String serviceGroupId) {
        assistantClassarrangeActivity.serviceGroupId=serviceGroupId;
        return serviceGroupId;
    }

    public static String setServiceGroupName(AssistantClassArrangeActivity assistantClassarrangeActivity, String serviceGroupName) {
        assistantClassarrangeActivity.serviceGroupName=serviceGroupName;
        return serviceGroupName;
    }

    /**
     * Rebuilds all six grids; because bindItem reads date and appointments at bind time, calling
     * this after either changes refreshes every cell.
     */
    public static void initAdapters(AssistantClassArrangeActivity assistantClassarrangeActivity) {
        assistantClassarrangeActivity.initAdapter();
    }

    public static void bindItem(AssistantClassArrangeActivity assistantClassarrangeActivity, BaseViewHolder baseViewHolder, String item) {
        assistantClassarrangeActivity.bindItem(baseViewHolder,item);
    }

    public static Date setDate(AssistantClassArrangeActivity assistantClassarrangeActivity, Date date) {
        assistantClassarrangeActivity.date=date;
        return date;
    }

    public static List getSelectedTimeSlots(AssistantClassArrangeActivity assistantClassarrangeActivity) {
        return assistantClassarrangeActivity.selectedTimeSlots;
    }

    public static TimezoneBean setTimezone(AssistantClassArrangeActivity assistantClassarrangeActivity, TimezoneBean timezone) {
        assistantClassarrangeActivity.timezone=timezone;
        return timezone;
    }

    public static List setAppointments(AssistantClassArrangeActivity assistantClassarrangeActivity, List appointments) {
        assistantClassarrangeActivity.appointments=appointments;
        return appointments;
    }

    public final void initAdapter() {
        // Each grid gets its own list of slot strings and the counts differ per grid: timeSlots2
        // and timeSlots4 hold four entries each, while the others also receive whatever
        // CommonUtils.addAll appends.
        List timeSlots1 = new ArrayList();
        timeSlots1.add("");
        timeSlots1.add("");
        timeSlots1.add("");
        timeSlots1.add("");
        timeSlots1.add("");
        CommonUtils.addAll(timeSlots1, "", "", "", "");
        timeSlots1.add("");
        timeSlots1.add("");
        timeSlots1.add("");


        List timeSlots2 = new ArrayList();
        timeSlots2.add("");
        timeSlots2.add("");
        timeSlots2.add("");
        timeSlots2.add("");

        List timeSlots3 = new ArrayList();
        timeSlots3.add("");
        CommonUtils.addAll(timeSlots3, "", "", "", "");
        timeSlots3.add("");
        timeSlots3.add("");
        timeSlots3.add("");

        List timeSlots4 = new ArrayList();
        timeSlots4.add("");
        timeSlots4.add("");
        timeSlots4.add("");
        timeSlots4.add("");

        List timeSlots5 = new ArrayList();
        timeSlots5.add("");
        CommonUtils.addAll(timeSlots5, "", "", "", "");
        timeSlots5.add("");
        timeSlots5.add("");
        timeSlots5.add("");

        List timeSlots6 = new ArrayList();
        timeSlots6.add("");
        CommonUtils.addAll(timeSlots6, "", "", "", "");
        CommonUtils.addAll(timeSlots6, "", "", "", "");
        timeSlots6.add("");
        timeSlots6.add("");
        timeSlots6.add("");

        // Nested scrolling is turned off on each grid before its adapter is set; every adapter
        // gets this activity twice along with the shared item layout and its own list.
        recyclerViewFixed1.setNestedScrollingEnabled(false);
        ServiceGroupAdapter assistantFirstAdapter1 = new ServiceGroupAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this, timeSlots1);
        recyclerViewFixed1.setAdapter(assistantFirstAdapter1);

        recyclerViewFixed2.setNestedScrollingEnabled(false);
        CourseTypeAdapter assistantFirstAdapter2 = new CourseTypeAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this, timeSlots2);
        recyclerViewFixed2.setAdapter(assistantFirstAdapter2);

        recyclerViewFixed3.setNestedScrollingEnabled(false);
        LanguageAdapter assistantFirstAdapter3 = new LanguageAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this, timeSlots3);
        recyclerViewFixed3.setAdapter(assistantFirstAdapter3);

        recyclerViewFixed4.setNestedScrollingEnabled(false);
        AssistantFirstAdapter assistantFirstAdapter = new AssistantFirstAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this, timeSlots4);
        recyclerViewFixed4.setAdapter(assistantFirstAdapter);

        recyclerViewFixed5.setNestedScrollingEnabled(false);
        AssistantSecondAdapter assistantSecondAdapter = new AssistantSecondAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this, timeSlots5);
        recyclerViewFixed5.setAdapter(assistantSecondAdapter);

        recyclerViewFixed6.setNestedScrollingEnabled(false);
        AssistantThirdAdapter assistantThirdAdapter = new AssistantThirdAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this, timeSlots6);
        recyclerViewFixed6.setAdapter(assistantThirdAdapter);
    }

    public final void bindItem(BaseViewHolder item, String timeSlot) {

        // Selection is cleared on every bind because holders are reused, so a cell never shows a
        // state left over from another slot.
        item.setText2(R.id.item_textview,timeSlot);

        TextView tvTime = (TextView) item.findView(R.id.item_textview);
        tvTime.setSelected(false);
        // The cell's full start is the formatted day of date, a space, then the slot's first part;
        // chooseTime joins that start with an end built the same way from the second part.
        // startTimeStr must use exactly the format of the converted appointment times, since
        // booking is detected by string equality.
        String dateStr = DateUtils.formatTimeMillis(String.valueOf(date.getTime()), "");
        String[] split = timeSlot.split("");

        String startTimeStr = CommonUtils.appendStrings(CommonUtils.newBuilder(dateStr, " "), split[0], "");
        String chooseTime = CommonUtils.concat(startTimeStr, "", CommonUtils.newBuilder(dateStr, " ").append(split[1]).append(split[1].contains("")?"":"").toString());
        // A negative difference between the slot start and now disables the cell and shows the
        // grey style with no click handler; otherwise the cell is enabled and checked against
        // appointments.
        Float timeUntilStart = DateUtils.getTimeDifference(startTimeStr, DateUtils.getCurrentTime(""), "");
        if (timeUntilStart<0){
            tvTime.setEnabled(false);
            tvTime.setBackgroundResource(R.drawable.shape_bg_radius_12_color_e6e6e6);
            tvTime.setTextColor(getResources().getColor(R.color.white));
        }else{
            tvTime.setEnabled(true);

            //当前时间是否已经被占用
            boolean hasDefine=false;
            if(appointments!=null){
                for (MasterAppointmentEntity appointment : appointments) {
                    String start_time = appointment.getStart_time();
                    Float offset = appointment.getOffset();
                    // Each appointment's start is shifted from its own stored offset to the device
                    // offset before comparing, so an appointment saved with offset 8 is compared
                    // in the device's zone. The first match ends the loop.
                    String localStartTime=DateUtils.convertTimezone(start_time, offset, DateUtils.getTimezoneOffset(), "");
                    if (startTimeStr.equals(localStartTime)){
                        hasDefine=true;
                        break;
                    }
                }
            }

            // A booked cell gets a distinct background and the conflict listener; a free cell gets
            // a toggle listener that carries chooseTime and the cell itself.
            if (hasDefine){
                tvTime.setBackgroundResource(R.drawable.shape_bg_radius_12_color_fff5b356);
                tvTime.setTextColor(getResources().getColor(R.color.white));
                tvTime.setOnClickListener(new CourseTimeConflictClickListener(this));
            }else{

                tvTime.setOnClickListener(new TagToggleClickListener(this, chooseTime, tvTime));
            }


        }
    }
    @OnClick({R.id.assistant_class_arrange_tv_timez,R.id.assistant_class_arrange_ok, R.id.assistant_class_arrange_ll_courseTime,R.id.assistant_class_arrange_ll_select_type,R.id.assistant_class_arrange_ll_service_group})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped before any branch runs.
        if (ClickUtils.isFastClick(view))return;
        switch (view.getId()) {
            case R.id.assistant_class_arrange_ll_service_group:
                AgeGradeDictionary ageGradeDictionary = AgeGradeDictionary.getInstance();
                String[] strings = ageGradeDictionary.getServiceGroups();
                OptionPicker optionPicker = new OptionPicker(this, strings);
                optionPicker.setOnItemPickListener(new ServiceGroupPickListener(this));
                optionPicker.show();
                break;
            case R.id.assistant_class_arrange_ll_select_type:
                 optionPicker = new OptionPicker(this, courseTypes);
                optionPicker.setOnItemPickListener(new CourseTypePickListener(this));
                optionPicker.show();
                break;
            case R.id.assistant_class_arrange_tv_timez:
                // The time zone list is fetched from the server on each click; the callback gets
                // this activity and a null second argument.
                ApiClient.getTimezoneList(loginResult.getUserToken(), new TimezoneListCallback(this, null));
                break;
            case R.id.assistant_class_arrange_ll_courseTime:
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0);
                datePickerDialog.setLabel(this.getResources().getString(R.string.year), this.getResources().getString(R.string.month), this.getResources().getString(R.string.day));
                datePickerDialog.setOnDatePickListener(new CourseTimePickListener(this));
                //限制可以显示的日期
                datePickerDialog.setRangeStart(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay());

                datePickerDialog.setRangeEnd(DateUtils.getCurrentYear(), 12, DateUtils.getDaysInMonth(DateUtils.getCurrentYear(), 12));
                datePickerDialog.setSelectedItem(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay());
                datePickerDialog.setCanLoop(false);
                datePickerDialog.show();


                break;
            case R.id.assistant_class_arrange_ok:
                boolean courseType=true;
                boolean serviceGroup=true;
                // Course type is checked before service group and only one toast shows, so a
                // missing service group is reported only once a course type is set.
                if (CommonUtils.isEmpty(mTvSelectType)){
                    courseType=false;
                    CommonUtils.showToast(this,R.string.Please_select_course_type,this);
                }else if (CommonUtils.isEmpty(tvServiceGroup)){
                    serviceGroup=false;
                    CommonUtils.showToast(this,R.string.Please_select_the_service_group,this);
                }
                if (courseType&&serviceGroup){
                    // With no date the request is skipped silently.
                    if (date==null)return;

                    // The device offset is the default and the chosen zone's offset replaces it
                    // when timezone is set; the same value goes into every slot and into the
                    // request.
                    Float timeZone=DateUtils.getTimezoneOffset();
                    if(timezone!=null){
                        timeZone=timezone.getOffset();
                    }


                    StringBuffer json=new StringBuffer();
                    for (int i = 0; i <selectedTimeSlots.size() ; i++) {
                        String slot = selectedTimeSlots.get(i);
                        // Each selected slot is split once; the end part is passed to
                        // InsertMasterAppointmentParam before the start part, so the argument
                        // order must match that constructor.
                        String[] split = slot.split("");
                        String clockStart=split[0];
                        String clockEnd=split[1];



                        String paramJson=JsonUtils.toJson(new InsertMasterAppointmentParam(clockEnd,String.valueOf(classArrange.user_id), classArrange.masterType, timeZone, 1, clockStart, classArrange.language, "", classArrange.mechanism_id, "", null, serviceGroupName, serviceGroupId));
                        // A prefix goes before the first item, a separator after every item but
                        // the last, and a suffix after the last: three slots give prefix, p0, sep,
                        // p1, sep, p2, suffix.
                        if(i==0){
                            json.append("");
                        }

                        json.append(paramJson);

                        if(i<selectedTimeSlots.size()-1){
                            json.append("");
                        }

                        if(i==selectedTimeSlots.size()-1){
                            json.append("");
                        }
                    }


                    String slotJson=json.toString();
                    // With no selected slots the loop appends nothing, so the empty result is
                    // replaced by a fixed three-part string before sending.
                    if(TextUtils.isEmpty(slotJson)){
                        json=new StringBuffer();
                        json.append("");
                        json.append("");
                        json.append("");
                        slotJson=json.toString();
                    }

                    // One call submits every slot for classArrange.user_id with the shared offset
                    // and service group id; the result goes to the insert callback, which receives
                    // this activity twice.
                    ApiClient.insertMasterAppointments(loginResult.getUserToken(),slotJson,String.valueOf(classArrange.user_id)   , timeZone, "", null,null,null ,serviceGroupId,new AssistantInsertResultCallback(this, this));

                }

                break;
        }
    }

    // 加载该用户在所选日期的已有课程安排
    public void loadAppointments() {
        // date must be non-null here; both range bounds come from the same formatted day, and the
        // query always uses the device offset even when confirm later sends a chosen zone's
        // offset.
        String s = DateUtils.formatTimeMillis(String.valueOf(date.getTime()), "");
        String startDateTime = CommonUtils.concat(s, "");
        String endDateTime = CommonUtils.concat(s, "");
        ApiClient.getMasterAppointments(UserManager.getLoginResult().getUserToken(), classArrange.user_id, "", startDateTime, endDateTime,   DateUtils.getTimezoneOffset(),new AssistantCourseListCallback(this, this));
    }
}
