/*
 * Binds priced-course cards: cover, optional label, title, struck-through original price,
 * discounted price, purchase count and a button that toggles the sale status. A click on that
 * button goes through SoldOutClickListener to changeSaleStatus, which sends the request and lets
 * PutOnSaleCallback report the outcome. A corner badge marks the first on-sale card of each run of
 * consecutive on-sale cards.
 */
package app.order.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class MasterSetPriceAdapter extends BaseRecyclerAdapter2<MasterSetPriceEntity> {

    public MasterSetPriceAdapter(int mLayoutId, Context context) {
        super(mLayoutId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, MasterSetPriceEntity
            item, int position) {
        item.getType();
        String face_url = item.getFace_url();
        String title = item.getTitle();
        item.getService_type();
        String purchaseNum = item.getPay_num();
        String amount = item.getDiscount_amout();
        String price = item.getAmout();
        RoundedImageView ivCover = (RoundedImageView) holder.findView(R.id.item_classical_course_iv_cover);
        ImageLoader.load(context, face_url, ivCover);
        holder.setVisible(R.id.item_classical_course_iv_play, false);
        holder.setVisible(R.id.item_classical_course_tv_type, false);
        String newLabel = item.getLabel();
        // An empty or null label hides the type tag; the tag still receives the label text below.
        if (TextUtils.isEmpty(newLabel)) {
            holder.setVisible(R.id.item_classical_course_tv_type, false);
        } else {
            holder.setVisible(R.id.item_classical_course_tv_type, true);
        }
        holder.setText2(R.id.item_classical_course_tv_type, newLabel);
        holder.setText2(R.id.item_classical_course_tv_title, title);
        // The original price comes from getAmout and the discounted price from getDiscount_amout,
        // both through JsonUtils.formatPrice.
        holder.setStrikeText(R.id.item_classical_course_tv_original_price, JsonUtils.formatPrice(String.valueOf(price)));
        holder.setText2(R.id.item_classical_course_tv_discount_price, JsonUtils.formatPrice(String.valueOf(amount)));
        String purNum = String.format(context.getResources().getString(R.string.purchased_num), purchaseNum);
        holder.setText2(R.id.item_classical_course_tv_purchase_num, purNum);
        holder.setOnClickListener2(R.id.item_classical_course_iv_play, new PlayClickListener(this));

        // Status 1 labels the button Put_on_sale and any other status labels it Sold_out.
        if (item.getStatus() == 1) {
            CommonUtils.setTextRes(context,R.string.Put_on_sale, holder, R.id.item_classical_course_tv_Sold_out);
        } else {
            CommonUtils.setTextRes(context,R.string.Sold_out, holder, R.id.item_classical_course_tv_Sold_out);
        }
        holder.setOnClickListener2(R.id.item_classical_course_tv_Sold_out,new SoldOutClickListener(this,item));

        TextView oiSaleOut = (TextView) holder.findView(R.id.item_classical_course_tv_status);
        //如果是第一个且已上架，角标显示。
        //如果是已上架，并且前一个没上架角标显示。
        if (position == 0) {
            if (item.getStatus() == 1) {
                oiSaleOut.setVisibility(View.VISIBLE);
            } else {
                oiSaleOut.setVisibility(View.GONE);
            }
        } else {
            if (item.getStatus() == 1) {
                MasterSetPriceEntity tmp = (MasterSetPriceEntity) getData().get(position - 1);
                // If the previous item is null, the badge's visibility is left as the recycled
                // view last had it.
                if (tmp != null) {
                    if (tmp.getStatus() == 1) {
                        oiSaleOut.setVisibility(View.GONE);
                    } else {
                        oiSaleOut.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                oiSaleOut.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the new status as a string for the course keyId; the callback gets a null view and
     * reads action to pick its toast.
     */
    public final void changeSaleStatus(String keyId, int action) {
        HttpCallback callback = new PutOnSaleCallback(this, null, action);
        ApiClient.updateSaleStatus(keyId, String.valueOf(action), callback);
    }

}
