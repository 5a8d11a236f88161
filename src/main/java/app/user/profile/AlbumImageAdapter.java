/*
 * Shows each album URL as a rounded thumbnail and opens the photo viewer on tap. The images list,
 * held apart from the row data, is what PhotoClickListener serializes for the viewer. It must line
 * up with the data so that the tapped index points at the same picture.
 */
package app.user.profile;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;

import java.util.List;

public class AlbumImageAdapter extends BaseRecyclerAdapter<String> {

   public final List images ;

    public AlbumImageAdapter(AlbumCallback callback, int item_alunm, Context context, List data, List images)
    {
        super(item_alunm,context,data);
        this.images = images;
    }

    @Override
    public void covert(BaseViewHolder holder, String data, final int index) {
        ImageView avatarIV = (ImageView) holder.findView(R.id.item_album_iv_Icon);
        ImageLoader.loadRoundedImage(context, data, 5, avatarIV);

        // The bind index is captured here and becomes the viewer's starting position.
        holder.itemView.setOnClickListener(new PhotoClickListener(
                AlbumImageAdapter.this,
                index
        ));
    }
}
