/*
 * Lets the user pick a date and a time slot for an exclusive course, then sends a booking request.
 * initData reads the course entity JSON and the title from the intent, sets timeOffset and
 * selectedDate to today, and calls initAdapter, which builds six slot lists with one adapter each.
 * bindTimeSlot styles one slot for selectedDate: passed slots are disabled, a slot matching the
 * user's existing appointment is highlighted, and the rest get a selection listener. onViewClicked
 * handles booking, loading the time zone list and opening the date picker. The static helpers let
 * outside listener classes set selectedDate, selectedTimePeriod or timeOffset and rebuild the
 * lists.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.cytalia.callbacks.ExclusiveCourseConflictClickListener;
import app.cytalia.callbacks.ExclusiveCourseBookCallback;
import app.cytalia.callbacks.TimeSlotSelectListener;
import app.cytalia.callbacks.TimezoneLoadCallback;
import app.cytalia.callbacks.CourseTimePickListener;
import app.cytalia.callbacks.ExclusiveCourseListAdapter;
import app.cytalia.callbacks.ExclusiveCourseGridAdapter;
import app.cytalia.callbacks.ExclusiveCourseTagAdapter;
import app.cytalia.callbacks.CourseOptionAdapter;
import app.cytalia.callbacks.CourseChoiceAdapter;
import app.cytalia.callbacks.CourseSelectAdapter;
import app.ui.animation.picker.DatePickerDialog;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;
import app.common.CommonUtils;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能：独家课约课
 */
public class ExclusiveCourseAppointmentActivity extends BaseTitleActivity {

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
    @InjectView(R.id.assistant_class_arrange_tv_timez)
    public TextView tvTimeZone;
    @InjectView(R.id.assistant_class_arrange_tv_course_title)
    public TextView tvCourseTitle;
    @InjectView(R.id.assistant_class_arrange_tv_selectCourseTime)
    public TextView tvCourseTime;
    public View selectedView;//被选中的View
    /**
     * Parsed from the intent in initData; bindTimeSlot and the booking branch dereference it
     * without a null check, so it must be set before either runs.
     */
    public MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity;
    public String courseTitleText;
    /**
     * Date whose day prefixes every slot time in bindTimeSlot, so changing it without rebuilding
     * the lists leaves the shown slots stale.
     */
    public Date selectedDate;
    /**
     * Null until a slot is picked; the booking branch refuses to send while it is empty, and
     * splits it into start and end times.
     */
    public String selectedTimePeriod;
    /**
     * Sent as the offset in the booking payload.
     */
    public Float timeOffset;

    /**
     * Each static setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static Float setTimeOffset(ExclusiveCourseAppointmentActivity activity, Float timeOffset) {
        activity.timeOffset = timeOffset;
        return timeOffset;
    }

    public static Date setSelectedDate(ExclusiveCourseAppointmentActivity activity, Date selectedDate) {
        activity.selectedDate = selectedDate;
        return selectedDate;
    }

    /**
     * Rebuilds all six lists and adapters, which also clears selectedView.
     */
    public static void reloadAdapter(ExclusiveCourseAppointmentActivity activity) {
        activity.initAdapter();
    }

    /**
     * Forwards to the instance method so code outside the activity can bind one slot item.
     */
    public static void bindItem(ExclusiveCourseAppointmentActivity activity, BaseViewHolder holder, String timeSlot) {
        activity.bindTimeSlot(holder, timeSlot);
    }

