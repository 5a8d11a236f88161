/*
 * Binds order rows for sold courses: a course-type label, the user from the order map shown in the
 * mechanism header, the course cover, title and price, and one status action. Orders with status 2
 * get a Verification action that goes through ScanClickListener and a camera-permission check to
 * the scanner, started from the callback fragment. Any other status gets a View_comments action
 * that opens the comment screen through CommentClickListener. The listeners reach this adapter's
 * context and fragment through its public fields.
 */
package app.order.pay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.lib.ui.fragment.BaseFragment;
import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineOrderAdapter extends BaseRecyclerAdapter2<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> {

    /**
     * Fragment that ScanPermissionCallback uses to start the scanner for a result.
     */
    public BaseFragment callback;

    public MineOrderAdapter(int mLayoutId, Context context, BaseFragment baseFragment) {
        super(mLayoutId, context);

        this.callback = baseFragment;

    }

    @Override
    public void convert(BaseViewHolder holder, SaleOnCourseOrderModel.SaleOnCourseOrderEntity item, int position) {
        String orderId;
        TextView tvCourseType = (TextView) holder.findView(R.id.item_mine_order_tv_course_type);
        String study_type = item.getStudy_type();
        // Constant-first equals means a null study type causes no exception and falls to the
        // Classical_course default, as any unknown value does.
        if ("mechanism_offline".equals(study_type)) {
            CommonUtils.setTextRes(context,R.string.Mechanism_Offline_courses, tvCourseType);
        } else if ("exclusive_courses".equals(study_type)) {
            CommonUtils.setTextRes(context,R.string.Interactive_course, tvCourseType);
        } else {
            CommonUtils.setTextRes(context,R.string.Classical_course, tvCourseType);
        }
        //机构信息
        SaleOnCourseOrderModel.SaleOnCourseOrderEntity.MapBean map = item.getMap();
        TextView tvStatus = (TextView) holder.findView(R.id.item_mine_order_tv_Used_status);
        // The status action starts hidden; it shows once its text and listener are set below.
        tvStatus.setVisibility(View.GONE);
        CommonUtils.setTextRes(context,R.string.Verification, tvStatus);
        // With no map, the avatar, name, cover, title and price keep whatever the recycled view
        // last showed, and the header gets no new listener.
        if (map != null) {
            UserInfoEntity userinfo = map.getUserinfo();
            CircleImageView ivMechinceLogo = (CircleImageView) holder.findView(R.id.item_mine_order_iv_mechanism_logo);
            TextView tvMechincename = (TextView) holder.findView(R.id.item_mine_order_tv_mechanism_name);
            String mechanism_name = userinfo.getNick_name();
            String mechanism_logo = userinfo.getAvatar();
            ImageLoader.load(context, mechanism_logo, ivMechinceLogo);
            tvMechincename.setText(mechanism_name);

            holder.setOnClickListener2(R.id.item_mine_order_ll_mechanism_info,new FriendInfoClickListener(this,userinfo));

            MasterSetPriceEntity masterSetPriceEntity = map.getMasterSetPriceEntity();
            if (masterSetPriceEntity != null) {
                RoundedImageView ivOrderImage = (RoundedImageView) holder.findView(R.id.item_mine_order_iv_cover);
                TextView tvCourseTitle = (TextView) holder.findView(R.id.item_mine_order_tv_title);
                TextView tvCoursePrice = (TextView) holder.findView(R.id.item_mine_order_tv_course_price);
                TextView tvPayCount = (TextView) holder.findView(R.id.item_mine_order_tv_course_payCount);
                String face_url = masterSetPriceEntity.getFace_url();
                //标题
                String title = masterSetPriceEntity.getTitle();
                //价格
                String amount = masterSetPriceEntity.getDiscount_amout();

                ImageLoader.load(context, face_url, ivOrderImage);
                tvCourseTitle.setText(title);
                // The price and pay-count views both show the discounted amount formatted by
                // JsonUtils.formatPrice.
                tvCoursePrice.setText(JsonUtils.formatPrice(amount));
                tvPayCount.setText(JsonUtils.formatPrice(amount));
            }
        }
        orderId = item.getId();
        // The appointment id, not the order id, becomes the comment screen's key_id.
        String key_id = item.getAppointment_id();
        // The status decides both the text and the listener, so a recycled row always gets a
        // listener matching its current order.
        if (2 == item.getStatus()) {
            tvStatus.setText(context.getResources().getString(R.string.Verification));
            tvStatus.setOnClickListener(new ScanClickListener(this));
        } else {
            tvStatus.setText(context.getResources().getString(R.string.View_comments));
            tvStatus.setOnClickListener(new CommentClickListener(this, key_id, orderId));
        }
        tvStatus.setVisibility(View.VISIBLE);
    }

}
