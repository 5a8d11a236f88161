/*
 * Lays out a note's images, choosing each image's size and which corners are rounded from its
 * index and the total count. One image gets a single tile, fixed or adaptive in width. Several
 * images form rows of three whose outer corners are rounded, as the sketch below shows. The note's
 * style decides the single-image sizing and whether the play icon shows. Each bind attaches a
 * NoteImageClickListener carrying the item URL and position, which reads noteUser and the
 * adapter's data when tapped.
 */
package app.dynamic.note;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.base.adapter.BaseRecyclerAdapter;
import ui.display.DisplayUtil;

public class NoteImageAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Supplies the style checked here and in NoteImageClickListener. Style 0 gives a fixed 80 by
     * 120 dp single tile, shows the play icon and opens PlayerActivity on tap.
     */
    public NoteUserEntity noteUser;

    public NoteImageAdapter(int mLayoutID, Context context, List<String> data, NoteUserEntity noteUser) {
        super(mLayoutID, context, data);
        this.noteUser = noteUser;
    }

    /**
     * With no items nothing is sized. With one item the style picks the tile; with more, the grid
     * rules below apply.
     */
    @Override
    public void covert(BaseViewHolder viewHolder, String item, final int position) {
        ImageView imageView = (ImageView) viewHolder.findView(R.id.item_imageview);
        ImageView imageView_play = (ImageView) viewHolder.findView(R.id.item_imageview_paly);

        /*
         *   1---1        1---2---3        1---2---3
         *   |   |        |   |   |        |   |   |
         *   ---2        4---5---6        4---5---
         *                                |   |
         *                                ---6
         * */

        if (getItemCount() == 1) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Style 0 gets a fixed 80 by 120 dp tile with 8 dp rounded corners; other styles keep
            // the 120 dp height but wrap the width and load through the adaptive round loader.
            if (noteUser.getStyle() == 0) {
                layoutParams.width = DisplayUtil.dp2px(context, 80.0F);
                layoutParams.height = DisplayUtil.dp2px(context, 120.0F);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadRoundImage(context, item, DisplayUtil.dp2px(context, 8.0F), imageView);
            } else {

                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = DisplayUtil.dp2px(context, 120.0F);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadRoundImageAdaptive(context, item, DisplayUtil.dp2px(context, 8.0F), imageView);

            }

        } else if (getItemCount() > 1) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Every grid cell fills its column width at 80 dp tall; only the corner rounding
            // differs from cell to cell.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtil.dp2px(context, 80.0F);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // row is the number of rows and rowIndex the 1-based row of this item, each the
            // ceiling of a count over 3. With 5 images, row = ceil(5/3) = 2; position 4 gives
            // rowIndex ceil(5/3) = 2, and position 2 gives ceil(3/3) = 1.
            int row = (int) Math.ceil((float) getItemCount() * 1.0f / 3.0f);
            int rowIndex = (int) Math.ceil((float) (position + 1) * 1.0f / 3.0f);
            if (row > 1) {
                if (rowIndex == 1) {
                    // (position + 1) % 3 gives the column: 1 for the left cell, 0 for the right
                    // and 2 for the middle.
                    if ((position + 1) % 3 == 1) {
                        ImageLoader.loadTopLeftRoundImage(context, item,
                                DisplayUtil.dp2px(context, 8.0F), imageView, context.getResources().getColor(R.color.color_88e6e6e6));
                    } else if ((position + 1) % 3 == 0) {
                        ImageLoader.loadTopRightRoundImage(context, item,
                                DisplayUtil.dp2px(context, 8.0F), imageView, context.getResources().getColor(R.color.color_88e6e6e6));
                    } else {
                        ImageLoader.loadImage(context, item, imageView);

                    }
                } else if (rowIndex == row) {
                    // In the bottom row, the left cell rounds its bottom-left corner and the right
                    // cell its bottom-right corner.
                    if ((position + 1) % 3 == 1) {
                        ImageLoader.loadBottomLeftRoundImage(context, item, DisplayUtil.dp2px(context, 8.0F), imageView, context.getResources().getColor(R.color.color_88e6e6e6));
                    } else if ((position + 1) % 3 == 0) {
                        ImageLoader.loadBottomRightRoundImage(context, item, DisplayUtil.dp2px(context, 8.0F), imageView, context.getResources().getColor(R.color.color_88e6e6e6));
                    } else {
                        // A middle cell that is also the last image closes the block and takes the
                        // bottom-right corner. With 5 images, position 4 has 5 % 3 = 2 and 5 ==
                        // count, so it is rounded bottom-right, while position 3 (4 % 3 = 1) is
                        // rounded bottom-left.
                        if ((position + 1) == getItemCount()) {
                            ImageLoader.loadBottomRightRoundImage(context, item, DisplayUtil.dp2px(context, 8.0F), imageView, context.getResources().getColor(R.color.color_88e6e6e6));
                        } else {
                            ImageLoader.loadImage(context, item, imageView);
                        }

                    }
                } else {
                    // Rows between the first and the last keep square corners.
                    ImageLoader.loadImage(context, item, imageView);

                }
            } else if (row == 1) {
                // In a single row of two or three images, the left cell rounds both left corners
                // and the right cell both right corners. With two images, position 1 is a middle
                // column but also the last item, so it takes the right rounding.
                if ((position + 1) % 3 == 1) {
                    ImageLoader.loadLeftRoundImage(context, item, DisplayUtil.dp2px(context, 8.0F), imageView, context.getResources().getColor(R.color.color_88e6e6e6));
                } else if ((position + 1) % 3 == 0) {
                    ImageLoader.loadRightRoundImage(context, item, DisplayUtil.dp2px(context, 8.0F), imageView, context.getResources().getColor(R.color.color_88e6e6e6));
                } else {
                    if ((position + 1) == getItemCount()) {
                        ImageLoader.loadRightRoundImage(context, item, DisplayUtil.dp2px(context, 8.0F), imageView, context.getResources().getColor(R.color.color_88e6e6e6));
                    } else {
                        ImageLoader.loadImage(context, item, imageView);
                    }
                }
            }


        }


        // The play icon shows only for style 0, including on grid tiles.
        if (noteUser.getStyle() == 0) {
            imageView_play.setVisibility(View.VISIBLE);
        } else {
            imageView_play.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new NoteImageClickListener(this, item, position));
    }


}
