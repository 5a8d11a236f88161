/*
 * Recycler adapter that draws one identity-verification row per IdentifyEntify. Each row gets an
 * icon-plus-label span in tv_identify_right and a status shown as an image or as "not pass" text.
 * identifyType picks both the label and the source model: user identity for 0, overseas identity
 * for 1, the first teacher info for 3 and the first mechanism for 4, while type 2 hides both
 * status views. setIdentifyStatus turns a status code into view states, and showUnauthorized
 * covers a missing model.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.OverseasIdentityModel;
import com.pelvelin.base_lib.model.personal.IdentifyEntify;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.model.personal.UserIdentityModel;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter;

public class IdentifyAdapter extends BaseRecyclerAdapter<IdentifyEntify> {
    /**
     * Shared across binds: each covert call overwrites it before use. An identifyType outside 0 to
     * 4 keeps the text from the row bound before.
     */
    public SpannableString identifyText;
    public List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> teacherInfos;
    public UserIdentityModel.UserIdentityEntity userIdentity;
    public List<MasterMechanismModel.MasterMechanismEntity> mechanisms;
    public OverseasIdentityModel.OverseasIdentityEntity overseasIdentity;


    public IdentifyAdapter(int layoutItem, Context context, List<IdentifyEntify> list, List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> teacherCenterMasterInfo,
                           UserIdentityModel.UserIdentityEntity userIdentity, List<MasterMechanismModel.MasterMechanismEntity> mechanisms, List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> teacherInfos,
                           OverseasIdentityModel.OverseasIdentityEntity overseasIdentity) {
        super(layoutItem, context, list);
        // The teacherInfos field is filled from the teacherCenterMasterInfo argument.
        this.teacherInfos = teacherCenterMasterInfo;
        this.userIdentity = userIdentity;
        this.mechanisms = mechanisms;
        this.overseasIdentity = overseasIdentity;
    }


    @Override
    public void covert(BaseViewHolder holder, IdentifyEntify item) {
        switch (item.identifyType) {
            case 0:
                ImageSpan identity = new ImageSpan(context, R.mipmap.identity_icon);
                // The label starts with four spaces. The ImageSpan covers index 0 to 1 and
                // replaces the first space, so the icon appears followed by three spaces of
                // padding.
                String IdentityTemp = "    " + context.getResources().getString(R.string.type_authentication_realName);
                identifyText = new SpannableString(IdentityTemp);
                identifyText.setSpan(identity, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (userIdentity != null) {
                    // 实名认证接口的状态 1 和 2 与显示的含义相反
                    int status = userIdentity.getStatus();
                    if (status == 1) {
                        status = 2;
                    } else if (status == 2) {
                        status = 1;
                    }
                    setIdentifyStatus(holder, status);
                } else {
                    showUnauthorized(holder);
                }

                break;
            case 2:
                ImageSpan resident = new ImageSpan(context, R.mipmap.resident_student_assistant);
                String houseTemp = "    " + context.getResources().getString(R.string.resident_assistant);
                identifyText = new SpannableString(houseTemp);
                identifyText.setSpan(resident, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Resident assistant rows have no status, so both status views are hidden rather
                // than left from a recycled bind.
                holder.setVisible(R.id.iv_identify_state, false);
                holder.setVisible(R.id.tv_identify_state, false);
                break;
            case 1:
                ImageSpan manager = new ImageSpan(context, R.mipmap.identity_manager);
                String managerTemp = "    " + context.getResources().getString(R.string.type_authentication_identify);
                identifyText = new SpannableString(managerTemp);
                identifyText.setSpan(manager, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (overseasIdentity != null) {
                    // Same 1↔2 swap as the real-name case: an API value of 1 shows identify_ok, 2
                    // shows waiting_for_review, and 3 passes through as not pass.
                    int status = overseasIdentity.getStatus();
                    if (status == 1) {
                        status = 2;
                    } else if (status == 2) {
                        status = 1;
                    }
                    setIdentifyStatus(holder, status);
                } else {
                    showUnauthorized(holder);
                }

                break;
            case 3:
                ImageSpan settle = new ImageSpan(context, R.mipmap.settle_private);
                String settleTemp = "    " + context.getResources().getString(R.string.settle_education);
                identifyText = new SpannableString(settleTemp);
                identifyText.setSpan(settle, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Only the first teacher-info entry decides the status, and its value is used
                // without swapping: 2 shows verified and 1 shows waiting.
                if (teacherInfos != null && teacherInfos.size() > 0) {
                    int status = teacherInfos.get(0).getStatus();
                    setIdentifyStatus(holder, status);
                } else {
                    showUnauthorized(holder);
                }
                break;
            case 4:
                ImageSpan mechanism = new ImageSpan(context, R.mipmap.settle_mechanism);
                String mechanismTemp = "    " + context.getResources().getString(R.string.Settle_Mechanism);
                identifyText = new SpannableString(mechanismTemp);
                identifyText.setSpan(mechanism, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Like the teacher case, the first mechanism entry's status is used as-is, and a
                // null or empty list shows unauthorized.
                if (mechanisms != null && mechanisms.size() > 0) {
                    int status = mechanisms.get(0).getStatus();
                    setIdentifyStatus(holder, status);
                } else {
                    showUnauthorized(holder);
                }
                break;
            default:
                break;
        }
        // The label is set after the switch for every type, including unknown ones, which reuse
        // the last built identifyText.
        TextView tvIdentify = (TextView) holder.findView(R.id.tv_identify_right);
        tvIdentify.setText(identifyText);

    }

    /**
     * Status 3 shows the not-pass text and hides the image. Status 2 shows identify_ok and status
     * 1 shows waiting_for_review, both hiding the text. Any other value, such as 0, changes
     * neither view, so a recycled holder keeps its earlier state.
     */
    public final void setIdentifyStatus(BaseViewHolder holder, int status) {
        switch (status) {
            case 3:
                holder.setVisible(R.id.iv_identify_state, false);
                holder.setVisible(R.id.tv_identify_state, true);
                CommonUtils.setTextRes(context, R.string.not_pass, holder, R.id.tv_identify_state);
                break;
            case 2:
                holder.setVisible(R.id.iv_identify_state, true);
                holder.setVisible(R.id.tv_identify_state, false);
                holder.setImageResource(R.id.iv_identify_state, R.mipmap.identify_ok);
                break;
            case 1:
                holder.setVisible(R.id.iv_identify_state, true);
                holder.setVisible(R.id.tv_identify_state, false);
                holder.setImageResource(R.id.iv_identify_state, R.mipmap.waiting_for_review);
                break;
        }
    }

    /**
     * Used when the source model is null or its list is empty: it hides the text and shows the
     * unauthorized image.
     */
    public void showUnauthorized(BaseViewHolder holder) {
        holder.setVisible(R.id.tv_identify_state, false);
        holder.setVisible(R.id.iv_identify_state, true);
        holder.setImageResource(R.id.iv_identify_state, R.mipmap.unauthorized);
    }
}
