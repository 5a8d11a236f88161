/*
 * Shows the half-hour class slots of one named period of a day as a grid and decides which of them
 * may be picked. The caller sets the period and, if needed, the teacher's entries and one mode
 * source (an occupied slot list, a student booking or a teacher course) before initData runs.
 * initData builds the period's slots, filters them by that mode, registers a new ClassTimeAdapter
 * in the shared AppSession and hands it the list. Cells are styled through bindSlotItem and
 * bindAppointmentItem, which look at the slot's time, the teacher entry that findEntity matches
 * and the shared selection list.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import app.teaching.time.AppointmentClickListener;
import app.teaching.time.ClassTimeAdapter;
import app.teaching.time.SlotSelectClickListener;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.lib.ui.fragment.BaseFragment;
import app.adapter.BaseViewHolder;
import app.base.util.AppSession;
import app.base.util.DateUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClassTimeFragment extends BaseFragment {

    @InjectView(R.id.layout_recyclerview)
    public RecyclerViewFixed recyclerViewFixed;

    /**
     * Teacher's entries for the day; findEntity matches slot start times against them, and when
     * they are null or empty the rescheduling filter removes every slot.
     */
    public List<MasterAppointmentEntity> masterEntities;
    /**
     * Student booking being rescheduled; when non-null it turns on the rescheduling filter and
     * supplies the date and the single or multi-person kind.
     */
    public AppointmentinfoBean appointment;
    /**
     * Teacher course being rescheduled; its first student booking, failing that its first booking,
     * supplies the date, and its people count sets the kind.
     */
    public MasterAppointmentEntity masterAppointment;
    public View rootView;
    /**
     * 一个时间周期内已预约时间段.
     */
    public List<String> occupiedSlots;
    /**
     * Slot labels in the form "HH:mm-HH:mm", rebuilt on every initData call and then filtered;
     * this is the list handed to the adapter.
     */
    public List<String> timeSlots;
    /**
     * 对应时间周期的年月日.
     */
    public String date;
    /**
     * 时间周期.
     */
    public String period;

    @Override
    public void initData() {
        timeSlots = new ArrayList<>();
        // period must equal one of six localized period names; any other value, null included,
        // leaves timeSlots empty, and the grid then gets one column.
        if (this.getResources().getString(R.string.very_early_morning).equals(period)) {
            timeSlots.add("00:00-00:30");
            timeSlots.add("00:30-01:00");
            timeSlots.add("01:00-01:30");
            timeSlots.add("01:30-02:00");
            timeSlots.add("02:00-02:30");
            timeSlots.add("02:30-03:00");
            timeSlots.add("03:00-03:30");
            timeSlots.add("03:30-04:00");
            timeSlots.add("04:00-04:30");
            timeSlots.add("04:30-05:00");
            timeSlots.add("05:00-05:30");
            timeSlots.add("05:30-06:00");
        } else if (this.getResources().getString(R.string.early_morning).equals(period)) {
            timeSlots.add("06:00-06:30");
            timeSlots.add("06:30-07:00");
            timeSlots.add("07:00-07:30");
            timeSlots.add("07:30-08:00");
        } else if (this.getResources().getString(R.string.morning).equals(period)) {
            timeSlots.add("08:00-08:30");
            timeSlots.add("08:30-09:00");
            timeSlots.add("09:00-09:30");
            timeSlots.add("09:30-10:00");
            timeSlots.add("10:00-10:30");
            timeSlots.add("10:30-11:00");
            timeSlots.add("11:00-11:30");
            timeSlots.add("11:30-12:00");
        } else if (this.getResources().getString(R.string.midday).equals(period)) {
            timeSlots.add("12:00-12:30");
            timeSlots.add("12:30-13:00");
            timeSlots.add("13:00-13:30");
            timeSlots.add("13:30-14:00");
        } else if (this.getResources().getString(R.string.afternoon).equals(period)) {
            timeSlots.add("14:00-14:30");
            timeSlots.add("14:30-15:00");
            timeSlots.add("15:00-15:30");
            timeSlots.add("15:30-16:00");
            timeSlots.add("16:00-16:30");
            timeSlots.add("16:30-17:00");
            timeSlots.add("17:00-17:30");
            timeSlots.add("17:30-18:00");
        } else if (this.getResources().getString(R.string.night).equals(period)) {
            timeSlots.add("18:00-18:30");
            timeSlots.add("18:30-19:00");
            timeSlots.add("19:00-19:30");
            timeSlots.add("19:30-20:00");
            timeSlots.add("20:00-20:30");
            timeSlots.add("20:30-21:00");
            timeSlots.add("21:00-21:30");
            timeSlots.add("21:30-22:00");
            timeSlots.add("22:00-22:30");
            timeSlots.add("22:30-23:00");
            timeSlots.add("23:00-23:30");
            timeSlots.add("23:30-23:59");
        }

        // The shared selection is emptied on every rebuild, so a new list starts with nothing
        // picked.
        AppSession.getInstance().selectedSlots.clear();

        // Occupied filter: keeps only slots whose start equals the part before '~' of some entry,
        // e.g. entry "08:30~09:00" keeps "08:30-09:00". An empty list removes nothing, and null
        // skips the filter.
        if (occupiedSlots != null) {
            Iterator<String> iterator = timeSlots.iterator();
            while (iterator.hasNext()) {
                String timeSlot = iterator.next();
                String[] slot = timeSlot.split("-");
                if (occupiedSlots != null && occupiedSlots.size() > 0) {
                    boolean isExist = false;

                    if (occupiedSlots != null) {
                        for (int i = 0; i < occupiedSlots.size(); i++) {
                            String time = occupiedSlots.get(i);
                            String[] slotRange = time.split("~");
                            String timeStart = slotRange[0];// 开始时间

                            if (timeStart.equals(slot[0])) {
                                isExist = true;
                                break;
                            }
                        }
                    }

                    if (!isExist) {
                        iterator.remove();
                    }
                }
            }
        }

        // Rescheduling filter. A slot stays only if it is in the future, matches a teacher entry
        // with the same single or multi-person kind, and has no student booking.
        if (appointment != null || masterAppointment != null) {
            // date and isMulPeople are recomputed from the same fields for each slot, so every
            // slot of one pass sees the same values.
            Iterator<String> iterator = timeSlots.iterator();
            while (iterator.hasNext()) {
                String timeSlot = iterator.next();
                String[] slot = timeSlot.split("-");
                // 是否为多人课程标记，true-多人，false-单人.
                boolean isMulPeople = false;
                if (appointment != null) {
                    // date becomes the booking's start formatted with its offset and then cut to
                    // yyyy-MM-dd, replacing any value given to setDate.
                    date = CommonUtils.formatTime(appointment.getStart_time(), appointment.getOffset(), "yyyy-MM-dd HH:mm:ss");
                    date = DateUtils.convert(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    Integer connetPeopleNum = appointment.getConnect_peoplenum();
                    if (connetPeopleNum != null && connetPeopleNum > 1) {
                        isMulPeople = true;
                    }
                }

                if (masterAppointment != null) {
                    MasterAppointmentEntity.MapBean mapBean = masterAppointment.getMap();
                    if (mapBean != null) {
                        List<AppointmentinfoBean> appointmentInfos = mapBean.getAppointmentinfo();
                        if (appointmentInfos != null && appointmentInfos.size() > 0) {
                            AppointmentinfoBean appointmentinfoBean = appointmentInfos.get(0);
                            date = CommonUtils.formatTime(appointmentinfoBean.getStart_time(),
                                    appointmentinfoBean.getOffset(), "yyyy-MM-dd HH:mm:ss");
                            date = DateUtils.convert(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                        }
                        // A first student booking overwrites the date taken from the first teacher
                        // booking just above.
                        List<AppointmentinfoBean> userAppointmentinfos = mapBean.getUserAppointmentinfo();
                        if (userAppointmentinfos != null && userAppointmentinfos.size() > 0) {
                            AppointmentinfoBean appointmentinfoBean = userAppointmentinfos.get(0);
                            date = CommonUtils.formatTime(appointmentinfoBean.getStart_time(),
                                    appointmentinfoBean.getOffset(), "yyyy-MM-dd HH:mm:ss");
                            date = DateUtils.convert(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                        }
                    }

                    // A null count keeps the kind found so far; a count of 1 or less means
                    // single-person.
                    Integer connetPeopleNum = masterAppointment.getConnect_peoplenum();
                    if (connetPeopleNum != null) {
                        if (connetPeopleNum > 1) {
                            isMulPeople = true;
                        } else {
                            isMulPeople = false;
                        }
                    }
                }

                // Built from date, a space, the slot start and ":00" in the yyyy-MM-dd HH:mm:ss
                // form that both compareTime and findEntity use.
                String dataTime = CommonUtils.buildTime(new StringBuilder(date + " "), slot[0], ":00");
                String nowTime = DateUtils.now("yyyy-MM-dd HH:mm:ss");

                float time = DateUtils.compareTime(dataTime, nowTime, "yyyy-MM-dd HH:mm:ss");
                if (time < 0) {// 若是小于当前时间，不显示.
                    iterator.remove();
                    continue;
                }

                // Kind check example: an entry with count 3 and a single-person booking is
                // removed, and so is an entry with count 1 and a multi-person booking.
                if (masterEntities != null && masterEntities.size() > 0) {
                    MasterAppointmentEntity entity = findEntity(dataTime);
                    if (entity == null) {// 教师可选时间列表匹配不到，说明此时间段约课课程.
                        iterator.remove();
                        continue;
                    }
                    int peopleNum = entity.getConnect_peoplenum();
                    if (peopleNum > 1 && !isMulPeople) {// 老师指定为多人约课的时间段，学生不能以单人约课.
                        iterator.remove();
                        continue;
                    }
                    if (peopleNum <= 1 && isMulPeople) {// 老师指定为单人约课的时间段，学生不能以多人约课.
                        iterator.remove();
                        continue;
                    }
                    MasterAppointmentEntity.MapBean mapBean = entity.getMap();
                    if (mapBean != null) {
                        List<AppointmentinfoBean> userAppointmentinfos = mapBean.getUserAppointmentinfo();
                        if (userAppointmentinfos != null && userAppointmentinfos.size() > 0) {
                            iterator.remove();// 该时间段已有学生预约.
                        }
                    }
                } else {
                    // Without teacher entries no slot can match, so the rescheduling list ends up
                    // empty.
                    iterator.remove();
                }
            }
        }

        // A new adapter is made on every call, given this fragment, the item layout and a second
        // layout.
        BaseRecyclerAdapter2<String> baseRecyclerAdapter = new ClassTimeAdapter(ClassTimeFragment.this, R.layout.item_textview_shape_15_ff33cbcc, getContext(), R.layout.layout_no_alan);
        // Whether a repeated initData adds another entry to the shared list depends on the
        // adapter's equals.
        if (!AppSession.getInstance().adapters.contains(baseRecyclerAdapter)) {
            AppSession.getInstance().adapters.add(baseRecyclerAdapter);
        }
        // Before injection the field is null; the list is still built and filtered but not shown.
        if (recyclerViewFixed != null) {
            recyclerViewFixed.setAdapter(baseRecyclerAdapter);
            // One column when no slot is left, three otherwise, matching the default from
            // initView.
            if (timeSlots == null || timeSlots.size() == 0) {
                recyclerViewFixed.setGridLayout(1);
            } else {
                recyclerViewFixed.setGridLayout(3);
            }
            baseRecyclerAdapter.setData(timeSlots);
        }
    }

    /**
     * 查找时间列表中特定时间实体.
     *
     * @param date 特定时间数据.
     */
    public final MasterAppointmentEntity findEntity(String date) {
        // Linear scan returning the first entry whose start, formatted in local time, equals date
        // exactly, so date must carry seconds in yyyy-MM-dd HH:mm:ss form; returns null when the
        // list is null or nothing matches.
        MasterAppointmentEntity temp = null;
        if (masterEntities == null) {
            return null;
        }

        for (int i = 0; i < masterEntities.size(); i++) {
            MasterAppointmentEntity mEntity = masterEntities.get(i);
            String time = mEntity.getStart_time();//开始时间

            float timeZoneOffset = DateUtils.timeZoneOffset();
            // Each start is shifted by its own offset and the device's time zone offset so it can
            // be compared with strings built from local slot labels.
            String formatTime = DateUtils.formatWithOffset(time, mEntity.getOffset(), timeZoneOffset, "yyyy-MM-dd HH:mm:ss");

            if (date.equals(formatTime)) {
                temp = mEntity;
                return temp;
            }
        }
        return temp;
    }

    /**
     * Selectable mode: a past start time is greyed and gets no click listener here; otherwise a
     * teacher entry at that time, a slot in selectedSlots, or neither gives three looks, and a
     * SlotSelectClickListener is attached with the entity, which may be null.
     */
    public final void bindSelectableSlot(BaseViewHolder holder, Context context, String slot, TextView view,
            String[] slotParts, String dateTime, List<String> selectedSlots) {
        if (DateUtils.compareTime(dateTime, DateUtils.now("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss") < 0) {
            // 已过时间段置灰.
            holder.setBackgroundRes(R.id.item_textview, R.drawable.shape_bg_radius_12_color_e6e6e6);
            holder.setTextColor(R.id.item_textview, context.getResources().getColor(R.color.white));
        } else {
            MasterAppointmentEntity entity = findEntity(dateTime);
            if (entity != null) {
                holder.setBackgroundRes(R.id.item_textview, R.drawable.shape_bg_radius_12_color_fff5b356);
                holder.setTextColor(R.id.item_textview, context.getResources().getColor(R.color.white));
            } else if (selectedSlots.contains(slot)) {
                holder.setBackgroundRes(R.id.item_textview, R.drawable.shape_radius_22_color_ff33cbcc);
                holder.setTextColor(R.id.item_textview, context.getResources().getColor(R.color.white));
                // Picked cells are disabled and unpicked ones enabled.
                view.setEnabled(false);
            } else {
                holder.setBackgroundRes(R.id.item_textview, R.drawable.shape_stroke_1dp_color_line_radius_12_color_fff);
                holder.setTextColor(R.id.item_textview, context.getResources().getColor(R.color.color_999999));
                view.setEnabled(true);
            }
            holder.itemView.setOnClickListener(new SlotSelectClickListener(this, entity, context, slot, holder, slotParts));
        }
    }

    /**
     * Appointment mode: a cell is greyed only when the teacher entry at dateTime has a first
     * booking whose status isn't 1; the TextView gets an AppointmentClickListener in every case,
     * with a null entity when nothing matches.
     */
    public static void bindAppointmentSlot(ClassTimeFragment fragment, BaseViewHolder holder, Context context,
            String slot, TextView view, String dateTime) {
        MasterAppointmentEntity entity = fragment.findEntity(dateTime);
        if (entity != null) {
            MasterAppointmentEntity.MapBean mapBean = entity.getMap();
            if (mapBean != null) {
                List<AppointmentinfoBean> appointmentinfos = mapBean.getAppointmentinfo();
                if (appointmentinfos != null && appointmentinfos.size() > 0 && 1 != appointmentinfos.get(0).getStatus()) {
                    holder.setBackgroundRes(R.id.item_textview, R.drawable.shape_bg_radius_12_color_e6e6e6);
                    holder.setTextColor(R.id.item_textview, context.getResources().getColor(R.color.white));
                }
            }
        }
        view.setOnClickListener(new AppointmentClickListener(fragment, entity, context, slot, holder));
    }

    @Override
    public int getLayoutId() {
        // The layout whose recycler view the injector binds to recyclerViewFixed.
        return R.layout.layout_recyclerview;
    }

    @Override
    public void initView() {
        // Uses the field without a null check, so injection must have happened; initData later
        // switches to one column when the list is empty.
        recyclerViewFixed.setGridLayout(3);
        recyclerViewFixed.setScrollable(false);
        recyclerViewFixed.addGridSpacing(3, 20, 0);
    }

    public void setMasterEntities(List<MasterAppointmentEntity> masterEntities) {
        // Only stores the list; nothing is rebuilt until initData runs, which updateAppointments
        // does for a page already shown.
        this.masterEntities = masterEntities;
    }

    public void setAppointment(AppointmentinfoBean appointment) {
        // A non-null booking clears the course and occupied list, so only the rescheduling filter
        // for this booking applies; null only clears appointment.
        if (appointment != null) {
            clearAppointments();
        }
        this.appointment = appointment;
    }

    public void setMasterAppointment(MasterAppointmentEntity masterAppointment) {
        // Same rule as setAppointment: a non-null course clears the booking and occupied list
        // first.
        if (masterAppointment != null) {
            clearAppointments();
        }
        this.masterAppointment = masterAppointment;
    }

    public void setDate(String date) {
        // In rescheduling mode initData overwrites this value from the booking or course.
        this.date = date;
    }

    public void setOccupiedSlots(List<String> occupiedSlots) {
        // Clears booking and course even when given null, so the occupied and rescheduling filters
        // don't both apply after this call.
        clearAppointments();
        this.occupiedSlots = occupiedSlots;
    }

    public void setPeriod(String period) {
        // Must be set before initData; it is compared with the six localized period names there.
        this.period = period;
    }

    public final void clearAppointments() {
        // With all three null, initData keeps the whole period list.
        appointment = null;
        masterAppointment = null;
        occupiedSlots = null;
    }

    /** The slot last picked in appointment mode, re-enabled when another is picked. */
    public View selectedView;

    /** The period this page shows is its tab title. */
    public void setTitle(String title) {
        setPeriod(title);
    }

    /**
     * Same as setPeriod, as are setTitle and setTimePeriod.
     */
    public void setPeriodName(String period) {
        setPeriod(period);
    }

    public void setTimePeriod(String period) {
        setPeriod(period);
    }

    /** The teacher's classes of the day: slots they hold are marked; a page already shown is rebuilt. */
    public void updateAppointments(List<MasterAppointmentEntity> masterEntities) {
        setMasterEntities(masterEntities);
        // The rebuild needs the injected view and a context; otherwise the new list is used at the
        // next initData.
        if (recyclerViewFixed != null && getContext() != null) {
            initData();
        }
    }

    // Accessors of the slot adapter and its click listeners.

    public static String getDate(ClassTimeFragment fragment) {
        return fragment.date;
    }

    /**
     * Returns the teacher course from setMasterAppointment, null once another mode source has
     * cleared it.
     */
    public static MasterAppointmentEntity getCourseEntity(ClassTimeFragment fragment) {
        return fragment.masterAppointment;
    }

    public static AppointmentinfoBean getAppointmentEntity(ClassTimeFragment fragment) {
        return fragment.appointment;
    }

    public static View getSelectedView(ClassTimeFragment fragment) {
        return fragment.selectedView;
    }

    public static void setSelectedView(ClassTimeFragment fragment, View view) {
        // Kept per fragment, so each period page tracks its own last pick.
        fragment.selectedView = view;
    }

    public static void bindSlotItem(ClassTimeFragment fragment, BaseViewHolder holder, Context context, String slot, TextView view,
            String[] slotParts, String dateTime, List<String> selectedSlots) {
        // Static entry to bindSelectableSlot for callers that hold the fragment.
        fragment.bindSelectableSlot(holder, context, slot, view, slotParts, dateTime, selectedSlots);
    }

    public static void bindAppointmentItem(ClassTimeFragment fragment, BaseViewHolder holder, Context context, String slot,
            TextView view, String dateTime) {
        // Static entry to bindAppointmentSlot with the same arguments.
        bindAppointmentSlot(fragment, holder, context, slot, view, dateTime);
    }
}
