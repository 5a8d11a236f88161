/*
 * Shows recommended mechanisms as square tiles with logo and name. When the list is empty, the
 * empty layout's button gets a ReferralOfficerClickListener that reads this adapter's activity
 * field at click time to open the share-poster dialog. The constructor stores the activity in that
 * public field for the listener.
 */
package app.personal.adapter.referral;

import android.content.Context;
import android.widget.FrameLayout;

import app.net.ApiClient;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapter.BaseViewHolder;
import app.common.CommonUtils;

public class MechanismAdapter extends BaseRecyclerAdapter2<MasterMechanismModel.MasterMechanismEntity> {
    public FrameLayout container;
    public AgencyReferralOfficerActivity activity;

    public MechanismAdapter(int layoutId, Context context, int emptyLayoutId, AgencyReferralOfficerActivity agencyReferralOfficerActivity) {
        super(layoutId, context, emptyLayoutId);
        this.activity = agencyReferralOfficerActivity;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MasterMechanismModel.MasterMechanismEntity masterMechanismEntity, int position) {
        this.container = (FrameLayout) baseViewHolder.findView(R.id.item_referral_mechanism_fl);
        // Tile width is half the screen width minus three 12dp gaps, and height copies it so tiles
        // are square; on a 1080px screen where dp2px gives 36px for 12dp, each side is 540 - 108 =
        // 432px.
        this.container.getLayoutParams().width = (ApiClient.getScreenWidth(this.context) / 2) - (ApiClient.dp2px(this.context, 12.0f) * 3);
        this.container.getLayoutParams().height = this.container.getLayoutParams().width;
        String mechanism_name = masterMechanismEntity.getMechanism_name();
        String mechanism_logo = masterMechanismEntity.getMechanism_logo();
        RoundedImageView roundedImageView = (RoundedImageView) baseViewHolder.findView(R.id.item_referral_mechanism_iv_head);
        ImageLoader.loadImage(this.context, mechanism_logo, roundedImageView);
        baseViewHolder.setText2(R.id.item_referral_mechanism_tv_name, mechanism_name);
    }

    @Override
    public void convertEmptyView(BaseViewHolder baseViewHolder, int position) {
        // The empty layout reuses the foreign-teacher view ids, so only the strings and the
        // listener differ from ForeignTeacherAdapter.
        CommonUtils.setTextRes(this.context, R.string.no_recommended_mechanism, baseViewHolder, R.id.layout_empty_foreign_teacher_tv_no_data);
        baseViewHolder.setText2(R.id.layout_empty_foreign_teacher_tv_continue_recruitment, this.context.getResources().getString(R.string.Continue_to_recommend_mechanisms));
        baseViewHolder.setOnClickListener2(R.id.layout_empty_foreign_teacher_tv_continue_recruitment, new ReferralOfficerClickListener(this));
    }
}
