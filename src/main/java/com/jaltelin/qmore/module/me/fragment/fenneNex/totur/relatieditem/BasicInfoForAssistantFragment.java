/*
 * Shows an assistant teacher's profile: the introduction with a length counter, the mother tongue,
 * teaching and second languages, their recording lists and the identity materials. initData
 * requests the record for user_id. The request callback stores it through setMasterInfo, and the
 * static setMasterInfo draws it through renderMasterInfo. initView shows the update button only
 * once a record is stored. That button opens SettleAssistantTeacherActivity with request code 100,
 * and returning from it reloads the record. setUserId and setMechanismId must be called before
 * initData, because user_id goes into the request.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.classroom.ui.AgeGradeDictionary;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.teacher.center.IntroVideoAdapterA;
import app.teacher.center.IntroVideoAdapterB;
import app.teacher.center.IntroVideoAdapterC;
import app.teacher.center.IntroduceVideoAdapter;
import app.teacher.center.TeacherInfoCallback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.Arrays;

/**
 * 功能描述: 我要成为助教个人资料介绍
 */
public class BasicInfoForAssistantFragment extends BaseFragment {

    public static final String TAG = BasicInfoForAssistantFragment.class.getSimpleName();
    @InjectView(R.id.personal_introduce_tv_length) public TextView tvLength;                 // 个人介绍的字数
    @InjectView(R.id.personal_introduce_et) public TextView  tvIntroduce;                    // 介绍
    @InjectView(R.id.baseinfo_tv_mother_tongue_language) public TextView tvMotherTongue;     // 母语
    @InjectView(R.id.baseinfo_tv_teach_language) public TextView tvTeachLanguage;            // 教授语言
    @InjectView(R.id.baseinfo_tv_language) public TextView tvLanguage;                       // 第二语言
    @InjectView(R.id.baseinfo_rv_mother_tongue_language_video_list) public RecyclerViewFixed rvMotherTongue; // 母语录音
    @InjectView(R.id.baseinfo_rv_teach_language_video_list) public RecyclerViewFixed rvTeachLanguage;        // 教授语言录音
    @InjectView(R.id.baseinfo_teacher_rv_zw_language_video_list) public RecyclerViewFixed rvLanguage;        // 中文录音
    @InjectView(R.id.introduce_info_rv_identify_icons) public RecyclerViewFixed rvIdentify;  // 身份认证
    @InjectView(R.id.introduce_info_update) public TextView tvUpdateInfo;                    // 更新信息
    /**
     * The record last stored by setMasterInfo. It is null until the request returns, and initView
     * and the update click read it.
     */
    public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;
    public String mechanism_id; // 是机构发布的身份
    public String user_id; // 老师的id
    public String introduction; // 介绍

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basicinfo_assistant;
    }

    /**
     * Only forwarded to the update screen as the "mechanism_id" extra.
     */
    public void setMechanismId(String mechanismId) {
        this.mechanism_id = mechanismId;
    }

    /**
     * Sent with the request in initData. initView compares it with the current user id, and the
     * update click forwards it.
     */
    public void setUserId(String userId) {
        this.user_id = userId;
    }

    @Override
    public void initData() {
        // The callback gets this fragment in both argument positions. Its results reach the
        // fragment through the static assignMasterInfo and setMasterInfo below.
        ApiClient.queryTeacherMasterInfo(UserManager.getInstance().getUserToken(), user_id, null, 2, new TeacherInfoCallback(this, this));
    }

    /**
     * 初始化UI
     */
    @Override
    public void initView() {
        // Stays false when no record is stored yet; in that case the button keeps the visibility
        // it already has.
        boolean is_self_modification = false;
        if(masterInfo != null) {
            is_self_modification = masterInfo.isIs_self_modification();
            // The button is visible if the record allows self modification or the viewer is the
            // profile's own user. When user_id is null the equals check gives false, so only the
            // record's flag counts.
            tvUpdateInfo.setVisibility(is_self_modification || CommonUtils.getUserIdString().equals(user_id) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return from the update screen, even a cancelled one,
        // sends the request again.
        if(requestCode == 100) {
            initData();
        }
    }

    @OnClick(R.id.introduce_info_update)
    public void onViewClicked(View view) {
        // Repeated taps that ClickUtils treats as too fast are dropped, so the update screen is
        // not opened twice.
        if(ClickUtils.isFastClick(view)) return;

        switch (view.getId()) {
            case R.id.introduce_info_update: // 更新信息
                Intent intent = new Intent(getContext(), SettleAssistantTeacherActivity.class);
                // The whole stored record is passed as JSON under "Data" together with its type.
                // The update screen starts from the current values.
                intent.putExtra("ASSISTANT_TEACHER_TYPE_KEY", masterInfo.getType());
                intent.putExtra("Data", JsonUtils.toJson(masterInfo));
                intent.putExtra("mechanism_id", mechanism_id); //是否是机构
                intent.putExtra("user_id", String.valueOf(user_id)); //userid

                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    /**
     * 功能描述: 得到老师的基本信息
     */
    public void setMasterInfo(TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity teacherCenterMasterInfoEntity) {
        this.masterInfo = teacherCenterMasterInfoEntity;
        CommonUtils.log("settTeacherCenterMasterInfoEntity------------teacherCenterMasterInfoEntity ----------- ", teacherCenterMasterInfoEntity);
    }

    /**
     * 功能描述: 根据老师的资料查询老师的个人介绍字段
     */
    public final void renderMasterInfo(TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
        if (masterInfo != null) {
            CommonUtils.log("initData -------teacherCenterMasterInfoEntity---- ", masterInfo);
            introduction = masterInfo.getIntroduction(); // 个人介绍
            String teach_language = masterInfo.getTeach_language();// 教学语言code
            String teach_language_url = masterInfo.getTeach_language_url();// 教学语言录音code
            // Despite its name, this holds the language value from getLanguage() and is formatted
            // into tvLanguage. The recordings for that language come from getLanguage_url().
            String zw_teach_language_url = masterInfo.getLanguage();// 第二语言信息
            String zw_language_url = masterInfo.getLanguage_url();// 第二语言录音
            String mother_tongue = masterInfo.getMother_tongue();// 母语信息
            String mother_tongue_url = masterInfo.getMother_tongue_url();// 母语录音
            String relevant_information = masterInfo.getRelevant_information(); // 身份认证相关
            CommonUtils.newStringBuilder("initData -------introduction---- ").append(introduction).toString();
            CommonUtils.logValue("initData -------teach_language---- ", teach_language);
            CommonUtils.logValue("initData -------language---- ", zw_teach_language_url);
            CommonUtils.logValue("initData -------mother_tongue---- ", mother_tongue);
            CommonUtils.logValue("initData -------relevant_information---- ", relevant_information);

            // 1.个人介绍
            tvIntroduce.setText(introduction);
            // A missing introduction counts as 0. The counter shows its length against 200, so 57
            // characters gives "57/200".
            tvLength.setText((introduction == null ? 0 : introduction.length())+"/200");

            // 2.老师专业母语
            String motherTongue = AgeGradeDictionary.getInstance().format(getContext(), mother_tongue, "/");
            tvMotherTongue.setText(motherTongue);

            // 3.老师专业教学语言
            tvTeachLanguage.setText(AgeGradeDictionary.getInstance().format(getContext(), teach_language, "/"));
            // 4.老师专业中文
            tvLanguage.setText(AgeGradeDictionary.getInstance().format(getContext(), zw_teach_language_url, "/"));

            // 5.老师母语录音
            if (!TextUtils.isEmpty(mother_tongue_url)) {
                // Comma-separated entries become one list item each, so "a,b" gives two rows.
                // Empty inner entries are kept and trailing ones dropped: "a,,b" gives three items
                // and "a,b," gives two. When the value is empty, the list keeps whatever adapter
                // it had before.
                String[] arr = mother_tongue_url.split(",");
                rvMotherTongue.setGridLayoutManager(1);
                rvMotherTongue.setNestedScrollingEnabled(false);
                // Decoration is added only when none exists. Re-rendering after a reload would
                // otherwise stack another 20-unit spacing on each pass.
                if (rvMotherTongue.getItemDecorationCount() == 0) rvMotherTongue.addGridItemDecoration(1, 20, 0);
                rvMotherTongue.setAdapter(new IntroVideoAdapterA(this, R.layout.layout_language_video_upload, getContext(), Arrays.asList(arr)));
            }

            // 6.老师教学语言录音
            if (!TextUtils.isEmpty(teach_language_url)) {
                String[] arr = teach_language_url.split(",");
                rvTeachLanguage.setGridLayoutManager(1);
                rvTeachLanguage.setNestedScrollingEnabled(false);
                if (rvTeachLanguage.getItemDecorationCount() == 0) rvTeachLanguage.addGridItemDecoration(1, 20, 0);
                // This list uses its own adapter class, as do the other two lists, but all three
                // share the same item layout.
                rvTeachLanguage.setAdapter(new IntroVideoAdapterB(this, R.layout.layout_language_video_upload, getContext(), Arrays.asList(arr)));
            }

            // 7.老师第二语言录音
            if (!TextUtils.isEmpty(zw_language_url)) {
                String[] arr = zw_language_url.split(",");
                CommonUtils.log("initData -------relevant_information arr---- ", arr);
                rvLanguage.setGridLayoutManager(1);
                if (rvLanguage.getItemDecorationCount() == 0) rvLanguage.addGridItemDecoration(1, 20, 0);
                rvLanguage.setNestedScrollingEnabled(false);
                rvLanguage.setAdapter(new IntroVideoAdapterC(this, R.layout.layout_language_video_upload, getContext(), Arrays.asList(arr)));
            }

            // 8.老师专业身份识别素材
            if (!TextUtils.isEmpty(relevant_information)) {
                String[] arr = relevant_information.split(",");
                // Identity materials are laid out in a three-column grid, with matching three-span
                // decoration. Seven entries, for example, fill three rows.
                rvIdentify.setGridLayoutManager(3);
                rvIdentify.setNestedScrollingEnabled(false);
                if (rvIdentify.getItemDecorationCount() == 0) rvIdentify.addGridItemDecoration(3, 20, 0);
                // Unlike the other adapters, this one gets the split array as well as the list
                // built from it.
                rvIdentify.setAdapter(new IntroduceVideoAdapter(this, R.layout.layout_language_video_upload, getContext(), Arrays.asList(arr), arr));
            }
        }
    }

    // Entry points of the request callback: store the record, then draw it.

    public static void assignMasterInfo(BasicInfoForAssistantFragment fragment, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
        // Stores the record only. Drawing happens through the static setMasterInfo.
        fragment.setMasterInfo(masterInfo);
    }

    public static TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity getMasterInfo(BasicInfoForAssistantFragment fragment) {
        return fragment.masterInfo;
    }

    /**
     * Despite the name it renders, calling renderMasterInfo, while the instance setMasterInfo with
     * one argument only stores.
     */
    public static void setMasterInfo(BasicInfoForAssistantFragment fragment, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
        fragment.renderMasterInfo(masterInfo);
    }
}
