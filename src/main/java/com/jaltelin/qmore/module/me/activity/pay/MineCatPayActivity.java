/*
 * Recharge screen: it shows the coin packages in a three-column grid, lets the user pick one and
 * pay for it, and links to the purchase agreement and the member page. initData caches the login,
 * shows a loading state and requests the package list through JsonUtils.subscribe with
 * CatCoinCallback. requestBalance fetches the user info with UserInfoCallback. selectedCatCoin is
 * written through the static setter and read by onViewClicked, which will not open the pay window
 * until a package is chosen.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.classroom.ui.AgeGradeDictionary;
import app.pay.ui.CatCoinCallback;
import app.pay.ui.MineCatPayListener;
import app.pay.ui.MineCatPayTitleBarListener;
import app.pay.ui.UserInfoCallback;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.CatCoinModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.GradientColorTextView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

public class MineCatPayActivity extends BaseActivity {

    @InjectView(R.id.mine_cat_pay_titlebar)
    public CommonTitle customerTitle;
    @InjectView(R.id.mine_cat_pay_tv_maobicount)
    public GradientColorTextView tvCatcoin;

    @InjectView(R.id.layout_mine_cat_pay_footerview_tv_showmore)
    public TextView tvMore;
    @InjectView(R.id.layout_mine_cat_pay_footerview_iv_showmore)
    public ImageView ivMore;
    @InjectView(R.id.layout_mine_cat_pay_footerview_ll_showmore)
    public LinearLayout llMore;
    @InjectView(R.id.mine_cat_pay_tv_chongzhi)
    public TextView tvChongzhi;
    @InjectView(R.id.mine_cat_pay_recyclerview)
    public RecyclerViewFixed rvCatcoinList;
    /**
     * Null until a package is chosen; the recharge click checks it before paying.
     */
    public CatCoinModel.CatCoinEntity selectedCatCoin;
    /**
     * Set in initData, and requestBalance and the package query read its token, so initData must
     * run first.
     */
    public LoginResultEntity loginResult;

    /**
     * Static, so any holder of the activity can request the user info; UserInfoCallback receives
     * the result.
     */
    public static void requestBalance(MineCatPayActivity activity) {
        ApiClient.getUserInfo(activity.loginResult.getUserToken(), CommonUtils.getUserId(activity.loginResult), new UserInfoCallback(activity, null));
    }

    public static LoginResultEntity getLoginResult(MineCatPayActivity activity) {
        return activity.loginResult;
    }

    public static CatCoinModel.CatCoinEntity getSelectedCatCoin(MineCatPayActivity activity) {
        return activity.selectedCatCoin;
    }

    public static CatCoinModel.CatCoinEntity setSelectedCatCoin(MineCatPayActivity activity, CatCoinModel.CatCoinEntity selectedCatCoin) {
        activity.selectedCatCoin = selectedCatCoin;
        return selectedCatCoin;
    }

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();


        // The column count 3 appears in both calls; change the two together.
        rvCatcoinList.setGridLayout(3);
        rvCatcoinList.addGridDecoration(3, 30, 0);

        showLoading();
        // The package query sends only the user token; CatCoinCallback receives the result.
        JsonUtils.subscribe(ApiClient.getService().queryCatCoins(loginResult.getUserToken()), new CatCoinCallback(MineCatPayActivity.this, null));
    }

    @Override
    public void initView() {
        // Title bar events go to MineCatPayTitleBarListener.
        customerTitle.setOnCommonTitleListener(new MineCatPayTitleBarListener(MineCatPayActivity.this));
        customerTitle.setTitle(getString(R.string.money_recharge));
        customerTitle.setRightIcon1(R.mipmap.money_coin_detail);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_47CECF;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_cat_pay;
    }

    @OnClick({R.id.mine_cat_pay_tv_chongzhi, R.id.mine_cat_pay_tv_xieyi, R.id.mine_cat_pay_iv_pay_menber})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick reports as too quick are dropped before any branch
        // runs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            // 猫币充值
            case R.id.mine_cat_pay_tv_chongzhi:
                // With no package chosen, a toast asks for one and no pay window opens.
                if (selectedCatCoin == null) {
                    CommonUtils.showToast(MineCatPayActivity.this, R.string.please_select_recharge_value, this);
                    return;
                }
                // The package amount is formatted by JsonUtils.formatAmount and passed to the pay
                // window as text; MineCatPayListener receives the outcome.
                PayUtils.popPayWindow(MineCatPayActivity.this, String.valueOf(JsonUtils.formatAmount(selectedCatCoin.getAmount())), new MineCatPayListener(MineCatPayActivity.this));
                break;
            // 查看协议
            case R.id.mine_cat_pay_tv_xieyi:
                intent = new Intent(MineCatPayActivity.this, H5TitleActivity.class);
                // The agreement page is chosen by the current language from the Buy and BuyEnglish
                // paths under web_base_url. It opens in H5TitleActivity, with its title passed as
                // an extra.
                String url = AgeGradeDictionary.getInstance().pickByLanguage(getString(R.string.web_base_url) + "app/#/Buy", getString(R.string.web_base_url) + "app/#/BuyEnglish");
                intent.putExtra("url", url);
                intent.putExtra("title", getResources().getString(R.string.cat_coin_puy_cooperation));
                startActivity(intent);
                break;
            // 查看会员中心
            case R.id.mine_cat_pay_iv_pay_menber:
                // Opens the member purchase screen without extras.
                startActivity(VipMemberPayActivity.class);
                break;
        }
    }

}
