/*
 * Shows one row per syllabus section of a course and decides whether a section can be booked by
 * checking the user's existing appointments. initData reads the course id and triggers a refresh,
 * and doRefresh loads the course through SyllabusLoadCallback. That callback fills syllabusList
 * and cytaLiaEntity, the state shared with the callbacks and the adapter. Booking goes from
 * requestAppointment to AppointmentCheckCallback, which uses the three title checks here and may
 * call launchAppointmentActivity. Coming back from that screen with request code 100 refreshes the
 * list.
 */
package app.mine.cytalia.live;

import android.content.Intent;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.teaching.appointment.ExclusiveCourseBeginAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity;
import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.personal.UserAppointmentManagerModel;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveCourseListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    /**
     * Read from the "id" argument in initData and sent to queryStudyCardById on every refresh.
     */
    public String courseId;
    /**
     * Created empty in initData. SyllabusLoadCallback clears and refills this same list, then
     * passes it to the adapter after each load.
     */
    public List<ExclusiveCourseSyllabusEntity> syllabusList;
    /**
     * Set by SyllabusLoadCallback to the first course record of the latest load that returned
     * data. It stays null until such a load arrives.
     */
    public MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity;

    /**
     * These static accessors let the callback and listener classes reach the fragment's fields.
     * The raw List return type drops the element type.
     */
    public static List getSyllabusList(ExclusiveCourseListFragment fragment) {
        return fragment.syllabusList;
    }

    public static MyCytaLiaModel.MyCytaLiaEntity getCytaLiaEntity(ExclusiveCourseListFragment fragment) {
        return fragment.cytaLiaEntity;
    }

    /**
     * Returns the value it just stored, so a caller can use the assignment inside an expression.
     */
    public static MyCytaLiaModel.MyCytaLiaEntity setCytaLiaEntity(ExclusiveCourseListFragment fragment, MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity) {
        fragment.cytaLiaEntity = cytaLiaEntity;
        return cytaLiaEntity;
    }

    @Override
    public BaseRecyclerAdapter2<ExclusiveCourseSyllabusEntity> createAdapter() {
        return new ExclusiveCourseBeginAdapter(R.layout.item_exclusive_course_begin, getContext(), this);
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public boolean enableLoadMore() {
        // Each refresh replaces the whole list from a single reply, so paging is turned off.
        return false;
    }

    @Override
    public void initData() {
        // The list has to exist before the first refresh, because SyllabusLoadCallback only
        // refills it when it is non-null.
        syllabusList = new ArrayList<>();
        // getArguments() must hold an "id" string. If the fragment has no arguments bundle, this
        // line throws a NullPointerException.
        courseId = getArguments().getString("id");
        triggerAutoRefresh();
    }

    public static void appointCourse(ExclusiveCourseListFragment fragment, ExclusiveCourseSyllabusEntity syllabusEntity, MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity) {
        fragment.requestAppointment(syllabusEntity, cytaLiaEntity);
    }

    public static void openAppointmentActivity(ExclusiveCourseListFragment fragment, String title, MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity) {
        fragment.launchAppointmentActivity(title, cytaLiaEntity);
    }

    /**
     * Asks the server for the user's appointments on the given course record. The reply, handled
     * in AppointmentCheckCallback, decides whether the booking screen opens.
     */
    public final void requestAppointment(ExclusiveCourseSyllabusEntity syllabusEntity, MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity) {
        String token = CommonUtils.getToken();
        AppointmentCheckCallback callback = new AppointmentCheckCallback(this, null, syllabusEntity, cytaLiaEntity);
        JsonUtils.subscribe(ApiClient.getService().queryAppointmentManagers(CommonUtils.getUserIdString(), cytaLiaEntity.getId()), callback);
    }

    /**
     * Returns true when any appointment row has exactly this title, compared case-sensitively with
     * String.equals. A null or zero total returns false without reading rows, so rows are only
     * read when the server reports at least one.
     */
    public boolean containsTitle(String sectionTitle, UserAppointmentManagerModel.ItemBean item) {
        Integer total = item.getTotal();
        if (total != null && total != 0) {
            List<UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity> rows = item.getRows();
            for (int i = 0; i < rows.size(); i++) {
                UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity entity = rows.get(i);
                if (sectionTitle.equals(entity.getTitle())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否已经结束
     */
    public boolean hasEndedCourse(String sectionTitle, UserAppointmentManagerModel.ItemBean item) {
        Integer total = item.getTotal();
        if (total != null && total != 0) {
            List<UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity> rows = item.getRows();
            for (int i = 0; i < rows.size(); i++) {
                UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity entity = rows.get(i);
                if (sectionTitle.equals(entity.getTitle())) {
                    String endTime = entity.getEnd_time();
                    // The end time is passed first and the current time second, both in the same
                    // pattern. A negative result is read as the end lying before now, so any
                    // single matching row that has ended makes the answer true.
                    if (DateUtils.compareTime(endTime, DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss") < 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否已经开始未结束
     */
    public boolean hasOngoingCourse(String sectionTitle, UserAppointmentManagerModel.ItemBean item) {
        Integer total = item.getTotal();
        if (total != null && total != 0) {
            List<UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity> rows = item.getRows();
            for (int i = 0; i < rows.size(); i++) {
                UserAppointmentManagerModel.ItemBean.UserAppointmentManagerEntity entity = rows.get(i);
                if (sectionTitle.equals(entity.getTitle())) {
                    String endTime = entity.getEnd_time();
                    String startTime = entity.getStart_time();
                    // The current time is read once, so the start and end comparisons use the same
                    // instant.
                    String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                    float compareStart = DateUtils.compareTime(startTime, currentTime, "yyyy-MM-dd HH:mm:ss");
                    float compareEnd = DateUtils.compareTime(endTime, currentTime, "yyyy-MM-dd HH:mm:ss");
                    // The test is strict on both sides. A row whose end equals the current time
                    // passes neither this check nor hasEndedCourse, so it falls through to the
                    // "not available" toast.
                    if (compareStart < 0 && compareEnd > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void doRefresh() {
        // The reply rebuilds syllabusList and the adapter contents in SyllabusLoadCallback.
        SyllabusLoadCallback callback = new SyllabusLoadCallback(this, null);
        JsonUtils.subscribe(ApiClient.getService().queryStudyCardById(courseId), callback);
    }

    public final void launchAppointmentActivity(String title, MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity) {
        Intent intent = new Intent(getContext(), ExclusiveCourseAppointmentActivity.class);
        intent.putExtra("title", title);
        // The course record is sent as a JSON string under "data", and the section title under
        // "title".
        intent.putExtra("data", JsonUtils.toJson(cytaLiaEntity));
        // onActivityResult matches request code 100 to refresh the list.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so a booking screen closed without booking also triggers
        // a reload of the course data.
        if (100 == requestCode) {
            triggerAutoRefresh();
        }
    }
}
