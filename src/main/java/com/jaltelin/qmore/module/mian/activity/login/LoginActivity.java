package com.jaltelin.qmore.module.mian.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.util.activity.ActivityHolder;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.MainActivity;
import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import java.util.ArrayList;

/**
 * The password login (LoginFragment). It is started with the extras of the push that opened
 * the app, under "push_bundle" (from the splash screen) or as they are (from the guide); they go on
 * to MainActivity once the user is logged in.
 */
public class LoginActivity extends BaseActivity {

    /** The push extras to hand on to MainActivity. */
    public static Bundle pushBundle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("push_bundle");
        pushBundle = bundle != null ? bundle : getIntent().getExtras();
        if (getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.login_fl_content, new LoginFragment(), LoginFragment.TAG).commit();
        }
    }

    /** Opens MainActivity with the push extras and closes the login screens. */
    public static void openMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("push_bundle", pushBundle);
        activity.startActivity(intent);
        for (Activity open : new ArrayList<>(ActivityHolder.INSTANCE.activities)) {
            ActivityHolder.INSTANCE.finish(open);
        }
    }
}
