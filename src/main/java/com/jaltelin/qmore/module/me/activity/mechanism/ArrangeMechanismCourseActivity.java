/*
 * Lets an institution book course time slots for one chosen teacher on one chosen day. `initData`
 * reads the date from the launching intent and builds six slot grids. Picking a teacher goes
 * through a result-returning list screen under request code 100; the result shows the teacher's
 * name and loads that teacher's appointments for the selected date. When a grid binds a slot,
 * `bindSlotView` disables past slots, marks booked ones and preselects free appointment slots into
 * `selectedSlots`. Confirming sends every entry of `selectedSlots` as one JSON list. The static
 * helpers at the end let outside listener and callback classes read and replace this shared state
 * and rebuild the grids.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.mechanism.courseonsale.listener.ArrangeCourseAdapter;
import app.mechanism.courseonsale.listener.ArrangeMechanismCourseChipAdapter;
import app.mechanism.courseonsale.listener.ArrangeMechanismCourseGridAdapter;
import app.mechanism.courseonsale.listener.ArrangeMechanismCourseListAdapter;
import app.mechanism.courseonsale.listener.ArrangeMechanismCoursePickAdapter;
import app.mechanism.courseonsale.listener.ArrangeMechanismCourseSuccessCallback;
import app.mechanism.courseonsale.listener.ArrangeMechanismCourseTextAdapter;
import app.mechanism.courseonsale.listener.AppointmentSlotClickListener;
import app.mechanism.courseonsale.listener.CourseDatePickListener;
import app.mechanism.courseonsale.listener.CourseListCallback;
import app.mechanism.courseonsale.listener.CourseToggleClickListener;
import app.mechanism.courseonsale.listener.TimeZoneCallback;
import app.ui.animation.picker.DatePickerDialog;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;
import app.common.CommonUtils;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.personal.InsertMasterAppointmentParam;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArrangeMechanismCourseActivity extends BaseTitleActivity {
    @InjectView(R.id.arrange_mechanism_arrange_tv_timez)
    public TextView tvTimeZone;
    @InjectView(R.id.arrange_mechanism_arrange_tv_select_date)
    public TextView tvDate;
    @InjectView(R.id.arrange_mechanism_arrange_tv_select_teacher)
    public TextView tvTeacher;

    @InjectView(R.id.assistant_class_arrange_rv_lincheng)
    public RecyclerViewFixed recyclerViewFixed1;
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
     * Taken from the intent in `initData` and replaceable through `setSelectedDate`.
     * `loadAppointments` and `bindSlotView` both pass it to `DateUtils.toMillis`.
     */
    public Date selectedDate;
    /**
     * Null until `setAppointments` stores a list. While it is null, `bindSlotView` matches no slot
     * against an appointment.
     */
    public List<MasterAppointmentEntity> appointments;
    /**
     * Holds the `realTimeText` key of each chosen slot; `doSubmitAppointments` splits every entry
     * into a slot time and a text part. `initAdapter` empties it before the grids are rebuilt,
     * because binding adds preselected slots again.
     */
    public List<String> selectedSlots;
    /**
     * Starts at `DateUtils`' default, can be replaced through `setTimeOffset`, and is sent with
     * both the appointment query and the submit request.
     */
    public Float selectedTimeOffset;
    /**
     * Null until a teacher comes back in `onActivityResult`; the confirm button refuses to submit
     * while it is null.
     */
    public MechanismMastersModel.MechanismMastersEntity selectedMaster;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_arrange_mechanism_course;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setupTitle(this, R.string.course_arrangement, customerTitle);
    }

    @Override
    public void initData() {
        // When the intent carries no date this stays null and the date label keeps its layout
        // text.
        selectedDate = getIntentData("", Date.class);
        // Created before `initAdapter` runs, because `initAdapter` calls `clear()` on it.
        selectedSlots = new ArrayList<>();
        selectedMaster = null;
        selectedTimeOffset = DateUtils.getDefaultTimeOffset();

        if (selectedDate != null) {
            long value = DateUtils.toMillis(selectedDate);
            String mDate = DateUtils.formatMillis(value, "");
            tvDate.setText(mDate);
        }

        // 初始化默认的时间适配器
        initAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that arrives without data is ignored entirely, so the current teacher and
        // labels remain unchanged.
        if (data == null)
            return;

        switch (requestCode) {
            // Matches the request code passed to `startActivityForResult` in the teacher-row
            // branch of `onViewClicked`.
            case 100: // 选择的讲师数据
                String masterJson = data.getStringExtra("");
                // The teacher arrives as JSON text and is stored even when its map is missing. The
                // name and appointments are only refreshed when at least one info entry exists.
                selectedMaster = JsonUtils.fromJson(masterJson, MechanismMastersModel.MechanismMastersEntity.class);
                if (selectedMaster != null) {
                    MechanismMastersModel.MechanismMastersEntity.MapBean masterBean = selectedMaster.getMap();
                    if (masterBean != null) {
                        List<MasterinfoBean> masterInfoBeans = masterBean.getMasterInfoEntities1();
                        if (masterInfoBeans != null && masterInfoBeans.size() > 0) {
                            // Only the first info entry is used, both here and in
                            // `loadAppointments` and `doSubmitAppointments`.
                            MasterinfoBean masterInfoBean = masterInfoBeans.get(0);
                            // 设置讲师名称
                            String fullName = masterInfoBean.getFull_name();
                            tvTeacher.setText(fullName);

                            // 刷新讲师日程数据
                             loadAppointments();
                        }
                    }
                }
                break;
        }
    }

    @OnClick({
            R.id.arrange_mechanism_arrange_tv_timez,
            R.id.arrange_mechanism_arrange_ll_select_date,
            R.id.arrange_mechanism_arrange_ll_select_teacher,
            R.id.arrange_mechanism_arrange_tv_arrange_ok
    })
    public void onViewClicked(View view) {
        // Taps are dropped when `ClickUtils` reports a fast repeat for this view id, which keeps
        // quick double taps from opening two dialogs or sending two requests.
        if (ClickUtils.isFastClick(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.arrange_mechanism_arrange_tv_timez: {
                // The time-zone list is fetched with the logged-in user's token, and
                // `TimeZoneCallback` receives this activity.
                String appToken = UserManager.getLoginEntity().getUserToken();
                ApiClient.requestTimeZone(appToken, new TimeZoneCallback(this, null));
                break;
            }
            case R.id.arrange_mechanism_arrange_ll_select_date: {
                // The picker range runs from today to the last day of December of the current
                // year, and it opens on today.
                DatePickerDialog datePickerDialog = new DatePickerDialog(ArrangeMechanismCourseActivity.this, 0);
                datePickerDialog.setLabels(getResources().getString(R.string.year),
                        getResources().getString(R.string.month),
                        getResources().getString(R.string.day));
                datePickerDialog.setOnDatePickListener(new CourseDatePickListener(this));
                datePickerDialog.setStartDate(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
                // 结束时间为十二月的最后一天
                int lastDay = DateUtils.daysInMonth(DateUtils.getYear(), Calendar.DECEMBER + 1);
                datePickerDialog.setEndDate(DateUtils.getYear(), Calendar.DECEMBER + 1, lastDay);
                datePickerDialog.setCurrentDate(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
                datePickerDialog.setCyclic(false);
                datePickerDialog.show();
                break;
            }
            case R.id.arrange_mechanism_arrange_ll_select_teacher: {
                // 获取机构id
                String mechanismId = UserManager.getLoginEntity().getUserInfoEntity().getMechanism_id();
                // The teacher list is scoped to the logged-in user's mechanism id, and its result
                // comes back through `onActivityResult` under code 100.
                startActivityForResult(TeacherMechanismListActivity.class,
                        new ExtraEntity("", mechanismId), 100);
                break;
            }
            case R.id.arrange_mechanism_arrange_tv_arrange_ok: {
                // 做个判空
                boolean flag = true;
                // Without a teacher the user sees a toast and nothing is sent. With a teacher
                // whose map is null, the tap also does nothing.
                if (selectedMaster == null) {
                    flag = false;
                    CommonUtils.showToast(this, R.string.Please_select_the_teacher, this);
                }

                if (flag) {
                    MechanismMastersModel.MechanismMastersEntity.MapBean masterBean = selectedMaster.getMap();
                    if (masterBean != null) {
                        List<MasterinfoBean> masterInfoBeans = masterBean.getMasterInfoEntities1();
                        doSubmitAppointments(masterInfoBeans);
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds one JSON text from all selected slots and submits it in one request. Nothing is sent
     * when the teacher has no info entries.
     */
    private void doSubmitAppointments(List<MasterinfoBean> masterInfoBeans) {
        if (masterInfoBeans == null || masterInfoBeans.size() <= 0)
            return;

        MasterinfoBean masterInfoBean = masterInfoBeans.get(0);
        // 拼接API参数
        StringBuffer slotBuffer = new StringBuffer();
        List<String> slotTimes = new ArrayList<>();
        // Each entry must split into at least two parts: the first is the slot time, the second
        // the text time stored in the parameter object.
        for (int i = 0; i < selectedSlots.size(); i++) {
            String slotJsonTextTime = selectedSlots.get(i);
            String[] data = slotJsonTextTime.split("");
            String slotTime = data[0];
            String jsonTextTime = data[1];

            slotTimes.add(slotTime);

            // The parameter object takes the mechanism id of the teacher's info entry, while the
            // request below takes the logged-in user's mechanism id.
            String mechanismId = masterInfoBean.getMechanism_id();
            InsertMasterAppointmentParam param = new InsertMasterAppointmentParam(jsonTextTime, selectedMaster.getUser_id(),
                    null, selectedTimeOffset, 1, slotTime, selectedMaster.getTeach_language(),
                    "",  mechanismId, "", null, "", null);
            String slotJson = JsonUtils.toJson(param);

            // A fixed leading piece goes before the first object and a separator goes after every
            // object but the last. For three slots: i=0 adds the leading piece, object, separator;
            // i=1 adds object, separator; i=2 adds object and the trailing piece.
            if (i == 0)
                slotBuffer.append("");
            slotBuffer.append(slotJson);
            // 遍历非最后一条结果
            if (i < selectedSlots.size() - 1)
                slotBuffer.append("");
            // 遍历最后一条结果
            if (i == selectedSlots.size() - 1)
                slotBuffer.append("");
        }

        String json = slotBuffer.toString();
        // When no slot was selected the loop appends nothing, so the body is built from fixed
        // pieces instead.
        if (TextUtils.isEmpty(json))
            json = slotBuffer.append("").append("").append("").toString();


        String appToken = UserManager.getLoginEntity().getUserToken();
        // The teacher's user id is taken from the first info entry, not from
        // `selectedMaster.getUser_id()`, which each parameter object uses.
        String userId =  String.valueOf(masterInfoBean.getUser_id());

        String type = "";
        String mechanismId = UserManager.getLoginEntity().getUserInfoEntity().getMechanism_id();
        String meetingCapacity = null;
        String masterRequirement = null;
        String specialRequirement = null;

        // Capacity and both requirement fields are sent as null.
        // `ArrangeMechanismCourseSuccessCallback` receives this activity for both of its
        // arguments.
        ApiClient.submitAppointments(appToken, json, userId, selectedTimeOffset, type, meetingCapacity,
                mechanismId, masterRequirement, specialRequirement, new ArrangeMechanismCourseSuccessCallback(this, this));


    }
    // 初始化时间适配器
    public final void initAdapter() {

        // Cleared first because every grid rebinds its cells below, and `bindSlotView` adds each
        // free appointment slot again as it binds.
        selectedSlots.clear();

        // Each list feeds one grid. Lists 2 and 4 hold four fixed entries; lists 1, 3 and 5
        // combine `addTimeSlots` output with fixed entries; list 7 comes from three `addTimeSlots`
        // calls.
        List<String> dataList1 = new ArrayList<>();
        dataList1.add("");
        dataList1.add("");
        dataList1.add("");
        dataList1.add("");
        CommonUtils.addTimeSlots(dataList1, "", "", "", "");
        dataList1.add("");
        dataList1.add("");
        dataList1.add("");
        dataList1.add("");

        List<String> dataList2 = new ArrayList<>();
        dataList2.add("");
        dataList2.add("");
        dataList2.add("");
        dataList2.add("");

        List<String> dataList3 = new ArrayList<>();
        CommonUtils.addTimeSlots(dataList3, "", "", "", "");
        dataList3.add("");
        dataList3.add("");
        dataList3.add("");
        dataList3.add("");

        List<String> dataList4 = new ArrayList<>();
        dataList4.add("");
        dataList4.add("");
        dataList4.add("");
        dataList4.add("");

        List<String> dataList5 = new ArrayList<>();
        CommonUtils.addTimeSlots(dataList5, "", "", "", "");
        dataList5.add("");
        dataList5.add("");
        dataList5.add("");
        dataList5.add("");

        ArrayList<String> dataList7 = new ArrayList<>();
        CommonUtils.addTimeSlots(dataList7, "", "", "", "");
        CommonUtils.addTimeSlots(dataList7, "", "", "", "");
        CommonUtils.addTimeSlots(dataList7, "", "", "", "");



        // Nested scrolling is turned off so the grid scrolls with its parent page, and each grid
        // lays out three columns spaced 12dp apart.
        recyclerViewFixed1.setNestedScrollingEnabled(false);
        recyclerViewFixed1.setSpanCount(3);
        recyclerViewFixed1.addItemSpacing(3, ApiClient.dp2px(this, 12.0F));
        // The six grids share one item layout but each gets its own adapter class, and every
        // adapter is handed this activity along with its list.
        recyclerViewFixed1.setAdapter(new ArrangeMechanismCourseListAdapter(ArrangeMechanismCourseActivity.this,
                R.layout.item_textview_shape_15_ff33cbcc2, this, dataList1));

        recyclerViewFixed2.setNestedScrollingEnabled(false);
        recyclerViewFixed2.setSpanCount(3);
        recyclerViewFixed2.addItemSpacing(3, ApiClient.dp2px(this, 12.0F));
        recyclerViewFixed2.setAdapter(new ArrangeMechanismCourseGridAdapter(ArrangeMechanismCourseActivity.this,
                R.layout.item_textview_shape_15_ff33cbcc2, this, dataList2));

        recyclerViewFixed3.setNestedScrollingEnabled(false);
        recyclerViewFixed3.setSpanCount(3);
        recyclerViewFixed3.addItemSpacing(3, ApiClient.dp2px(this, 12.0F));
        recyclerViewFixed3.setAdapter(new ArrangeMechanismCourseChipAdapter(ArrangeMechanismCourseActivity.this,
                R.layout.item_textview_shape_15_ff33cbcc2, this, dataList3));

        recyclerViewFixed4.setNestedScrollingEnabled(false);
        recyclerViewFixed4.setSpanCount(3);
        recyclerViewFixed4.addItemSpacing(3, ApiClient.dp2px(this, 12.0F));
        recyclerViewFixed4.setAdapter(new ArrangeMechanismCoursePickAdapter(ArrangeMechanismCourseActivity.this,
                R.layout.item_textview_shape_15_ff33cbcc2, this, dataList4));

        recyclerViewFixed5.setNestedScrollingEnabled(false);
        recyclerViewFixed5.setSpanCount(3);
        recyclerViewFixed5.addItemSpacing(3, ApiClient.dp2px(this, 12.0F));
        recyclerViewFixed5.setAdapter(new ArrangeMechanismCourseTextAdapter(ArrangeMechanismCourseActivity.this,
                R.layout.item_textview_shape_15_ff33cbcc2, this, dataList5));

        recyclerViewFixed6.setNestedScrollingEnabled(false);
        recyclerViewFixed6.setSpanCount(3);
        recyclerViewFixed6.addItemSpacing(3, ApiClient.dp2px(this, 12.0F));
        recyclerViewFixed6.setAdapter(new ArrangeCourseAdapter(ArrangeMechanismCourseActivity.this,
                R.layout.item_textview_shape_15_ff33cbcc2, this, dataList7));
    }

    /**
     * Queries the chosen teacher's appointments for the selected day. It does nothing when there
     * is no teacher or the teacher has no info entries.
     */
    public final void loadAppointments() {
        if (selectedMaster != null) {
            LoginResultEntity loginEntity = UserManager.getLoginEntity();
            MechanismMastersModel.MechanismMastersEntity.MapBean masterBean = selectedMaster.getMap();
            if (masterBean != null) {
                List<MasterinfoBean> masterInfoBeans = masterBean.getMasterInfoEntities1();
                if (masterInfoBeans != null && masterInfoBeans.size() > 0) {
                    // 获取user_id
                    String userId = String.valueOf(masterInfoBeans.get(0).getUser_id());
                    String type = "";
                    // Start and end are both formatted from the same millisecond value of
                    // `selectedDate`, so the query covers the single selected day.
                    long ms = DateUtils.toMillis(selectedDate);
                    String startDate = DateUtils.formatMillis(ms, "") + "";
                    String endDate = DateUtils.formatMillis(ms, "") + "";
                    ApiClient.loadMasterAppointments(loginEntity.getUserToken(), userId, type, startDate, endDate, selectedTimeOffset, new CourseListCallback(this, this));
                }
            }
        }
    }

    // 绑定单个时间格子
    public final void bindSlotView(BaseViewHolder viewHolder, final String jsonTextTime) {
        // Writes the raw entry text to the cell, then resets the selected state, because the cell
        // may still carry state from an earlier bind.
        viewHolder.setText2(R.id.item_textview, jsonTextTime);
        final TextView tv = (TextView) viewHolder.findView(R.id.item_textview);
        tv.setSelected(false);

        // 获取选中日期字符串
        long ms = DateUtils.toMillis(selectedDate);
        String dateText = DateUtils.formatTimestamp(String.valueOf(ms), "");

        // The entry splits into a slot time and a text part. `timeSlot` joins the selected date
        // with the slot time and is compared with the current time and with appointment start
        // times. `realTimeText` is the key stored in `selectedSlots`.
        String[] data = jsonTextTime.split("");

        String slotTime = data[0];
        String jsonTimeSlot = data[1];

        String timeSlot = CommonUtils.formatSlotTime(CommonUtils.buildText(dateText, " "), slotTime, "");
        String realTimeText = CommonUtils.formatSlotKey(timeSlot, "",
                CommonUtils.buildText(dateText, " ").append(jsonTimeSlot).append(jsonTimeSlot.contains("") ? "" : "").toString());

        // A negative result means the slot starts before now, so the cell is disabled and greyed
        // and gets no listener.
        float compare = DateUtils.compareTime(timeSlot, DateUtils.getNowTime(""), "");
        if (compare < 0) {
            tv.setEnabled(false);
            // 设置划过但显示时间的背景色
            tv.setBackgroundResource(R.drawable.shape_bg_radius_12_color_e6e6e6);
            // 设置文字颜色
            tv.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv.setEnabled(true);
            // A future slot gets a toggle listener first. An appointment with the same start time
            // replaces it below with `AppointmentSlotClickListener`.
            tv.setOnClickListener(new CourseToggleClickListener(this, realTimeText, tv));

            if (appointments != null) {
                for (MasterAppointmentEntity appointment : appointments) {
                    if (timeSlot.equals(appointment.getStart_time())) {
                        tv.setEnabled(true);
                        // A matching slot that is not yet booked shows as selected and goes into
                        // `selectedSlots`, so it is submitted unless the user deselects it. A
                        // booked slot stays unselected and turns orange.
                        if (!appointment.isIs_appointment()) {
                            tv.setSelected(true);
                            selectedSlots.add(realTimeText);
                        } else {
                            // 设置已被预约的背景色
                            tv.setBackgroundResource(R.drawable.shape_bg_radius_12_color_fff5b356);
                            // 设置文字颜色
                            tv.setTextColor(getResources().getColor(R.color.white));
                        }
                        tv.setOnClickListener(new AppointmentSlotClickListener(this, appointment, realTimeText, tv));
                    }
                }
            }
        }
    }

    // 供外部回调类访问的方法
    public static Float setTimeOffset(ArrangeMechanismCourseActivity activity, Float timeOffset) {
        activity.selectedTimeOffset = timeOffset;
        return timeOffset;
    }

    public static void refreshAdapter(ArrangeMechanismCourseActivity activity) {
        // Rebuilding the grids also empties `selectedSlots`, so every selection made so far is
        // dropped.
        activity.initAdapter();
    }

    public static List getSelectedSlots(ArrangeMechanismCourseActivity activity) {
        // Returns the live list itself, so a caller that changes it changes what
        // `doSubmitAppointments` sends.
        return activity.selectedSlots;
    }

    public static Date setSelectedDate(ArrangeMechanismCourseActivity activity, Date date) {
        activity.selectedDate = date;
        return date;
    }

    public static void refreshAppointments(ArrangeMechanismCourseActivity activity) {
        // Reruns the query with the current teacher, date and time offset. Nothing happens while
        // no teacher is selected.
        activity.loadAppointments();
    }

    public static List setAppointments(ArrangeMechanismCourseActivity activity, List appointments) {
        // Stores the list unchecked; `bindSlotView` reads each element as a
        // `MasterAppointmentEntity`.
        activity.appointments = appointments;
        return appointments;
    }

    public static void bindTimeSlot(ArrangeMechanismCourseActivity activity, BaseViewHolder viewHolder, String jsonTextTime) {
        // Gives adapters the activity's own binding, so every grid applies the same past-time,
        // booked and preselected rules.
        activity.bindSlotView(viewHolder, jsonTextTime);
    }

    /** Rebuilds the slot grids, which mark the master's appointments that came in. */
    public static void rebuildAdapters(ArrangeMechanismCourseActivity activity) {
        // Does exactly what `refreshAdapter` does: it calls `initAdapter`.
        activity.initAdapter();
    }
}
