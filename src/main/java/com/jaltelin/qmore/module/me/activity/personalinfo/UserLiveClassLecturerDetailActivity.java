/*
 * Shows a live-class lecturer's detail screen for the user id passed in the intent extra
 * "KET_CONTACTITEM". initData fires three ApiClient requests (lecturer info, follow status, user
 * profile), each with a callback object that is handed the activity. The public static accessors
 * and setters let such outside code read popupDialog, userId and followInfo, store masterInfo,
 * userInfo and followInfo, and call loadMasterInfo, showLecturerFragment and fillLiveInfo.
 * onViewClicked switches on the tapped view's id to follow or unfollow, open chat, show the
 * more-actions popup or move to other screens. initData must run after view injection and before
 * any click, because it sets loginResult and userId, which those paths read.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.lecturer.ui.AddFriendClickListener;
import app.lecturer.ui.InsertInfoCallbackM;
import app.lecturer.ui.InsertInfoCallbackN;
import app.lecturer.ui.LecturerFollowStatusCallback;
import app.lecturer.ui.LecturerInfoCallback;
import app.lecturer.ui.RefreshClickListener;
import app.lecturer.ui.RemarkClickListener;
import app.lecturer.ui.ShareClickListener;
import app.lecturer.ui.UserInfoLoadCallback;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.AppSettings;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;
import app.classroom.ui.title.TitleSplitter;
import app.ui.animation.popup.AnchoredPopup;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.ConversationActivity;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.me.fragment.fenneNex.livelecturer.LiveLecturerFragment;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.ClassBean;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.fitViewPager.AutoFitViewPager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：直播班老师详情
 */
public class UserLiveClassLecturerDetailActivity extends BaseActivity {

    /**
     * Injected views are filled by the generated injector; its reset sets them back to null.
     */
    @InjectView(R.id.vp_liveclasslecturer_parent)
    public AutoFitViewPager viewPager1;
    @InjectView(R.id.tabLayout_liveclasslecturer_tv_attention)
    public TextView tvAttention;
    @InjectView(R.id.tabLayout_liveclasslecturer_tv_chat)
    public TextView tvChat;
    @InjectView(R.id.friend_information_tv_title)
    public TextView tvTitle;
    @InjectView(R.id.liveclasslecturer_fl_container)
    public FrameLayout flContainer;
    @InjectView(R.id.liveclasslecturer_iv_shopping_cart)
    public ImageView mIvShoppingCard;
    /**
     * Set in initData; loadMasterInfo and the follow branch read its token, so they depend on
     * initData having run first.
     */
    public LoginResultEntity loginResult;
    /**
     * Read from the intent in initData and unboxed there with intValue, so the extra must be
     * present.
     */
    public Integer userId;
    /**
     * Stays null until follow status is stored; the attention click treats null as not followed
     * and sends a follow request.
     */
    public MasterFollowIsFollowModel.MasterFollowIsFollowEntity followInfo;
    /**
     * Must be stored through setMasterInfo before showLecturerFragment runs, since that method
     * reads the mechanism id from it.
     */
    public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;
    /**
     * While this is null, a tap on chat does nothing.
     */
    public UserInfoEntity userInfo;
    /**
     * Replaced on every ellipse tap; onViewClicked dismisses the previous popup before creating a
     * new one.
     */
    public AnchoredPopup popupDialog;
    public List<View> views = new ArrayList<>();

    // static accessors used from outside the activity
    public static AnchoredPopup getPopupDialog(UserLiveClassLecturerDetailActivity activity) {
        return activity.popupDialog;
    }

    public static Integer getUserId(UserLiveClassLecturerDetailActivity activity) {
        return activity.userId;
    }

    /**
     * Despite its name, loadMasterInfo sends the follow-status request, so this refreshes
     * followInfo, for example after a follow toggle.
     */
    public static void reloadMasterInfo(UserLiveClassLecturerDetailActivity activity) {
        activity.loadMasterInfo();
    }

    public static void triggerLecturerFragment(UserLiveClassLecturerDetailActivity activity) {
        activity.showLecturerFragment();
    }

    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity getFollowInfo(UserLiveClassLecturerDetailActivity activity) {
        return activity.followInfo;
    }

    /**
     * Each setter returns its argument so a caller can store and use the value in one expression.
     */
    public static TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity setMasterInfo(UserLiveClassLecturerDetailActivity activity,
            TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
        activity.masterInfo = masterInfo;
        return masterInfo;
    }

