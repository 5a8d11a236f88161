/*
 * Fills the course detail header from the first appointment in the reply and prepares the
 * recording player. It stores the returned user info on the screen, rebuilds the course title, and
 * collects group and teacher fields with empty defaults. It then shows the teacher header or the
 * student header, depending on whether the logged-in user is the course's master. When the screen
 * has a video player, it either shows the appointment cover (no record URL) or loads the recording
 * into the player and hands further media loading to a task on an executor.
 */
package app.live.course.detail.callback;

import android.text.TextUtils;
import android.view.View;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.task.TaskExecutor;
import app.base.util.task.TaskExecutorFactory;
import app.base.util.image.ImageLoader;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity;
import com.pelvelin.base_lib.model.RecordingInfoBean;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentDetailsListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

public class CourseDetailSuccessCallback extends HttpCallback {
    public final LiveCourseDetailActivity activity;

    public CourseDetailSuccessCallback(LiveCourseDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        MasterAppointmentDetailsListModel model = (MasterAppointmentDetailsListModel) response;
        List<MasterAppointmentEntity> data = model.getData();
        // With no appointment, the method returns without changing any view.
        if (null == data || data.size() <= 0) {
            return;
        }
        MasterAppointmentEntity appointmentEntity = data.get(0);
        MasterAppointmentEntity.MapBean map = appointmentEntity.getMap();
        // The map carries the user info, group info, counters and recording info that everything
        // below reads. Without it, the method stops before touching any view.
        if (null == map) {
            return;
        }
        // Group info may be null. The fields taken from it then stay at the empty defaults set
        // below.
        MessageGroupEntity groupinfo = map.getGroupinfo();

        // The user info is stored first because the avatar and nickname are read back from the
        // screen further down, not from the map.
        LiveCourseDetailActivity.setUserInfo(activity,map.getUserinfo());

        // The title comes from the course the screen already holds, not from this reply.
        String title = LiveCourseDetailActivity.getCourse(activity).getTitle();
        if (!TextUtils.isEmpty(title)) {
            String[] nameArray = title.split("/");
            // Only a title with exactly one split point is rewritten. For example, "A/B" gives two
            // parts, while "A", "A/B/C" or "A/" (split drops the trailing empty part) keep the raw
            // title. The two parts go through TitleSplitter and are joined by CommonUtils.concat
            // with an empty middle argument.
            if (nameArray != null && nameArray.length == 2) {
                TitleSplitter titleSplitter = new TitleSplitter(activity, nameArray);
                titleSplitter.resolve();
                title = CommonUtils.concat(titleSplitter.firstPart, "", titleSplitter.secondPart);
            }
        }

        // These defaults are what the header shows when user info or group info is absent. The
        // online count falls back to 0.
        String groupName = "";
        String language = "";
        String faceUrl = "";
        int groupOnlineNum = 0;
        String userIcon = "";
        String userName = "";
        if (null != LiveCourseDetailActivity.getUserInfo(activity)) {
            userIcon = LiveCourseDetailActivity.getUserInfo(activity).getAvatar();
            userName = LiveCourseDetailActivity.getUserInfo(activity).getNick_name();
        }
        if (null != groupinfo) {
            groupName = groupinfo.getGroup_name();
            language = groupinfo.getLanguage();
            faceUrl = groupinfo.getFaceUrl();
            groupOnlineNum = groupinfo.getOnline_num();
            // The language is translated only when translation is enabled in the app settings and
            // JsonUtils does not find the value empty. Otherwise the raw value is shown.
            if (AppSettings.getInstance().isTranslateEnabled()) {
                if (!JsonUtils.isEmpty(language)) {
                    language = JsonUtils.translate(activity, language);
                }
            }
        }
        // Follow status is refreshed for both layouts. The branch below then compares the
        // logged-in user's id with the course's master id: equal ids pick the teacher header, any
        // other id picks the student header.
        LiveCourseDetailActivity.refreshFollowStatus(activity);

        // 判断展示哪种布局
        if (LiveCourseDetailActivity.getLoginResult(activity).getUserInfoEntity().getUser_id() == LiveCourseDetailActivity.getCourse(activity).getMaster_id()) {
            //展示 老师用的UI
            activity.llTeacherTitle.setVisibility(View.VISIBLE);
            // The teacher header is the only one that also shows viewers and revenue from the map.
            activity.llStudentTitle.setVisibility(View.GONE);
            activity.tvTTheme.setText(title);
            activity.tvTLanguage.setText(language);
            ImageLoader.loadRounded(activity, faceUrl, 5, activity.ivTClassCover);
            activity.tvTClassName.setText(groupName);
            ImageLoader.load(activity, userIcon, activity.ivTTeacherHead);
            activity.tvTTeacherNickName.setText(userName);
            activity.tvTViewers.setText(String.valueOf(map.getPeopleNum()));
            activity.tvTRevenue.setText(String.valueOf(map.getProfit()));
            // For 3 appointments and 12 online, this reads "<Courses> 3    <student> 12", with the
            // two labels taken from string resources and four spaces between the halves.
            activity.tvTCourseStudentnum.setText(activity.getResources().getString(R.string.Courses) + " " + map.getAppointmentCount() + "    " + activity.getResources().getString(R.string.student) + " " + groupOnlineNum);
        } else {
            //展示 学生用的UI
            activity.llTeacherTitle.setVisibility(View.GONE);
            // The student header shows the same fields as the teacher header, without viewers and
            // revenue.
            activity.llStudentTitle.setVisibility(View.VISIBLE);
            activity.tvSTheme.setText(title);
            activity.tvSLanguage.setText(language);
            ImageLoader.loadRounded(activity, faceUrl, 5, activity.ivSClassCover);
            activity.tvSClassName.setText(groupName);
            ImageLoader.load(activity, userIcon, activity.ivSTheacherHead);
            activity.tvSNickName.setText(userName);
            activity.tvSCourseStudentNum.setText(activity.getResources().getString(R.string.Courses) + " " + map.getAppointmentCount() + "    " + activity.getResources().getString(R.string.student) + " " + groupOnlineNum);
        }

        //-----------------视频控件相关
        final TxVideoPlayerController controller = new TxVideoPlayerController(activity);
        // The controller above is created even when the screen has no player, but it is only
        // attached inside this check.
        if (null != activity.niceVideoPlayer) {
            RecordingInfoBean recordingInfo = map.getRecording_info();
            // The course id is stored as the course tag. The watch-recording dialog later sends
            // this tag with its insertRecord request.
            LiveCourseDetailActivity.setCourseTag(activity,LiveCourseDetailActivity.getCourse(activity).getId());
            String recordUrl = recordingInfo.getRecord_url();

            // The controller gets the same rebuilt title as the header before it is attached to
            // the player.
            controller.setTitle(title);
            activity.niceVideoPlayer.setController(controller);
            // An empty or null record URL means there is no recording to play, so the appointment
            // cover image takes the player's place.
            if (TextUtils.isEmpty(recordUrl)) {
                //显示 封面图
                activity.ivCourseCourse.setVisibility(View.VISIBLE);
                activity.niceVideoPlayer.setVisibility(View.GONE);
                ImageLoader.load(activity, appointmentEntity.getCover(), activity.ivCourseCourse);
            } else {
                activity.ivCourseCourse.setVisibility(View.GONE);
                activity.niceVideoPlayer.setVisibility(View.VISIBLE);
                // The record URL is also given to the image loader for the controller's image
                // view. The player is then set up with that URL and a null second argument.
                ImageLoader.load(activity, recordUrl, controller.imageView());
                activity.niceVideoPlayer.setUp(recordUrl, null);

                // The executor comes from the factory and is initialised before use. The
                // MediaLoadRunnable receives this callback, the URL and the controller, and runs
                // on that executor.
                TaskExecutor taskExecutor = TaskExecutorFactory.getExecutor();
                MediaLoadRunnable loadRunnable = new MediaLoadRunnable(this,recordUrl, controller);
                taskExecutor.init();
                taskExecutor.executor.execute(loadRunnable);
            }
        }
        //------------------------视频控件相关
    }
}
