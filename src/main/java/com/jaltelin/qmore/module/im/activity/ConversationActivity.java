/*
 * Hosts a ChatFragment for one conversation and passes the launching intent's extras to it
 * unchanged; when the intent has no extras, it opens SplashActivity and finishes instead.
 */
package com.jaltelin.qmore.module.im.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.fragment.ChatFragment;
import com.jaltelin.qmore.module.mian.activity.SplashActivity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ConversationActivity extends BaseActivity {

    public ChatFragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {
        final Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras there is no chatInfo to hand on, so the launch goes back to the splash
        // screen.
        if (bundle == null){
            Intent splashIntent = new Intent(this, SplashActivity.class);
            startActivity(splashIntent);
            finish();
        }else {
            ChatInfo chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            chatFragment = new ChatFragment();
            // The whole bundle, including its chatInfo entry, becomes the fragment's arguments.
            chatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_chat_container, chatFragment)
                    .commit();
        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }
}
