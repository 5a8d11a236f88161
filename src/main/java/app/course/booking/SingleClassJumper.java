/*
 * Handles the appointment lookup started by VideoCheckHandler. It takes the first
 * AppointmentinfoBean from the SingleClassModel and serializes it to JSON. It then opens
 * SingleClassActivity with that JSON and the current user's ID as extras, using the owner's
 * Context.
 */
package app.course.booking;

import android.content.Intent;

import app.base.util.JsonUtils;

import com.pelvelin.base_lib.model.home.SingleClassModel;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassActivity;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 获取预约课程信息后，打开单人课堂页面。
 */

public class SingleClassJumper extends HttpCallback {

    /**
     * Supplies both the Context used to start the activity and the UserInfoEntity whose user_id is
     * passed along.
     */
    public final VideoCheckHandler owner;


    public SingleClassJumper(
            VideoCheckHandler owner, BaseView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        SingleClassModel classModel = (SingleClassModel) result;

        List<AppointmentinfoBean> appointmentinfoBeans = classModel.getData();
        // A null or empty list opens nothing; with several appointments only the first is used.
        if (appointmentinfoBeans != null && appointmentinfoBeans.size() > 0) {
            AppointmentinfoBean infoBean = appointmentinfoBeans.get(0);

            /**
             * 跳转数据
             */
            Intent intent = new Intent(
                    owner.context, SingleClassActivity.class);
            String dataJson = JsonUtils.toJson(infoBean);
            intent.putExtra(SingleClassActivity.KEY_SingleClassEntity, dataJson);
            //将用户ID传给课堂页面
            intent.putExtra("receivedUserId", String.valueOf(owner.userInfo.getUser_id()));
            owner.context.startActivity(intent);
        }
    }

}
