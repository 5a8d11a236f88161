/*
 * Hub of the settings area. initData measures the cache folder and shows its size. onViewClicked
 * drops taps that ClickUtils flags, then either opens one of nine sub-screens or opens a dialog
 * for clearing the cache, calling the service number or logging out; separate listener objects
 * handle the dialog choices. logout is a static helper that clears the stored login, returns to
 * LoginActivity, finishes the other screens and then posts a logout event.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;
import android.widget.TextView;

import app.base.AppContext;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;
import app.me.settings.callbacks.LogoutEventRunnable;
import app.me.settings.callbacks.SettingCallPhoneDialogListener;
import app.me.settings.callbacks.SettingClearCacheDialogListener;
import app.me.settings.callbacks.SettingLogoutDialogListener;
import app.ui.animation.dialog.DialogHelper;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.youthModel.YouthModelActivity;
import com.jaltelin.qmore.module.mian.activity.login.LoginActivity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.Locale;

/**
 * The account's settings screens, the cache (its size, and clearing it), the service phone and
 * the logout.
 */
public class SettingActivity extends BaseTitleActivity {

    /** The customer service number that the call row dials. */
    public static final String SERVICE_PHONE = "0000-00000000";

    /**
     * Filled by the view injector; initData writes the formatted size into it.
     */
    @InjectView(R.id.setting_tv_cache_size)
    public TextView tvCacheSize;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.setting));
    }

    /** Shows the size of the app's cache. */
    @Override
    public void initData() {
        // The folder size is treated as bytes: 5,242,880 / 1024 / 1024 = 5.0, shown as "5.0M";
        // Locale.US keeps the decimal point a dot in every locale.
        long size = JsonUtils.folderSize(getCacheDir());
        tvCacheSize.setText(String.format(Locale.US, "%.1fM", size / 1024f / 1024f));
    }

    @OnClick({R.id.setting_tv_account_security, R.id.setting_tv_privacy, R.id.setting_tv_news_notify,
            R.id.setting_tv_common, R.id.setting_tv_mother_tongue, R.id.setting_tv_youth_mode,
            R.id.setting_ll_clear_cache, R.id.setting_tv_contact_service, R.id.setting_tv_about,
            R.id.setting_tv_feedback, R.id.setting_tv_help_center, R.id.setting_tv_logout})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick flags are dropped before any screen or dialog opens.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.setting_tv_account_security:
                startActivity(AccountSecurityActivity.class);
                break;
            case R.id.setting_tv_privacy:
                startActivity(PrivacyActivity.class);
                break;
            case R.id.setting_tv_news_notify:
                startActivity(NewsNofityActivity.class);
                break;
            case R.id.setting_tv_common:
                startActivity(CommonActivity.class);
                break;
            case R.id.setting_tv_mother_tongue:
                startActivity(MotherTongueSettingActivity.class);
                break;
            case R.id.setting_tv_youth_mode:
                startActivity(YouthModelActivity.class);
                break;
            case R.id.setting_ll_clear_cache:
                // Clearing is left to the listener behind this confirm dialog, which is given this
                // activity; the dialog title is empty.
                DialogHelper.showConfirmDialog(this, "", getString(R.string.sure_clear_cache), getString(R.string.cancel),
                        getString(R.string.confirm), new SettingClearCacheDialogListener(this));
                break;
            case R.id.setting_tv_contact_service:
                // The same number the service link on PasswordBackActivity dials.
                DialogHelper.showCallDialog(this, SERVICE_PHONE, new SettingCallPhoneDialogListener(this));
                break;
            case R.id.setting_tv_about:
                startActivity(AbountWeActivity.class);
                break;
            case R.id.setting_tv_feedback:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.setting_tv_help_center:
                startActivity(HelpCenterActivity.class);
                break;
            case R.id.setting_tv_logout:
                // Logout is confirmed first as well; its listener is given this activity and can
                // call logout.
                DialogHelper.showConfirmDialog(this, "", getString(R.string.sure_logout), getString(R.string.cancel),
                        getString(R.string.confirm), new SettingLogoutDialogListener(this));
                break;
            default:
                break;
        }
    }

    /** Signs the user out on this device and goes back to the login; a LogoutEvent follows. */
    public static void logout(SettingActivity activity) {
        // The stored login is cleared before LoginActivity is started, so the login screen opens
        // with no stored session.
        UserManager.clearLoginInfo();
        // The "is_im_login" flag is kept apart from the login info, so it is reset on its own.
        UserManager.putBoolean("is_im_login", false);
        activity.startActivity(LoginActivity.class);
        // Every tracked activity except LoginActivity is finished, this one included.
        ActivityHolder.INSTANCE.finishAllExcept(LoginActivity.class);
        // Posted instead of run inline, so the event goes out only after logout has returned and
        // the other screens have been told to finish.
        AppContext.handler.post(new LogoutEventRunnable(activity));
    }
}
