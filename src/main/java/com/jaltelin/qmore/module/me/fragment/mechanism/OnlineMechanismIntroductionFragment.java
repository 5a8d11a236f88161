/*
 * Shows the contact person, phone and title from the user's master mechanism record and offers an
 * edit button. initData requests the record with an OnlineMechanismCallback, and the static
 * accessors let that callback store the record and call bindContactInfo. Editing passes the record
 * as JSON to the settle screen with request code 100. Returning with that code repeats the
 * request.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.me.mechanism.schedule.OnlineMechanismCallback;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class OnlineMechanismIntroductionFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_mechanism_intrduction;
    }

    @InjectView(R.id.fragment_online_mechanism_introduction_tv_contact_name)
    public TextView tvContactName;
    @InjectView(R.id.fragment_online_mechanism_introduction_tv_contactor_phone)
    public TextView tvContactPhone;
    @InjectView(R.id.fragment_online_mechanism_introduction_tv_Contactor_position)
    public TextView tvContactPosition;

    /**
     * Stays null until a response is stored; the edit button ignores taps while it is null.
     */
    public MasterMechanismModel.MasterMechanismEntity mechanismEntity;

    // Accessors used by the callback classes
    public static MasterMechanismModel.MasterMechanismEntity getMechanismEntity(OnlineMechanismIntroductionFragment fragment) {
        return fragment.mechanismEntity;
    }

    public static void displayContactInfo(OnlineMechanismIntroductionFragment fragment,
            MasterMechanismModel.MasterMechanismEntity mechanismEntity) {
        fragment.bindContactInfo(mechanismEntity);
    }

    public static MasterMechanismModel.MasterMechanismEntity setMechanismEntity(OnlineMechanismIntroductionFragment fragment,
            MasterMechanismModel.MasterMechanismEntity mechanismEntity) {
        fragment.mechanismEntity = mechanismEntity;
        return mechanismEntity;
    }

    @Override
    public void initData() {
        // The host context is cast to BaseActivity, so this fragment must be attached to a
        // BaseActivity subclass or the cast throws ClassCastException.
        ApiClient.queryMasterMechanism(CommonUtils.getUserId(), 2, new OnlineMechanismCallback(OnlineMechanismIntroductionFragment.this, (BaseActivity) OnlineMechanismIntroductionFragment.this.getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads on any result code for request 100, so even a cancelled edit refreshes the
        // contact fields.
        if (100 == requestCode) {
            initData();
        }
    }

    @OnClick(R.id.fragment_online_mechanism_introduction_tv_mechanism_info_update)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.fragment_online_mechanism_introduction_tv_mechanism_info_update:
                if (null != mechanismEntity) {
                    // isUpdate is static on SettleMechanismActivity and is set true just before
                    // launch. The record goes as JSON under the key data.
                    SettleMechanismActivity.isUpdate = true;
                    startActivityForResult(SettleMechanismActivity.class, "data", JsonUtils.toJson(mechanismEntity), 100);
                }
                break;
        }
    }

    /**
     * 显示联系人信息
     */
    public final void bindContactInfo(MasterMechanismModel.MasterMechanismEntity mechanismEntity) {
        // mechanismEntity must be non-null because its getters run before any check. The view null
        // checks cover views released by the injector's reset.
        String contactor = mechanismEntity.getContacts();
        String contactorPhone = mechanismEntity.getContact_telephone();
        String contactorPosition = mechanismEntity.getContacts_title();
        if (null != tvContactName) {
            tvContactName.setText(contactor);
        }
        if (null != tvContactPhone) {
            tvContactPhone.setText(contactorPhone);
        }
        if (null != tvContactPosition) {
            tvContactPosition.setText(contactorPosition);
        }
    }
}