    public static void bindLiveInfo(UserLiveClassLecturerDetailActivity activity, View view,
            TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
        activity.fillLiveInfo(view, masterInfo);
    }

    public static UserInfoEntity setUserInfo(UserLiveClassLecturerDetailActivity activity, UserInfoEntity userInfo) {
        activity.userInfo = userInfo;
        return userInfo;
    }

    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity setFollowInfo(UserLiveClassLecturerDetailActivity activity,
            MasterFollowIsFollowModel.MasterFollowIsFollowEntity followInfo) {
        activity.followInfo = followInfo;
        return followInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liveclasslecturer;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_46CECF;
    }

    @Override
    public void initData() {
        // Runs after injection, so tvTitle and the other bound fields are already set here.
        tvTitle.setText(getResources().getString(R.string.Live_lecturer_details));

        userId = getIntentData("KET_CONTACTITEM", Integer.class);

        // 展示购物车
        mIvShoppingCard.setVisibility(View.VISIBLE);
        ImageLoader.load(UserLiveClassLecturerDetailActivity.this, Integer.valueOf(R.mipmap.shopping_cart), mIvShoppingCard);

        // 获取登录信息
        loginResult = UserManager.getLoginResult();
        // Viewing your own page, say user id 42 while logged in as 42, hides chat and follow,
        // which would otherwise target yourself.
        if (userId.intValue() == loginResult.getUserInfoEntity().getUser_id()) {
            // 如果自己查看自己，隐藏聊天和关注
            if (tvChat != null) {
                tvChat.setVisibility(View.GONE);
            }
            if (tvAttention != null) {
                tvAttention.setVisibility(View.GONE);
            }
        }

        // The "live_lecturer" tag and the activity go to the info callback; the profile request
        // below gets the activity and a null second argument instead.
        ApiClient.loadLecturerInfo(loginResult.getUserToken(), userId, "live_lecturer", new LecturerInfoCallback(this, this));

        // 加载关注信息
        loadMasterInfo();

        // 加载用户信息
        ApiClient.loadUserInfo(loginResult.getUserToken(), userId, new UserInfoLoadCallback(this, null));
    }

