/*
 * Binds each photo URL string in the album grid to a rounded image cell. Each cell gets a click
 * listener that opens the full-screen viewer at that cell's index.
 */
package app.me.album;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Albumn.AlbumnActivity;

public class AlbumAdapter extends BaseRecyclerAdapter2<String> {

    /**
     * Kept so that ImageClickListener can start the viewer from this activity.
     */
    public final AlbumnActivity activity;

    public AlbumAdapter(AlbumnActivity activity, int layoutResId, Context context) {
        super(layoutResId, context);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, String data, int position) {
        ImageView iv = (ImageView) holder.findView(R.id.item_album_iv_Icon);
        // The data string goes to the loader as it is, with no check for an empty or malformed
        // URL.
        ImageLoader.loadRoundImage(context, data, 5, iv);

        // A new listener on each bind captures position, so a recycled view opens the photo it now shows.
        holder.itemView.setOnClickListener(new ImageClickListener(this, position));
    }
}
