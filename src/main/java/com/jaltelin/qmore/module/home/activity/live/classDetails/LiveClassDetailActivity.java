/*
 * Shows a live class topic: header details, the lecturer, the member count and four tabbed lists.
 * initData reads the logged-in user and the group passed under "group_data", then subscribes a
 * load callback, which is handed this activity, to the group-detail request. refreshViews fills
 * the header from groupEntity and starts a member request. onActivityResult replaces groupEntity
 * with an edited copy returned for request code 100 and redraws. initAdapter builds the pager and
 * gives each fragment the current group. The static helpers at the end expose refreshing, adapter
 * setup, click binding and the group field to code that holds only the activity.
 */
package com.jaltelin.qmore.module.home.activity.live.classDetails;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.net.ApiClient;

import butterknife.InjectView;

import app.classroom.ui.AgeGradeDictionary;
import app.home.group.list.AppointmentFragment;
import app.home.group.list.CommentListFragment;
import app.home.group.list.MemberListFragment;
import app.home.group.list.RecordingFragment;
import app.live.classdetail.listeners.LiveClassDetailLoadCallback;
import app.live.classdetail.listeners.LiveClassEditClickListener;
import app.live.classdetail.listeners.LiveClassLecturerClickListener;
import app.live.classdetail.listeners.LiveClassNumberCallback;
import app.ui.pager.ListFragmentPagerAdapter;

import app.common.CommonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/*
* 直播课主题详情
* */
public class LiveClassDetailActivity extends BaseTitleActivity {


    @InjectView(R.id.act_class_details_iv_class_cover)
    public ImageView ivClassCover;
    @InjectView(R.id.act_class_details_tv_class_name)
    public TextView tvClassName;
    @InjectView(R.id.act_class_details_tv_lecturer)
    public TextView tvLecturer;
    @InjectView(R.id.act_class_details_tv_class_createTime)
    public TextView tvCreateTime;
    @InjectView(R.id.act_class_details_tv_ageGrade)
    public TextView tvAgeGrade;
    @InjectView(R.id.act_class_details_tv_classNumAndMember)
    public TextView tvClassNumAndMember;
    @InjectView(R.id.act_class_details_iv_head)
    public CircleImageView ivHead;
    @InjectView(R.id.act_class_details_tv_nickName)
    public TextView tvNickName;
    @InjectView(R.id.act_class_details_iv_class_type)
    public ImageView ivClassType;
    @InjectView(R.id.act_class_details_tablayout)
    public TabLayout tabLayout;
    @InjectView(R.id.act_class_details_vp)
    public ViewPager viewPager;

