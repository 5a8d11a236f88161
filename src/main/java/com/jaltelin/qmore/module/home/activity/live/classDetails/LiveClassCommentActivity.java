/*
 * Collects a star rating and a written comment for a live course and submits them. initData reads
 * the logged-in user and the course id from the intent. It then starts a course-detail query whose
 * callback is handed this activity. appointmentEntity is assigned only through setAppointment, and
 * submission stays impossible while it is null. Clicking commit checks the text, then sends the
 * content, the rating, two ids from the appointment and the user's token, sign and admin id
 * through ApiClient. The callback for that request also receives this activity.
 */
package com.jaltelin.qmore.module.home.activity.live.classDetails;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MechanismAppointmentModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.live.classdetail.listeners.LiveClassCommentInsertCallback;
import app.live.classdetail.listeners.LiveClassCommentLoadCallback;

/**
 * Description:直播评价
 */
public class LiveClassCommentActivity extends BaseTitleActivity{


    @InjectView(R.id.act_live_class_comment_ratingBar)
    public RatingBar ratingBar;
    @InjectView(R.id.act_live_class_comment_et_content)
    public EditText etContent;
    @InjectView(R.id.act_live_class_comment_iv_userIcon)
    public CircleImageView ivHead;
    @InjectView(R.id.act_live_class_comment_tv_theme)
    public TextView tvTheme;
    /**
     * Read from the "course_id" intent extra. If that extra is missing this is null, and the
     * commit click then ends without sending anything.
     */
    public String courseId;
    public LoginResultEntity loginResult;
    /**
     * Stays null until setAppointment stores a value. While it is null, the commit button does
     * nothing beyond the empty-text tip.
     */
    public MechanismAppointmentModel.MechanismAppointmentEntity appointmentEntity;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_class_comment;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Course_Comment, customerTitle);
    }


    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
        courseId = getIntent().getStringExtra("course_id");
        //加载主题信息
        ApiClient.queryCourseDetail(courseId, new LiveClassCommentLoadCallback(this, null));
    }

    @OnClick({R.id.act_live_class_comment_tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_live_class_comment_tv_commit:
                // Both checks are computed up front. Empty text shows a tip. Filled text with no
                // appointment yet does nothing at all and shows no message.
                boolean isEnter = !CommonUtils.isEmpty(etContent);
                boolean isFinished = (appointmentEntity != null);
                if(!isEnter) {
                    CommonUtils.showTip(this, R.string.tip_enter_comment, this);
                }
                if(isEnter && isFinished) {//可以评论
                    String content = etContent.getText().toString();
                    float score = ratingBar.getRating();
                    // Checked only after the text and appointment checks pass, so a missing course
                    // id also ends the click silently.
                    if(courseId == null)
                        return;
                    int mechanismId = appointmentEntity.getMaster_id();//机构Id
                    int appointTheme = appointmentEntity.getGroup_id();//主题Id
                    // Token, sign and admin id all come from the loginResult read in initData. The
                    // score is the bar's float rating, for example 3.5 when half-star steps are
                    // allowed.
                    ApiClient.insertCourseComment(loginResult.getUserToken(),
                            courseId, content, CommonUtils.getUserSign(loginResult),
                            score, mechanismId, appointTheme, loginResult.getUserInfoEntity().getAdmin_id(),
                            new LiveClassCommentInsertCallback(this,this));
                }
                break;
        }
    }

    /**
     * Static read access to the appointment, for code that holds only the activity.
     */
    public static MechanismAppointmentModel.MechanismAppointmentEntity getAppointment(LiveClassCommentActivity activity) {
        return activity.appointmentEntity;
    }

    /**
     * Stores the appointment and returns it. A non-null value is what lets onViewClicked submit.
     */
    public static MechanismAppointmentModel.MechanismAppointmentEntity setAppointment(LiveClassCommentActivity activity,
            MechanismAppointmentModel.MechanismAppointmentEntity appointmentEntity) {
        return activity.appointmentEntity = appointmentEntity;
    }
}
