/*
 * Shows a mechanism's phone, address, text introduction, picture list and support-means grid, and
 * lets the user open the settle screen to edit them. initData requests the master mechanism
 * record. The static accessors let the callback store the record and show it through
 * bindMechanismInfo. The edit button sends the stored record as JSON, and a result with request
 * code 100 repeats the request so the screen reloads.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.teaching.appointment.PhotoAdapter;
import app.teaching.appointment.EditableImageAdapter;
import app.me.mechanism.schedule.MechanismIntroductionMasterCallback;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.Arrays;

public class MechanismIntroductionFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mechanism_introduction;
    }

    @InjectView(R.id.fm_mechanism_introduction_tv_mechanism_phone)
    public TextView tvMechanismPhone;
    @InjectView(R.id.fm_mechanism_introduction_tv_mechanism_addr)
    public TextView tvMechanismAddr;
    @InjectView(R.id.fm_mechanism_introduction_tv_mechanism_text_introduction)
    public TextView tvMechanismTxtIntroduction;
    @InjectView(R.id.fm_mechanism_introduction_rv_mechanism_picture_introduction)
    public RecyclerViewFixed rvMechanismPictureIntroduction;
    @InjectView(R.id.fm_mechanism_introduction_rv_mechanism_support_means)
    public RecyclerViewFixed rvMechanismSupportMeans;

    /**
     * The last record loaded. It stays null until a response is stored, and the edit button does
     * nothing while it is null.
     */
    public MasterMechanismModel.MasterMechanismEntity mechanismEntity;

    // Accessors used by the callback classes
    public static MasterMechanismModel.MasterMechanismEntity getMechanismEntity(MechanismIntroductionFragment fragment) {
        return fragment.mechanismEntity;
    }

    public static void displayMechanismInfo(MechanismIntroductionFragment fragment, MasterMechanismModel.MasterMechanismEntity mechanismEntity) {
        fragment.bindMechanismInfo(mechanismEntity);
    }

    public static MasterMechanismModel.MasterMechanismEntity setMechanismEntity(MechanismIntroductionFragment fragment,
            MasterMechanismModel.MasterMechanismEntity mechanismEntity) {
        fragment.mechanismEntity = mechanismEntity;
        return mechanismEntity;
    }

    @Override
    public void initData() {
        // Called again from onActivityResult, so each return from the edit screen repeats this
        // request.
        ApiClient.queryMasterMechanism(CommonUtils.getUserId(), 2, new MechanismIntroductionMasterCallback(MechanismIntroductionFragment.this, MechanismIntroductionFragment.this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code triggers a reload, including a cancelled edit; 100 matches the request
        // code used when opening the edit screen.
        if (requestCode == 100) {
            initData();
        }
    }

    @OnClick(R.id.fm_mechanism_introduction_tv_mechanism_info_update)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.fm_mechanism_introduction_tv_mechanism_info_update:

                if (null != mechanismEntity) {
                    // The flag is static, so it is set just before launch and stays true for later
                    // launches of SettleMechanismActivity until something else resets it.
                    SettleMechanismActivity.isUpdate = true;
                    // The record travels as a JSON string under the extra key data, with request
                    // code 100.
                    startActivityForResult(SettleMechanismActivity.class, "data", JsonUtils.toJson(mechanismEntity), 100);
                }
                break;
        }
    }

    /**
     * 显示机构信息
     */
    public final void bindMechanismInfo(MasterMechanismModel.MasterMechanismEntity mechanismEntity) {

        String mechanismPhone = mechanismEntity.getMechanism_telephone();
        String mechanismAddr = mechanismEntity.getMechanism_addr();
        String mechanismIntroduction = mechanismEntity.getIntroduction_content();
        String mechanismPictures = mechanismEntity.getIntroduction_pic();
        String mechanismSupportMeans = mechanismEntity.getSupport_means();

        // Null checks skip views released by the injector's reset, so a response arriving after
        // the view is gone does no work on them.
        if (null != tvMechanismPhone) {
            tvMechanismPhone.setText(mechanismPhone);
        }
        if (null != tvMechanismAddr) {
            tvMechanismAddr.setText(mechanismAddr);
        }
        if (null != tvMechanismTxtIntroduction) {
            tvMechanismTxtIntroduction.setText(mechanismIntroduction);
        }

        if (null != rvMechanismPictureIntroduction) {
            rvMechanismPictureIntroduction.setHorizontalLayout();
            // A fresh adapter is set on every bind, so a reload replaces the previous pictures
            // instead of adding to them.
            BaseRecyclerAdapter picturesAdapter = new PhotoAdapter(R.layout.item_horizontal_img, getContext(), new ArrayList<>());
            rvMechanismPictureIntroduction.setAdapter(picturesAdapter);
            // Pictures come as one comma-separated string. For "a.jpg,b.jpg," split yields two
            // items because Java drops trailing empty strings, while an empty or null string
            // leaves the list empty.
            if (!TextUtils.isEmpty(mechanismPictures)) {
                picturesAdapter.setData(Arrays.asList(mechanismPictures.split(",")));
            }

        }

        if (null != rvMechanismSupportMeans) {
            rvMechanismSupportMeans.setGridLayout(2);
            // Spacing is added only when no decoration exists yet, so repeated binds after each
            // reload do not stack gaps. The 12dp value is converted to pixels by dp2px.
            if (rvMechanismSupportMeans.getItemDecorationCount() == 0) rvMechanismSupportMeans.addGridSpacing(2, ApiClient.dp2px(getContext(), 12.0f));
            rvMechanismSupportMeans.setIncludeEdge(false);
            EditableImageAdapter mechanismSupportMeansAdapter = new EditableImageAdapter(R.layout.item_note_img, getContext(), new ArrayList<>());
            mechanismSupportMeansAdapter.setReadOnly(true);
            rvMechanismSupportMeans.setAdapter(mechanismSupportMeansAdapter);
            // This uses the same comma splitting as the pictures, with the adapter set read-only
            // for a two-column grid.
            if (!TextUtils.isEmpty(mechanismSupportMeans)) {
                mechanismSupportMeansAdapter.setData(Arrays.asList(mechanismSupportMeans.split(",")));
            }
        }


    }
}
