/*
 * Shows a private-education teacher's profile and lets the viewer follow, message, call, book, or
 * open the cart for that teacher. initData reads the teacher id from the intent and requests the
 * teacher record. bindData fills the header from teacherInfo and then calls loadDetail, which
 * requests the follow status. The public static helpers near the end let code outside this class
 * store teacherInfo and followInfo and run bindData, setupTabs and loadDetail. Every click handler
 * that reads teacherInfo returns early while it is still null.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.AppSettings;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.classroom.ui.ChatGroupCallback;
import app.common.CommonUtils;
import app.im.wrapper.ImFacade;
import app.lecturer.ui.UserSettingsMorePopupListener;
import app.lecturer.ui.OpenFriendInfoListener;
import app.lecturer.ui.OpenLecturerDetailListener;
import app.lecturer.ui.ConfirmDialogCallback;
import app.lecturer.ui.TeacherCenterInfoCallback;
import app.lecturer.ui.OpenPlayerClickListener;
import app.lecturer.ui.PrivateEducationFollowCallback;
import app.lecturer.ui.PrivateEducationInsertCallbackFirst;
import app.lecturer.ui.PrivateEducationInsertCallbackSecond;
import app.teacher.center.CommentListFragment;
import app.teacher.privateedu.BasicInfoFragment;
import app.teacher.privateedu.HistoryCourseFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 私教详情
 */
public class UserPrivateEducationDetailActivity extends BaseTitleActivity {

