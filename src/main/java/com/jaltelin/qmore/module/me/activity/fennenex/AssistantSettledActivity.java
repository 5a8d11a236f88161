/*
 * Shows three service-provider tabs in a card pager and routes the settle button to the right
 * registration screen. initViewPager builds the pages and sets selectedType. onPageChanged updates
 * selectedType and relabels the button from two sources: the server records in masterInfos and the
 * types submitted in this session (submittedTypes). onViewClick repeats the same checks before it
 * starts a registration activity with request code 100. onActivityResult records the submitted
 * type from that activity's result. masterInfos is read through findMasterInfo and is set only
 * through setMasterInfos, so the settle button does nothing until that has happened.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;
import app.fennenex.assistant.AssistantTeacherInfoCallback;
import app.fennenex.assistant.AssistantTabDetailAdapter;
import app.fennenex.assistant.AssistantTabCheckAdapter;
import app.classroom.ui.AgeGradeDictionary;
import app.base.adapter.GuidePagerAdapter;
import app.base.lib.ui.widget.pager.transformer.CardPageTransformer;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.BaseAssistantCenterActivity;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.widget.fitViewPager.WrapContentHeightViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务者入驻详情界面
 */
public class AssistantSettledActivity extends BaseAssistantCenterActivity {

    /**
     * identifyText, monthMoneyText, positionDetailList and settleDetailList are overwritten on
     * each pass of the tab loop, so afterwards they refer to the third tab's views.
     */
    public TextView identifyText;
    public TextView monthMoneyText;
    public RecyclerViewFixed positionDetailList;
    public RecyclerViewFixed settleDetailList;
    /**
     * Holds the full type list from AgeGradeDictionary. Page p maps to types[p + 1], so types[0]
     * is never selected.
     */
    public String[] types;
    public String selectedType;
    public List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> masterInfos;
    public List<View> tabViews;
    /**
     * Toggled by the agree frame. It is reset to false only in initViewPager, not when the page
     * changes.
     */
    public boolean agreed;

    /**
     * Holds the types submitted during this activity's life, filled from onActivityResult. It may
     * contain duplicates, which isSubmitted tolerates.
     */
    public List<String> submittedTypes;

    @InjectView(R.id.bottom_assistant_settled_tv_settle)
    public TextView tvSettle;
    @InjectView(R.id.bottom_assistant_settled_iv_agree)
    public ImageView ivAgree;

    @Override
    public void initData() {
        // ivAgree is used here, so view injection must already have run when initData is called.
        ivAgree.setImageResource(R.mipmap.uncheck_state);
        // The list must exist before onActivityResult adds to it. isSubmitted also accepts null.
        submittedTypes = new ArrayList<>();
        LoginResultEntity loginResult = UserManager.getLoginResult();
        // Queries the user's existing registrations with the login token and user id. The result
        // goes to AssistantTeacherInfoCallback together with this activity.
        JsonUtils.request(ApiClient.getService().queryFenneNexByUser(loginResult.getUserToken(), CommonUtils.getUserId(loginResult)),
                new AssistantTeacherInfoCallback(AssistantSettledActivity.this, this));
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.bottom_assistant_settled_shuoming;
    }

    @Override
    public void initTitleBar(TextView tvTitle, TextView tvBack, ImageView ivCall, ImageView ivMsg) {
        tvTitle.setText(getResources().getString(R.string.Student_Aid_Center));
        tvBack.setText(getResources().getString(R.string.title_back));
        ivCall.setVisibility(View.GONE);
        ivMsg.setVisibility(View.GONE);
    }

    @OnClick({R.id.bottom_assistant_settled_tv_shuoming, R.id.bottom_assistant_settled_tv_settle,
            R.id.bottom_assistant_settled_fl_agree})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_assistant_settled_fl_agree: //同意复选框
                // The icon is chosen from the old value before the flip. For example, with agreed
                // false the checked icon is shown and agreed becomes true.
                ivAgree.setImageResource(agreed ? R.mipmap.uncheck_state : R.mipmap.check_state);
                agreed = !agreed;
                break;

            case R.id.bottom_assistant_settled_tv_settle: //入驻
                // Repeated taps in quick succession are ignored, so registration cannot be opened
                // twice.
                if (ClickUtils.isFastClick(view)) return;

