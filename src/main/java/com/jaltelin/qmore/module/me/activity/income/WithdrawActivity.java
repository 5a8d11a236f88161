/*
 * Withdraws part of the user's balance to Alipay or WeChat. initView reads an IncomeCenterEntity
 * from the intent extra "data", and initData shows its earnTotal and asks WalletRemoteModel for
 * auth info. Clicks on the two payment rows set payType. The confirm button checks the typed
 * amount against earnTotal and payType, then calls transferBalance. The AuthView callbacks
 * showAuthInfo, showMessage and showError update the Alipay row, or hand an auth string to
 * AlipayUtils. initData reads incomeEntity, so it relies on initView having run first.
 */
package com.jaltelin.qmore.module.me.activity.income;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import app.me.income.listener.WithdrawAmountWatcher;
import app.me.income.listener.WithdrawAuthListener;
import app.income.InsertInfoFirstDataCallback;
import app.income.AuthInfoCallback;
import app.income.AuthView;
import app.income.InsertInfoPresenter;
import app.income.InsertInfoCallback;
import app.income.WalletRemoteModel;
import app.base.mvp.BaseModel;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.AuthInfoModel;
import com.pelvelin.base_lib.model.personal.IncomeCenterEntity;
import com.pelvelin.base_lib.ui.activity.BaseMvpTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;

import java.math.BigDecimal;

/**
 * 提现
 */
public class WithdrawActivity extends BaseMvpTitleActivity<InsertInfoPresenter> implements AuthView {
    @InjectView(R.id.activity_withdraw_tv_status)
    public TextView tvStatus;//提现状态
    @InjectView(R.id.activity_withdraw_tv_sure)
    public TextView tvSure;//确定
    @InjectView(R.id.activity_withdraw_et_amount)
    public EditText etAmount;//提现金额
    @InjectView(R.id.activity_withdraw_tv_balance)
    public TextView tvBalance;//余额
    @InjectView(R.id.activity_withdraw_iv_alipay_checkBox)
    public ImageView ivAlipayCBox;
    @InjectView(R.id.activity_withdraw_tv_alipay_name)
    public TextView tvAlipayName;
    @InjectView(R.id.activity_withdraw_tv_alipay_bind)
    public TextView tvAlipayBind;
    @InjectView(R.id.activity_withdraw_iv_wxpay_checkBox)
    public ImageView ivWxCBox;

    /**
     * Filled from the intent in initView. Its earnTotal is both the balance shown in tvBalance and
     * the upper limit for a withdrawal amount.
     */
    public IncomeCenterEntity incomeEntity;

