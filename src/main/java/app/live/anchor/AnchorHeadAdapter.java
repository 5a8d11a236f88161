/*
 * Binds a list of user entries to a recycler list and shows only each user's avatar, loaded into
 * the round image view of the row. The base adapter calls covert once for every row.
 */
package app.live.anchor;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;

public class AnchorHeadAdapter extends BaseRecyclerAdapter<UserInfoEntity> {

    public AnchorHeadAdapter(int layoutId, Context ctx, List<UserInfoEntity> data) {
        super(layoutId, ctx, data);
    }

    @Override
    public void covert(BaseViewHolder holder, UserInfoEntity userInfoEntity, int position) {
        // A null entry skips loading, so the row's image view keeps whatever picture the recycled
        // view last held.
        if (userInfoEntity != null) {
            ImageLoader.load(context, userInfoEntity.getAvatar(), (CircleImageView) holder.findView(R.id.item_anchor_head_iv_icon));
        }
    }
}