                // confirmed stays false while masterInfos is null, so no screen opens before the
                // registration records are known.
                boolean confirmed = false;
                if (this.masterInfos != null) {
                    //先判断是否已经入驻，且在审核中或已入驻，若是，不需要再检查同意和类型选择
                    confirmed = true;
                    // A type submitted in this session blocks a resubmit even if the server record
                    // still shows another status. Server status 1 (under review) and status 2
                    // (authenticated) also block, each with its own toast. Any other status, or no
                    // record, continues to the agreement checks.
                    if (!isSubmitted(selectedType, submittedTypes)) {
                        TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo = findMasterInfo(selectedType, this.masterInfos);
                        if (masterInfo != null) {
                            int status = masterInfo.getStatus();
                            if (status == 1) {
                                confirmed = false;
                                CommonUtils.showToast(this, R.string.Waiting_for_Review, this);
                            } else if (status == 2) {
                                confirmed = false;
                                CommonUtils.showToast(this, R.string.authenticated, this);
                            }
                        }
                    } else {
                        confirmed = false;
                        CommonUtils.showToast(this, R.string.Waiting_for_Review, this);
                    }

                    // These checks apply only to a type that is not under review or authenticated.
                    // The order is agreement first, then a non-empty type, and each failure shows
                    // its own tip.
                    if (confirmed) { //未入驻才需要下面的检查
                        if (isAgreed()) { //1.是否同意
                            if (TextUtils.isEmpty(selectedType)) { //2.是否选择类型
                                confirmed = false;
                                CommonUtils.showTip(this, R.string.Please_select_the_type_of_Resident_Tutor, this);
                            }
                        } else {
                            confirmed = false;
                            CommonUtils.showTip(this, R.string.You_have_not_agreed, this);
                        }
                    }
                }

