/*
 * Turns the master-info response into the rows of the basic-info list. Only the first entity is
 * used: it is stored on the fragment, nine display strings are built from it in a fixed order, and
 * they go to the fragment's inner adapter before the header wrapper redraws. When the viewer may
 * edit, or is the teacher shown, a footer with the profile images and an edit entry is added too.
 * A null or empty response changes nothing beyond initAdapter.
 */
package app.teacher.privateedu;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

import java.util.ArrayList;
import java.util.List;

public class BasicInfoCallback extends HttpCallback {
    public final BasicInfoFragment fragment;

    public BasicInfoCallback(BasicInfoFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        TeacherCenterMasterInfoModel teacherCenterMasterInfoModel = (TeacherCenterMasterInfoModel) result;
        List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> masterInfoEntities = teacherCenterMasterInfoModel.getData();

        fragment.initAdapter();

        if (masterInfoEntities != null && masterInfoEntities.size() > 0) {
            // Stored first because every later read here, and the footer built below, take the
            // entity back from the fragment.
            BasicInfoFragment.setMasterInfo(fragment, masterInfoEntities.get(0));
            // 服务方式
            String serviceType = BasicInfoFragment.getMasterInfo(fragment).getService_type();
            String serviceTypeStr = "";
            // Code "1" gives the online label and "2" the door-to-door label. Any other value,
            // e.g. "3", gives both labels joined by a slash.
            if (serviceType.equals("1")) {
                serviceTypeStr = fragment.getResources().getString(R.string.Online_service);
            } else if (serviceType.equals("2")) {
                serviceTypeStr = fragment.getResources().getString(R.string.Door_to_door_service);
            } else {
                serviceTypeStr = fragment.getResources().getString(R.string.Online_service) + "/" + fragment.getResources().getString(R.string.Door_to_door_service);
            }
            //到门服务  Serve_Range
            String serviceRange = CommonUtils.concat(BasicInfoFragment.getMasterInfo(fragment).getServe_range(), "km");
            String Serve_People = BasicInfoFragment.getMasterInfo(fragment).getServe_people();
            //在线课价格
            Float OnlinePrice = BasicInfoFragment.getMasterInfo(fragment).getCharging_standard();
            //到门课程价格
            Float DoorToToorPrice = BasicInfoFragment.getMasterInfo(fragment).getCharging_standard_offline();
            //最低消费
            String minPay = BasicInfoFragment.getMasterInfo(fragment).getMinimum_pay();
            //分钟
            int course_minute = BasicInfoFragment.getMasterInfo(fragment).getCourse_duration();

            //在线价格
            String onlinePriceStr = OnlinePrice + " " + fragment.getResources().getString(R.string.yuan_per_class_hour);
            //到门课程价格
            String targetPriceStr = DoorToToorPrice + " " + fragment.getResources().getString(R.string.yuan_per_class_hour);

            String course_minuteStr = course_minute + fragment.getResources().getString(R.string.Minutes_per_class_hour);

            //language_level
            String language_level = BasicInfoFragment.getMasterInfo(fragment).getLanguage_level();

            String max_student_countStr = String.valueOf(BasicInfoFragment.getMasterInfo(fragment).getMax_student_count());
            // The inner adapter gets the nine values in this order, service type first and maximum
            // student count last. Prices read value, space, label, e.g. a Float of 50 gives "50.0
            // " followed by the per-hour label, while the minutes take no space.
            List<String> listdatas = new ArrayList<>();
            listdatas.add(serviceTypeStr);
            listdatas.add(serviceRange);
            listdatas.add(Serve_People);
            listdatas.add(onlinePriceStr);
            listdatas.add(targetPriceStr);
            listdatas.add(minPay);
            listdatas.add(course_minuteStr);
            listdatas.add(language_level);
            listdatas.add(max_student_countStr);

            // 可编辑或本人查看时显示资料图片与修改入口
            if (BasicInfoFragment.isEditable(fragment) && BasicInfoFragment.getMasterInfo(fragment).isIs_self_modification() || CommonUtils.currentUserId() == BasicInfoFragment.getUserId(fragment)) {
                View footView = View.inflate(fragment.getContext(), R.layout.layout_private_education_basicinfo_footview, null);
                // The footer is filled through the fragment before the wrapper gets it, and that
                // filling reads the master info stored above.
                BasicInfoFragment.addFootView(fragment, footView);
                BasicInfoFragment.getWrapperAdapter(fragment).addFooterView(footView);
            }
            if (BasicInfoFragment.getBasicInfoAdapter(fragment) != null) {
                BasicInfoFragment.getBasicInfoAdapter(fragment).setData(listdatas);
            }
            // The wrapper is what createAdapter hands to the base fragment, so it is the one told
            // to redraw after the inner data changes.
            if (BasicInfoFragment.getWrapperAdapter(fragment) != null) {
                BasicInfoFragment.getWrapperAdapter(fragment).notifyDataSetChanged();
            }
        }

    }
}