    @OnClick({R.id.friend_information_tv_back, R.id.im_ellipse, R.id.zhibojiangshi, R.id.im_zhuxueshi, R.id.tabLayout_liveclasslecturer_tv_attention, R.id.tabLayout_liveclasslecturer_tv_chat, R.id.liveclasslecturer_iv_shopping_cart})
    public void onViewClicked(View view) {
        // Repeated fast taps return early, so one tap cannot send two follow requests or open two
        // chats.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.liveclasslecturer_iv_shopping_cart://购物车
                ApiClient.openShoppingCart(this, String.valueOf(userId));
                break;
            case R.id.tabLayout_liveclasslecturer_tv_attention:
                LoginResultEntity login = UserManager.getLoginResult();
                // Toggle: an existing follow is undone, and anything else, including unknown
                // status, sends a follow request with the "live" type.
                if (followInfo != null && followInfo.isIs_follow()) {
                    ApiClient.unfollowLecturer(loginResult.getUserToken(), CommonUtils.getUserId(login), userId, "live", new InsertInfoCallbackM(this, this));
                } else {
                    ApiClient.followLecturer(loginResult.getUserToken(), CommonUtils.getUserId(loginResult), userId, "live", new InsertInfoCallbackN(this, this));
                }
                break;
            case R.id.tabLayout_liveclasslecturer_tv_chat:
                // Builds a one-to-one chat with userId as the peer, the avatar as a one-element
                // head list and the nickname as the name, falling back to the numeric id: an empty
                // nickname with user id 1001 shows "1001".
                if (userInfo != null) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    chatInfo.setId(String.valueOf(userId));
                    List<Object> headUrl = new ArrayList<>();
                    headUrl.add(userInfo.getAvatar());
                    chatInfo.setHeadUrl(headUrl);
                    chatInfo.setChatName(!TextUtils.isEmpty(userInfo.getNick_name()) ? userInfo.getNick_name() : String.valueOf(userInfo.getUser_id()));
                    Intent intent = new Intent(this, ConversationActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    // FLAG_ACTIVITY_NEW_TASK asks the system to start the conversation as a new
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;

            case R.id.im_ellipse:
                //更多操作
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                popupDialog = JsonUtils.createPopup(getWindow().getDecorView().getRootView(), this, R.layout.pop_dialog_imser_setting_more);
                // The remark entry shows only when the logged-in user is this lecturer; its click
                // handler is still set below whatever its visibility.
                if (CommonUtils.getCurrentUserId() == userId.intValue()) {
                    popupDialog.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark).setVisibility(View.VISIBLE);
                } else {
                    popupDialog.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark).setVisibility(View.GONE);
                }
                popupDialog.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_remark, new RemarkClickListener(this));
                popupDialog.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_Complain, new AddFriendClickListener(this));
                popupDialog.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_Drag_into_blacklist, new ShareClickListener(this));
                popupDialog.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_cancel, new RefreshClickListener(this));
                break;

            case R.id.friend_information_tv_back:
                finish();
                break;

            case R.id.zhibojiangshi:
                FriendInformationActivity.start(this, userId.intValue());
                break;

            case R.id.im_zhuxueshi:
                // The assistant screen gets the same "KET_CONTACTITEM" key and user id that this
                // screen read.
                startActivity(UserAssistantTeacherDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", userId));
                break;
        }
    }

    public final void loadMasterInfo() {
        // Sends the follow status request for the "live" type; the callback gets the activity so
        // it can store followInfo.
        ApiClient.loadFollowStatus(loginResult.getUserToken(), CommonUtils.getUserId(loginResult), userId, "live", new LecturerFollowStatusCallback(this, this));
    }

    /**
     * 显示直播讲师fragment
     */
    public final void showLecturerFragment() {
        // Both arguments go in as strings, the user id via String.valueOf, and masterInfo must be
        // non-null when this runs.
        LiveLecturerFragment fragment = new LiveLecturerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("user_id", String.valueOf(userId));
        arguments.putString("mechanism_id", masterInfo.getMechanism_id());
        fragment.setArguments(arguments);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is placed into flContainer through the new transaction.
        CommonUtils.replaceFragment(flContainer, ft, fragment);
    }

    /**
     * 填充直播班信息
     */
    public final void fillLiveInfo(View personalLiveRoom, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
        // Views are looked up in the passed personalLiveRoom view, not in the activity layout, so
        // it must contain all these ids.
        TextView textView_personal_live_class_room_tv_language = (TextView) personalLiveRoom.findViewById(R.id.personal_live_class_room_tv_language);
        TextView textView_personal_live_class_room_tv_class_count = (TextView) personalLiveRoom.findViewById(R.id.personal_live_class_room_tv_class_count);
        TextView textView_personal_live_class_room_tv_coures_time = (TextView) personalLiveRoom.findViewById(R.id.personal_live_class_room_tv_coures_time);

        //收入
        TextView tv_income = (TextView) personalLiveRoom.findViewById(R.id.tv_total_income);
        TextView tv_month_income = (TextView) personalLiveRoom.findViewById(R.id.tv_month_income);


        TextView tv_course_count = (TextView) personalLiveRoom.findViewById(R.id.tv_total_course_time);
        TextView tv_course_lessons_count_this_month = (TextView) personalLiveRoom.findViewById(R.id.tv_month_course_time);
        TextView tv_course_lessons_count_left_this_month = (TextView) personalLiveRoom.findViewById(R.id.tv_remain_course_time);
        TextView personal_live_class_room_tv_enter_time = (TextView) personalLiveRoom.findViewById(R.id.personal_live_class_room_tv_enter_time);


        // With null masterInfo every view keeps its layout defaults.
        if (masterInfo != null) {

            //2.授课语言
            String teach_language = masterInfo.getTeach_language();
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(teach_language)) {
                // Each "/"-separated language is translated when translation is on and the part is
                // not blank, then rejoined: "English/French" gives two parts joined back as
                // "English/French", and a single part gets no slash.
                String[] split = teach_language.split("/");
                if (split != null) {
                    final int length = split.length;
                    for (int i = 0; i < length; i++) {
                        if (AppSettings.getInstance().isTranslateEnabled() && !JsonUtils.isEmptyText(split[i])) {
                            final String translate = JsonUtils.translate(this, split[i]);
                            split[i] = translate;
                        }
                        stringBuilder.append(split[i]);
                        if (length > 1) {
                            if (i == length - 1) {
                                //最后一个就不用加/
                                continue;
                            } else {
                                //不是最后一个加/
                                stringBuilder.append("/");
                            }
                        }
                    }
                }
            }
            // An empty result, from a missing language or from parts that produced nothing, hides
            // the language view instead of showing a blank line.
            if (TextUtils.isEmpty(stringBuilder.toString())) {
                textView_personal_live_class_room_tv_language.setVisibility(View.GONE);
            } else {
                textView_personal_live_class_room_tv_language.setText(stringBuilder.toString());
            }


            TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.MapBean map = masterInfo.getMap();
            // Without map, class count, recent course and all income and course-count views are
            // left unset.
            if (map != null) {
                //3.班级数
                textView_personal_live_class_room_tv_class_count.setText(getResources().getString(R.string.Class_number) + ": " + map.getGroupClassCount());


                //6.上课时间
                List<ClassBean> latelyclass = map.getLatelyclass();

                // Only the first entry of latelyclass is shown; an empty or null list shows the
                // no-courses text.
                if (latelyclass != null && latelyclass.size() > 0) {
                    ClassBean classBean = latelyclass.get(0);
                    String startTime = classBean.getStart_time();
                    float offset = classBean.getOffset();
                    // The start time is shifted by the class offset into a "yyyy-MM-dd HH:mm:ss"
                    // string, which is then cut into a date part and an "HH:mm" part.
                    String format24Time = CommonUtils.formatTime(startTime, Float.valueOf(offset), "yyyy-MM-dd HH:mm:ss");

                    String yearMonthDay = DateUtils.convertDate(format24Time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

                    String time = DateUtils.convertDate(format24Time, "yyyy-MM-dd HH:mm:ss", "HH:mm");

                    String title = classBean.getTitle();
                    if (!TextUtils.isEmpty(title)){
                        if (!TextUtils.isEmpty(title)) {
                            //将title分为左右两部分显示
                            String[] titles_split = title.split("/");
                            // Only a title with exactly two "/" parts, such as "A/B", goes through
                            // TitleSplitter and is rejoined with "/"; other titles are shown
                            // unchanged.
                            if (titles_split != null && titles_split.length==2){
                                TitleSplitter titleSplitter = new TitleSplitter(this, titles_split);
                                titleSplitter.split();
                                title = CommonUtils.joinText(titleSplitter.left,"/",titleSplitter.right);
                            }
                        }
                    }

                    textView_personal_live_class_room_tv_coures_time.setText( getResources().getString(R.string.Recent_course) + ": " + yearMonthDay+" "+time+title);
                } else {
                    textView_personal_live_class_room_tv_coures_time.setText(getResources().getString(R.string.Recent_course) + ": " + getResources().getString(R.string.No_courses));
                }

                String enterTimeStr = masterInfo.getCreate_time();

                // each step fills one view; its result is the format used by the next step
                String total_income = getResources().getString(R.string.add_yuan);
                // The resource id passed to each call is the format for the next view: add_yuan
                // for the monthly income, course_lessons_params for the three course counts,
                // Settling_time_params for the enter time. Reordering these lines would pair a
                // format with the wrong view.
                String month_income = CommonUtils.formatStatText(total_income, new Object[]{String.valueOf(map.getTotalIncome())}, tv_income, this, R.string.add_yuan);
                String course_count = CommonUtils.formatStatText(month_income, new Object[]{String.valueOf(map.getMonthlyEarnings())}, tv_month_income, this, R.string.course_lessons_params);
                String class_count = CommonUtils.formatStatText(course_count, new Object[]{String.valueOf(map.getCourseCount())}, tv_course_count, this, R.string.course_lessons_params);
                String residue_count = CommonUtils.formatStatText(class_count, new Object[]{String.valueOf(map.getClassCount())}, tv_course_lessons_count_this_month, this, R.string.course_lessons_params);
                String enter_time = CommonUtils.formatStatText(residue_count, new Object[]{String.valueOf(map.getResidueCount())}, tv_course_lessons_count_left_this_month, this, R.string.Settling_time_params);
                // The last returned format is filled with create_time, so whatever that format
                // contains decides how the enter time reads.
                personal_live_class_room_tv_enter_time.setText(String.format(enter_time, enterTimeStr));
            }
        }
    }
}