                if (confirmed) {
                    // Static fields are set on SettlePrivateAssistantTeacherActivity before either
                    // screen starts, so the private-tutor screen opens in create mode for the
                    // current user.
                    SettlePrivateAssistantTeacherActivity.modifyMode = false;
                    SettlePrivateAssistantTeacherActivity.userId = String.valueOf(CommonUtils.getCurrentUserId());
                    //3.入驻类型
                    if ("private_education".equals(selectedType)) {
                        startActivityForResult(SettlePrivateAssistantTeacherActivity.class, 100);
                    } else {
                        Intent intent = new Intent(this, SettleAssistantTeacherActivity.class);
                        intent.putExtra("ASSISTANT_TEACHER_TYPE_KEY", selectedType);
                        intent.putExtra("user_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
                        startActivityForResult(intent, 100);
                    }
                }
                break;

            case R.id.bottom_assistant_settled_tv_shuoming: //说明
                Intent settledSM = new Intent(this, H5TitleActivity.class);
                // The same web-base-url path is passed as both arguments to
                // AgeGradeDictionary.getValue.
                settledSM.putExtra("url", AgeGradeDictionary.getInstance().getValue(getString(R.string.web_base_url) + "app/#/Helper",
                        getString(R.string.web_base_url) + "app/#/Helper"));
                startActivity(settledSM);
                break;
        }
    }

    /**
     * A linear scan for an equal string. It returns false for a null or empty list. Because
     * type.equals is called, type must not be null when the list has entries.
     */
    public final boolean isSubmitted(String type, List<String> submittedTypes) {
        if (submittedTypes == null || submittedTypes.size() == 0) return false;
        for (int i = 0; i < submittedTypes.size(); i++) {
            if (type.equals(submittedTypes.get(i))) return true;
        }
        return false;
    }

    @Override
    public void initViewPager(WrapContentHeightViewPager vp) {
        tabViews = new ArrayList<>();
        // The agreement is reset each time the pages are rebuilt.
        agreed = false;
        vp.setPageTransformer(true, new CardPageTransformer());
        // A limit of 8 keeps all three tabs alive, so their adapters are not rebuilt while the
        // user swipes.
        vp.setOffscreenPageLimit(8);
        String[] titles = AgeGradeDictionary.getInstance().getAssistantTitles();
        types = AgeGradeDictionary.getInstance().assistantTypes;
        // types[1] matches page 0, which keeps selectedType consistent before any page change.
        selectedType = types[1];
        String[] monthMoneys = AgeGradeDictionary.getInstance().assistantMonthMoneys;
        // The loop builds exactly three tabs. Tab i reads titles[i + 1], monthMoneys[i + 1] and
        // getSettleDetails(i); for example, tab 2 shows titles[3] and monthMoneys[3].
        for (int i = 0; i < 3; i++) {
            View tab = View.inflate(this, R.layout.tab_settled_assistant, null);
            identifyText = (TextView) tab.findViewById(R.id.tab_settled_assistant_tv_identify);
            monthMoneyText = (TextView) tab.findViewById(R.id.tab_settled_assistant_tv_month_money);
            TextView tvCourseCount = (TextView) tab.findViewById(R.id.tab_settled_assistant_tv_course_count);
            positionDetailList = (RecyclerViewFixed) tab.findViewById(R.id.tab_settled_assistant_rv_position_detail);
            settleDetailList = (RecyclerViewFixed) tab.findViewById(R.id.tab_settled_assistant_rv_settle_detail);
            ImageView ivCheckbox = (ImageView) tab.findViewById(R.id.tab_settled_assistant_iv_checkbox);

            positionDetailList.setLinearLayoutManager(RecyclerView.VERTICAL);
            positionDetailList.addDivider(1, 3, 0);
            settleDetailList.setLinearLayoutManager(RecyclerView.VERTICAL);
            settleDetailList.addDivider(1, 3, 0);

            identifyText.setText(titles[i + 1]);
            monthMoneyText.setText(monthMoneys[i + 1]);

            List<String> list_position = AgeGradeDictionary.getInstance().getPositionDetails();
            // Every tab shares the same position-detail list. Only the settle-detail list and its
            // adapter get the tab index.
            AssistantTabDetailAdapter assistantTabDetailAdapter = new AssistantTabDetailAdapter(this, R.layout.item_assistant_tab_detail, this, list_position);
            positionDetailList.setAdapter(assistantTabDetailAdapter);

            List<String> list_settle = AgeGradeDictionary.getInstance().getSettleDetails(i);
            AssistantTabCheckAdapter tabCheckAdapter = new AssistantTabCheckAdapter(this, R.layout.item_assistant_tab_detail, this, list_settle, i);
            settleDetailList.setAdapter(tabCheckAdapter);

            // Each tab is registered with the pager by index and also collected, so that
            // GuidePagerAdapter can serve them in the same order.
            vp.setPageView(tab, i);
            tabViews.add(tab);
        }

        vp.setAdapter(new GuidePagerAdapter(tabViews));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data and is ignored before the request code is
        // checked.
        if (data == null) return;

        if (100 == requestCode) {
            String type = data.getStringExtra("type");
            if (!TextUtils.isEmpty(type)) {
                // The returned type is recorded even if it is not the current tab. The label
                // changes only when it matches selectedType; other tabs pick up the change in
                // onPageChanged.
                this.submittedTypes.add(type);
                if (isSubmitted(selectedType, submittedTypes)) {
                    CommonUtils.setText(this, R.string.Waiting_for_Review, tvSettle);
                }
            }
        }
    }

    @Override
    public void onPageChanged(int position) {
        // For example, position 0 selects types[1] and position 2 selects types[3], the same
        // mapping the tab loop uses.
        selectedType = types[position + 1];
        if (tvSettle != null) {
            TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo = findMasterInfo(selectedType, this.masterInfos);
            // Label priority: a submission in this session shows "waiting for review"; with no
            // server record the button shows "immediate entry"; otherwise the status decides,
            // where 1 means waiting, 2 means authenticated and any other value allows entry.
            if (isSubmitted(selectedType, submittedTypes)) {
                CommonUtils.setText(this, R.string.Waiting_for_Review, tvSettle);
            } else if (masterInfo == null) {
                CommonUtils.setText(this, R.string.Immediate_entry, tvSettle);
            } else {
                int status = masterInfo.getStatus();
                switch (status) {
                    case 1: //审核中
                        CommonUtils.setText(this, R.string.Waiting_for_Review, tvSettle);
                        break;
                    case 2: //已审核
                        CommonUtils.setText(this, R.string.authenticated, tvSettle);
                        break;

                    default: //未提交或未通过都可以继续提交
                        CommonUtils.setText(this, R.string.Immediate_entry, tvSettle);
                        break;
                }
            }

        }
    }

    /**
     * Returns the first record whose getType equals type. It returns null for a null or empty list
     * or when nothing matches. type must not be null.
     */
    public final TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity findMasterInfo(String type, List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> masterInfos) {
        if (masterInfos != null && masterInfos.size() > 0) {
            for (int i = 0; i < masterInfos.size(); i++) {
                TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo = masterInfos.get(i);
                if (type.equals(masterInfo.getType())) {
                    return masterInfo;
                }
            }
        }
        return null;
    }

    public boolean isAgreed() {
        return agreed;
    }

    /**
     * Takes and returns a raw List, handing back the argument unchanged.
     */
    public static List setMasterInfos(AssistantSettledActivity activity, List masterInfos) {
        activity.masterInfos = masterInfos;
        return masterInfos;
    }

    public static List getMasterInfos(AssistantSettledActivity activity) {
        return activity.masterInfos;
    }
}
