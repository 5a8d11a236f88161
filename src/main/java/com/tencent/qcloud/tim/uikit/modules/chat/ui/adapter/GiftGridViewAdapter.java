/*
 * Renders one page of a paged gift grid, binding each cell to the GiftBean at its absolute list
 * index. The inflated views are cached in a ViewHolder stored as the view's tag, so recycled cells
 * skip the findViewById lookups. Each bind installs a fresh click listener that passes the holder
 * and the in-page position to the optional OnItemListener. With no listener set, clicks do
 * nothing.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.common.ui.adapter.PagedGridAdapter;
import app.base.util.image.ImageLoader;

import com.pelvelin.base_lib.model.GiftBean;
import com.tencent.qcloud.tim.R;

import java.util.List;

public class GiftGridViewAdapter extends PagedGridAdapter<GiftBean> {
    public final LayoutInflater mLayoutInflater;
    public LinearLayout llContainer;
    /**
     * Stays null until setOnItemListener is called; while it is null, cell clicks are ignored.
     */
    public OnItemListener onItemListener;

    public GiftGridViewAdapter(Context context, List<GiftBean> datas, int index, int pageSize) {
        super(context, datas, index, pageSize);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder vh;
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.item_gift, parent, false);
            vh = new ViewHolder();
            vh.llContainer = view.findViewById(R.id.item_gift_ll_container);
            vh.tvGiftName = view.findViewById(R.id.item_gift_tv_name);
            vh.tvGiftCatcoin = view.findViewById(R.id.item_gift_tv_maobi);
            vh.ivGiftIcon = view.findViewById(R.id.item_gift_iv_icon);
            // The holder rides on the view so that the else branch can recover it when Android
            // passes this view back as convertView.
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // The page offset comes from the inherited page index and page size, so page 2 with 8
        // cells per page maps grid position 3 to list index 19. An index at or past the list size
        // throws from get.
        final int pos = mIndex * mPageSize + position;
        GiftBean gift = getDatas().get(pos);
        vh.tvGiftName.setText(gift.getGift_name());
        vh.tvGiftName.setTextColor(context.getResources().getColor(R.color.white));
        vh.tvGiftCatcoin.setTextColor(context.getResources().getColor(R.color.white));
        vh.tvGiftCatcoin.setText(String.format(view.getResources().getString(R.string.cat_coin_params),
                String.valueOf(gift.getAmount())));
        ImageLoader.loadImage(context, gift.getPic(), vh.ivGiftIcon);
        final ViewHolder finalVh = vh;
        // The listener is replaced on every bind, so a recycled cell reports the gift it currently
        // shows rather than the one it was first inflated for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reports the in-page position, not the absolute index pos; a receiver must
                // add the page offset itself to look up the gift.
                if (onItemListener != null) onItemListener.onItemClicked(finalVh, position);
            }
        });
        return view;
    }

    public static class ViewHolder {
        public LinearLayout llContainer;
        public TextView tvGiftName;
        public TextView tvGiftCatcoin;
        public ImageView ivGiftIcon;
    }

    public interface OnItemListener {
        void onItemClicked(ViewHolder vh, int position);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

}
