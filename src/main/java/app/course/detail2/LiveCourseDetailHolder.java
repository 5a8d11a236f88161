/*
 * Backs one live-course detail item in a RecyclerView. The constructor finds the shared,
 * teacher-side and student-side widgets, and public fields such as appointment, groupEntity,
 * userInfo and followEntity carry the data bound to them. onClick turns taps into screen launches
 * or ApiClient follow, unfollow and subscribe requests, whose callbacks receive this holder. The
 * static accessors let those callbacks and the watch tasks read and replace the holder's state.
 * requestFollowStatus rereads the follow state, and refreshTask runs it each time it is posted.
 */
package app.course.detail2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import app.common.CommonUtils;

import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.ClassEntityAttrs;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;
import com.pelvelin.base_lib.model.personal.UserClassListModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.List;

public class LiveCourseDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Only the living icon and living layout are final; every other widget field is public and can
     * be replaced after construction.
     */
    public final ImageView livingIcon;
    public final LinearLayout livingLayout;
    public LinearLayout timeLayout;
    public TextView timeText;
    public ImageView coverImage;
    public NiceVideoPlayer videoPlayer;
    public FrameLayout containerLayout;

    public LinearLayout teacherAssistantLayout;
    public LinearLayout teacherClassLayout;

    public ImageView studentCover;
    public TextView editCourseText;
    public LinearLayout teacherTitleLayout;
    public TextView teacherThemeText;
    public TextView teacherLanguageText;
    public TextView teacherTimeText;
    public TextView teacherViewersText;
    public TextView teacherRevenueText;
    public ImageView teacherCoverImage;
    public TextView teacherClassNameText;
    public TextView teacherStudentNumText;
    public CircleImageView teacherHeadImage;
    public TextView teacherNickNameText;
    public TextView studentAttentionText;
    public LinearLayout studentAssistantLayout;
    public TextView studentJoinWhiteListText;
    public LinearLayout studentClassLayout;
    public TextView studentSubscribeText;
    public LinearLayout studentTitleLayout;
    public TextView studentThemeText;
    public TextView studentTimeText;
    public TextView studentLanguageText;
    public TextView studentClassNameText;
    public TextView studentStudentNumText;
    public CircleImageView studentTeacherHead;
    public TextView studentTeacherNickName;
    /**
     * Set on the holder after construction. The follow, unfollow, subscribe and follow-status
     * paths call its getters without checking it, so it must be set before any of them runs.
     */
    public MasterAppointmentEntity appointment;
    /**
     * The latest follow state. onClick treats null the same as is_follow false, so a tap on the
     * attention text then sends a follow request rather than a cancel.
     */
    public MasterFollowIsFollowModel.MasterFollowIsFollowEntity followEntity;
    /**
     * Read through getCourseKey; no method of this class assigns it.
     */
    public String courseKey;
    /**
     * The list last stored by bindUserClasses or setUserClasses. Only bindUserClasses also updates
     * the subscribe label from it.
     */
    public List<UserClassListModel.UserClassEntity> userClasses;
    /**
     * Required for opening the class detail screen and for editing the course. While it is null,
     * those taps return without doing anything.
     */
    public MessageGroupEntity groupEntity;
    /**
     * Its user id is sent to the lecturer detail screen when an assistant row is tapped. While it
     * is null, that tap does nothing.
     */
    public UserInfoEntity userInfo;
    /**
     * Calls requestFollowStatus each time it runs, so whoever posts or schedules it refreshes the
     * follow state, and with it the appointment precondition, on every run.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            requestFollowStatus();
        }
    };

    /**
     * Looks up every widget once. An id missing from the layout leaves that field null, which
     * bindUserClasses checks for on the subscribe text; the other methods here use the widgets
     * without that check.
     */
    public LiveCourseDetailHolder(View itemView) {
        super(itemView);
        videoPlayer = itemView.findViewById(R.id.activity_live_course_detail_nicevideoPlayer);
        timeText = itemView.findViewById(R.id.activity_live_course_detail_tv_time);
        timeLayout = itemView.findViewById(R.id.activity_live_course_detail_ll_time);
        livingLayout = itemView.findViewById(R.id.activity_live_course_detail_ll_living);
        livingIcon = itemView.findViewById(R.id.activity_live_course_detail_iv_living);
        coverImage = itemView.findViewById(R.id.activity_live_course_detail_iv);

        containerLayout = itemView.findViewById(R.id.activity_live_course_detail_fl_container);
        teacherAssistantLayout = itemView.findViewById(R.id.activity_live_course_detail_teacher_ll_assistant_detail);
        teacherClassLayout = itemView.findViewById(R.id.activity_live_course_detail_teacher_ll_class);
        studentCover = itemView.findViewById(R.id.activity_live_course_detail_student_iv_class_cover);
        editCourseText = itemView.findViewById(R.id.activity_live_course_detail_tv_edit_course);
        teacherTitleLayout = itemView.findViewById(R.id.activity_live_course_detail_teacher_ll_title);
        teacherThemeText = itemView.findViewById(R.id.activity_live_course_detail_teacher_tv_theme);
        teacherLanguageText = itemView.findViewById(R.id.activity_live_course_detail_teacher_tv_language);
        teacherTimeText = itemView.findViewById(R.id.activity_live_course_detail_teacher_time);
        teacherViewersText = itemView.findViewById(R.id.activity_live_course_detail_teacher_tv_viewers);
        teacherRevenueText = itemView.findViewById(R.id.activity_live_course_detail_teacher_tv_revenue);
        teacherCoverImage = itemView.findViewById(R.id.activity_live_course_detail_teacher_iv_class_Cover);
        teacherClassNameText = itemView.findViewById(R.id.activity_live_course_detail_teacher_iv_class_Name);
        teacherStudentNumText = itemView.findViewById(R.id.activity_live_course_detail_teacher_iv_course_student_num);
        teacherHeadImage = itemView.findViewById(R.id.activity_live_course_detail_teacher_iv_teacherHead);
        teacherNickNameText = itemView.findViewById(R.id.activity_live_course_detail_teacher_iv_teacherNickName);
        studentAttentionText = itemView.findViewById(R.id.activity_live_course_detail_student_tv_attention);
        studentAssistantLayout = itemView.findViewById(R.id.activity_live_course_detail_student_ll_assistant_detail);
        studentJoinWhiteListText = itemView.findViewById(R.id.activity_live_course_detail_student_tv_join_white_list);
        studentClassLayout = itemView.findViewById(R.id.activity_live_course_detail_student_ll_class);
        studentCover = itemView.findViewById(R.id.activity_live_course_detail_student_iv_class_cover);
        studentSubscribeText = itemView.findViewById(R.id.activity_live_course_detail_student_tv_subscribe);
        studentTitleLayout = itemView.findViewById(R.id.activity_live_course_detail_student_ll_title);
        studentThemeText = itemView.findViewById(R.id.activity_live_course_detail_student_tv_theme);
        studentTimeText = itemView.findViewById(R.id.activity_live_course_detail_student_tv_time);
        studentLanguageText = itemView.findViewById(R.id.activity_live_course_detail_student_tv_language);
        studentClassNameText = itemView.findViewById(R.id.activity_live_course_detail_student_tv_class_Name);
        studentStudentNumText = itemView.findViewById(R.id.activity_live_course_detail_student_tv_course_student_num);
        studentTeacherHead = itemView.findViewById(R.id.activity_live_course_detail_student_iv_teacher_head);
        studentTeacherNickName = itemView.findViewById(R.id.activity_live_course_detail_student_iv_teacher_nickName);
    }

    /**
     * Dispatches on the tapped view's id. Cases that lack the data they need return early, and ids
     * not listed match no case and do nothing.
     */
    @Override
    public void onClick(View v) {
        // Returns before the id is examined whenever ClickUtils.isFastClick() is true, so a tap it
        // flags starts no second screen or request.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.activity_live_course_detail_teacher_ll_class:
            case R.id.activity_live_course_detail_student_ll_class:
            // The teacher class row, student class row and student cover share one path. All three
            // open LiveClassDetailActivity with groupEntity under "group_data" and request code
            // 101.
            case R.id.activity_live_course_detail_student_iv_class_cover: {
                if (groupEntity == null) {
                    return;
                }
                ((BaseActivity) itemView.getContext()).startActivityForResult(LiveClassDetailActivity.class,
                        new ExtraEntity("group_data", groupEntity), 101);
                break;
            }
            case R.id.activity_live_course_detail_teacher_ll_assistant_detail:
            // Both assistant rows open UserLiveClassLecturerDetailActivity with userInfo's user id
            // under "KET_CONTACTITEM".
            case R.id.activity_live_course_detail_student_ll_assistant_detail: {//查看助教详情
                if (userInfo == null) {
                    return;
                }
                ((BaseActivity) itemView.getContext()).startActivity(UserLiveClassLecturerDetailActivity.class,
                        new ExtraEntity("KET_CONTACTITEM", userInfo.getUser_id()));
                break;
            }
            case R.id.activity_live_course_detail_student_tv_attention: {//关注老师
                LoginResultEntity login = UserManager.getLoginResult();
                // The master id is read from appointment before either request, so appointment
                // must be set before this tap.
                int masterId = appointment.getMaster_id();
                // For example, a follow entity whose is_follow is true sends cancelFollow with a
                // ClassRefreshCallback, while a null entity or a false flag sends followMaster
                // with a ClassReloadCallback. Both requests use the token, user id, master id and
                // target "live".
                if (followEntity != null && followEntity.isIs_follow()) {//取消关注老师
                    ApiClient.cancelFollow(login.getUserToken(), CommonUtils.getUserId(login),
                            masterId, "live", new ClassRefreshCallback(this, null));
                } else {//关注老师
                    ApiClient.followMaster(login.getUserToken(), CommonUtils.getUserId(login),
                            masterId, "live", new ClassReloadCallback(this, null));
                }
                break;
            }
            case R.id.activity_live_course_detail_student_tv_subscribe: {//订阅
                LoginResultEntity login = UserManager.getLoginResult();
                // The request uses the user key from CommonUtils and the appointment id. The login
                // result is passed only to ClassSubscribeCallback, not to the request.
                ApiClient.subscribeClass(CommonUtils.getUserKey(), appointment.getId(),
                        new ClassSubscribeCallback(this, null, login));
                break;
            }
            case R.id.activity_live_course_detail_tv_edit_course: {//编辑课程
                // Editing needs both values, because together they build the ClassEntityAttrs sent
                // under "course_data" to UpdateLiveCourseActivity with request code 100.
                if (groupEntity == null || appointment == null) {
                    return;
                }
                ((BaseActivity) itemView.getContext()).startActivityForResult(
                        UpdateLiveCourseActivity.class,
                        new ExtraEntity("course_data", new ClassEntityAttrs(appointment, groupEntity)),
                        100);
                break;
            }
        }
    }

    /**
     * Stores the model's list, then picks the subscribe label from it. For example, a null or
     * empty list shows R.string.subscribe, while a list of two entries shows R.string.UnSubscribe.
     * If studentSubscribeText is null, the list is still stored and only the label is skipped.
     */
    public final void bindUserClasses(UserClassListModel model) {
        userClasses = model.getData();
        if (userClasses == null || userClasses.size() == 0) {
            if (studentSubscribeText != null) {
                studentSubscribeText.setText(itemView.getResources().getString(R.string.subscribe));
            }
        } else {
            if (studentSubscribeText != null) {
                studentSubscribeText.setText(itemView.getResources().getString(R.string.UnSubscribe));
            }
        }
    }

    /**
     * Asks ApiClient for the follow state of the appointment's master with target "live", and
     * FollowStatusCallback receives the answer with this holder. A login result and appointment
     * must be present.
     */
    public void requestFollowStatus() {
        LoginResultEntity login = UserManager.getLoginResult();
        int masterId = appointment.getMaster_id();
        ApiClient.getFollowStatus(login.getUserToken(), CommonUtils.getUserId(login),
                masterId, "live", new FollowStatusCallback(this, null));
    }

    /**
     * Fills the watch_recording_tip string with time through String.format and shows it in a
     * confirm dialog with an empty title and cancel and sure buttons. RecordingConfirmListener,
     * which holds this holder, handles the choice.
     */
    public void showRecordingTip(String time) {
        ApiClient.showConfirmDialog(itemView.getContext(), "",
                String.format(itemView.getResources().getString(R.string.watch_recording_tip), time),
                itemView.getResources().getString(R.string.cancel),
                itemView.getResources().getString(R.string.sure), new RecordingConfirmListener(this));
    }

    /** The paywall check run while a recording plays (WatchTimerTask schedules it). */
    public final WatchProgressTask watchProgressTask = new WatchProgressTask(this);

    // Accessors through which this holder's callbacks and tasks reach it.
    public static MasterAppointmentEntity getAppointment(LiveCourseDetailHolder holder) {
        // Plain read of the appointment field; null when nothing has been bound yet.
        return holder.appointment;
    }

    /**
     * Plain read of courseKey, which stays null unless set from outside this class.
     */
    public static String getCourseKey(LiveCourseDetailHolder holder) {
        return holder.courseKey;
    }

    /**
     * Reads the follow state; null means no state has been stored yet.
     */
    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity getFollowEntity(LiveCourseDetailHolder holder) {
        return holder.followEntity;
    }

    /**
     * Replaces the follow state and returns the value given, so a callback can store and use it in
     * one expression. The label is not updated here.
     */
    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity setFollowEntity(LiveCourseDetailHolder holder, MasterFollowIsFollowModel.MasterFollowIsFollowEntity followEntity) {
        holder.followEntity = followEntity;
        return followEntity;
    }

    /**
     * Returns the watchProgressTask field.
     */
    public static Runnable getRefreshTask(LiveCourseDetailHolder holder) {
        return holder.watchProgressTask;
    }

    /**
     * Gives callbacks and tasks the time row so they can change it.
     */
    public static LinearLayout getTimeLayout(LiveCourseDetailHolder holder) {
        return holder.timeLayout;
    }

    /**
     * Reads the stored list, which is null until one is stored.
     */
    public static List<UserClassListModel.UserClassEntity> getUserClasses(LiveCourseDetailHolder holder) {
        return holder.userClasses;
    }

    /**
     * Replaces the list and returns it, without touching the subscribe label, which only
     * bindUserClasses sets.
     */
    public static List<UserClassListModel.UserClassEntity> setUserClasses(LiveCourseDetailHolder holder, List<UserClassListModel.UserClassEntity> userClasses) {
        holder.userClasses = userClasses;
        return userClasses;
    }

    /**
     * Static route into bindUserClasses, so callbacks that hold only this holder can store the
     * list and refresh the subscribe label in one call.
     */
    public static void bindUserClassesStatic(LiveCourseDetailHolder holder, UserClassListModel model) {
        holder.bindUserClasses(model);
    }

    /**
     * Static route into showRecordingTip for callbacks and tasks that hold only this holder.
     */
    public static void showRecordingTip(LiveCourseDetailHolder holder, String time) {
        holder.showRecordingTip(time);
    }
}
