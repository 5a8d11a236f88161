/*
 * Passes the auth code from a successful Alipay authorization, together with the mobile number
 * from CommonUtils, to the withdrawal presenter's model for submission; a failed authorization
 * does nothing.
 */
package app.me.income.listener;

import app.base.mvp.BaseModel;
import app.income.InsertInfoPresenter;
import app.income.InsertInfoSecondDataCallback;
import app.income.WalletRemoteModel;

import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AlipayUtils;
import com.tencent.qcloud.tim.liteavsdk.pay.alipay.AuthResult;

public class WithdrawAuthListener implements AlipayUtils.OnAuthListener {

  public final WithdrawActivity activity;

  public WithdrawAuthListener(WithdrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAuthSuccess(AuthResult result) {
    String code = result.getAuthCode();
    InsertInfoPresenter presenter = activity.getPresenter();
    String account = CommonUtils.getMobile();
    // If the presenter's view has detached, the code is dropped and no request is sent.
    if (presenter.isViewAttached()) {
      // The model is cast to WalletRemoteModel below; any other model type would throw
      // ClassCastException.
      BaseModel model = presenter.model;
      InsertInfoSecondDataCallback callback = new InsertInfoSecondDataCallback(presenter, presenter.view);
      ((WalletRemoteModel) model).submitAuthCode(code, account, callback);
    }
  }

  @Override
  public void onAuthFail(AuthResult result) {
  }
}
