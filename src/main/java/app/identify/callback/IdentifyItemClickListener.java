/*
 * Opens the screen for a tapped row of IdentifyManagerActivity's identity list, chosen by the
 * row's identifyType, and passes along data the manager activity already loaded through the load
 * callbacks. Types 0, 1, 3 and 4 each wait for a result under their own request code from 100 to
 * 103, so the manager can tell which screen answered. Type 2 starts a screen without waiting for a
 * result, and any other type does nothing.
 */
package app.identify.callback;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantSettledActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.IdentifyEntify;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter;

public class IdentifyItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final IdentifyManagerActivity activity;

    public IdentifyItemClickListener(IdentifyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The item is cast without a check, so the adapter must hold IdentifyEntify items or this
        // throws.
        int identifyType = ((IdentifyEntify) item).identifyType;
        // The nested negated checks act as a switch: 0 goes to RealNameIdentifyActivity, 1 to
        // IdIdentifyActivity, 2 to AssistantSettledActivity, 3 to
        // SettlePrivateAssistantTeacherActivity and 4 to SettleMechanismActivity.
        if (identifyType != 0) {
            if (identifyType != 1) {
                if (identifyType != 2) {
                    MasterMechanismModel.MasterMechanismEntity mechanism = null;
                    TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo = null;
                    if (identifyType != 3) {
                        if (identifyType == 4) {
                            // Only the first mechanism is passed. With none loaded, mechanism stays null.
                            if (IdentifyManagerActivity.getMasterMechanisms(this.activity) != null && IdentifyManagerActivity.getMasterMechanisms(this.activity).size() > 0) {
                                mechanism = IdentifyManagerActivity.getMasterMechanisms(this.activity).get(0);
                            }
                            // A static flag is reset before the launch, so a true value left from
                            // an earlier launch does not carry into this one.
                            SettleMechanismActivity.isUpdate = false;
                            // The mechanism goes as a JSON string under the key "data", and the
                            // result returns with request code 103.
                            this.activity.startActivityForResult(SettleMechanismActivity.class, "data", JsonUtils.toJson(mechanism), 103);
                        }
                    } else {
                        // Only the first teacher master info is passed. With none loaded, masterInfo stays
                        // null.
                        if (IdentifyManagerActivity.getTeacherMasterInfos(this.activity) != null && IdentifyManagerActivity.getTeacherMasterInfos(this.activity).size() > 0) {
                            masterInfo = IdentifyManagerActivity.getTeacherMasterInfos(this.activity).get(0);
                        }
                        // Both static fields are written before the screen starts: modifyMode is
                        // off, so SettleSubmitUploadCallback later takes the create path, and
                        // userId is the current user's id string.
                        SettlePrivateAssistantTeacherActivity.modifyMode = false;
                        SettlePrivateAssistantTeacherActivity.userId = CommonUtils.getUserIdString();
                        // The master info goes as JSON under "key_master_info", and the result
                        // returns with request code 102.
                        this.activity.startActivityForResult(SettlePrivateAssistantTeacherActivity.class, "key_master_info", JsonUtils.toJson(masterInfo), 102);
                    }
                } else {
                    // A plain start, so no result comes back to the manager for this row type.
                    this.activity.startActivity(AssistantSettledActivity.class);
                }
            } else {
                // The overseas identity stored by OverseasIdentityLoadCallback or
                // OverseasIdentityRefreshCallback goes as JSON under "data", with request code
                // 101.
                this.activity.startActivityForResult(IdIdentifyActivity.class, "data", JsonUtils.toJson(IdentifyManagerActivity.getOverseasIdentity(this.activity)), 101);
            }
        } else {
            // Unlike the other branches, the user identity goes inside an ExtraEntity rather than
            // as JSON. It is null when the last user identity load returned no entries. The
            // request code is 100.
            this.activity.startActivityForResult(RealNameIdentifyActivity.class, new ExtraEntity("data", IdentifyManagerActivity.getUserIdentity(this.activity)), 100);
        }
    }

    @Override
    public void onItemLongClick(View view, Object item, int position) {
        IdentifyEntify identifyEntify = (IdentifyEntify) item;
    }

}
