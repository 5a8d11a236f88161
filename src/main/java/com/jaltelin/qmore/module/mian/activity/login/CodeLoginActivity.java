/*
 * Shows the code login as a fragment inside a screen whose bar either closes the screen or opens
 * registration.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;

import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * Hosts CodeLoginFragment under a bar with back and register.
 */
public class CodeLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    public void initData() {
        // After a recreation, the fragment manager brings back the fragment it held under this
        // tag. Adding a new one only when the lookup finds none keeps a second copy from stacking
        // in the container.
        if (getSupportFragmentManager().findFragmentByTag(CodeLoginFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.code_login_fl_content, new CodeLoginFragment(), CodeLoginFragment.TAG).commit();
        }
    }

    @OnClick({R.id.code_login_iv_back, R.id.code_login_tv_title_register})
    public void onViewClicked(View view) {
        // Only the two bound ids act; a click from any other view falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.code_login_iv_back:
                finish();
                break;
            case R.id.code_login_tv_title_register:
                startActivity(RegisterActivity.class);
                break;
            default:
                break;
        }
    }
}
