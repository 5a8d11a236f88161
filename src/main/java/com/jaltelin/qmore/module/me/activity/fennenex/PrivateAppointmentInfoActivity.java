/*
 * Shows one private appointment. It reads the appointment and a master flag from the launching
 * intent, then fills the header and summary views from the appointment and its first master entry.
 * For a master viewer whose computed end-time difference is positive, it inflates a
 * status-specific action bar into the ViewStub. Every button in those bars shares this activity as
 * click listener, and onNoFastClick dispatches on the view id to call, start a class, navigate,
 * sign in, accept, refuse or request the camera. initData writes to the injected fields directly,
 * so they must already be bound when it runs.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RatingBar;
import android.widget.TextView;

import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.PermissionRequester;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.course.booking.SignInSuccessHandler;
import app.net.ApiClient;
import app.fennenex.assistant.PrivateAppointmentConfirmListener;
import app.fennenex.assistant.PrivateAppointmentInsertCallback;
import app.fennenex.assistant.PrivateAppointmentSaveCallback;
import app.fennenex.assistant.ScannerPermissionCallback;

import butterknife.InjectView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.PrivateMasterInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.DrawableLeftCenterTextView;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.makeramen.roundedimageview.RoundedImageView;

import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateAppointmentInfoActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_private_appointmentinfo_iv_photo)
    public RoundedImageView ivPhoto;
    @InjectView(R.id.activity_private_appointmentinfo_tv_nickName)
    public TextView tvFullName;
    @InjectView(R.id.activity_private_appointmentinfo_tv_service_type)
    public TextView tvServiceType;
    @InjectView(R.id.activity_private_appointmentinfo_rb_score)
    public RatingBar rbScore;
    @InjectView(R.id.activity_private_appointmentinfo_tv_teachLanguage)
    public TextView tvTeachLanguage;
    @InjectView(R.id.activity_private_appointmentinfo_tv_status)
    public TextView tvStatus;
    @InjectView(R.id.activity_private_appointmentinfo_tv_appointment_service_type)
    public TextView tvAppoingmentServiceType;
    @InjectView(R.id.activity_private_appointmentinfo_tv_appointment_service_time)
    public TextView tvAppoingmentTime;
    @InjectView(R.id.activity_private_appointmentinfo_tv_appointment_course_count)
    public TextView tvAppoingmentCourseCount;
    @InjectView(R.id.activity_private_appointmentinfo_tv_appointment_total_course_duration)
    public TextView tvAppoingmentCourseTotalDuration;
    @InjectView(R.id.activity_private_appointmentinfo_tv_appointment_total_money)
    public TextView tvAppoingmentTotalMoney;
    @InjectView(R.id.activity_private_appointmentinfo_vs_bottom)
    public ViewStub vsBottom;

    /**
     * Appointment passed under the intent key master_info. initData calls getMap() on it without a
     * null check, so the launcher must supply it; onNoFastClick guards each use.
     */
    public AppointmentinfoBean appointmentInfo;
    /**
     * Boxed so that a missing is_master extra can be detected. initData turns null into false
     * before the later if (isMaster) unboxes it.
     */
    public Boolean isMaster;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_private_appointmentinfo;
    }

    @Override
    public void initData() {
        appointmentInfo = getIntentData("master_info", AppointmentinfoBean.class);
        isMaster = getIntentData("is_master", Boolean.class);
        if (isMaster == null) {
            isMaster = false;
        }
        // Everything below, including the bottom bar, happens only when the map holds at least one
        // master entry. Otherwise the views keep their layout defaults.
        AppointmentinfoBean.MapBean map = appointmentInfo.getMap();
        if (map != null) {
            List<PrivateMasterInfoEntity> masterInfoEntities = map.getMasterInfoEntities();
            if (masterInfoEntities != null && masterInfoEntities.size() > 0) {
                // Only the first entry is shown; any further entries are ignored.
                PrivateMasterInfoEntity mase = masterInfoEntities.get(0);
                String photo = mase.getPhoto();
                String service_type = mase.getService_type();
                String full_name = mase.getFull_name();
                float score = mase.getScore();
                String teach_language = mase.getTeach_language();

                // Builds the language line by joining the parts of teach_language split on '/'.
                // For example, "a/b" gives data of length 2, so "a", then "/", then "b" are
                // appended, while a single part gets no separator. String.split drops trailing
                // empty parts, so "a/" yields just "a".
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(teach_language)) {
                    String[] data = teach_language.split("/");
                    if (data != null) {
                        for (int i = 0; i < data.length; i++) {
                            String language = data[i];
                            // 按需转换教学语言的显示名称
                            if (AppSettings.getInstance().needsTranslation() && !JsonUtils.isLocalized(language)) {
                                language = JsonUtils.translate(this, data[i]);
                                data[i] = language;
                            }
                            sb.append(language);
                            if (data.length > 1) {
                                if (i != data.length - 1) {
                                    sb.append("/");
                                }
                            }
                        }
                    }

                }

                // There are two service fields: the master entry's service_type uses the codes "1"
                // and "2", while the appointment's service type is compared with "online".
                int status = appointmentInfo.getStatus();
                String service = appointmentInfo.getService_type();

                ImageLoader.loadImage(this, photo, ivPhoto);
                tvFullName.setText(full_name);
                String service_type_name;
                // "1" maps to online, "2" to door-to-door, and any other value, null included,
                // shows both labels joined by '/'.
                if ("1".equals(service_type)) {
                    service_type_name = getResources().getString(R.string.Online_service);
                } else if ("2".equals(service_type)) {
                    service_type_name = getResources().getString(R.string.Door_to_door_service);
                } else {
                    service_type_name = getResources().getString(R.string.Online_service) + "/" + getResources().getString(R.string.Door_to_door_service);
                }
                tvServiceType.setText(service_type_name);
                rbScore.setRating(score);
                tvTeachLanguage.setText(getResources().getString(R.string.Teaching_Language) + ": " + sb.toString());
                // Starts from the waiting-process label, so any status other than 2, 6, 8 or 9
                // still shows it. Status 2 splits on the appointment's service: online shows the
                // waiting-for-class label, and anything else shows the at-your-door label.
                String statusStr = getResources().getString(R.string.waiting_process);
                switch (status) {
                    case 2:
                        if ("online".equals(service)) {
                            statusStr = getResources().getString(R.string.Waiting_for_class);
                        } else {
                            statusStr = getResources().getString(R.string.Stay_at_your_door);
                        }
                        break;
                    case 6:
                        statusStr = getResources().getString(R.string.waiting_process);
                        break;
                    case 8:
                        statusStr = getResources().getString(R.string.To_be_paid);
                        break;
                    case 9:
                        statusStr = getResources().getString(R.string.wait_finish_class);
                        break;
                }
                tvStatus.setText(statusStr);
                String start_time = appointmentInfo.getStart_time();
                int offline_count = appointmentInfo.getOffline_count();
                int course_duration = mase.getCourse_duration();
                String earnings = appointmentInfo.getEarnings();
                tvAppoingmentServiceType.setText("online".equals(service) ? getResources().getString(R.string.Online_service) : getResources().getString(R.string.Door_to_door_service));
                tvAppoingmentTime.setText(start_time);
                tvAppoingmentCourseCount.setText(String.valueOf(offline_count));
                // The int multiplication binds before the string concatenation. A 45-minute course
                // booked 3 times therefore shows the label, then 135, then the minute unit.
                tvAppoingmentCourseTotalDuration.setText(getResources().getString(R.string.Total_Duration) + course_duration * offline_count + getResources().getString(R.string.minute));

                String format = JsonUtils.formatMoney(String.valueOf(earnings));

                tvAppoingmentTotalMoney.setText(format);

                // The action bar is built only for the master view; a non-master viewer never gets
                // one.
                if (isMaster) {
                    int status1 = appointmentInfo.getStatus();
                    String end_time = appointmentInfo.getEnd_time();
                    // The end time is converted with the appointment's offset into the same
                    // pattern as the current time, so getTimeDifference compares like with like.
                    // Only a positive difference leads to a bar.
                    String endTime = CommonUtils.convertTime(end_time, appointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
                    String currentUtcTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                    float time = DateUtils.getTimeDifference(endTime, currentUtcTime, "yyyy-MM-dd HH:mm:ss");
                    if (time > 0) {
                        // Each branch sets the stub's layout before inflating it, and a ViewStub
                        // can be inflated only once, so at most one bar is added per call. Status
                        // 8 and any unlisted status add nothing.
                        switch (status1) {
                            case 2:
                                String service_type1 = appointmentInfo.getService_type();
                                vsBottom.setLayoutResource(R.layout.layout_private_appointmentinfo_bottom_waiting_class);
                                View waitingClassView = vsBottom.inflate();
                                // The ids do not match the variable names. tvMe carries the
                                // telephone id, tvSign the class id (start class or navigate), and
                                // tvNearByLable the sign id (sign-in request); onNoFastClick
                                // switches on these ids.
                                TextView tvMe = (DrawableLeftCenterTextView) waitingClassView.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_telephone);
                                TextView tvSign = (DrawableLeftCenterTextView) waitingClassView.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_class);
                                TextView tvNearByLable = (DrawableLeftCenterTextView) waitingClassView.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_sign);
                                // Online appointments keep only the class button, labelled for
                                // starting class. Otherwise the class button becomes navigation,
                                // and the telephone and sign buttons are shown.
                                if ("online".equals(service_type1)) {
                                    tvSign.setText(getResources().getString(R.string.shangKe));
                                    tvNearByLable.setVisibility(View.GONE);
                                    tvMe.setVisibility(View.GONE);
                                } else {
                                    tvSign.setText(getResources().getString(R.string.Navigation));
                                    tvNearByLable.setVisibility(View.VISIBLE);
                                    tvMe.setVisibility(View.VISIBLE);
                                }
                                tvMe.setOnClickListener(this);
                                tvSign.setOnClickListener(this);
                                tvNearByLable.setOnClickListener(this);
                                break;
                            case 6:
                                // Refuse and accept buttons for a pending appointment; in
                                // onNoFastClick their ids send status 7 or 8.
                                vsBottom.setLayoutResource(R.layout.layout_private_appointmentinfo_bottom_waiting_process);
                                View waitingProcessView = vsBottom.inflate();
                                View tvRefuse = waitingProcessView.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_refuse);
                                View tvAccept = waitingProcessView.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_accept);
                                tvRefuse.setOnClickListener(this);
                                tvAccept.setOnClickListener(this);
                                break;
                            case 8:
                                break;
                            case 9:
                                // The finish button leads to the camera permission request in
                                // onNoFastClick.
                                vsBottom.setLayoutResource(R.layout.layout_private_appointmentinfo_bottom_waiting_finish);
                                View waitingFinishView = vsBottom.inflate();
                                View tvFinish = waitingFinishView.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_finish_class);
                                tvFinish.setOnClickListener(this);
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setupTitle(PrivateAppointmentInfoActivity.this, R.string.Course_Detail, titleBar);
    }

    /**
     * Receives clicks from the buttons wired in initData; any id not handled here does nothing.
     */
    @Override
    public void onNoFastClick(View v) {
        switch (v.getId()) {
            case R.id.activity_private_appointmentinfo_bottom_tv_telephone:
                if (appointmentInfo != null) {
                    String offline_mobile = appointmentInfo.getOffline_mobile();
                    // The offline mobile number is given to the dialog both directly and through
                    // the confirm listener.
                    ApiClient.showCallDialog(this, offline_mobile, new PrivateAppointmentConfirmListener(this, offline_mobile));
                }
                break;
            case R.id.activity_private_appointmentinfo_bottom_tv_class:
                if (appointmentInfo != null) {
                    String service_type = appointmentInfo.getService_type();
                    // Starting an online class needs the map's user info; if map or userinfo is
                    // null, the click does nothing. Offline appointments hand the stored latitude
                    // and longitude to navigation instead.
                    if ("online".equals(service_type)) {
                        if (appointmentInfo != null) {
                            AppointmentinfoBean.MapBean map = appointmentInfo.getMap();
                            if (map != null) {
                                UserInfoEntity userinfo = map.getUserinfo();
                                if (userinfo != null) {
                                    ApiClient.startClass(this, userinfo);
                                }
                            }
                        }
                    } else {
                        appointmentInfo.getOffline_address();
                        ApiClient.navigate(this, appointmentInfo.getLatitude(), appointmentInfo.getLongitude());
                    }
                }
                break;
            case R.id.activity_private_appointmentinfo_bottom_tv_sign:
                if (appointmentInfo != null) {
                    String subscribe_id = appointmentInfo.getId();
                    Integer master_id = CommonUtils.getMasterId();
                    SignInSuccessHandler handler = new SignInSuccessHandler(null, this);
                    // putOpt skips a null value, so a missing id or master id is left out of the
                    // body rather than sent as null.
                    JSONObject json = new JSONObject();
                    try {
                        json.putOpt("id", subscribe_id);
                        json.putOpt("master_id", master_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The request body is the JSON text of that object, posted through
                    // signOfflineAppointment with SignInSuccessHandler handling the response.
                    RequestBody requestBody = RequestBody.create(CommonUtils.createMediaType(json, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"), json.toString());
                    JsonUtils.subscribe(ApiClient.getService().signOfflineAppointment(requestBody), handler);
                }
                break;
            case R.id.activity_private_appointmentinfo_bottom_tv_finish_class:
                // Finishing asks for CAMERA first. PermissionRequester receives the system result
                // through onRequestPermissionsResult below.
                PermissionRequester requester = new PermissionRequester(this);
                requester.addPermission(Manifest.permission.CAMERA);
                requester.request(new ScannerPermissionCallback(this));
                break;
            case R.id.activity_private_appointmentinfo_bottom_tv_refuse:
                if (appointmentInfo != null) {
                    String id = appointmentInfo.getId();
                    int user_id = appointmentInfo.getUser_id();
                    // Refusing sends status 7 with false, and accepting sends 8 with true, both
                    // with the curriculumappointment and master arguments. 8 is the value initData
                    // labels as to-be-paid.
                    ApiClient.updateAppointmentStatus("curriculumappointment", false, id, user_id, 7, "master", new PrivateAppointmentInsertCallback(PrivateAppointmentInfoActivity.this, null));
                }
                break;
            case R.id.activity_private_appointmentinfo_bottom_tv_accept:
                if (appointmentInfo != null) {
                    String id = appointmentInfo.getId();
                    int userId = appointmentInfo.getUser_id();
                    ApiClient.updateAppointmentStatus("curriculumappointment", true, id, userId, 8, "master", new PrivateAppointmentSaveCallback(this, null));
                }
                break;
        }

    }

    /**
     * 每当Activity有权限操作的时候，这个回调方法会被调用。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Passes the system result to PermissionRequester's static handler; the camera request
        // made in onNoFastClick relies on this forwarding.
        PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
