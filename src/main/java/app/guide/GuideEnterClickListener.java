/*
 * Handles the enter button on the guide screen: it opens the login screen, carries over any bundle
 * stored under "push_bundle" in the intent that launched the guide, then asks ActivityHolder to
 * finish the guide activity.
 */
package app.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.util.activity.ActivityHolder;
import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.module.mian.activity.GuideActivity;
import com.jaltelin.qmore.module.mian.activity.login.LoginActivity;

/**
 * @apiNote 点击启动按钮的处理器
 */
public class GuideEnterClickListener extends SafeClickListener {

    public final GuideActivity activity;

    public GuideEnterClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {

        Intent intent = new Intent(activity, LoginActivity.class);

        Intent launchIntent = activity.getIntent();
        // Both null checks let the login screen start with no extras when there is nothing to
        // carry over.
        if (null != launchIntent) {
            Bundle bundleExtra = launchIntent.getBundleExtra("push_bundle");
            if (null != bundleExtra) {
                intent.putExtras(bundleExtra);
            }
        }

        activity.startActivity(intent);
        ActivityHolder.instance.finishActivity(activity);

    }
}
