/*
 * Splash screen that, once the privacy policy is accepted, runs a countdown through
 * SplashCountdownHandler and loads advertisement banners into an XBanner; without a stored
 * acceptance it shows the agreement dialog instead. Leaving goes to MainActivity, the guide
 * (launch count at most 1) or login, each time passing its own extras on as push_bundle and, if a
 * banner was picked, opening it after finish. Message 100 on the handler is the countdown:
 * initData and startCountdown send it, while skipCountdown and onDestroy remove it. The static
 * methods forward to instance members for the helper objects it hands itself to.
 */
package com.jaltelin.qmore.module.mian.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import app.net.ApiClient;
import app.ui.animation.dialog.DialogHelper;

import butterknife.InjectView;

import app.banner.BannerCallback;
import app.banner.BannerPresenter;
import app.banner.BannerRequester;
import app.banner.BannerView;
import app.guide.ImLoginCallback;
import app.guide.SplashBannerAdapter;
import app.guide.SplashBannerItemClickListener;
import app.guide.SplashCountdownHandler;
import app.guide.SplashNavigator;
import app.guide.SplashOperationCallback;
import app.guide.SplashPermissionListener;
import app.guide.SplashSkipClickListener;
import app.classroom.ui.AgreementDialog;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.LoginActivity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.activity.BaseMvpActivity;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;
import com.mob.MobSDK;

import java.util.List;

public class SplashActivity extends BaseMvpActivity<BannerPresenter> implements BannerView {

    public static final String TAG = SplashActivity.class.getSimpleName();

    @InjectView(R.id.splash_tv_time)
    public TextView tvTime; //倒计时
    @InjectView(R.id.splash_xbanner)
    public XBanner xBanner;

    public int countdownSeconds = 3; //倒计时默认时间
    /**
     * Created with the activity at field init, before initData can send message 100 to it.
     */
    public Handler handler = new SplashCountdownHandler(this);
    /**
     * Set through setSelectedBanner and cleared by initData; when non-null, goToMain and
     * navigateNext open it after starting the next screen.
     */
    public Object selectedBanner;

    public static void grantPolicy(SplashActivity activity, boolean isGrant) {
        activity.submitPolicyGrant(isGrant);
    }

    /**
     * 显示未同意隐私政策的提示对话框
     */
    public static void showNoAgreementTip(SplashActivity activity) {
        DialogHelper.showTipDialog(activity, null, activity.getResources().getString(R.string.no_agreement_tip),
                activity.getResources().getString(R.string.Disagree_and_exit),
                activity.getResources().getString(R.string.Think_again), new SplashPermissionListener(activity));
    }

    public static void startCountdown(SplashActivity activity) {
        activity.handler.sendEmptyMessage(100);
    }

    public static void requestAdvertisement(SplashActivity activity) {
        activity.loadAdvertisement();
    }