    /**
     * Written only by the two payment-row clicks and reset to 0 in initView. The confirm handler
     * refuses to submit while it is still 0.
     */
    public int payType = 0;//0 即未选支付方式   1 支付宝   2 微信

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setCenterTitle(this, R.string.tixian, customerTitle);
    }

    @Override
    public void initView() {
        //加载标题栏, 并把子布局放入内容区
        customerTitle = (CustomerTitle) findViewById(com.pelvelin.base_lib.R.id.activity_base_customer_title);
        // The child layout is inflated without a parent and then added to fl_content. ButterKnife
        // is injected against contentView, so every bound id must live in the child layout.
        contentView = getLayoutInflater().inflate(getChildLayoutId(), null);
        ((ViewGroup) findViewById(com.pelvelin.base_lib.R.id.fl_content)).addView(contentView);
        ButterKnife.inject(this, contentView);
        initTitle(customerTitle);

        payType = 0;
        // Set before any click can happen, because the confirm handler and initData both read
        // incomeEntity.earnTotal.
        incomeEntity = getIntentData("data", IncomeCenterEntity.class);

        // The confirm button starts half-transparent. The amount watcher registered below is the
        // only other code here that is given the activity.
        tvSure.setAlpha(0.5f);

        etAmount.requestFocus();
        etAmount.addTextChangedListener(new WithdrawAmountWatcher(this));
    }

    @OnClick({R.id.activity_withdraw_ll_alipay, R.id.activity_withdraw_ll_wxpay, R.id.activity_withdraw_tv_alipay_bind, R.id.activity_withdraw_tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_withdraw_ll_alipay:
                payType = 1;
                ivAlipayCBox.setImageResource(R.mipmap.check_state);
                ivWxCBox.setImageResource(R.mipmap.uncheck_state);
                break;
            case R.id.activity_withdraw_ll_wxpay:
                payType = 2;
                ivAlipayCBox.setImageResource(R.mipmap.uncheck_state);
                ivWxCBox.setImageResource(R.mipmap.check_state);
                break;
            case R.id.activity_withdraw_tv_alipay_bind:
                {
                    InsertInfoPresenter presenter = getPresenter();
                    // While the view is detached, the bind click does nothing and shows no
                    // message.
                    if (presenter.isViewAttached()) {
                        // The presenter's model is typed as BaseModel and is cast to
                        // WalletRemoteModel, so the presenter must be created with that model or
                        // the cast throws.
                        BaseModel model = presenter.model;
                        InsertInfoFirstDataCallback callback = new InsertInfoFirstDataCallback(presenter, presenter.view);
                        ((WalletRemoteModel) model).aliUserAuth(callback);
                    }
                    break;
                }
            case R.id.activity_withdraw_tv_sure:
                {
                    boolean valid = true;
                    // Checks run in order and the first failure wins. An empty field, or a lone
                    // ".", fails silently, while the others show a toast. Example: with earnTotal
                    // 100, input 100 passes, 100.01 is rejected as too large, 0 is rejected as not
                    // positive, and 50 with no method chosen is rejected last.
                    if (CommonUtils.isEditTextEmpty(etAmount) || ".".equals(CommonUtils.getEditTextString(etAmount))) {
                        valid = false;
                    } else {
                        // new BigDecimal throws NumberFormatException for text it cannot parse.
                        // The lone "." case is filtered out above.
                        BigDecimal amount = new BigDecimal(CommonUtils.getEditTextString(etAmount));
                        // compareTo ignores scale, so with earnTotal 100 the input "100.00" counts
                        // as equal and passes, while "100.001" is rejected.
                        if ((amount.compareTo(incomeEntity.earnTotal) > 0)) {
                            CommonUtils.toastCenter(this, R.string.Excess_of_cash_withdrawal_amount, this);
                            valid = false;
                        } else if ((amount.compareTo(new BigDecimal(0)) <= 0)) {
                            CommonUtils.toastCenter(this, R.string.Amount_cannot_be_less_than_0, this);
                            valid = false;
                        } else if (payType == 0) {
                            CommonUtils.toastCenter(this, R.string.Please_select_the_withdrawal_method, this);
                            valid = false;
                        }
                    }

                    if (valid) {
                        InsertInfoPresenter presenter = getPresenter();
                        String userId = CommonUtils.getUserIdString();
                        // The amount is parsed again here because the earlier BigDecimal only
                        // exists inside the else block. Reaching this point means the same text
                        // already parsed once.
                        BigDecimal amount = new BigDecimal(CommonUtils.getEditTextString(etAmount));
                        if (presenter.isViewAttached()) {
                            BaseModel model = presenter.model;
                            InsertInfoCallback callback = new InsertInfoCallback(presenter, presenter.view);
                            ((WalletRemoteModel) model).transferBalance(userId, amount, callback);
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Fills the withdrawal_amount_param format string with earnTotal after
        // JsonUtils.reduceDecimal. It reads incomeEntity, so incomeEntity must already be set.
        tvBalance.setText(String.format(this.getResources().getString(R.string.withdrawal_amount_param), String.valueOf(JsonUtils.reduceDecimal(incomeEntity.earnTotal))));
        InsertInfoPresenter presenter = getPresenter();
        String userId = CommonUtils.getUserIdString();
        if (presenter.isViewAttached()) {
            BaseModel model = presenter.model;
            Integer type = 1;
            AuthInfoCallback callback = new AuthInfoCallback(presenter, presenter.view);
            ((WalletRemoteModel) model).loadAuthInfo(userId, type, callback);
        }
    }

    /**
     * Static accessor that returns whatever initView stored from the intent extra.
     */
    public static IncomeCenterEntity getIncomeEntity(WithdrawActivity activity) {
        return activity.incomeEntity;
    }

    @Override
    public InsertInfoPresenter createPresenter() {
        return new InsertInfoPresenter();
    }


    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }


    @Override
    public void showAuthInfo(AuthInfoModel.AuthInfoEntity data) {
        // When auth info arrives, the bind label becomes the Change string and the Alipay account
        // is shown through JsonUtils.truncate with a limit of 5.
        CommonUtils.setTextToTextView(WithdrawActivity.this, R.string.Change, tvAlipayBind);
        tvAlipayName.setText(JsonUtils.truncate(data.getAliPay(), 5));
    }

    @Override
    public void showMessage(String authInfo) {
        // Passes the received auth string to AlipayUtils, with a WithdrawAuthListener built on
        // this activity.
        AlipayUtils.getInstance(this).auth(authInfo, new WithdrawAuthListener(this));
    }

    @Override
    public void showError(String data) {
        // Logs the received string, shows it in the Alipay name field through JsonUtils.truncate
        // with a limit of 5, and switches the bind label to the Change string, the same label
        // change as showAuthInfo.
        CommonUtils.logData("aliUserAuthSuccess  === data = ", data);
        tvAlipayName.setText(JsonUtils.truncate(data, 5));
        CommonUtils.setTextToTextView(this, R.string.Change, tvAlipayBind);
    }

}
