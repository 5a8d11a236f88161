/*
 * Hosts a BasicInfoFragment in the container of the chat layout, configured from the launching
 * intent. initView reads the user id, mechanism id and update flag. initData, which relies on
 * initView having run first, passes these to the fragment and replaces the container's content.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import app.common.CommonUtils;
import app.teacher.privateedu.BasicInfoFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 教学——基本信息
 */
public class PrivateEducationBasicInfoActivity extends BaseTitleActivity {

    public String userId;
    public Boolean update;
    public String mechanismId;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        super.initView();
        userId = getIntent().getStringExtra("user_id");
        // Defaults to false when the extra is absent, and becomes the fragment's editable flag.
        update = getIntent().getBooleanExtra("update", false);
        mechanismId = getIntent().getStringExtra("mechanism_id");
    }

    @Override
    public void initData() {
        BasicInfoFragment fragment = new BasicInfoFragment();
        // Integer.valueOf needs a numeric user_id extra; a missing or non-numeric value throws
        // NumberFormatException.
        fragment.setUserId(Integer.valueOf(userId));
        fragment.setTeacherId(mechanismId);
        fragment.setEditable(update);
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_chat_container, fragment).commit();
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setupTitle(PrivateEducationBasicInfoActivity.this, R.string.Base_material, titleBar);
    }
}
