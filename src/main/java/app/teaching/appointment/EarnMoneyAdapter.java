/*
 * Binds a list of drawable resource ids as icons, each loaded at a size that fits two per row.
 */
package app.teaching.appointment;

import android.content.Context;
import android.widget.ImageView;

import com.jaltelin.qmore.R;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.JsonUtils;

/**
 * 赚钱 adapter
 */
public class EarnMoneyAdapter extends BaseRecyclerAdapter<Integer> {
    public EarnMoneyAdapter(int layoudId, Context mContext, List<Integer> list){
        super(layoudId,mContext,list);
    }
    /*BaseViewHolder 展示数据*/
    @Override
    public void covert( BaseViewHolder baseViewHolder, Integer iconRes, int position){
        ImageView img = (ImageView) baseViewHolder.findView(R.id.item_earn_money_iv_icon);
        // Two columns share the width left after three 12dp gaps. At 1080px and 3x density that is
        // (1080 - 36*3) / 2 = 486px.
        int imgSize = (ApiClient.getScreenWidth(context) - ApiClient.dp2px(context, 12.0F) * 3) / 2;
        JsonUtils.loadImage(context,iconRes,imgSize,img);
    }

}
