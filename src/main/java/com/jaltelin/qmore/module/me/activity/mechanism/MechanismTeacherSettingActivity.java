/*
 * Lets the user assign a teacher to one course appointment. initData parses the appointment from
 * the JSON in the "date" extra and shows its title. Tapping the teacher row opens
 * TeacherMechanismListActivity for result with request code 100 and the current user's mechanism
 * id. onActivityResult takes the first teacher from the returned JSON, keeping its user id in
 * masterId and showing its full name. Commit checks that a teacher name is shown, then posts the
 * appointment id and masterId as JSON to updateCourseMaster, and
 * MechanismTeacherSettingSaveCallback handles the reply.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.mechanism.courseonsale.listener.MechanismTeacherSettingSaveCallback;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONObject;

import app.common.CommonUtils;

/**
 * 课程排课 -- 配置老师
 */
public class MechanismTeacherSettingActivity extends BaseTitleActivity {

    @Override
    public int getChildLayoutId() {return R.layout.activity_mechanism_teacher_setting;}

    @InjectView(R.id.activity_mechanism_teacher_setting_tv_course) public TextView tvTitle;
    @InjectView(R.id.activity_mechanism_teacher_setting_tv_teacher) public TextView tvTeacher;

    /**
     * Stays 0 until a teacher is picked; commit checks the teacher label, not this value.
     */
    public int masterId;
    public MasterAppointmentEntity appointment;


    @Override
    public void initData() {
        String date = getIntent().getStringExtra("date");
        appointment = JsonUtils.fromJson(date, MasterAppointmentEntity.class);
        String title = appointment.getTitle();

        tvTitle.setText(title);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.course_arrangement, customerTitle);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {return; }
        // Matches the request code passed when opening the teacher list, so other results are
        // ignored.
        if (100 == requestCode) {
            String json = data.getStringExtra("item_data");
            MechanismMastersModel.MechanismMastersEntity entity = JsonUtils.fromJson(json, MechanismMastersModel.MechanismMastersEntity.class);

            if (entity != null) {
                MechanismMastersModel.MechanismMastersEntity.MapBean map = entity.getMap();
                if (map != null) {
                    List<MasterinfoBean> masterInfoEntities1 = map.getMasterInfoEntities1();
                    // Only the first teacher in the list is used; a missing map, a null list or an
                    // empty list leaves the earlier choice and label unchanged.
                    if (masterInfoEntities1 != null && masterInfoEntities1.size() > 0) {
                        MasterinfoBean masterinfoBean = masterInfoEntities1.get(0);
                        masterId = masterinfoBean.getUser_id();
                        String name = masterinfoBean.getFull_name();

                        tvTeacher.setText(name);
                    }
                }
            }



        }
    }

    @OnClick({R.id.activity_mechanism_teacher_setting_ll_teacher, R.id.activity_mechanism_teacher_setting_tv_commit})
    public void onViewClicked(View view) {
        // Taps that ClickUtils reports as too fast are dropped before either branch runs.
        if (ClickUtils.isFastClick(view)) {return;}
        switch (view.getId()) {
            case R.id.activity_mechanism_teacher_setting_ll_teacher:
                String mechanism_id = UserManager.getInstance().getUserInfoEntity().getMechanism_id();
                startActivityForResult(TeacherMechanismListActivity.class, new ExtraEntity("mechanism_id", mechanism_id), 100);

                break;
            case R.id.activity_mechanism_teacher_setting_tv_commit:

                //配置老师之前，先校验数据
                if (checkInfo()) {
                    String id = appointment.getId();
                    // The numeric id travels as a string, e.g. masterId 42 is sent as "42".
                    String masterIdStr = String.valueOf(masterId);

                    requestTeacherSetting(id, masterIdStr);
                }


                break;
        }
    }

    //校验数据
    private boolean checkInfo() {
        // In this class the label is set only in onActivityResult, so an empty label means no
        // teacher has been chosen yet.
        if (CommonUtils.isEmpty(tvTeacher)) {
            CommonUtils.showHint(MechanismTeacherSettingActivity.this, R.string.Please_select_the_teacher, this);
            return false;
        }
        return true;
    }

    //发送保存老师的请求
    private void requestTeacherSetting(String id, String masterIdStr) {
        MechanismTeacherSettingSaveCallback callback = new MechanismTeacherSettingSaveCallback(MechanismTeacherSettingActivity.this, this);

        JSONObject params = new JSONObject();
        try {
            // putOpt skips null values, so a null appointment id is left out of the body rather
            // than sent.
            params.putOpt("id", id);
            params.putOpt("master_id", masterIdStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is the JSON text of params; its media type comes from
        // CommonUtils.createMediaType with the params, a builder and the JSON content type.
        RequestBody requestBody = RequestBody.create(CommonUtils.createMediaType(params, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"), params.toString());
        JsonUtils.request(ApiClient.getService().updateCourseMaster(requestBody), callback);
    }
}
