/*
 * Binds priced course entries to list rows: cover, optional type label, title, struck original
 * price beside the discount price, purchase count and an on-sale/sold-out toggle. The toggle is
 * shown only when the current user owns the entry, and a status header appears on the first row of
 * each run of status-1 entries. Toggle taps go to SetPriceToggleListener and row taps to
 * ExclusiveCourseClickListener. updateSaleStatus sends a new status to the server, and
 * SaleStatusCallback reports the result and posts an event.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.makeramen.roundedimageview.RoundedImageView;

import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

public class ClassicCourseAdapter extends BaseRecyclerAdapter2<MasterSetPriceEntity> {
    public ClassicCourseAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    public ClassicCourseAdapter(int layoutId, Context context, int emptyLayoutId) {
        super(layoutId, context, emptyLayoutId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MasterSetPriceEntity masterSetPriceEntity, int position) {
        String type = masterSetPriceEntity.getType();
        MasterSetPriceEntity.Map map = masterSetPriceEntity.getMap();
        // The toggle is hidden on every bind so a recycled row never keeps an earlier owner's
        // toggle; the checks below turn it back on only for entries the current user owns.
        baseViewHolder.setVisible(R.id.item_classical_course_tv_Sold_out, false);
        if (map != null) {
            // For "mechanism_offline" entries, ownership compares the current user's mechanism_id,
            // as a string, with the mechanism entity's id; every other type compares the master's
            // user_id with the current user id string.
            if ("mechanism_offline".equals(type)) {
                MasterMechanismModel.MasterMechanismEntity masterMechanismEntity = map.getMasterMechanismEntity();
                if (masterMechanismEntity != null) {
                    String id = masterMechanismEntity.getId();
                    if (String.valueOf(UserManager.getInstance().getUserInfoEntity().getMechanism_id()).equals(id)) {
                        baseViewHolder.setVisible(R.id.item_classical_course_tv_Sold_out, true);
                    }
                }
            } else {
                UserInfoEntity masterinfo = map.getMasterinfo();
                if (masterinfo != null && CommonUtils.getUserIdString().equals(String.valueOf(masterinfo.getUser_id()))) {
                    baseViewHolder.setVisible(R.id.item_classical_course_tv_Sold_out, true);
                }
            }
        }
        String face_url = masterSetPriceEntity.getFace_url();
        String title = masterSetPriceEntity.getTitle();
        masterSetPriceEntity.getService_type();
        String pay_num = masterSetPriceEntity.getPay_num();
        String discount_amout = masterSetPriceEntity.getDiscount_amout();
        String amout = masterSetPriceEntity.getAmout();
        ImageLoader.loadImage(this.context, face_url, (RoundedImageView) baseViewHolder.findView(R.id.item_classical_course_iv_cover));
        baseViewHolder.setVisible(R.id.item_classical_course_iv_play, false);
        baseViewHolder.setVisible(R.id.item_classical_course_tv_type, false);
        String label = masterSetPriceEntity.getLabel();
        // The type label is shown only for a non-empty label; its text is set either way.
        if (TextUtils.isEmpty(label)) {
            baseViewHolder.setVisible(R.id.item_classical_course_tv_type, false);
        } else {
            baseViewHolder.setVisible(R.id.item_classical_course_tv_type, true);
        }
        baseViewHolder.setText2(R.id.item_classical_course_tv_type, label);
        baseViewHolder.setText2(R.id.item_classical_course_tv_title, title);
        // Both the struck-through original price (amout) and the discount price go through
        // JsonUtils.formatPrice.
        baseViewHolder.setStrikeText(R.id.item_classical_course_tv_original_price, JsonUtils.formatPrice(String.valueOf(amout)));
        baseViewHolder.setText2(R.id.item_classical_course_tv_discount_price, JsonUtils.formatPrice(String.valueOf(discount_amout)));
        baseViewHolder.setText2(R.id.item_classical_course_tv_purchase_num, String.format(this.context.getResources().getString(R.string.purchased_num), pay_num));
        // Status 1 gives the toggle the Put_on_sale text and any other status gives it Sold_out.
        if (masterSetPriceEntity.getStatus() == 1) {
            CommonUtils.setTextRes(this.context, R.string.Put_on_sale, baseViewHolder, R.id.item_classical_course_tv_Sold_out);
        } else {
            CommonUtils.setTextRes(this.context, R.string.Sold_out, baseViewHolder, R.id.item_classical_course_tv_Sold_out);
        }
        baseViewHolder.setOnClickListener2(R.id.item_classical_course_tv_Sold_out, new SetPriceToggleListener(this, masterSetPriceEntity));
        TextView textView = (TextView) baseViewHolder.findView(R.id.item_classical_course_tv_status);
        // The header marks the first row of each run of status-1 entries: statuses 0,1,1 show it
        // only at position 1, and 1,1,0 only at position 0. Rows whose status is not 1 hide it,
        // and a null previous entry leaves the header's visibility as it was.
        if (position != 0) {
            if (masterSetPriceEntity.getStatus() == 1) {
                MasterSetPriceEntity previousEntity = getData().get(position - 1);
                if (previousEntity != null) {
                    if (previousEntity.getStatus() == 1) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (masterSetPriceEntity.getStatus() == 1) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        baseViewHolder.itemView.setOnClickListener(new ExclusiveCourseClickListener(this, masterSetPriceEntity));
    }

    /**
     * Sends the status for the course id as a string; SaleStatusCallback holds this adapter and
     * the same status to pick its message, and it is given no view.
     */
    public final void updateSaleStatus(String id, int status) {
        ApiClient.updateCourseStatus(id, String.valueOf(status), new SaleStatusCallback(this, null, status));
    }
}
