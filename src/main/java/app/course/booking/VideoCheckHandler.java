/*
 * Reads the video-duration response and, when isIs_video() is true, requests that appointment's
 * single class through ApiClient. The reply goes to a SingleClassJumper built on this handler.
 */
package app.course.booking;

import android.content.Context;

import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.im.VideoDurationInsertModel;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

/**
 * 判断预约课程是否可以视频上课，可以则获取课程信息，否则提示课程不可用。
 */
public final class VideoCheckHandler
        extends HttpCallback {

    public final Context context;

    public final UserInfoEntity userInfo;


    public VideoCheckHandler(
            BaseView view,
            Context context,
            UserInfoEntity userInfo) {
        super(view);
        this.context = context;
        this.userInfo = userInfo;
    }


    @Override
    public void onSuccess(Object result) {
        VideoDurationInsertModel.VideoDurationInsertEntity data =
                ((VideoDurationInsertModel) result).getData();
        // data is dereferenced without a check, so a response with null data throws here.
        if (data.isIs_video()) {
            // The jumper gets a null BaseView and reads context and userInfo from this handler.
            ApiClient.loadSingleClass(
                    data.getAppointment_id(),
                    new SingleClassJumper(
                            this, null));
        } else {
            CommonUtils.showToast(context, R.string.Appointment_course_not_available, context);
        }
    }

}