    public static String setSelectedTimePeriod(ExclusiveCourseAppointmentActivity activity, String selectedTimePeriod) {
        activity.selectedTimePeriod = selectedTimePeriod;
        return selectedTimePeriod;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setupTitle(this, R.string.Course_appointment, title);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_exclusive_course_appointment;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Both extras are read from the intent that started the screen; the first one holds the
        // entity as JSON.
        String jsonData = intent.getStringExtra("");
        courseTitleText = intent.getStringExtra("");

        cytaLiaEntity = (MyCytaLiaModel.MyCytaLiaEntity) JsonUtils.fromJson(jsonData,
                MyCytaLiaModel.MyCytaLiaEntity.class);

        // The device's current offset is stored once here and reused when booking.
        timeOffset = DateUtils.getTimeOffset();

        tvCourseTitle.setText(courseTitleText);
        // The current date is formatted once, then parsed back into selectedDate, so the shown
        // text and the Date used for binding describe the same day.
        String currentDate = DateUtils.getCurrentDate("");
        selectedDate = DateUtils.parseDate(currentDate, "");
        tvCourseTime.setText(currentDate);

        // Entering the screen always starts with no slot chosen.
        selectedTimePeriod = null;

        // Runs last because binding the slots reads selectedDate and cytaLiaEntity set above.
        initAdapter();
    }

    @Override
    public void initView() {
        super.initView();

        // All six lists use the same grid: three columns and the same item spacing.
        recyclerViewFixed1.setGridSpanCount(3);
        recyclerViewFixed1.addItemSpacing(1, 12, 0);

        recyclerViewFixed2.setGridSpanCount(3);
        recyclerViewFixed2.addItemSpacing(1, 12, 0);

        recyclerViewFixed3.setGridSpanCount(3);
        recyclerViewFixed3.addItemSpacing(1, 12, 0);

        recyclerViewFixed4.setGridSpanCount(3);
        recyclerViewFixed4.addItemSpacing(1, 12, 0);

        recyclerViewFixed5.setGridSpanCount(3);
        recyclerViewFixed5.addItemSpacing(1, 12, 0);

        recyclerViewFixed6.setGridSpanCount(3);
        recyclerViewFixed6.addItemSpacing(1, 12, 0);

    }

    /**
     * Lists 2 and 4 hold four fixed entries each; the other lists combine fixed entries with
     * CommonUtils.fillEmptyItems calls, and list 6 calls it twice. bindTimeSlot reads parts 0 and
     * 1 of each entry after splitting, so every entry must split into at least two parts.
     */
    public final void initAdapter() {
        List<String> timeSlots1 = new ArrayList<>();
        timeSlots1.add("");
        timeSlots1.add("");
        timeSlots1.add("");
        timeSlots1.add("");
        timeSlots1.add("");
        CommonUtils.fillEmptyItems(timeSlots1, "", "", "", "");
        timeSlots1.add("");
        timeSlots1.add("");
        timeSlots1.add("");

        List<String> timeSlots2 = new ArrayList<>();
        timeSlots2.add("");
        timeSlots2.add("");
        timeSlots2.add("");
        timeSlots2.add("");

        List<String> timeSlots3 = new ArrayList<>();
        timeSlots3.add("");
        CommonUtils.fillEmptyItems(timeSlots3, "", "", "", "");
        timeSlots3.add("");
        timeSlots3.add("");
        timeSlots3.add("");

        List<String> timeSlots4 = new ArrayList<>();
        timeSlots4.add("");
        timeSlots4.add("");
        timeSlots4.add("");
        timeSlots4.add("");

        List<String> timeSlots5 = new ArrayList<>();
        timeSlots5.add("");
        CommonUtils.fillEmptyItems(timeSlots5, "", "", "", "");
        timeSlots5.add("");
        timeSlots5.add("");
        timeSlots5.add("");


        List<String> timeSlots6 = new ArrayList<>();
        timeSlots6.add("");
        CommonUtils.fillEmptyItems(timeSlots6, "", "", "", "");
        CommonUtils.fillEmptyItems(timeSlots6, "", "", "", "");
        timeSlots6.add("");
        timeSlots6.add("");
        timeSlots6.add("");

        // The old item views are replaced by the new adapters, so any previously selected view is
        // dropped.
        selectedView = null;

        // 设置adapter
        recyclerViewFixed1.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off before each adapter is set; each of the six adapters gets
        // the same item layout, the activity twice and its own list.
        ExclusiveCourseListAdapter adapter1 = new ExclusiveCourseListAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this,
                timeSlots1);
        recyclerViewFixed1.setAdapter(adapter1);

