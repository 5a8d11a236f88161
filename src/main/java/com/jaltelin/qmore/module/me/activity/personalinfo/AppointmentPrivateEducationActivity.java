/*
 * Books a private teacher. It shows the teacher entity passed in the launching intent, collects
 * service type, time, address, phone and head count, and posts the booking. initData reads the
 * entity under "key_data" and derives the selectable service types, a default serviceMode and the
 * starting total. The static accessors let other classes read and change serviceMode, startTime,
 * endTime and offlineCount, and setOfflineCount keeps earnings and tvAmount in step.
 * onActivityResult stores the address and coordinates returned by the location screen. The confirm
 * tap validates the inputs in order, checks the distance for offline bookings, then sends
 * everything as one JSON body.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.lecturer.ui.AppointmentNumListener;
import app.lecturer.ui.AppointmentSubmitCallback;
import app.lecturer.ui.ServiceTimeSelectListener;
import app.lecturer.ui.ServiceTypeSelectListener;
import app.ui.animation.picker.DateTimePicker;
import app.ui.animation.picker.OptionPicker;
import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.LocationUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.classroom.ui.AgeGradeDictionary;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.LocationActivity;
import com.pelvelin.base_lib.ui.widget.NumView;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.makeramen.roundedimageview.RoundedImageView;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *预约私教界面
 */
public class AppointmentPrivateEducationActivity extends BaseTitleActivity {

    @InjectView(R.id.appointment_private_education_iv_head)
    RoundedImageView ivHead;//头像
    @InjectView(R.id.appointment_private_education_tv_nickName)
    TextView tvNickName;//用户名
    @InjectView(R.id.appointment_private_education_tv_Service_type)
    TextView tvServiceType;//上课方式
    @InjectView(R.id.appointment_private_education_RatingBar)
    RatingBar ratingBar;//老师评分
    @InjectView(R.id.appointment_private_education_tv_teachLanguage)
    TextView tvTeachLanguage;//教的语言
    @InjectView(R.id.appointment_private_education_tv_address)
    TextView tvAddress;//机构（老师所在地）
    @InjectView(R.id.appointment_private_education_et_phone)
    EditText etPhone;//手机号
    @InjectView(R.id.appointment_private_education_et_students)
    EditText etStudents;//学生数量
    @InjectView(R.id.appointment_private_education_numview)
    NumView numView;//邀请学生数量
    @InjectView(R.id.appointment_private_education_tv_select_Service_type)
    public TextView tvSelectServiceType;//选择上课方式
    @InjectView(R.id.appointment_private_education_tv_select_Service_time)
    public TextView tvSelectServiceTime;//选择上课时间
    @InjectView(R.id.appointment_private_education_tv_select_address)
    TextView tvSelectAddress;//选择上课地址
    @InjectView(R.id.appointment_private_education_ll_onlineService)
    LinearLayout llOnlineServer;//上门服务对应布局
    @InjectView(R.id.appointment_private_education_tv_amount)
    TextView tvAmount;//应付金额总额