    public static void openPrivacyDialog(SplashActivity activity) {
        activity.showPrivacyDialog();
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void enterMain(SplashActivity activity) {
        activity.goToMain();
    }

    public static Object setSelectedBanner(SplashActivity activity, Object banner) {
        activity.selectedBanner = banner;
        return banner;
    }

    public static void enterNext(SplashActivity activity) {
        activity.navigateNext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acivity_splash;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public BannerPresenter createPresenter() {
        return new BannerPresenter();
    }

    @Override
    public void initView() {
        if (tvTime != null) {
            tvTime.setEnabled(true);
            tvTime.setOnClickListener(new SplashSkipClickListener(this));
        }
    }

    @Override
    public void initData() {
        selectedBanner = null;
        // A stored true starts the countdown and the ad loading at once; false shows only the
        // privacy dialog, and neither starts here.
        if(UserManager.getBoolean("is_PolicyGrant")){
            //已经同意过了隐私政策
            handler.sendEmptyMessage(100);
            loadAdvertisement();
        } else {
            //未同意过隐私政策
            showPrivacyDialog();
        }
    }

    /**
     * 加载广告页数据
     */
    public final void loadAdvertisement() {
        BannerPresenter presenter = getPresenter();
        // Requests only while the presenter still has its view; the model is cast to
        // BannerRequester and asked for the advertisement type with BannerCallback carrying the
        // presenter.
        if(presenter.isViewAttached()){
            ((BannerRequester) presenter.model).requestBanners("advertisement", "1", new BannerCallback(presenter, null));
        }
    }

    /**
     * 显示隐私政策的对话框
     */
    public final void showPrivacyDialog(){
        SplashNavigator listener = new SplashNavigator(this);
        // Any dialog still showing from the static DialogHelper.dialog is closed before the reference
        // is replaced, so only one is visible.
        if(DialogHelper.dialog != null && DialogHelper.dialog.isShowing()){
            DialogHelper.dialog.dismiss();
        }
        DialogHelper.dialog = new AgreementDialog(this, this, listener);
        DialogHelper.dialog.setWidthRatio(0.656f);
        // An outside touch does not close the agreement dialog.
        DialogHelper.dialog.cancelOnTouchOutside = false;
        DialogHelper.dialog.show();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent; goToMain and navigateNext read getIntent().getExtras(), so
        // the latest extras are the ones passed on.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(xBanner != null){
            // Autoplay runs only while the activity is started: it begins here and stops in
            // onStop.
            xBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(xBanner != null){
            xBanner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing message 100 keeps a pending countdown tick from running after the activity
            // is gone.
            handler.removeMessages(100);
        }
    }


    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // The whole extras bundle is passed on as push_bundle, which MainActivity.handlePushIntent
        // reads.
        intent.putExtra("push_bundle", getIntent().getExtras());
        startActivity(intent);
        finish();
        // The banner opens after finish, with this activity as context.
        if(selectedBanner != null){
            ApiClient.openBanner(this, (BannerModel.BannerEntity)selectedBanner);
        }
    }
    public final void navigateNext() {
        // A launch count of 0 or 1 opens the guide; from 2 up the login screen opens.
        if (UserManager.getLaunchCount() <= 1) {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("push_bundle", getIntent().getExtras());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("push_bundle", getIntent().getExtras());
            startActivity(intent);
        }
        finish();
        if(selectedBanner != null){
            ApiClient.openBanner(this, (BannerModel.BannerEntity)selectedBanner);
        }
    }
    public static void skipCountdown(SplashActivity activity) {
        // Stops the countdown and disables the skip text and the banner so neither can start a
        // second exit; needs both views bound. A logged-in user first logs into IM with
        // ImLoginCallback, while anyone else moves on at once.
        activity.handler.removeMessages(100);
        activity.tvTime.setEnabled(false);
        activity.xBanner.setEnabled(false);

        //尝试自动登陆IM
        if (UserManager.isLogin()) {
            ApiClient.loginIm(activity, new ImLoginCallback(activity));
        } else {
            activity.navigateNext();
        }
    }
    public final void submitPolicyGrant(boolean isGrant) {
        // The answer is stored before MobSDK gets it, so the next initData reads it whatever the
        // submission's outcome.
        UserManager.putBoolean("is_PolicyGrant", isGrant);
        // 提交隐私条款授权结果
        MobSDK.submitPolicyGrantResult(isGrant, new SplashOperationCallback(this));
    }

    @Override
    public void showBanners(List<BannerModel.BannerEntity> banners) {
        // Null or empty leaves the banner unchanged.
        if (banners == null || banners.size() == 0) {
            return;
        }
        // Autoplay only with two or more banners, so a single banner stays still.
        xBanner.setAutoPlayAble(banners.size() > 1);
        xBanner.setBannerData(banners);
        xBanner.setCustomPageTransformer(new BannerPageTransformer());
        xBanner.loadImage(new SplashBannerAdapter(this));
        xBanner.setOnItemClickListener(new SplashBannerItemClickListener(this));
    }




    // Names the splash helpers call these bridges by.

    public static void applyPolicyGrant(SplashActivity activity, boolean isGrant) {
        grantPolicy(activity, isGrant);
    }

    public static void sendCountdownMessage(SplashActivity activity) {
        startCountdown(activity);
    }

    public static void loadAdvertisement(SplashActivity activity) {
        requestAdvertisement(activity);
    }

    public static void showNoAgreementDialog(SplashActivity activity) {
        showNoAgreementTip(activity);
    }

    public static void showPrivacyDialog(SplashActivity activity) {
        openPrivacyDialog(activity);
    }

    public static void goToMain(SplashActivity activity) {
        enterMain(activity);
    }

    public static void navigateNext(SplashActivity activity) {
        enterNext(activity);
    }

    /** MobSDK has taken the policy answer: remembered so it is not submitted again. */
    public static void onPolicyGrantComplete() {
        // A key separate from is_PolicyGrant, set only here.
        UserManager.putBoolean("is_PolicyGrantSubmitted", true);
    }
}
