/*
 * Binds each followed teacher in the attention list to a row that shows an avatar, a flag image, a
 * nickname and a hometown, and sets a click handler on the row. When the entity, its map or its
 * user info is null, the row is skipped, so the view keeps whatever text, images and listener it
 * already held. Both images load through ImageLoader with this adapter's context.
 */
package app.mine.cytalia.live;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MineLiveStudyAttentionModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;

//inner class
public class LiveAttentionAdapter extends BaseRecyclerAdapter2<MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity> {
    /**
     * The row click handler reads this fragment's current request type to decide which detail
     * screen to open.
     */
    public final LiveAttentionFragment fragment;

    public LiveAttentionAdapter(LiveAttentionFragment fragment, int itemResId, Context context) {
        super(itemResId, context);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder holder, MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity entity) {
        CircleImageView iv_head = (CircleImageView) holder.findView(R.id.item_mine_live_attention_iv_head);
        CircleImageView iv_national_flag = (CircleImageView) holder.findView(R.id.item_mine_live_attention_iv_national_flag);
        if (entity != null) {
            if (entity.getMap() != null && entity.getMap().getUserinfo() != null) {
                MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity.MapBean.UserinfoBean userInfo = entity.getMap().getUserinfo();
                if (entity.getMap().getUserinfo() != null) {
                    ImageLoader.display(context, userInfo.getAvatar(), iv_head);
                    ImageLoader.display(context, userInfo.getNational_flag(), iv_national_flag);
                    holder.setText2(R.id.item_mine_live_attention_tv_nickName, userInfo.getNick_name());
                    holder.setText2(R.id.item_mine_live_attention_tv_country, userInfo.getHometown());
                }
                // Each bind installs a new listener that holds this entity and its user info,
                // replacing any listener left from the row the recycled view showed before.
                holder.itemView.setOnClickListener(new AttentionItemClickListener(this, userInfo, entity));
            }
        }
    }
}