    /**
     * Teacher id taken from the intent extra user_id in initData. It keys the profile request, the
     * follow requests, all three tabs and the cart.
     */
    public Integer userId;
    @InjectView(R.id.act_user_private_education_detail_iv_teachLanguageUrl)
    public ImageView ivTeachLanguageUrl;
    @InjectView(R.id.act_user_private_education_detail_iv_teachLanguagePlay)
    public ImageView ivTeachLanguagePlay;
    @InjectView(R.id.act_user_private_education_detail_tv_nickName)
    public TextView tvNickName;
    @InjectView(R.id.act_user_private_education_detail_tv_serviceType)
    public TextView tvServiceType;
    @InjectView(R.id.act_user_private_education_detail_RatingBar)
    public RatingBar ratingBar;
    @InjectView(R.id.act_user_private_education_detail_tv_sex)
    public TextView tvSex;
    @InjectView(R.id.act_user_private_education_detail_tv_age)
    public TextView tvAge;
    @InjectView(R.id.act_user_private_education_detail_tv_teachLanguage)
    public TextView tvTeachLanguage;
    @InjectView(R.id.act_user_private_education_detail_tv_phone)
    public TextView tvPhone;
    @InjectView(R.id.act_user_private_education_detail_tv_location)
    public TextView tvLocation;
    @InjectView(R.id.act_user_private_education_detail_tabLayout)
    public TabLayout tabLayout;
    @InjectView(R.id.act_user_private_education_detail_viewpager)
    public ViewPager viewPager;
    /**
     * Parallel lists rebuilt together by setupTabs, where index i of each list describes the same
     * tab.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    @InjectView(R.id.act_user_private_education_detail_tv_attention)
    public TextView tvAttention;
    @InjectView(R.id.act_user_private_education_detail_ll_bottom)
    public LinearLayout llBottom;
    @InjectView(R.id.act_user_private_education_detail_iv_shopping_cart)
    public ImageView mIvShoppingCard;//购物车

    /**
     * Stays null until it is stored through setTeacherInfo. bindData reads it without a check,
     * while the message, phone and booking handlers test it first.
     */
    public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity teacherInfo;
    /**
     * Follow state between the viewer and this teacher, null until setFollowInfo stores it. The
     * follow button treats null the same as not following.
     */
    public MasterFollowIsFollowModel.MasterFollowIsFollowEntity followInfo;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_user_private_education_detail;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_2B3753;
    }

    /**
     * Sends the first request, for the teacher record, with the viewer's token and the id as a
     * string. String.valueOf turns a null Integer into "null" rather than throwing.
     */
    @Override
    public void initData() {
        userId = getIntentData("user_id",Integer.class);
        mIvShoppingCard.setVisibility(View.VISIBLE);//加载购物车

        ImageLoader.loadImage(this, R.mipmap.shopping_cart, mIvShoppingCard);//购物车

        ApiClient.queryMasterInfo(UserManager.getLoginEntity().getUserToken(), String.valueOf(userId), "private_education", 2, new TeacherCenterInfoCallback(this, this));

        // Compares the viewer's own id with the teacher id. Viewing your own profile hides the
        // bottom bar; any other viewer sees it. Both branches set the visibility, so the result
        // does not depend on the layout's default.
        if (UserManager.getLoginEntity().getUserInfoEntity().getUser_id() == userId){//自己查看自己,不显示预约、私信
            llBottom.setVisibility(View.GONE);
        }else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initTitle(CustomerTitle title) {
        title.setTitleBarBackgroudColor(getResources().getColor(R.color.color_2B3753));
        title.setTitle(getResources().getString(R.string.Details_of_private_education));
        title.setTitleColor(getResources().getColor(R.color.white));
        title.setLeftImg(R.mipmap.returnback);
        title.setLeftTextVisible(false);
        title.setLineVisible(false);
        title.setRightImg(R.mipmap.ellipse);//右边：更多
        title.setRight2Img(R.mipmap.zhibojiangshi);//右二:主播讲市
        title.setRight3Img(R.mipmap.zhuxueshi);//右三：主学市

        title.setImgRightListener(new UserSettingsMorePopupListener(this));//更多
        title.setImgRight2Listener(new OpenFriendInfoListener(this));//主播讲市
        title.setImgRight3Listener(new OpenLecturerDetailListener(this));//主学市
    }

    /**
     * Copies teacherInfo into the header views and then calls loadDetail, so follow status is
     * requested only after the profile is shown. Calling it while teacherInfo is null throws at
     * the first getter.
     */
    private void bindData() {
        String teach_language_url = teacherInfo.getTeach_language_url();//口语录音

        String full_name = teacherInfo.getFull_name();//名字

        String serve_range = teacherInfo.getServe_range();
        String service_type = teacherInfo.getService_type();//服务类型:service_type=1(线上授课）service_type=2(上门教学)
        String serviceTypeName;
        // Code "1" maps to the online label and "2" to the door-to-door label. Any other value
        // shows both joined by a slash, so "3" displays online/door-to-door.
        if (service_type.equals("1"))
            serviceTypeName = getResources().getString(R.string.Online_service);
        else if (service_type.equals("2"))
            serviceTypeName = getResources().getString(R.string.Door_to_door_service);
        else
            serviceTypeName = getResources().getString(R.string.Online_service) + "/" + getResources().getString(R.string.Door_to_door_service);
        float score = teacherInfo.getScore();//评分
        int sex = teacherInfo.getSex();//性别
        int master_age = teacherInfo.getMaster_age();//年龄
        String teach_language = teacherInfo.getTeach_language();//教学语言
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(teach_language)) {
            // String.split drops trailing empty parts, so "A/B/" gives [A, B] and the view shows
            // A/B.
            String[] split = teach_language.split("/");
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    // Each part is translated on its own, and only when the app setting asks for
                    // translation and that part is not already translated. Parts are kept in their
                    // original order.
                    if (AppSettings.getInstance().needTranslate() && !JsonUtils.isTranslated(split[i])) {//中文国际化
                        split[i] = JsonUtils.translate(this, split[i]);
                    }
                    builder.append(split[i]);
                    // A slash follows every part except the last. For [A, B, C] the output is
                    // A/B/C, and a single part gets no slash.
                    if (split.length > 1 && i != split.length - 1) {
                        builder.append("/");
                    }//加上分割符
                }
            }
        }
        String mobile = teacherInfo.getMobile();//电话号码
        String address = teacherInfo.getAddress();//地址
        // The teacher's photo, not the recording, goes into ivTeachLanguageUrl, with a 6dp corner
        // radius converted to pixels. The recording URL is only handed to the play button's
        // listener below.
        ImageLoader.loadRoundImage(this, teacherInfo.getPhoto(), ApiClient.dp2px(this, 6f), ivTeachLanguageUrl);

        tvNickName.setText(full_name);
        tvServiceType.setText(serviceTypeName);
        ratingBar.setRating(score);
        // A sex value of 1 shows the sex_nan string; every other value, including 0, shows sex_nv.
        tvSex.setText(sex == 1 ? getResources().getString(R.string.sex_nan) : getResources().getString(R.string.sex_nv));
        tvAge.setText(String.valueOf(master_age));
        tvTeachLanguage.setText(getResources().getString(R.string.Teaching_Language) + ": " + builder.toString());
        tvPhone.setText(mobile);
        tvLocation.setText(address);
        ivTeachLanguagePlay.setOnClickListener(new OpenPlayerClickListener(this,teach_language_url));

        //请求网络数据
        loadDetail();
    }

    /**
     * Clears both lists first, so a second call replaces the three tabs instead of adding three
     * more.
     */
    private void setupTabs() {
        tabTitles.clear();
        tabFragments.clear();

        //第一个tab:基本信息
        CommonUtils.addString(this, R.string.Basic_information, tabTitles);
        //第二个tab:历史课程
        CommonUtils.addString(this, R.string.History_courses, tabTitles);
        //第三个tab:评价
        tabTitles.add(getResources().getString(R.string.comment));

        // Fragments are added in the same order as the titles: basic info, course history,
        // comments. The basic-info fragment is read-only here, and the history fragment gets a
        // null status.
        BasicInfoFragment portraitFragment = new BasicInfoFragment();
        portraitFragment.setUserId(userId);
        portraitFragment.setEditable(false);
        tabFragments.add(portraitFragment);

        HistoryCourseFragment coverFragmentTwo = new HistoryCourseFragment();
        coverFragmentTwo.setTeacherId(userId);
        coverFragmentTwo.setStatus(null);
        tabFragments.add(coverFragmentTwo);//历史课程

        // The comments fragment is configured through arguments rather than setters: user_id as a
        // string and type private_education.
        Fragment covertFragmentThree = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", String.valueOf(userId));
        bundle.putString("type", "private_education");
        covertFragmentThree.setArguments(bundle);
        tabFragments.add(covertFragmentThree);//评论


        // setupWithViewPager runs before setAdapter. The material TabLayout then follows the
        // pager's adapter changes, so its tabs are filled when the next line sets the adapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments));
    }

    @OnClick({R.id.act_user_private_education_detail_tv_attention, R.id.act_user_private_education_detail_tv_communicate, R.id.act_user_private_education_detail_tv_telephone, R.id.act_user_private_education_detail_tv_appointment,R.id.act_user_private_education_detail_iv_shopping_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_user_private_education_detail_tv_attention://关注
                LoginResultEntity loginEntity = UserManager.getLoginEntity();
                // The follow button works as a toggle. A known followed state cancels the follow,
                // while not-followed and unknown (followInfo null) both add one, each with type
                // private.
                if (followInfo != null && followInfo.isIs_follow()) {//是否是已经关注了
                    ApiClient.cancelFollow(loginEntity.getUserToken(), CommonUtils.getLoginUserId(loginEntity), userId, "private", new PrivateEducationInsertCallbackFirst(this, null));

                } else {
                    ApiClient.addFollow(loginEntity.getUserToken(), CommonUtils.getLoginUserId(loginEntity), userId, "private", new PrivateEducationInsertCallbackSecond(this, null));
                }
                break;
            case R.id.act_user_private_education_detail_tv_communicate://私信
            {
                if (ClickUtils.isFastClick()) return;
                if (teacherInfo == null) return;//teacherInfo==null

                String full_name = teacherInfo.getFull_name();
                String photo = teacherInfo.getPhoto();
                int user_id = teacherInfo.getUser_id();
                // The id is the prefix, then the viewer id, then the teacher id, split by "_".
                // Viewer 12 and teacher 345 give the prefix followed by "12_345". Order
                // matters: the same two users with their roles swapped give a different id.
                String groupId = CommonUtils.newBuilder("wjcs").append(UserManager.getLoginEntity().getUserInfoEntity().getUser_id()).append("_").append(user_id).toString();
                String chatTitle = String.format(getResources().getString(R.string.chat_with_teacher), full_name);
                // Three receivers: the teacher, the fixed id 9099, and the viewer.
                List<String> receivers = new ArrayList<>();
                receivers.add(String.valueOf(user_id));
                receivers.add("9099");
                receivers.add(String.valueOf(UserManager.getLoginEntity().getUserInfoEntity().getUser_id()));

                // The group callback receives the same id, receivers, photo and title, so the
                // conversation it handles matches the group created here.
                ImFacade.createGroup(groupId, "Public", chatTitle, "",
                        new ChatGroupCallback(groupId, receivers, photo, chatTitle, this));

            }
            break;
            case R.id.act_user_private_education_detail_tv_telephone://电话
            {
                // No fast-click guard here, but the call still goes through a confirm dialog that
                // carries the mobile number.
                if (teacherInfo == null) return;
                String mobile = teacherInfo.getMobile();
                ApiClient.showCallDialog(this, mobile, new ConfirmDialogCallback(this, mobile));
            }
            break;
            case R.id.act_user_private_education_detail_tv_appointment://预约
            {
                if (ClickUtils.isFastClick()) return;
                if (teacherInfo == null) return;//teacherInfo==null
                // Opens the booking screen with the whole teacherInfo passed under the key
                // key_data.
                startActivity(AppointmentPrivateEducationActivity.class, new ExtraEntity("key_data", teacherInfo));
            }
            break;
            case R.id.act_user_private_education_detail_iv_shopping_cart://购物车
            {
                // Uses userId from the intent rather than teacherInfo, so this works before the
                // teacher record arrives.
                ApiClient.openShoppingCart(this,String.valueOf(userId));
            }
            break;
        }
    }

    /**
     * These static wrappers give outside code access to the private bindData and setupTabs and to
     * the fields. Each setter returns the value it stored.
     */
    public static Integer getUserId(UserPrivateEducationDetailActivity activity) {
        return activity.userId;
    }

    public static void bindData(UserPrivateEducationDetailActivity activity) {
        activity.bindData();
    }

    public static void setupTabs(UserPrivateEducationDetailActivity activity) {
        activity.setupTabs();
    }

    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity getFollowInfo(UserPrivateEducationDetailActivity activity) {
        return activity.followInfo;
    }

    public static void reloadDetail(UserPrivateEducationDetailActivity activity) {
        activity.loadDetail();
    }

    public static TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity setTeacherInfo(UserPrivateEducationDetailActivity activity, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity teacherCenterMasterInfoEntity) {
        return activity.teacherInfo = teacherCenterMasterInfoEntity;
    }

    public static MasterFollowIsFollowModel.MasterFollowIsFollowEntity setFollowInfo(UserPrivateEducationDetailActivity activity, MasterFollowIsFollowModel.MasterFollowIsFollowEntity masterFollowIsFollowEntity) {
        return activity.followInfo = masterFollowIsFollowEntity;
    }

    /**
     * Requests whether the viewer follows this teacher, using type private as the follow toggle
     * does. It runs at the end of bindData and again through reloadDetail.
     */
    public final void loadDetail() {
        //是否关注
        LoginResultEntity loginEntity = UserManager.getLoginEntity();
        ApiClient.queryFollow(loginEntity.getUserToken(), CommonUtils.getLoginUserId(loginEntity), userId, "private", new PrivateEducationFollowCallback(this, null));
    }
}
