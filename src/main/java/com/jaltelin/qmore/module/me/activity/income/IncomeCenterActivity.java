/*
 * Shows the income center. initData asks the presenter's remote model to load income data, passing
 * a callback built from the presenter and its view. showIncomeCenter, from the IncomeCenterView
 * interface, takes the loaded entity and builds a two-column grid of four income categories under
 * a header with totals and a withdraw button. Grid clicks and the withdraw button use listener
 * objects constructed with this activity, and the start methods open each income screen. The two
 * recommender entries open a recruitment web page instead when the user has no recommender id.
 */
package com.jaltelin.qmore.module.me.activity.income;

import android.content.Intent;
import ui.display.DisplayUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import butterknife.InjectView;

import app.me.income.listener.IncomeCenterEntityClickListener;
import app.me.income.listener.IncomeCenterItemClickListener;
import income.center.adapter.IncomeCenterAdapter;
import app.income.IncomeCenterCallback;
import app.income.IncomeCenterPresenter;
import app.income.IncomeCenterRemoteModel;
import app.income.IncomeCenterView;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.HeaderAdapter;
import app.base.mvp.BaseModel;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.IncomeCenterParam;
import com.pelvelin.base_lib.model.personal.IncomeCenterEntity;
import com.pelvelin.base_lib.ui.activity.BaseMvpTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class IncomeCenterActivity extends BaseMvpTitleActivity<IncomeCenterPresenter> implements IncomeCenterView {

    @InjectView(R.id.activity_income_center_rv)
    public RecyclerViewFixed recyclerViewFixed;

    @Override
    public IncomeCenterPresenter createPresenter() {
        return new IncomeCenterPresenter();
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_income_center;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.income_center, customerTitle);
    }

    @Override
    public void initData() {
        IncomeCenterPresenter presenter = getPresenter();
        // Loading is requested only while the view is attached; otherwise nothing is fetched and
        // the list stays without an adapter.
        if (presenter.isViewAttached()) {
            // The model is later cast to IncomeCenterRemoteModel, so the presenter must hold a
            // model of that type or the cast throws ClassCastException.
            BaseModel model = presenter.model;
            IncomeCenterCallback callback = new IncomeCenterCallback(presenter, presenter.view);
            ((IncomeCenterRemoteModel) model).loadIncomeCenter(callback);
        }
    }

    /**
     * Static forwarders that take the activity explicitly, so code holding only an activity
     * reference can trigger each navigation.
     */
    public static void callStartIndividualIncome(IncomeCenterActivity activity) {
        activity.startIndividualIncome();
    }

    public static void callStartMechanismIncome(IncomeCenterActivity activity) {
        activity.startMechanismIncome();
    }

    public static void callStartMasterRecommenderIncome(IncomeCenterActivity activity) {
        activity.startMasterRecommenderIncome();
    }

    public static void callStartMechanismRecommenderIncome(IncomeCenterActivity activity) {
        activity.startMechanismRecommenderIncome();
    }

    public static void callStartWithdraw(IncomeCenterActivity activity, IncomeCenterEntity data) {
        activity.startWithdraw(data);
    }

    //个人收入
    public final void startIndividualIncome() {
        startActivity(IndividualIncomeActivity.class);
    }

    //机构收入
    public final void startMechanismIncome() {
        startActivity(MechanismIncomeActivity.class);
    }

    //外教推荐官方收入
    public final void startMasterRecommenderIncome() {
        String master_recommender_id = UserManager.getInstance().getUserInfoEntity().getMaster_recommender_id();
        // A null id or "0" counts as not being a recommender. For example, "0" opens
        // H5TitleActivity with the base web URL plus "languagesrecruit", while any other value
        // such as "15" opens MasterRecommenderIncomeActivity.
        if (master_recommender_id == null || "0".equals(master_recommender_id))
            startActivity(new Intent(this, H5TitleActivity.class).putExtra("url", getString(R.string.web_base_url) + "languagesrecruit"));
        else {
            startActivity(MasterRecommenderIncomeActivity.class);
        }
    }

    //机构推荐官方收入
    public final void startMechanismRecommenderIncome() {
        String mechanism_recommender_id = UserManager.getInstance().getUserInfoEntity().getMechanism_recommender_id();
        // Same rule as the teacher recommender: a null or "0" id opens the base web URL plus
        // "organrecruit", and any other id opens MechanismRecommenderIncomeDetailActivity.
        if (mechanism_recommender_id == null||"0".equals(mechanism_recommender_id))
            startActivity(new Intent(this, H5TitleActivity.class).putExtra("url", getString(R.string.web_base_url) + "organrecruit"));
        else {
            startActivity(MechanismRecommenderIncomeDetailActivity.class);
        }
    }

    // Grid of income categories with a header showing total and today's income
    @Override
    public void showIncomeCenter(IncomeCenterEntity incomeCenterEntity) {
        // Two columns, with a 15dp spacing converted to pixels for the screen density before it is
        // passed on.
        recyclerViewFixed.setGridLayoutManager(2);
        recyclerViewFixed.addGridItemDecoration(2, DisplayUtil.dp2px(this, 15.0F), 1);


        // Insertion order fixes grid position: 0 individual, 1 mechanism, 2 foreign-teacher
        // recommender, 3 mechanism recommender. With two columns that gives two rows of two, each
        // pairing a label with total and today amounts from the entity.
        List<IncomeCenterParam> datas = new ArrayList<>();
        datas.add(new IncomeCenterParam(getResources().getString(R.string.Individual_income), incomeCenterEntity.selfEarnTotal, incomeCenterEntity.selfEarnToday));
        datas.add(new IncomeCenterParam(getResources().getString(R.string.Mechanism_income), incomeCenterEntity.mechanismEarnTotal, incomeCenterEntity.mechanismEarnToday));
        datas.add(new IncomeCenterParam(getResources().getString(R.string.Foreign_Teacher_recommended_official_income), incomeCenterEntity.masterRecommenderEarn, incomeCenterEntity.masterRecommenderTodayEarn));
        datas.add(new IncomeCenterParam(getResources().getString(R.string.Mechanism_recommended_official_income), incomeCenterEntity.mechanismRecommenderEarn, incomeCenterEntity.mechanismRecommenderTodayEarn));

        BaseRecyclerAdapter<IncomeCenterParam> incomeCenterAdapter = new IncomeCenterAdapter(R.layout.item_income_center, this, datas);
        incomeCenterAdapter.setOnItemClickListener(new IncomeCenterItemClickListener(this));
        // HeaderAdapter wraps the grid adapter so the header view sits above the four category
        // items.
        HeaderAdapter headerAdapter = new HeaderAdapter(incomeCenterAdapter);
        // Inflated with a null parent, so layout parameters declared on the header's root element
        // are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_income_center_headview, null);
        TextView incomeCenterTvTotalIncome = view.findViewById(R.id.income_center_tv_total_income);
        TextView incomeCenterTvTodayIncome = view.findViewById(R.id.income_center_tv_today_income);
        // The withdraw listener receives the loaded entity, the same type startWithdraw forwards
        // to the withdraw screen.
        view.findViewById(R.id.layout_income_center_headview_tv_Withdraw).setOnClickListener(new IncomeCenterEntityClickListener(this, incomeCenterEntity));

        // The total is set through CommonUtils.setAmountText, while today's amount is formatted by
        // JsonUtils.formatAmount and set directly as text.
        CommonUtils.setAmountText(incomeCenterEntity.earnTotal, incomeCenterTvTotalIncome);
        incomeCenterTvTodayIncome.setText(String.valueOf(JsonUtils.formatAmount(incomeCenterEntity.todayEarnTotal)));
        headerAdapter.addHeaderView(view);

        // The adapter is attached last, after the header has been added to it.
        recyclerViewFixed.setAdapter(headerAdapter);
    }

    public final void startWithdraw(IncomeCenterEntity data) {
        // The entity goes to WithdrawActivity as an extra under the key "data".
        startActivity(WithdrawActivity.class,new ExtraEntity("data",data));
    }
}
