/*
 * Shows the profile of the contact whose Integer id arrives in the "KET_CONTACTITEM" intent extra.
 * initData reads the login result, requests that contact's user info and master info through
 * ApiClient with callback objects, and hides the chat button when the contact is the logged-in
 * user. onViewClicked sends each tap by view ID to navigation, the shopping cart, a chat or a
 * popup menu of options. bindItemView fills one list item from a master-info entity, and setupTabs
 * builds four fragment tabs on viewPager2. The banner's autoplay follows onStart and onStop.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.net.ApiClient;

import app.common.CommonUtils;

import app.base.util.AppSettings;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import app.lecturer.ui.AddFriendClickListener2;
import app.lecturer.ui.MasterInfoCallback;
import app.lecturer.ui.PlayVideoClickListener;
import app.lecturer.ui.RemarkClickListener2;
import app.lecturer.ui.StartChatClickListener;
import app.lecturer.ui.TeacherDetailClickListener;
import app.lecturer.ui.UserInfoCallback;

import app.teaching.appointment.CoursePagerAdapter;

import app.teacher.center.AssistantHistoryFragment;
import app.teacher.center.CommentListFragment;

import app.teacher.privateedu.AppointmentListFragment;

import app.ui.animation.popup.AnchoredPopup;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.ConversationActivity;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.me.fragment.userinfo.UserAssistantTeacherDetailBasicInfoFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class UserAssistantTeacherDetailActivity extends BaseActivity {
    @InjectView(R.id.vp_liveclasslecturer_parent)
    public ViewPager viewPager1;
    @InjectView(R.id.tabLayout_liveclasslecturer)
    public TabLayout tabLayout;
    @InjectView(R.id.vp_liveclasslecturer_child)
    public ViewPager viewPager2;
    @InjectView(R.id.assistant_detail_tv_chat)
    public TextView tvChat;
    @InjectView(R.id.im_zhuxueshi)
    public ImageView ivZhuxueshi;
    @InjectView(R.id.im_zhibojiangshi)
    public ImageView ivZhibojiangshi;
    @InjectView(R.id.friend_information_tv_title)
    public TextView tvTitle;
    @InjectView(R.id.assistant_detail_iv_shopping_cart)
    public ImageView mIvShoppingCard;
    /**
     * Read in initData and dereferenced there at once, so UserManager must hold a login result
     * before this screen loads data.
     */
    public LoginResultEntity loginResult;
    /**
     * Unboxed with intValue in initData and in the zhuxueshi branch, so those paths rely on the
     * extra having been set.
     */
    public Integer contactId;
    public List<View> views = new ArrayList<>();
    public CoursePagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Holds the latest popup so the ellipse handler can dismiss it before opening another.
     */
    public AnchoredPopup morePopupWindow;
    public List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> masterInfoList;
    /**
     * Stays null until setBanner assigns it, which is why onStart and onStop check it.
     */
    public XBanner banner;

    /**
     * Static helpers that read or assign the activity's fields; each setter returns the value it
     * stored.
     */
    public static AnchoredPopup getMorePopupWindow(UserAssistantTeacherDetailActivity activity) {
        return activity.morePopupWindow;
    }

    public static UserInfoEntity getUserInfo(UserAssistantTeacherDetailActivity activity) {
        return activity.userInfo;
    }

    public static List getMasterInfoList(UserAssistantTeacherDetailActivity activity) {
        return activity.masterInfoList;
    }

    public static XBanner getBanner(UserAssistantTeacherDetailActivity activity) {
        return activity.banner;
    }

    public static UserInfoEntity setUserInfo(UserAssistantTeacherDetailActivity activity, UserInfoEntity userInfo) {
        activity.userInfo = userInfo;
        return userInfo;
    }

    public static List setMasterInfoList(UserAssistantTeacherDetailActivity activity, List masterInfoList) {
        activity.masterInfoList = masterInfoList;
        return masterInfoList;
    }

    public static XBanner setBanner(UserAssistantTeacherDetailActivity activity, XBanner banner) {
        activity.banner = banner;
        return banner;
    }

    public static void bindTeacherItem(UserAssistantTeacherDetailActivity activity, View convertView,
            TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity tbean) {
        activity.bindItemView(convertView, tbean);
    }

    /**
     * The instance setupTabs is private, so this static helper is the only way shown to reach it
     * from outside the class.
     */
    public static void setupTabs(UserAssistantTeacherDetailActivity activity, String type) {
        activity.setupTabs(type);
    }

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();

        contactId = getIntentData("KET_CONTACTITEM", Integer.class);

        views.clear();
        ApiClient.getUserInfo(loginResult.getUserToken(), contactId, new UserInfoCallback(this, null));
        // For example, contactId 42 and a logged-in user_id of 42 mean the profile is one's own,
        // so the chat button is hidden. The null check on tvChat guards against the field not yet
        // being injected.
        if (contactId.intValue() == loginResult.getUserInfoEntity().getUser_id()) {
            if (tvChat != null) {
                tvChat.setVisibility(View.GONE);
            }
        }
        // The contact id is sent as its String form here, while getUserInfo above takes the
        // Integer.
        ApiClient.getMasterInfo(loginResult.getUserToken(), String.valueOf(contactId), null, 2, new MasterInfoCallback(this, this));
    }

    @Override
    public void initView() {
        CommonUtils.setText(this, R.string.Assistant_Details, tvTitle);
        ivZhuxueshi.setImageResource(R.mipmap.zhibojiangshi);
        ivZhibojiangshi.setImageResource(R.mipmap.live_lecturer_details);
        mIvShoppingCard.setVisibility(View.VISIBLE);
        ImageLoader.load(this, R.mipmap.shopping_cart, mIvShoppingCard);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Autoplay runs only while the activity is started; the two lifecycle hooks must stay
        // paired.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @OnClick({R.id.assistant_detail_tv_chat, R.id.zhuxueshi, R.id.zhibojiangshi, R.id.friend_information_tv_back, R.id.im_ellipse, R.id.assistant_detail_iv_shopping_cart})
    public void onViewClicked(View view) {
        // Repeated taps that the fast-click check flags are dropped before any branch runs.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.friend_information_tv_back:
                finish();
                break;
            case R.id.assistant_detail_iv_shopping_cart:
                ApiClient.openShoppingCart(this, String.valueOf(contactId));
                break;
            case R.id.im_ellipse:
                // The popup needs userInfo for its user-id check, so nothing opens until the
                // user-info data has been stored.
                if (userInfo == null) return;

                if (morePopupWindow != null) {
                    // Dismissing first keeps at most one popup on screen when the ellipse is
                    // tapped again.
                    morePopupWindow.dismiss();

                }
                morePopupWindow = JsonUtils.showPopup(getWindow().getDecorView().getRootView(), this, R.layout.pop_dialog_imser_setting_more);
                // The remark option is shown only when CommonUtils.getUserId equals the displayed
                // user's id; the listeners below are set whether or not it is visible.
                if (CommonUtils.getUserId() == userInfo.getUser_id()) {
                    morePopupWindow.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark).setVisibility(View.VISIBLE);
                } else {
                    morePopupWindow.findViewById(R.id.pop_dialog_tv_imuser_setting_more_tv_remark).setVisibility(View.GONE);
                }
                morePopupWindow.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_remark, new RemarkClickListener2(this));
                morePopupWindow.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_Complain, new AddFriendClickListener2(this));

                morePopupWindow.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_Drag_into_blacklist, new StartChatClickListener(this));

                morePopupWindow.setClickListener(R.id.pop_dialog_tv_imuser_setting_more_tv_cancel, new TeacherDetailClickListener(this));
                break;

            case R.id.assistant_detail_tv_chat:
                // A tap before userInfo is loaded does nothing.
                if (userInfo != null) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    chatInfo.setId(String.valueOf(userInfo.getUser_id()));
                    // Falls back to the numeric id when the nickname is empty; for example, nick
                    // "" with user_id 42 gives the chat name "42".
                    chatInfo.setChatName(
                            !TextUtils.isEmpty(userInfo.getNick_name()) ?
                                    userInfo.getNick_name() : String.valueOf(userInfo.getUser_id()));
                    // The avatar is placed as the single entry of the head-URL list.
                    List headUrl = new ArrayList();
                    headUrl.add(userInfo.getAvatar());
                    chatInfo.setHeadUrl(headUrl);
                    Intent intent = new Intent(this, ConversationActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.zhuxueshi:
                FriendInformationActivity.start(this, contactId.intValue());
                break;
            case R.id.zhibojiangshi:
                // Opens the lecturer detail screen with the same extra key and contact id that
                // this screen reads.
                this.startActivity(UserLiveClassLecturerDetailActivity.class, new ExtraEntity("KET_CONTACTITEM", contactId));

                break;
        }
    }

    /**
     * The play icon's listener gets a list holding at most the first video URL. The language text
     * shows only the first "/" segment, translated when AppSettings asks for it. Known type codes
     * become string resources, and any other non-empty code is shown as is.
     */
    public final void bindItemView(View convertView, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity tbean) {
        ImageView ivPlay = (ImageView) convertView.findViewById(R.id.userassistant_detail_iv_play);
        TextView tvLanguage = (TextView) convertView.findViewById(R.id.userassistant_detail_tv_language);
        TextView tvType = (TextView) convertView.findViewById(R.id.userassistant_detail_tv_type);
        String mTeach_language = tbean.getTeach_language();
        String type = tbean.getType();
        String teach_language_url = tbean.getTeach_language_url();
        String tempType = tbean.getType();

        // Mother-tongue teachers use the mother-tongue video instead
        if ("mother_tongue".equals(tempType)) {
            // For mother_tongue entries, the mother-tongue URL replaces the teaching-language URL
            // as the video source.
            teach_language_url = tbean.getMother_tongue_url();
        }
        List<String> url_list = new ArrayList<>();
        if (!TextUtils.isEmpty(teach_language_url)) {
            // Only the first comma-separated URL is kept: "a.mp4,b.mp4" yields ["a.mp4"]. A string
            // of only commas, such as ",", splits to length 0 and leaves the list empty.
            String[] split = teach_language_url.split(",");
            if (split.length > 0) {
                url_list.add(split[0]);
            }
        } else {
            // An empty URL still adds one "" entry, so the play icon stays visible. The icon is
            // hidden only in the all-commas case.
            url_list.add("");
        }

        if (TextUtils.isEmpty(mTeach_language)) {
            tvLanguage.setVisibility(View.GONE);
        } else {
            // A value such as "/" splits to zero elements and takes the hidden branch below.
            // "English/French" shows "English".
            String[] languages = mTeach_language.split("/");
            if (null != languages && languages.length > 0) {
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(mTeach_language)) {
                    String[] split = mTeach_language.split("/");
                    if (split.length > 0) {
                        String temp = split[0];
                        list.add((AppSettings.getInstance().needsTranslation()) ? JsonUtils.translateLanguage(this, temp) : temp);
                    }
                }
                String result = StringUtils.join(list, "/");
                tvLanguage.setVisibility(View.VISIBLE);
                tvLanguage.setText(result);
            } else {
                tvLanguage.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(type)) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            // Codes without a case here fall through unchanged, so the raw code string is
            // displayed.
            switch (type) {
                case "live_lecturer":
                    type = getResources().getString(R.string.live_lecturer);
                    break;
                case "major":
                    type = getResources().getString(R.string.major);
                    break;
                case "cross_border":
                    type = getResources().getString(R.string.cross_border);
                    break;
                case "mother_tongue":
                    type = getResources().getString(R.string.mother_tongue);
                    break;
                case "private_education":
                    type = getResources().getString(R.string.private_education);
                    break;
            }
            tvType.setText(type);
        }
        if (url_list.size() > 0) {
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(new PlayVideoClickListener(this, url_list));
        } else {
            ivPlay.setVisibility(View.GONE);
        }
    }

    public UserInfoEntity userInfo;

    private void setupTabs(String type) {
        // Clearing both lists first keeps a repeated call from adding duplicate tabs.
        titles.clear();
        fragments.clear();

        UserAssistantTeacherDetailBasicInfoFragment infoFragment = new UserAssistantTeacherDetailBasicInfoFragment();
        infoFragment.setType(type);
        infoFragment.setAssistantId(contactId);
        // Fragments are added in the order basic info, appointments, history, comments. The four
        // titles below are added in the same order, so title i labels fragment i.
        fragments.add(infoFragment);

        AppointmentListFragment appointmentListFragment = new AppointmentListFragment();
        appointmentListFragment.setMasterId(String.valueOf(contactId));
        fragments.add(appointmentListFragment);

        AssistantHistoryFragment assistantHistoryFragment = new AssistantHistoryFragment();
        assistantHistoryFragment.setTeacherId(String.valueOf(contactId));
        assistantHistoryFragment.onMasterInfoUpdated(null);
        assistantHistoryFragment.setKeyword(null);
        fragments.add(assistantHistoryFragment);


        CommentListFragment commentListFragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        // CommentListFragment gets its contact id and type through Bundle arguments. The other
        // three fragments are configured through setters instead.
        bundle.putString("user_id", String.valueOf(contactId));
        bundle.putString("type", type);
        commentListFragment.setArguments(bundle);
        fragments.add(commentListFragment);
        CommonUtils.addString(this, R.string.Base_material, titles);
        CommonUtils.addString(this, R.string.Course_table, titles);
        CommonUtils.addString(this, R.string.History_courses, titles);
        titles.add(getResources().getString(R.string.comment));
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), titles, fragments);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tabs are linked before the adapter is set. TabLayout's setupWithViewPager listens for
        // adapter changes, so the tabs fill in when setAdapter runs.
        tabLayout.setupWithViewPager(viewPager2);
        viewPager2.setAdapter(pagerAdapter);
    }

    /**
     * BaseActivity is handed this layout, which must contain every ID the injector requires.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_assistant_teacher_detail;
    }

    /**
     * Returns a color resource ID, not a color value.
     */
    @Override
    public int getStatusBarColor() {
        return R.color.color_46CECF;
    }

}
