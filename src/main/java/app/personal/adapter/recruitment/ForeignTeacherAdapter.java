/*
 * Shows recruited foreign teachers as square tiles with photo and full name. When the list is
 * empty, the base adapter's empty layout is bound instead, and its button gets a
 * RecruitOfficerClickListener that reads this adapter's activity field at click time to open the
 * share-poster dialog. The activity passed to the constructor is kept in that public field for the
 * listener.
 */
package app.personal.adapter.recruitment;

import android.content.Context;
import android.widget.FrameLayout;

import app.net.ApiClient;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity;
import com.pelvelin.base_lib.model.personal.PrivateMasterInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.common.CommonUtils;

public class ForeignTeacherAdapter extends BaseRecyclerAdapter2<PrivateMasterInfoEntity> {
    /**
     * Overwritten on every convert, so it refers only to the tile bound most recently.
     */
    public FrameLayout container;
    public ForeignTeacherRecruitmentOfficerActivity activity;

    public ForeignTeacherAdapter(int layoutId, Context context, int emptyLayoutId, ForeignTeacherRecruitmentOfficerActivity foreignTeacherRecruitmentOfficerActivity) {
        super(layoutId, context, emptyLayoutId);
        this.activity = foreignTeacherRecruitmentOfficerActivity;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PrivateMasterInfoEntity privateMasterInfoEntity, int position) {
        this.container = (FrameLayout) baseViewHolder.findView(R.id.item_foreign_teacher_fl);
        // Tile width is a quarter of the screen width minus 12dp, and height copies it so tiles
        // stay square; on a 1080px screen where dp2px gives 36px for 12dp, each side is 270 - 36 =
        // 234px.
        this.container.getLayoutParams().width = (ApiClient.getScreenWidth(this.context) / 4) - ApiClient.dp2px(this.context, 12.0f);
        this.container.getLayoutParams().height = this.container.getLayoutParams().width;
        CircleImageView circleImageView = (CircleImageView) baseViewHolder.findView(R.id.item_foreign_teacher_iv_head);
        ImageLoader.loadImage(this.context, privateMasterInfoEntity.getPhoto(), circleImageView);
        baseViewHolder.setText2(R.id.item_foreign_teacher_tv_name, privateMasterInfoEntity.getFull_name());
    }

    @Override
    public void convertEmptyView(BaseViewHolder baseViewHolder, int position) {
        CommonUtils.setTextRes(this.context, R.string.no_recruited_foreign_teachers, baseViewHolder, R.id.layout_empty_foreign_teacher_tv_no_data);
        baseViewHolder.setText2(R.id.layout_empty_foreign_teacher_tv_continue_recruitment, this.context.getResources().getString(R.string.Recruit_private_teachers_immediately));
        // A new listener per bind captures this adapter, not the activity, so the click sees
        // whatever activity the field holds then.
        baseViewHolder.setOnClickListener2(R.id.layout_empty_foreign_teacher_tv_continue_recruitment, new RecruitOfficerClickListener(this));
    }
}
