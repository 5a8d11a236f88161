/*
 * Shows share targets where each item is a drawable resource id: the id becomes the row icon and
 * also picks the row title from four known icons.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.common.CommonUtils;

/**
 * 分享海报 适配器
 */
public class SharePosterAdapter extends BaseRecyclerAdapter<Integer> {




    /**
     * items holds the icon resource ids, one row each, handed to the base adapter.
     */
    public SharePosterAdapter(int layoutResId, Context context, List<Integer> items) {
        super(layoutResId, context, items);
    }


    @Override
    public void covert(BaseViewHolder viewHolder, final Integer item, int position) {
        viewHolder.setImageResource(R.id.item_share_postere_iv_icon, item);
        // Case labels must be compile-time constants, so this switch needs final R.mipmap fields;
        // an id outside the four cases sets the icon but leaves the title untouched.
        switch (item){
            case R.mipmap.weibo_yuan:
                CommonUtils.setHolderTextRes(context, R.string.Share_to_Weibo, viewHolder, R.id.item_share_postere_tv_title);
                break;
            case R.mipmap.wechatmoment:
                CommonUtils.setHolderTextRes(context, R.string.Share_it_with_wechatmoment, viewHolder, R.id.item_share_postere_tv_title);
                break;
            case R.mipmap.weixin_green:
                CommonUtils.setHolderTextRes(context, R.string.Share_it_with_friends, viewHolder, R.id.item_share_postere_tv_title);
                break;
            case R.mipmap.postere_download:
                CommonUtils.setHolderTextRes(context, R.string.Save_to_album, viewHolder, R.id.item_share_postere_tv_title);
                break;
        }
    }
}