    /**
     * Kept from initTitle so bindEditTitle can add the edit button later. It is null before
     * initTitle runs.
     */
    public CustomerTitle customerTitle;
    /**
     * fragments and titles are parallel lists: the title at index i labels the fragment at index
     * i. Both are recreated on every initAdapter call.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    public LoginResultEntity loginResult;
    public MessageGroupEntity groupEntity;
    /**
     * Static, so one value is shared by every instance of this screen. initAdapter opens the pager
     * on this index, where 0 is the first tab.
     */
    public static int selectedTab = 0;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_class_details;//根布局
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Class_details, customerTitle);//设置标题
        this.customerTitle = customerTitle;
    }

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();//当前登录用户信息
        // Used at once on the next line, so the intent must carry "group_data". The id is sent to
        // the request as a string.
        groupEntity = getIntentData("group_data", MessageGroupEntity.class);
        String groupId = String.valueOf(groupEntity.getId());
        //加载主题信息
        LiveClassDetailLoadCallback loadCallback = new LiveClassDetailLoadCallback(this, null);
        // Only the request is started here. The header and tabs are filled when code holding the
        // activity calls the refresh and setup helpers.
        JsonUtils.subscribe(ApiClient.getApiService().queryGroupDetail(groupId), loadCallback);//获取主题详情
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as leaving the editor without saving, keeps
        // groupEntity as it was.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100://编辑直播主题
                    // The editor returns the updated group as JSON under "data". It is parsed into
                    // a new entity that replaces the old one before the header is redrawn.
                    String json = data.getStringExtra("data");
                    groupEntity = JsonUtils.fromJson(json, MessageGroupEntity.class);
                    refreshViews();
                    break;
            }
        }
    }

    //设置直播课程详情的内容
    public final void refreshViews() {
        // Returns early while no group is known. Each call ends by starting a new member request
        // whose callback receives this activity, so refreshing twice sends that request twice.
        if(groupEntity == null)
            return;

        tvClassName.setText(groupEntity.getGroup_name());//直播课程名
        // Drops the time part of a yyyy-MM-dd HH:mm:ss value, keeping only year, month and day for
        // the create-date label.
        String createDate = DateUtils.convertDate(groupEntity.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        tvCreateTime.setText(String.format(getResources().getString(R.string.create_date_params), createDate));
        tvLecturer.setText(getResources().getString(R.string.lecturer)+": ");//授课老师
        String ageGrade = groupEntity.getAge_grade();//适合年级
        // When age grades are enabled and the value is non-empty, the raw key is searched for in
        // the dictionary's keys and replaced by the name at the same index. For example, a key
        // found at index 2 shows names[2]. An unmatched key falls back to index 0 and shows the
        // first name, not the raw value. Otherwise the raw value is shown unchanged.
        if(AppSettings.getInstance().isAgeGradeEnabled() && !JsonUtils.isEmpty(ageGrade)) {
            String values[] = AgeGradeDictionary.getInstance().keys;
            //未匹配时取第一项
            int index = 0;
            for(int i = 0; i < values.length; i++) {
                if(values[i].equals(groupEntity.getAge_grade())) {
                    index = i;
                    break;
                }
            }
            ageGrade = AgeGradeDictionary.getInstance().names[index];
        }
        tvAgeGrade.setText(String.format(getResources().getString(R.string.For_the_crowd_Params), ageGrade));//适合人群

        UserInfoEntity userInfo = groupEntity.getMap().getUserinfo();
        ImageLoader.load(this, userInfo.getAvatar(), ivHead);
        tvNickName.setText(userInfo.getNick_name());
        //设置直播对应的Icon图标
        int classTypeIcon = ApiClient.getClassTypeIcon(groupEntity.getType());
        // -1 marks a type with no icon. In that case the image view keeps whatever it showed
        // before.
        if (classTypeIcon != -1) {
            ivClassType.setImageResource(classTypeIcon);
        }
        //直播课封面
        ImageLoader.load(this, groupEntity.getFaceUrl(), ivClassCover);
        //加载课堂成员数
        ApiClient.loadMembers(loginResult.getUserToken(),
                groupEntity.getId(), 1, 10000000,
                new LiveClassNumberCallback(this, this));

    }

    /**
     * The two lists are filled in matching order (appointment, recording, comment, member), so
     * each title lines up with its fragment by index. Reordering one list without the other
     * mislabels the tabs. groupEntity should be set first, because each fragment is given it here.
     */
    public final void initAdapter() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        //预约 录课 评论 学生
        AppointmentFragment appointFragment = new AppointmentFragment();//课程预约
        appointFragment.setGroup(groupEntity);
        RecordingFragment recordingFragment = new RecordingFragment();//录课列表
        recordingFragment.setGroup(groupEntity);
        MemberListFragment memberListFragment = new MemberListFragment();//学生
        memberListFragment.setGroup(groupEntity);
        CommentListFragment commentListFragment = new CommentListFragment();//评论
        commentListFragment.setGroup(groupEntity);
        fragments.add(appointFragment);
        fragments.add(recordingFragment);
        fragments.add(commentListFragment);
        fragments.add(memberListFragment);
        CommonUtils.addTitle(this, R.string.The_air_on, titles);//直播开始
        CommonUtils.addTitle(this, R.string.Live_playback, titles);//直播回看
        CommonUtils.addTitle(this, R.string.comment, titles);//评论
        CommonUtils.addTitle(this, R.string.Student, titles);//学生

        // The current item is set before setupWithViewPager, so the tabs, which follow the pager,
        // start on the same selectedTab index.
        viewPager.setAdapter(new ListFragmentPagerAdapter(this.getSupportFragmentManager(), fragments, titles));
        viewPager.setCurrentItem(selectedTab);
        tabLayout.setupWithViewPager(viewPager);//使用TabLayout

    }


    /**
     * Wires the lecturer avatar click for code that holds only the activity. ivHead must already
     * be bound.
     */
    public static void bindHeadClick(LiveClassDetailActivity activity) {
        activity.ivHead.setOnClickListener(new LiveClassLecturerClickListener(activity));
    }

    public static void bindEditTitle(LiveClassDetailActivity activity) {
        // The edit icon appears only when the group and its map exist and the group owner's user
        // id equals the logged-in user's id. Otherwise the title stays without it. customerTitle
        // must already be set by initTitle.
        if(activity.groupEntity != null && activity.groupEntity.getMap() != null
                && activity.groupEntity.getMap().getUserinfo().getUser_id() == activity.loginResult.getUserInfoEntity().getUser_id()) {
            activity.customerTitle.setRightImg(R.mipmap.edit);
            activity.customerTitle.setImgRightListener(new LiveClassEditClickListener(activity));
        }
    }

    /**
     * Static wrapper around refreshViews, which itself does nothing while groupEntity is null.
     */
    public static void refresh(LiveClassDetailActivity activity) {
        activity.refreshViews();
    }

    /**
     * Static wrapper around initAdapter. Each call builds new fragments and a new adapter.
     */
    public static void setupAdapter(LiveClassDetailActivity activity) {
        activity.initAdapter();
    }

    /**
     * Static read access to the current group for code holding only the activity.
     */
    public static MessageGroupEntity getGroupEntity(LiveClassDetailActivity activity) {
        return activity.groupEntity;
    }

    /**
     * Stores the group and returns it. Nothing is redrawn here; call refresh afterwards to update
     * the header.
     */
    public static MessageGroupEntity setGroupEntity(LiveClassDetailActivity activity, MessageGroupEntity groupEntity) {
        return activity.groupEntity = groupEntity;
    }

}
