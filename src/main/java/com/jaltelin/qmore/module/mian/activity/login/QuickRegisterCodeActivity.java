package com.jaltelin.qmore.module.mian.activity.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base.util.JsonUtils;
import app.login.listener.QuickRegisterCodeCountDownTimer;
import app.login.listener.QuickRegisterCodeInputWatcher;
import app.login.listener.QuickRegisterInsertInfoCallback;
import app.login.listener.QuickRegisterMailCodeCallback;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick registration, step 1 of 3: the 4-digit code sent to the login name (extra "login_name").
 * The code is typed into one field and shown as four dots; the fourth digit registers the login
 * name (QuickRegisterCodeInputWatcher), then the password is set.
 */
public class QuickRegisterCodeActivity extends BaseTitleActivity {

    @InjectView(R.id.quick_register_tv_login_name)
    public TextView tvLoginName;
    @InjectView(R.id.quick_register_et_code)
    public EditText etCode;
    @InjectView(R.id.quick_register_tv_getCode)
    public TextView tvGetCode;

    public List<TextView> codeTextViews = new ArrayList<>();
    public String loginName;
    /** 60 s before the code can be sent again, ticking every second. */
    public CountDownTimer countDownTimer = new QuickRegisterCodeCountDownTimer(this, 60000, 1000);

    public static List<TextView> getCodeTextViews(QuickRegisterCodeActivity activity) {
        return activity.codeTextViews;
    }

    public static String getLoginName(QuickRegisterCodeActivity activity) {
        return activity.loginName;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_quick_register_code;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.register));
    }

    @Override
    public void initData() {
        loginName = getIntentData("login_name", String.class);
        tvLoginName.setText(loginName);
        for (int id : new int[]{R.id.quick_register_tv_code1, R.id.quick_register_tv_code2,
                R.id.quick_register_tv_code3, R.id.quick_register_tv_code4}) {
            codeTextViews.add((TextView) findViewById(id));
        }
        etCode.addTextChangedListener(new QuickRegisterCodeInputWatcher(this));
        // The code was sent by the step before.
        countDownTimer.start();
    }

    @OnClick(R.id.quick_register_tv_getCode)
    public void OnViewClicked(View view) {
        countDownTimer.start();
        if (JsonUtils.isEmail(loginName)) {
            ApiClient.sendEmailCode(loginName, "register", new QuickRegisterMailCodeCallback(this, this));
        } else {
            ApiClient.sendCode(loginName, "register", null, new QuickRegisterInsertInfoCallback(this, this));
        }
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }
}