    /**
     * Options for the service-type picker, set in initData from the teacher's service_type. The
     * picker opens only when this array holds two entries.
     */
    private String[] serviceTypes;
    private OptionPicker typePicker;
    /**
     * Holds "online", "offline" or null. initData leaves it null when service_type is neither "1"
     * nor "2", and putOpt then omits service_type from the request.
     */
    private String serviceMode;//上课方式
    /**
     * startTime and endTime stay null until setStartTime and setEndTime are called. putOpt drops
     * null values, so an unset time is missing from the request body rather than sent empty.
     */
    private String startTime;//上课开始时间
    private String endTime;//上课结束时间
    /**
     * Number of places booked. It starts at 1, initData raises it to minimum_pay when that is set,
     * and it is multiplied by chargingStandard to give earnings.
     */
    private int offlineCount = 1;//默认邀请人数
    private TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;
    private Float earnings;//应付金额总额
    /**
     * Must be non-null, because initData and setOfflineCount both unbox it when multiplying.
     */
    private Float chargingStandard;//收费标准
    /**
     * Coordinates of the address picked on the location screen. Both stay 0.0 until
     * onActivityResult parses a valid pair, and they feed the distance check and the latitude and
     * longitude keys.
     */
    double longitude;//经度
    double latitude;//纬度

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_appointment_private_educatiin;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Appointment_private_education, customerTitle);
    }

    /**
     * Needs the injected views to be bound first, since it writes to numView and the text views.
     * It fills the header from the teacher entity and computes the first total.
     */
    @Override
    public void initData() {
        //课程邀请人数
        offlineCount = 1;
        numView.setNum(offlineCount);
        //老师数据实体类
        masterInfo = (TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) getIntentData("key_data", TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.class);
        // The teacher entity must be present under "key_data", because masterInfo is dereferenced
        // from here on.
        String serviceType = masterInfo.getService_type();//上课方式
        String[] allServiceTypes = AgeGradeDictionary.getInstance().getServiceTypeNames();//上课方式字典
        //1:线上上课 2:线下上课 其他:线上/线下上课
        int type = Integer.valueOf(serviceType);
        if (type == 1) {//线上
            // A single-mode teacher gets a one-entry array, which keeps the picker closed.
            // Dictionary index 0 is used for type 1 and index 1 for type 2.
            serviceTypes = new String[]{allServiceTypes[0]};
        } else if (type == 2) {//线下
            serviceTypes = new String[]{allServiceTypes[1]};
        } else {//线上/线下
            serviceTypes = allServiceTypes;
        }
        String serviceTypeString = "";
        if (serviceType.equals("1")) {
            serviceTypeString = getResources().getString(R.string.Online_service);
        } else if (serviceType.equals("2")) {
            serviceTypeString = getResources().getString(R.string.Door_to_door_service);
        } else {
            serviceTypeString = getResources().getString(R.string.Online_service) + "/" + getResources().getString(R.string.Door_to_door_service);
        }

        masterInfo.getMap();
        // Preselects the mode for a single-mode teacher. Otherwise serviceMode stays null and
        // tvSelectServiceType stays empty until setServiceMode is called.
        if (serviceType.equals("1")) {
            serviceMode = "online";
        } else if (serviceType.equals("2")) {
            serviceMode = "offline";
        } else {
            serviceMode = null;
        }
        String fullName = masterInfo.getFull_name();//名字
        float score = masterInfo.getScore();//分数
        String teachLanguage = masterInfo.getTeach_language();//教授语言
        StringBuilder language = new StringBuilder();
        if (!TextUtils.isEmpty(teachLanguage)) {
            // Entries are rejoined with "/" only between items. For example, "a/b/c" stays "a/b/c"
            // and "a" gets no trailing slash. When AppSettings.getInstance().isChinese() is true, an
            // entry for which JsonUtils.containsChinese is false is first replaced by
            // JsonUtils.getLanguageValue.
            String[] languages = teachLanguage.split("/");
            if (languages != null) {
                for (int i = 0; i < languages.length; i++) {
                    if (AppSettings.getInstance().isChinese()) {
                        boolean resultBean = JsonUtils.containsChinese(languages[i]);
                        if (!resultBean) {
                            languages[i] = JsonUtils.getLanguageValue(this, languages[i]);
                        }
                    }
                    language.append(languages[i]);
                    if (languages.length > 1 && i != languages.length - 1) {
                        language.append("/");
                    }
                }
            }
        }

        String photo = masterInfo.getPhoto();//图片
        String nhomAddress = masterInfo.getNhom_address();//地址
        chargingStandard = masterInfo.getCharging_standard();//收费标准
        String discount = masterInfo.getMinimum_pay();//最小人数

        ImageLoader.loadImage(this, photo, ivHead);
        tvNickName.setText(fullName);
        ratingBar.setRating(score);
        tvAddress.setText(nhomAddress);
        tvTeachLanguage.setText(getResources().getString(R.string.Teaching_Language) + ": " + language.toString());
        tvServiceType.setText(serviceTypeString);
        // Caps the places selector at 8 before the minimum_pay count is applied.
        numView.setMaxNum(8);
        if (!TextUtils.isEmpty(serviceMode)) {
            String selectServiceType = "";
            if (serviceMode.equals("online")) {
                selectServiceType = getResources().getString(R.string.Online_service);
            } else {
                selectServiceType = getResources().getString(R.string.Door_to_door_service);
            }
            tvSelectServiceType.setText(selectServiceType);
        }

        if (!TextUtils.isEmpty(discount) && !discount.equals("0")) {
            // For example, minimum_pay "3" sets offlineCount and the selector to 3. A value that
            // is not an integer string throws NumberFormatException.
            offlineCount = Integer.valueOf(discount);
            numView.setNum(Integer.valueOf(discount));
        }

        // Worked example: chargingStandard 50.0 and offlineCount 3 give 150.0, and formatAmount
        // receives the string "150.0".
        earnings = chargingStandard * offlineCount;// 共计多少钱
        String total = JsonUtils.formatAmount(String.valueOf(earnings));
        tvAmount.setText(total);
    }

    @Override
    public void initView() {
        super.initView();
        // Count changes in the places selector go to an AppointmentNumListener built with this
        // activity.
        numView.setOnCountChangedListener(new AppointmentNumListener(this));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the location screen started from onViewClicked. resultCode is
        // not checked, so any return that carries data updates the address.
        if (requestCode == 100 && data != null) {
            String address = data.getStringExtra("keyDetailAddress");
            // A missing keyDetailAddress extra gives null, which empties the address view.
            tvSelectAddress.setText(address);
            String longLatitude = data.getStringExtra("latlng");
            if (!TextUtils.isEmpty(longLatitude)) {
                // Expects "longitude-latitude", for example "116.4-39.9". The separator is a
                // minus sign that follows a digit, so "-116.4--39.9" gives -116.4 and -39.9.
                String[] split = longLatitude.split("(?<=\\d)-");
                // Anything other than exactly two parts leaves the earlier coordinates in place,
                // and a part that is not a number makes Double.valueOf throw.
                if (split != null && split.length == 2) {
                    String longitude = split[0];
                    String latitude = split[1];
                    this.longitude = Double.valueOf(longitude);
                    this.latitude = Double.valueOf(latitude);
                }
            }
        }
    }

    @OnClick({R.id.appointment_private_education_tv_select_Service_type, R.id.appointment_private_education_tv_select_Service_time, R.id.appointment_private_education_tv_select_address, R.id.appointment_private_education_tv_Confirm_appointment})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick reports as too quick are dropped before any branch
        // runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.appointment_private_education_tv_select_Service_type://选择上课方式
                // A new picker is built on each click, so the previous one gets dismiss() before it is
                // replaced.
                if (typePicker != null) {
                    typePicker.dismiss();
                }

                // Only a two-entry array opens the picker. A single-mode teacher already has
                // tvSelectServiceType filled by initData.
                if (serviceTypes != null && serviceTypes.length == 2) {
                    typePicker = new OptionPicker<String>(this, serviceTypes);
                    typePicker.setOnItemPickListener(new ServiceTypeSelectListener(AppointmentPrivateEducationActivity.this));
                    typePicker.show();
                }

                break;
            case R.id.appointment_private_education_tv_select_Service_time://选择上课时间
                // The picker gets a ServiceTimeSelectListener built with this activity. startTime
                // and endTime change only through setStartTime and setEndTime.
                DateTimePicker.show(AppointmentPrivateEducationActivity.this, new ServiceTimeSelectListener(AppointmentPrivateEducationActivity.this));
                break;
            case R.id.appointment_private_education_tv_select_address://选择地址
                // Code 100 is the one onActivityResult waits for.
                startActivityForResult(LocationActivity.class, 100);
                break;
            case R.id.appointment_private_education_tv_Confirm_appointment://确定预约
                // With no teacher entity, nothing is checked or sent.
                if (masterInfo == null) {
                    return;
                }
                // The checks run in order and only the first failure shows a toast. Phone, address
                // and student count are required only while llOnlineServer is visible.
                boolean checkParamFalg = false;
                //服务类型
                if (CommonUtils.isEmpty(tvSelectServiceType)) {
                    checkParamFalg = true;
                    CommonUtils.showToast(this, R.string.Please_select_service_type, this);
                    //服务时间
                } else if (CommonUtils.isEmpty(tvSelectServiceTime)) {
                    checkParamFalg = true;
                    CommonUtils.showToast(this, R.string.Please_select_service_time, this);
                    //选择了上门服务但是没填电话号码
                } else if (llOnlineServer.getVisibility() == View.VISIBLE && CommonUtils.isEmpty(etPhone)) {
                    checkParamFalg = true;
                    CommonUtils.showToast(this, R.string.tip_enter_phone, this);
                    //选择了地址服务  但是没选择上课地址
                } else if (llOnlineServer.getVisibility() == View.VISIBLE && CommonUtils.isEmpty(tvSelectAddress)) {
                    checkParamFalg = true;
                    CommonUtils.showToast(this, R.string.Please_enter_your_home_address, this);
                    //选择了上门服务 但是没填学生数量
                } else if (llOnlineServer.getVisibility() == View.VISIBLE && CommonUtils.isEmpty(etStudents)) {
                    checkParamFalg = true;
                    CommonUtils.showToast(this, R.string.Please_enter_the_number_of_students, this);
                }

                if (!checkParamFalg) {
                    // The distance check runs only for "offline", and is skipped when serviceMode
                    // is null or "online".
                    if ("offline".equals(serviceMode)) {
                        //纬度
                        String strLatitude = masterInfo.getLatitude();
                        //经度
                        String strLongitude = masterInfo.getLongitude();

                        // An empty serve_range leaves 0 here, so any positive distance is
                        // rejected. The LocationUtils.getDistance result is divided by 1000 before the
                        // comparison.
                        double serveDistance = 0;
                        String serveRange = masterInfo.getServe_range();
                        if (!TextUtils.isEmpty(serveRange)) {
                            serveDistance = Double.valueOf(serveRange);
                        }

                        // Worked example: a getDistance result of 12000 becomes 12.0, which
                        // exceeds a serve_range of "10", so a toast is shown and nothing is sent.
                        // The teacher's latitude and longitude strings must parse as numbers.
                        if (LocationUtils.getDistance(longitude, latitude, Double.valueOf(strLongitude), Double.valueOf(strLatitude)) / 1000 > serveDistance) {
                            CommonUtils.showToast(this, R.string.Exceeding_service_distance, this);
                            return;
                        }
                    }

                    //老师的user_id
                    int masterUserId = masterInfo.getUser_id();
                    // The admin_id of the logged-in user is sent as mechanism_id.
                    String mId = UserManager.getLoginResult().getUserInfoEntity().getAdmin_id();
                    //学生人数
                    Integer studentCount = 1;
                    String studentNum = etStudents.getText().toString();
                    if (!TextUtils.isEmpty(studentNum)) {
                        studentCount = Integer.valueOf(studentNum);
                    }

                    AppointmentSubmitCallback loadingCallback = new AppointmentSubmitCallback(this, null);

                    JSONObject requestBody_json = new JSONObject();
                    // putOpt skips null values, so a null end_time, start_time or service_type is
                    // left out of the body rather than sent as null.
                    try {
                        requestBody_json.putOpt("earnings", earnings);//上课总共花多少钱
                        requestBody_json.putOpt("end_time", endTime);//上课结束时间
                        requestBody_json.putOpt("language", masterInfo.getTeach_language());//上课使用的语言
                        requestBody_json.putOpt("master_id", masterUserId);//老师的user_id
                        requestBody_json.putOpt("master_type", "private_education");
                        requestBody_json.putOpt("offline_address", tvSelectAddress.getText().toString());//上课地址
                        requestBody_json.putOpt("offline_count", offlineCount);//预约上课人数
                        requestBody_json.putOpt("offline_mobile", etPhone.getText().toString());//用户填的电话号码
                        requestBody_json.putOpt("offset", DateUtils.getTimeZoneOffset());
                        requestBody_json.putOpt("service_type", serviceMode);//上课方式 (online[线上] offline[线下])
                        requestBody_json.putOpt("start_time", startTime);//上课开始时间
                        requestBody_json.putOpt("status", 6);
                        requestBody_json.putOpt("student_count", studentCount);//上课学生人数
                        requestBody_json.putOpt("user_id", CommonUtils.getUserId());//当前登录用户的id
                        requestBody_json.putOpt("mechanism_id", mId);//机构的id
                        requestBody_json.putOpt("latitude", latitude);
                        requestBody_json.putOpt("longitude", longitude);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The JSON text becomes the body. Its media type comes from
                    // CommonUtils.toMediaType with the content-type string passed here.
                    RequestBody requestBody = RequestBody.create(CommonUtils.toMediaType(requestBody_json, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"), requestBody_json.toString());

                    // The response is handled by the AppointmentSubmitCallback created above with
                    // this activity.
                    JsonUtils.request(ApiClient.getService().insertUserAppointment(requestBody), loadingCallback);
                }

                break;
        }
    }

    /**
     * 线上服务时隐藏上门服务布局，否则显示
     */
    public void refreshOfflineServiceLayout() {
        // Only "online" hides the block. "offline" and a null serviceMode both show it, so with
        // serviceMode null a refresh asks for phone, address and student count.
        if ("online".equals(serviceMode)) {
            llOnlineServer.setVisibility(View.GONE);
        } else {
            llOnlineServer.setVisibility(View.VISIBLE);
        }
    }
    /**
     * These static accessors let any class holding an activity reference read and change its
     * private booking state.
     */
    public static TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity getMasterInfo(AppointmentPrivateEducationActivity activity) {
        return activity.masterInfo;
    }

    public static String getStartTime(AppointmentPrivateEducationActivity activity) {
        return activity.startTime;
    }

    /**
     * Returns the value just assigned, as setEndTime and setServiceMode also do.
     */
    public static String setStartTime(AppointmentPrivateEducationActivity activity, String startTime) {
        return activity.startTime = startTime;
    }

    public static String setEndTime(AppointmentPrivateEducationActivity activity, String endTime) {
        return activity.endTime = endTime;
    }

    public static int getOfflineCount(AppointmentPrivateEducationActivity activity) {
        return activity.offlineCount;
    }

    public static String setServiceMode(AppointmentPrivateEducationActivity activity, String serviceMode) {
        return activity.serviceMode = serviceMode;
    }

    public static void updateOnlineServiceVisibility(AppointmentPrivateEducationActivity activity) {
        activity.refreshOfflineServiceLayout();
    }

    /** A new number of places: the total is the charge times the places. */
    public static void setOfflineCount(AppointmentPrivateEducationActivity activity, int offlineCount) {
        activity.offlineCount = offlineCount;
        activity.earnings = activity.chargingStandard * offlineCount;
        // Same calculation as the end of initData. For example, chargingStandard 80.0 and 2 places
        // give 160.0, shown through formatAmount("160.0").
        activity.tvAmount.setText(JsonUtils.formatAmount(String.valueOf(activity.earnings)));
    }
}
