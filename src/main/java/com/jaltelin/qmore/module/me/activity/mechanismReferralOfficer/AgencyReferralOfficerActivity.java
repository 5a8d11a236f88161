/*
 * Shows the agency referral officer page: a header with total earnings, latest income time and the
 * count of recommended agencies, a list of those agencies, and a two-tab pager of income
 * fragments. initData sets the default button text, asks the presenter's model for the logged-in
 * user's recommender info, and builds the tabs. showRecommenderInfo, part of
 * V_MechanismRecommender, writes that info into the header and the list. Views are bound by the
 * companion injector, whose reset nulls them, so UI updates check their view first. Tapping
 * continue-recruitment opens a share poster dialog through onViewClicked, which ignores rapid
 * repeat taps.
 */
package com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.mvp.BaseModel;
import app.base.lib.util.ClickUtils;
import app.base.util.DateUtils;
import app.base.util.user.UserManager;
import app.main.source.project.module.activity.referral.AgencyReferralOfficerRegulationListener;
import app.personal.adapter.referral.MechanismAdapter;
import app.recommender.income.MechanismRecommenderPresenter;
import app.recommender.income.MechanismRecordPresenter;
import app.main.source.project.module.mvp.M_MechanismRecommender;
import app.main.source.project.module.mvp.MechanismRecommenderInfoObserver;
import app.main.source.project.module.mvp.P_MechanismRecommender;
import app.main.source.project.module.mvp.V_MechanismRecommender;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.Dialog.SharePosterDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.MyRecommenderInfoModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseMvpTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class AgencyReferralOfficerActivity extends BaseMvpTitleActivity<P_MechanismRecommender> implements V_MechanismRecommender {

    @InjectView(R.id.activity_foreign_teacher_recruitment_officer_tv_Total_return_dividend)
    public TextView tvTotal_return_dividend;//总返回分红（总收益）
    @InjectView(R.id.activity_foreign_teacher_recruitment_officer_tv_time)
    public TextView tvTime;//最近收益时间
    @InjectView(R.id.activity_foreign_teacher_recruitment_officer_tv_teacherNum)
    public TextView tvTeacherNum;//推荐的机构数量
    @InjectView(R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment)
    public TextView tvcontinue_recruitment;//继续招募
    @InjectView(R.id.activity_foreign_teacher_recruitment_officer_rv_teacher)
    public RecyclerViewFixed rvTeacher;//机构列表
    @InjectView(R.id.activity_foreign_teacher_recruitment_officer_TabLayout)
    public TabLayout tabLayout;//分页标题
    @InjectView(R.id.activity_foreign_teacher_recruitment_officer_viewpager)
    public ViewPager viewPager;//分页显示

    @Override
    public P_MechanismRecommender createPresenter() {
        return new P_MechanismRecommender();
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_foreign_teacher_recruitment_officer;
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        // The right-hand title text gets a listener that holds this activity.
        titleBar.setTitle(getResources().getString(R.string.Agency_Referral_officer));
        titleBar.setRightText(getResources().getString(R.string.Regulation));
        titleBar.setRightTextListener(new AgencyReferralOfficerRegulationListener(this));
    }

    @Override
    public int getCurrentPage() {
        return 0;
    }

    @Override
    public int getPageSize() {// 每页显示的数量
        return 0;
    }

    @Override
    public void initData() {
        // This is the default text until recommender info arrives; showRecommenderInfo may replace
        // it.
        tvcontinue_recruitment.setText(getResources().getString(R.string.Continue_to_recommend_mechanisms));
        //数据交给Presenter读取
        String recommender_id = UserManager.getLoginResult().getUserInfoEntity().getMechanism_recommender_id();
        P_MechanismRecommender presenter = getPresenter();
        // The request is only made while the presenter's view is attached; otherwise nothing is
        // loaded and the header keeps its layout values.
        if (presenter.isViewAttached()) {
            BaseModel model = presenter.model;
            // The observer is given the presenter and its view, which ties the response back to
            // this screen's presenter.
            MechanismRecommenderInfoObserver observer = new MechanismRecommenderInfoObserver(presenter, presenter.view);
            ((M_MechanismRecommender) model).getRecommenderInfo(recommender_id, observer);
        }

       // Linking before the adapter exists works because setupWithViewPager watches for the
       // pager's adapter being set and rebuilds the tabs at that point.
       tabLayout.setupWithViewPager(viewPager);
        //把Tablayout 和ViewPager 关联起来，Tablayout 的Indicator和 Viewpager 的页面会联动
        List<String> mTitle  = new ArrayList<>();
        List<Fragment> mFragmentList = new ArrayList<>();
        //  添加列表标题
        mTitle.add(getResources().getString(R.string.income_record));
        mTitle.add(getResources().getString(R.string.income_list));
        // 添加页面内容
        mFragmentList.add(new MechanismRecordPresenter());
        mFragmentList.add(new MechanismRecommenderPresenter());
        // With only two pages, a limit of 3 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        //构造适配器
         BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitle,mFragmentList);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void showRecommenderInfo(MyRecommenderInfoModel.MyRecommenderInfoEntity infoEntity) {
        //更新UI
        //总返回分红（总收益）
        String earnings_this_month = infoEntity.earnings_this_month;

        MyRecommenderInfoModel.MyRecommenderInfoEntity.Map data = infoEntity.map;
        if(data != null) {
            //最近收益
            UserRecommenderIncomeLogEntity log = data.latelyUserRecommenderIncomeLogEntity;
            if(log != null) {
                // Reformats the server time to minute precision, dropping the seconds.
                String create_time = DateUtils.convertFormat(log.create_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                if(tvTime != null) {
                    tvTime.setText(getResources().getString(R.string.Last_time) + " " + create_time);
                }
            }

            List<MasterMechanismModel.MasterMechanismEntity> mechanismList = data.inviteMechanismList;
            // A null list and an empty list are handled the same way: the button prompts an
            // immediate recommendation and the label shows no count.
            if(mechanismList != null && mechanismList.size() > 0) {
                if(tvcontinue_recruitment != null) {
                    CommonUtils.setTextRes(this, R.string.Continue_to_recommend_mechanisms, tvcontinue_recruitment);
                }
                if(tvTeacherNum != null) {
                    //推荐的人数
                    tvTeacherNum.setText(getResources().getString(R.string.recommended_mechanism)+"("+ mechanismList.size()+")");
                }
            } else {
                if(tvcontinue_recruitment != null) {
                    CommonUtils.setTextRes(this, R.string.Recommend_mechanism_immediately, tvcontinue_recruitment);
                }
                if(tvTeacherNum != null) {
                    CommonUtils.setTextRes(this, R.string.recommended_mechanism, tvTeacherNum);
                }
            }
            //结果列表
            if(rvTeacher != null) {
            // The layout and adapter are rebuilt on every call, and the adapter receives
            // mechanismList even when it is null or empty.
            rvTeacher.setLinearLayout();
            rvTeacher.setNestedScroll(false);
            BaseRecyclerAdapter2<MasterMechanismModel.MasterMechanismEntity> adapter = new MechanismAdapter(R.layout.item_referral_mechanism, this, R.layout.layout_empty_foreign_teacher, this);
            rvTeacher.setAdapter(adapter);
            adapter.setData(mechanismList);
            }
        }
        // Set last and independently of map, so it updates whether or not map was present.
        if(tvTotal_return_dividend != null) {
            tvTotal_return_dividend.setText(earnings_this_month);
        }
    }
    @Override
    public void showRecommenderIncomeList(List<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> incomeList) {
    }
    @Override
    public void showRecommenderIncomeLogs(List<UserRecommenderIncomeLogEntity> logs) {
    }

    @OnClick({R.id.activity_foreign_teacher_recruitment_officer_tv_withdrawn, R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment})
    public void onViewClicked(View view) {
            // Returns early on a rapid repeat tap, so one burst of taps cannot open the dialog
            // twice.
            if (ClickUtils.isFastClick(view)) return;
            switch (view.getId()) {
                case R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment://继续招募
                    showSharePosterDialog();
                    break;
                case R.id.activity_foreign_teacher_recruitment_officer_tv_withdrawn://提现
                    break;
            }
    }

    /**
     * A new dialog instance is built on every call.
     */
    public void showSharePosterDialog() {
        SharePosterDialogFragment sharePopFragment = new SharePosterDialogFragment();
        Bundle bundle = new Bundle();
        // The share type travels as a fragment argument under the key type_share.
        bundle.putString("type_share", "type_share_recruitment_mechanism");
        sharePopFragment.setArguments(bundle);
        // The tag names this dialog within the support fragment manager.
        sharePopFragment.show(getSupportFragmentManager(), "SharePosterDialogFragment");
    }
}