        recyclerViewFixed2.setNestedScrollingEnabled(false);
        ExclusiveCourseGridAdapter adapter2 = new ExclusiveCourseGridAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this,
                timeSlots2);
        recyclerViewFixed2.setAdapter(adapter2);

        recyclerViewFixed3.setNestedScrollingEnabled(false);
        ExclusiveCourseTagAdapter adapter3 = new ExclusiveCourseTagAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this,
                timeSlots3);
        recyclerViewFixed3.setAdapter(adapter3);

        recyclerViewFixed4.setNestedScrollingEnabled(false);
        CourseOptionAdapter adapter4 = new CourseOptionAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this,
                timeSlots4);
        recyclerViewFixed4.setAdapter(adapter4);

        recyclerViewFixed5.setNestedScrollingEnabled(false);
        CourseChoiceAdapter adapter5 = new CourseChoiceAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this,
                timeSlots5);
        recyclerViewFixed5.setAdapter(adapter5);

        recyclerViewFixed6.setNestedScrollingEnabled(false);
        CourseSelectAdapter adapter6 = new CourseSelectAdapter(this, R.layout.item_textview_shape_15_ff33cbcc2, this,
                timeSlots6);
        recyclerViewFixed6.setAdapter(adapter6);
    }

    @OnClick({R.id.assistant_class_arrange_ok, R.id.assistant_class_arrange_tv_timez,
            R.id.assistant_class_arrange_ll_courseTime})
    public void onViewClicked(View view) {
        // Repeated taps in quick succession are dropped before any branch runs, so a double tap
        // cannot send two bookings.
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.assistant_class_arrange_ok://约课
                // With no slot chosen a toast is shown and isValidate stays false, so nothing is
                // sent.
                boolean isTimePeriodSelected = !TextUtils.isEmpty(selectedTimePeriod);
                if (!isTimePeriodSelected) {
                    CommonUtils.showToast(this, R.string.Please_select_time_period, this);
                }

                boolean isValidate = isTimePeriodSelected ? true : false;
                if (isValidate) {
                    // Parts 0 and 1 become the start and end times; the booking also carries the
                    // entity's ids and type, the device id, the stored offset and the title.
                    String[] startAndEndTime = selectedTimePeriod.split("");
                    String id = cytaLiaEntity.getId();
                    String startTime = startAndEndTime[0];
                    String endTime = startAndEndTime[1];
                    Float offset = timeOffset;
                    String studycardId = cytaLiaEntity.getStudycard_id();
                    String deviceId = CommonUtils.getDeviceId();
                    String type = cytaLiaEntity.getType();
                    // This value is sent as true on every booking.
                    Boolean flag = true;
                    String masterId = cytaLiaEntity.getMaster_id();
                    String mechanismId = cytaLiaEntity.getMechanism_id();
                    String title = courseTitleText;
                    ExclusiveCourseBookCallback callback = new ExclusiveCourseBookCallback(this,
                            this);
                    JSONObject object = new JSONObject();
                    try {
                        // putOpt skips null values, so entity fields that are null are left out of
                        // the payload instead of failing.
                        object.putOpt("", id);
                        object.putOpt("", startTime);
                        object.putOpt("", endTime);
                        object.putOpt("", offset);
                        object.putOpt("", studycardId);
                        object.putOpt("", deviceId);
                        object.putOpt("", type);
                        object.putOpt("", flag);
                        object.putOpt("", masterId);
                        object.putOpt("", mechanismId);
                        object.putOpt("", title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RequestBody requestBody = RequestBody.create(CommonUtils.buildContentType(object, CommonUtils.prefix(""), ""),
                            object.toString());
                    // The booking result is handled by ExclusiveCourseBookCallback, which receives
                    // the activity twice.
                    JsonUtils.execute(ApiClient.getService().insertSpecialCourse(requestBody), callback);
                }
                break;
            case R.id.assistant_class_arrange_tv_timez:
                // Fetches the time zone list with the current user's token; the callback gets the
                // activity and null.
                ApiClient.getTimezoneList(UserManager.getInstance().getUserToken(), new TimezoneLoadCallback(this,
                        null));
                break;
            case R.id.assistant_class_arrange_ll_courseTime://选择课程时间
                // The picker's range runs from today to the last day of December of the current
                // year, with today preselected, so past dates and dates in later years cannot be
                // picked.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        this, 0);
                datePickerDialog.setLabel(getResources().getString(R.string.year), getResources()
                        .getString(R.string.month), getResources().getString(R.string.day));
                datePickerDialog.setOnDatePickListener(new CourseTimePickListener(
                        this));
                datePickerDialog.setRangeStart(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());

                // The end day is whatever getDaysInMonth returns for December of the current year.
                int totalDaysForEndMonth = DateUtils.getDaysInMonth(DateUtils.getYear(), 12);
                datePickerDialog.setRangeEnd(DateUtils.getYear(), 12, totalDaysForEndMonth);
                datePickerDialog.setSelectedItem(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
                // A tap outside the dialog does not dismiss it; it closes only through the
                // dialog's own controls.
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.show();

                break;
        }
    }

    /**
     * Views are recycled by the lists, so selected and enabled state is set again on every bind
     * instead of relying on earlier values.
     */
    public final void bindTimeSlot(BaseViewHolder holder, String timeSlot) {
        holder.setText(R.id.item_textview, timeSlot);
        TextView view = (TextView) holder.getView(R.id.item_textview);
        boolean isAppointed = false;
        view.setSelected(false);
        // The slot's day comes from selectedDate's milliseconds, so the same slot text yields
        // different start times for different picked dates.
        String date = DateUtils.formatMillis(String.valueOf(selectedDate.getTime()), "");
        String[] startAndEndTime = timeSlot.split("");
        // startTime is the day followed by a space and the slot's start; it is used both for the
        // time check and for matching the existing appointment.
        String startTime = CommonUtils.appendToString(CommonUtils.newBuilder(date, " "), startAndEndTime[0], "");
        // timePeriod carries the day on both the start and the end, and it is what a tap on a
        // selectable slot passes on.
        String timePeriod = CommonUtils.concat(startTime, "",
                CommonUtils.newBuilder(date, " ").append(startAndEndTime[1])
                        .append(startAndEndTime[1].contains("") ? "" : "").toString());
        // slots that already started cannot be booked
        if (DateUtils.timeDifference(startTime, DateUtils.getCurrentDate(""), "") < 0.0F) {
            // A negative difference means the slot's start is already before now; such slots are
            // disabled and drawn grey with white text.
            view.setEnabled(false);
            view.setBackgroundResource(R.drawable.shape_bg_radius_12_color_e6e6e6);
            view.setTextColor(getResources().getColor(R.color.white));
        } else {
            view.setEnabled(true);
            // A slot counts as booked only when the map, the appointment and a non-empty
            // start_time all exist and start_time, converted from its stored offset to the
            // device's current offset, equals startTime as a string.
            MyCytaLiaModel.MyCytaLiaEntity.MapBean map = cytaLiaEntity.getMap();
            if (map != null) {
                AppointmentinfoBean userAppointmentEntity = map.getUserAppointmentEntity();
                if (userAppointmentEntity != null) {
                    String start_time = userAppointmentEntity.getStart_time();
                    if (!TextUtils.isEmpty(start_time) && startTime.equals(DateUtils.convertTimezone(start_time,
                            userAppointmentEntity.getOffset(), Float.valueOf(DateUtils.getTimeOffset()), ""))) {
                        isAppointed = true;
                    }
                }
            }
            // A booked slot is highlighted and tapping it goes to the conflict listener instead of
            // selecting it.
            if (isAppointed) {
                view.setBackgroundResource(R.drawable.shape_bg_radius_12_color_fff5b356);
                view.setTextColor(getResources().getColor(R.color.white));
                view.setOnClickListener(new ExclusiveCourseConflictClickListener(this));
            } else {
                // Other future slots get a listener that holds their full period and their view.
                view.setOnClickListener(new TimeSlotSelectListener(this, timePeriod, view));
            }
        }
    }

}
