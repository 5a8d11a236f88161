/*
 * Mechanism introduction screen that picks its content fragment from the "type" intent extra. It
 * uses the activity_chat layout for its fragment container. initData puts
 * OnlineMechanismIntroductionFragment there when the type is "online_mechanism", and
 * MechanismIntroductionFragment otherwise.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIntroductionFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.OnlineMechanismIntroductionFragment;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/**
 * 机构介绍
 *
 */
public class MechanismManagementDetailActivity extends BaseTitleActivity {

    public String mechanismType;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(this, R.string.Mechanism_introduction, title);
    }

    @Override
    public void initData() {
        mechanismType = getIntent().getStringExtra("type");
        // A missing extra gives null, which falls to the else branch. replace removes any fragment
        // already in the container before adding the new one.
        if ("online_mechanism".equals(mechanismType)) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_chat_container, new OnlineMechanismIntroductionFragment())
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_chat_container, new MechanismIntroductionFragment())
                    .commit();
        }
    }
}
