/*
 * Shows one live course's details to either its teacher or a viewer and handles the actions on
 * that screen. initData reads the course and group from the intent and requests the course detail
 * with a callback that receives this activity. It then picks the teacher or viewer header by
 * comparing the logged-in user's id with the course's master id. Finally it fills up to four tab
 * containers, choosing the set by whether the course has not started or has ended. userInfo and
 * followEntity start null and can be filled later through the static set helpers; onViewClicked
 * skips any action that needs them while they are null.
 */
package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.live.course.detail.callback.CourseDetailSuccessCallback;
import app.live.course.detail.callback.CoursePlaybackTimer;
import app.live.course.detail.callback.LiveCourseFollowCallback;
import app.live.course.detail.callback.LiveCourseRefreshCallback;
import app.live.course.detail.callback.LiveCourseReloadCallback;
import app.live.course.detail.callback.LiveCourseSubscribeCallback;
import app.live.course.detail.callback.PlaybackTimeoutChecker;
import app.course.audience.AppointmentOrderFragment;
import app.course.audience.AudienceListFragment;
import app.teacher.center.CommentListFragment;
import app.common.CommonUtils;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;
import app.player.LiveWatchManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.jaltelin.qmore.module.home.fragment.course_details.CourseDescriptionFragment;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class LiveCourseDetailActivity extends BaseTitleActivity {
    @InjectView(R.id.activity_live_course_detail_nicevideoPlayer)
    public NiceVideoPlayer niceVideoPlayer;
    @InjectView(R.id.activity_live_course_detail_iv)
    public ImageView ivCourseCourse;
    @InjectView(R.id.activity_live_course_detail_tab_vs1)
    public FrameLayout tab_vs1;
    @InjectView(R.id.activity_live_course_detail_tab_vs2)
    public FrameLayout tab_vs2;
    @InjectView(R.id.activity_live_course_detail_tab_vs3)
    public FrameLayout tab_vs3;
    @InjectView(R.id.activity_live_course_detail_tab_vs4)
    public FrameLayout tab_vs4;
    @InjectView(R.id.activity_live_course_detail_teacher_ll_title)
    public LinearLayout llTeacherTitle;

    //老师
    @InjectView(R.id.activity_live_course_detail_teacher_tv_theme)
    public TextView tvTTheme;
    @InjectView(R.id.activity_live_course_detail_teacher_tv_language)
    public TextView tvTLanguage;
    @InjectView(R.id.activity_live_course_detail_teacher_time)
    public TextView tvTTime;
    @InjectView(R.id.activity_live_course_detail_teacher_tv_viewers)
    public TextView tvTViewers;
    @InjectView(R.id.activity_live_course_detail_teacher_tv_revenue)
    public TextView tvTRevenue;
    @InjectView(R.id.activity_live_course_detail_teacher_iv_class_Cover)
    public ImageView ivTClassCover;
    @InjectView(R.id.activity_live_course_detail_teacher_iv_class_Name)
    public TextView tvTClassName;
    @InjectView(R.id.activity_live_course_detail_teacher_iv_course_student_num)
    public TextView tvTCourseStudentnum;
    @InjectView(R.id.activity_live_course_detail_teacher_iv_teacherHead)
    public CircleImageView ivTTeacherHead;
    @InjectView(R.id.activity_live_course_detail_teacher_iv_teacherNickName)
    public TextView tvTTeacherNickName;




    @InjectView(R.id.activity_live_course_detail_student_ll_title)
    public LinearLayout llStudentTitle;
    //学生
    @InjectView(R.id.activity_live_course_detail_student_tv_theme)
    public TextView tvSTheme;
    @InjectView(R.id.activity_live_course_detail_student_tv_time)
    public TextView tvSTime;
    @InjectView(R.id.activity_live_course_detail_student_tv_language)
    public TextView tvSLanguage;
    @InjectView(R.id.activity_live_course_detail_student_iv_class_cover)
    public ImageView ivSClassCover;
    @InjectView(R.id.activity_live_course_detail_student_tv_class_Name)
    public TextView tvSClassName;
    @InjectView(R.id.activity_live_course_detail_student_tv_course_student_num)
    public TextView tvSCourseStudentNum;
    @InjectView(R.id.activity_live_course_detail_student_iv_teacher_head)
    public CircleImageView ivSTheacherHead;
    @InjectView(R.id.activity_live_course_detail_student_iv_teacher_nickName)
    public TextView tvSNickName;
    @InjectView(R.id.activity_live_course_detail_student_tv_attention)
    public TextView tvAttention;

    /**
     * initData builds fragments and titleList together: entry i of each list belongs to the
     * container tab_vs(i+1). The two lists must always be extended together.
     */
    public List<Fragment> fragments;
    public List<String> titleList;
    /**
     * group comes from the "group" intent extra and may be null; the class-detail clicks do
     * nothing without it.
     */
    public MessageGroupEntity group;
    public LoginResultEntity loginResult;
    /**
     * userInfo supplies the user id targeted by the follow, unfollow and detail actions. In this
     * class it is assigned only through setUserInfo.
     */
    public UserInfoEntity userInfo;
    public String courseTag;
    /**
     * A null followEntity counts as not followed, so an attention click then sends a follow
     * request.
     */
    public MasterFollowIsFollowModel.MasterFollowIsFollowEntity followEntity;
    public MasterAppointmentEntity course;
    /**
     * Created together with the activity and holding a reference to it. getPlaybackRunnable
     * returns this same instance every time.
     */
    public Runnable playbackRunnable = new PlaybackTimeoutChecker(this);

    /**
     * Stores the value on the given activity and returns it, so a caller can assign and use it in
     * one expression. setUserInfo and setCourseTag follow the same pattern.
     */
    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity setFollowEntity(LiveCourseDetailActivity activity,
            MasterFollowIsFollowModel.MasterFollowIsFollowEntity followEntity) {
        activity.followEntity = followEntity;
        return followEntity;
    }

    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity getFollowEntity(LiveCourseDetailActivity activity) {
        return activity.followEntity;
    }

    public static UserInfoEntity getUserInfo(LiveCourseDetailActivity activity) {
        return activity.userInfo;
    }

    public static MasterAppointmentEntity getCourse(LiveCourseDetailActivity activity) {
        return activity.course;
    }

    public static LoginResultEntity getLoginResult(LiveCourseDetailActivity activity) {
        return activity.loginResult;
    }

    public static String getCourseTag(LiveCourseDetailActivity activity) {
        return activity.courseTag;
    }

    public static Runnable getPlaybackRunnable(LiveCourseDetailActivity activity) {
        return activity.playbackRunnable;
    }

    public static UserInfoEntity setUserInfo(LiveCourseDetailActivity activity, UserInfoEntity userInfo) {
        activity.userInfo = userInfo;
        return userInfo;
    }

    public static String setCourseTag(LiveCourseDetailActivity activity, String courseTag) {
        activity.courseTag = courseTag;
        return courseTag;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitleText(this, R.string.Course_Detail,customerTitle);
    }
    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_course_detail;
    }
    /**
     * Needs the bound views in place, since it sets visibility and text on them directly.
     */
    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
        course = getIntentData("course", MasterAppointmentEntity.class);
        group = getIntentData("group", MessageGroupEntity.class);
        //判断是否存在
        if (course == null){
            // Without a course nothing else is set up: titleList and fragments stay null, no
            // detail request is sent and the player gets no listener.
            return;
        }
        titleList = new ArrayList<>();
        fragments = new ArrayList<>();
        //通过id从网络获取到直播课程的详情
        ApiClient.loadCourseDetail(course.getId(),new CourseDetailSuccessCallback(this, null));
        //  ---------------------------------课程简介的Fragment
        /**
         * 课程简介的Fragment
         */
        CourseDescriptionFragment courseDescriptionFragment = new CourseDescriptionFragment();
        // The description fragment gets the whole course object, while the comment and audience
        // fragments below get only its id.
        courseDescriptionFragment.setMasterAppointment(course);
        //  ---------------------------------课程详情的Fragment
        //评论列表
        CommentListFragment commentListFragment = new CommentListFragment();
        // The comment list receives the course id through an arguments Bundle under the key
        // appointment_id, not through a setter.
        Bundle commentListArgs = new Bundle();
        commentListArgs.putString("appointment_id",course.getId());
        commentListFragment.setArguments(commentListArgs);

        //观众列表
        AudienceListFragment audienceListFragment = new AudienceListFragment();
        audienceListFragment.setCourseId(course.getId());
        // The order fragment is built for every user, but it is added only on the teacher's
        // ended-course path, as the Gifts_received tab.
        AppointmentOrderFragment orderFragment = new AppointmentOrderFragment();
        orderFragment.setAppointment(course);
        String startTime = course.getStart_time();
        String endTime = course.getEnd_time();
        //用户当前系统时间
        String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        //开始时间
        startTime = CommonUtils.formatWithOffset(startTime, course.getOffset(),"yyyy-MM-dd HH:mm:ss");
        // Both times go through the same offset conversion before any comparison, so the start and
        // end checks are made on the same basis.
        endTime = CommonUtils.formatWithOffset(endTime, course.getOffset(),"yyyy-MM-dd HH:mm:ss");

        //计算出结束时间和当前成差值，如果时间小于0说明完了
        float timeDifferenceEnd = DateUtils.getTimeDifference(endTime, currentTime,"yyyy-MM-dd HH:mm:ss");

        // Both differences use the same argument order, course time then current time. Below, the
        // start value is tested with > 0 and the end value with < 0.
        float timeDifferenceStart = DateUtils.getTimeDifference(startTime, currentTime,"yyyy-MM-dd HH:mm:ss");
        int masterId = course.getMaster_id();
        // These are the HH:mm parts of the range text. The day is taken from startTime only, so a
        // course that runs past midnight still shows its start day.
        String startTimeResult = DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss","HH:mm");
        String endTimeResult = DateUtils.convertFormat(endTime, "yyyy-MM-dd HH:mm:ss","HH:mm");
        // The role test compares the logged-in user's id with the course's master id. The same
        // comparison is repeated below to choose the tabs for an ended course.
        if (loginResult.getUserInfoEntity().getUser_id() == masterId){
            //老师的
            llTeacherTitle.setVisibility(View.VISIBLE);
            llStudentTitle.setVisibility(View.GONE);
            tvTTime.setText(CommonUtils.joinStrings(DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"), " ",startTimeResult, "-",endTimeResult));


        }else {
            //观众的
            llTeacherTitle.setVisibility(View.GONE);
            llStudentTitle.setVisibility(View.VISIBLE);
            tvSTime.setText(CommonUtils.joinStrings(DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"), " ",startTimeResult, "-",endTimeResult));

        }
        // The start test runs first. If it fails and timeDifferenceEnd is not below zero, neither
        // branch runs, which leaves titleList and fragments empty and attaches no fragment.
        if (timeDifferenceStart > 0){
            CommonUtils.addTitle(this,R.string.Course_Description,titleList);
            fragments.add(courseDescriptionFragment);
            // Only one tab here: the description fragment goes into tab_vs1 through attachFragment
            // with a new transaction.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            CommonUtils.attachFragment(tab_vs1, fragmentTransaction, courseDescriptionFragment);
        }else if (timeDifferenceEnd < 0){
            // Teachers get four tabs. Titles and fragments are added in matching order, and each
            // fragment then goes into its own container through its own transaction.
            if (loginResult.getUserInfoEntity().getUser_id() == masterId){
                CommonUtils.addTitle(this,R.string.Course_Description,titleList);
                CommonUtils.addTitle(this,R.string.comment,titleList);
                CommonUtils.addTitle(this,R.string.Audience,titleList);
                CommonUtils.addTitle(this,R.string.Gifts_received,titleList);
                fragments.add(courseDescriptionFragment);
                fragments.add(commentListFragment);
                fragments.add(audienceListFragment);
                fragments.add(orderFragment);

                // replace is keyed by each container's view id, so each FrameLayout holds one
                // fragment. The fourth fragment goes through attachFragment, as in the single-tab
                // case.
                getSupportFragmentManager().beginTransaction().replace(tab_vs1.getId(), courseDescriptionFragment).commit();

                getSupportFragmentManager().beginTransaction().replace(tab_vs2.getId(), commentListFragment).commit();

                getSupportFragmentManager().beginTransaction().replace(tab_vs3.getId(), audienceListFragment).commit();

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                CommonUtils.attachFragment(tab_vs4, fragmentTransaction, orderFragment);
            }else {
                // Viewers of an ended course get only the description and comment tabs, in tab_vs1
                // and tab_vs2; the audience and gifts tabs are for the teacher only.
                CommonUtils.addTitle(this,R.string.Course_Description,titleList);
                CommonUtils.addTitle(this,R.string.comment,titleList);
                fragments.add(courseDescriptionFragment);
                fragments.add(commentListFragment);
                getSupportFragmentManager().beginTransaction().replace(tab_vs1.getId(), courseDescriptionFragment).commit();

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                CommonUtils.attachFragment(tab_vs2, fragmentTransaction, commentListFragment);
            }

        }
        // Reached for every course that passed the null check, whichever tab branch ran.
        niceVideoPlayer.setOnListener(new CoursePlaybackTimer(this));

    }
    /**
     * LiveWatchManager is asked first: when interceptBackPress returns true, the press is consumed
     * and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (LiveWatchManager.getInstance().interceptBackPress()) {
            return;
        }
        super.onBackPressed();
    }
    /**
     * The shared LiveWatchManager instance is paused each time the activity stops, after the base
     * class has done its own stop work.
     */
    @Override
    public void onStop() {
        super.onStop();
        LiveWatchManager.getInstance().pause();
    }
    @OnClick({R.id.activity_live_course_detail_teacher_ll_class,
            R.id.activity_live_course_detail_teacher_ll_assistant_detail,
            R.id.activity_live_course_detail_student_tv_attention,
            R.id.activity_live_course_detail_student_tv_subscribe,
            R.id.activity_live_course_detail_student_iv_class_cover,
            R.id.activity_live_course_detail_student_ll_class,
            R.id.activity_live_course_detail_student_ll_assistant_detail,
            R.id.activity_live_course_detail_student_tv_join_white_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These three ids share one action: opening the class detail with the group under the
            // key group_data, or doing nothing when no group was passed in.
            case R.id.activity_live_course_detail_teacher_ll_class:
            case R.id.activity_live_course_detail_student_iv_class_cover:
            case R.id.activity_live_course_detail_student_ll_class:
                if (group == null){
                    return;
                }
                startActivity(LiveClassDetailActivity.class, new ExtraEntity("group_data",group));
                break;
            // Both assistant rows open the same detail screen, passing userInfo's user id.
            case R.id.activity_live_course_detail_teacher_ll_assistant_detail:
            case R.id.activity_live_course_detail_student_ll_assistant_detail:
                if (userInfo == null){
                    return;
                }
                startActivity(UserLiveClassLecturerDetailActivity.class,new ExtraEntity("KET_CONTACTITEM",userInfo.getUser_id()));
                break;
            case R.id.activity_live_course_detail_student_tv_subscribe:
                //数据非空判断，然后订阅课程
                if (course == null || loginResult == null || userInfo == null){
                    return;
                }
                ApiClient.subscribeCourse(loginResult.getUserToken(), CommonUtils.getDeviceToken(),course.getId(), new LiveCourseSubscribeCallback(this, this));

                break;
            case R.id.activity_live_course_detail_student_tv_attention:
                // 讲师信息尚未加载时不处理
                if (userInfo == null){
                    return;
                }
                // If a follow already exists, the click sends an unfollow with
                // LiveCourseRefreshCallback. Anything else, including a null followEntity, sends a
                // follow with LiveCourseReloadCallback. Both requests carry the user token, the
                // login sign, userInfo's id and the type "live".
                if (followEntity != null && followEntity.isIs_follow()) {
                    //已关注，取消关注
                    ApiClient.unfollowUser(loginResult.getUserToken(),
                            CommonUtils.getLoginSign(loginResult),
                            userInfo.getUser_id(), "live", new LiveCourseRefreshCallback(this, null));
                } else {
                    ApiClient.followUser(loginResult.getUserToken(),
                            CommonUtils.getLoginSign(loginResult),
                            userInfo.getUser_id(), "live", new LiveCourseReloadCallback(this, null));
                }
                break;
        }
    }

    /**
     * Queries the follow state for activity.userInfo and hands the result to
     * LiveCourseFollowCallback. It dereferences loginResult and userInfo without checks, so both
     * must be set before it is called.
     */
    public static void refreshFollowStatus(LiveCourseDetailActivity activity) {
        //重新刷新关注状态
        ApiClient.queryFollowStatus(activity.loginResult.getUserToken(),
                CommonUtils.getLoginSign(activity.loginResult),
                activity.userInfo.getUser_id(), "live", new LiveCourseFollowCallback(activity, null));
    }
}
