/*
 * Runs when course data loads successfully. It gives the same appointment list to each of six
 * time-of-day fragments held by UpdateAppointmentCourseActivity, then links the tab layout to the
 * view pager and installs a new fragment adapter. Each fragment gets the activity's current
 * appointment info and master appointment before it gets the list. The tabs and pager are wired up
 * only here, after the data has arrived.
 */
package app.cytalia.callbacks;

import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity;
import com.pelvelin.base_lib.model.personal.AssistantCourseModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import app.api.HttpCallback;
import app.ui.BaseView;
import app.ui.pager.ViewPagerFragmentAdapter;

import java.util.List;

public class CourseDataLoadCallback extends HttpCallback {
    public final UpdateAppointmentCourseActivity activity;

    public CourseDataLoadCallback(UpdateAppointmentCourseActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        // The cast throws ClassCastException for any other response type; getData() supplies the
        // single list that all six fragments share.
        AssistantCourseModel assistantCourseModel = (AssistantCourseModel) model;
        List<MasterAppointmentEntity> dataList = assistantCourseModel.getData();

        // For every fragment the order is appointment info, then master appointment, then the
        // list. updateAppointments comes last, so it runs with both values already set.
        UpdateAppointmentCourseActivity.getVeryEarlyMorningFragment(activity).setAppointment(UpdateAppointmentCourseActivity.getAppointmentInfo(activity));
        UpdateAppointmentCourseActivity.getVeryEarlyMorningFragment(activity).setMasterAppointment(UpdateAppointmentCourseActivity.getMasterAppointment(activity));
        // The same list object goes to all six fragments; this callback does not split it by
        // period.
        UpdateAppointmentCourseActivity.getVeryEarlyMorningFragment(activity).updateAppointments(dataList);

        UpdateAppointmentCourseActivity.getEarlyMorningFragment(activity).setAppointment(UpdateAppointmentCourseActivity.getAppointmentInfo(activity));
        UpdateAppointmentCourseActivity.getEarlyMorningFragment(activity).setMasterAppointment(UpdateAppointmentCourseActivity.getMasterAppointment(activity));
        UpdateAppointmentCourseActivity.getEarlyMorningFragment(activity).updateAppointments(dataList);

        UpdateAppointmentCourseActivity.getMorningFragment(activity).setAppointment(UpdateAppointmentCourseActivity.getAppointmentInfo(activity));
        UpdateAppointmentCourseActivity.getMorningFragment(activity).setMasterAppointment(UpdateAppointmentCourseActivity.getMasterAppointment(activity));
        UpdateAppointmentCourseActivity.getMorningFragment(activity).updateAppointments(dataList);

        // The midday, afternoon and night fragments repeat the same three steps as the first
        // three, with the same values.
        UpdateAppointmentCourseActivity.getMiddayFragment(activity).setAppointment(UpdateAppointmentCourseActivity.getAppointmentInfo(activity));
        UpdateAppointmentCourseActivity.getMiddayFragment(activity).setMasterAppointment(UpdateAppointmentCourseActivity.getMasterAppointment(activity));
        UpdateAppointmentCourseActivity.getMiddayFragment(activity).updateAppointments(dataList);

        UpdateAppointmentCourseActivity.getAfternoonFragment(activity).setAppointment(UpdateAppointmentCourseActivity.getAppointmentInfo(activity));
        UpdateAppointmentCourseActivity.getAfternoonFragment(activity).setMasterAppointment(UpdateAppointmentCourseActivity.getMasterAppointment(activity));
        UpdateAppointmentCourseActivity.getAfternoonFragment(activity).updateAppointments(dataList);

        UpdateAppointmentCourseActivity.getNightFragment(activity).setAppointment(UpdateAppointmentCourseActivity.getAppointmentInfo(activity));
        UpdateAppointmentCourseActivity.getNightFragment(activity).setMasterAppointment(UpdateAppointmentCourseActivity.getMasterAppointment(activity));
        UpdateAppointmentCourseActivity.getNightFragment(activity).updateAppointments(dataList);

        //关联TabLayout和ViewPager
        activity.tabLayout.setupWithViewPager(activity.viewPager);
        //设置ViewPager的适配器
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(activity.getSupportFragmentManager(),
                UpdateAppointmentCourseActivity.getFragments(activity), UpdateAppointmentCourseActivity.getTabTitles(activity));
        activity.viewPager.setAdapter(adapter);
    }

}
