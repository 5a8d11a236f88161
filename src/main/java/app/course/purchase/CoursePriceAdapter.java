/*
 * Binds course price entities to list rows and starts a purchase from a row. convert fills each
 * row's cover, label, title, struck-through original price, discount price and buyer count. It
 * attaches two listeners: the buy button reaches showPayWindow through PurchaseClickListener, and
 * the whole row opens the detail screen. showPayWindow picks a purchase title from the entity type
 * and opens the shared pay window with the discount amount. It wires in a PayListener that carries
 * the entity and title into order creation.
 */
package app.course.purchase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.JsonUtils;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

public class CoursePriceAdapter extends BaseRecyclerAdapter2<MasterSetPriceEntity> {
	
	public CoursePriceAdapter(int layoutId, Context context) {
		super(layoutId, context);
	}

	@Override
	public void convert(BaseViewHolder holder, MasterSetPriceEntity entity, int position) {
		String	type 			= entity.getType();
		String 	image_url 		= entity.getFace_url();//图片
		String 	course_name 	= entity.getTitle();//名字
		String 	course_type 	= entity.getService_type();//类型
		String 	course_sold 	= entity.getPay_num();//支付人数
		String 	custom_price 	= entity.getDiscount_amout();//折扣价
		String 	course_price 	= entity.getAmout();//原价
		String 	pay_status 		= entity.getLabel();//状态

		//课程图片
		RoundedImageView coverIv = (RoundedImageView) holder.findView(R.id.item_classical_course_iv_cover);
		ImageLoader.loadImage(context, image_url, coverIv);
		// The play icon is hidden on every row this adapter binds.
		holder.setVisible(R.id.item_classical_course_iv_play, false);

		//类型
		if(TextUtils.isEmpty(pay_status)){
			holder.setVisible(R.id.item_classical_course_tv_type, false);
		} else {
			holder.setVisible(R.id.item_classical_course_tv_type, true);
		}
		holder.setText2(R.id.item_classical_course_tv_type, pay_status);//类型
		holder.setText2(R.id.item_classical_course_tv_title, course_name);//课程名子
		// String.valueOf on a null String yields the text "null", and that text is what gets
		// formatted.
		holder.setStrikeText(R.id.item_classical_course_tv_original_price, JsonUtils.formatPrice(String.valueOf(course_price)));//原价
		holder.setText2(R.id.item_classical_course_tv_discount_price, JsonUtils.formatPrice(String.valueOf(custom_price)));//折扣价格
		// The purchased_num resource is used as a format pattern, with the buyer count as its
		// single argument.
		holder.setText2(R.id.item_classical_course_tv_purchase_num,  String.format(context.getResources().getString(R.string.purchased_num), course_sold));//多少人购买

		holder.setText2(R.id.item_classical_course_tv_Sold_out, context.getResources().getString(R.string.Buy_Now));//立即购买
		// Every bind creates fresh listeners that capture this row's entity, so a recycled row
		// acts on the entity it currently shows.
		holder.setOnClickListener2(R.id.item_classical_course_tv_Sold_out, new PurchaseClickListener(this, entity));

		holder.itemView.setOnClickListener(new CourseDetailClickListener(this, entity));

		TextView tvStatus = (TextView) holder.findView(R.id.item_classical_course_tv_status);
	    // The status view is hidden for every row.
	    tvStatus.setVisibility(View.GONE);
	}

	/**
	 * Maps the type to the pay window title. "exclusive_courses" gives the exclusive-course title
	 * and "recording" the premium-course title. Any other value, null included, falls to the
	 * institution-course title; the constant-first equals keeps null from throwing.
	 */
	public final void showPayWindow(MasterSetPriceEntity entity){
		String type = entity.getType();
		String payTitle;
		if("exclusive_courses".equals(type)){
			payTitle = "专属课程购买";
		}else if("recording".equals(type)){
			payTitle = "精品课程购买";
		}else{
			payTitle = "机构课程购买";
		}
		// The window shows the discount amount, and the PayListener gets this same entity, so the
		// order is created for the price that was displayed.
		PayUtils.popPayWindow(
				context,
				String.valueOf(entity.getDiscount_amout()),
				new PayListener(this, entity, payTitle)
		);
	}
}
