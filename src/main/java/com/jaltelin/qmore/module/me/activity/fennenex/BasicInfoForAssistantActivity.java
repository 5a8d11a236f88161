/*
 * Hosts BasicInfoForAssistantFragment to show a user's basic information. initView reads user_id,
 * mechanism_id and a JSON "data" extra from the intent. initData passes these to a new fragment
 * and puts it in the chat layout's container. The fields are filled in initView and read in
 * initData, so the fragment receives real values only if initView runs first.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Intent;

import app.common.CommonUtils;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem.BasicInfoForAssistantFragment;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 基本资料
 */
public class BasicInfoForAssistantActivity extends BaseTitleActivity {

    public String userId;
    public String mechanismId;
    public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;

    @Override
    public int getChildLayoutId() {
        // The chat layout is used only as a host for its activity_chat_container view.
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {
        BasicInfoForAssistantFragment fragment = new BasicInfoForAssistantFragment();
        // All three values are set before the fragment is committed, so it has them when it
        // attaches.
        fragment.setMasterInfo(this.masterInfo);
        fragment.setUserId(userId);
        fragment.setMechanismId(mechanismId);
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_chat_container, fragment).commit();
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitleText(this, R.string.Base_material, customerTitle);
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = this.getIntent();
        userId = intent.getStringExtra("user_id");
        mechanismId = intent.getStringExtra("mechanism_id");
        String data = intent.getStringExtra("data");
        // The "data" extra is a JSON string decoded into a TeacherCenterMasterInfoEntity.
        this.masterInfo = (TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) JsonUtils.fromJson(data,
                TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.class);
    }
}
