/*
 * Binds rows of course orders: a type label, a study button, the teacher's or mechanism's header,
 * cover, title, evaluate button, usage status and price. Rows are recycled, so convert clears the
 * window, study and evaluate listeners first and sets them again only when the needed data is
 * present. The study and evaluate buttons get StudyCardClickListener and
 * CourseEvaluateClickListener, and the teacher's window title gets WindowTitleClickListener.
 * openComment, loadCourseInfo and scheduleRefresh let other code open comments, fetch a course
 * record and schedule a reload.
 */
package app.order.pay;

import android.content.Context;
import android.content.Intent;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseCommentActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.base.AppContext;
import app.order.list.BaseSaleOnCourseOrderFragment;

/**
 * 已购课程数据适配器
 */
public class SaleOnCourseOrderAdapter extends BaseRecyclerAdapter2<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> {

    /**
     * Fragment that openComment starts the comment screen from, so the result comes back to it
     * with request code 100.
     */
    public BaseSaleOnCourseOrderFragment host;

    public SaleOnCourseOrderAdapter(int mLayoutId, Context context, BaseSaleOnCourseOrderFragment fragment) {
        super(mLayoutId, context);
        this.host = fragment;
    }

    @Override
    public void convert(BaseViewHolder holder, SaleOnCourseOrderModel.SaleOnCourseOrderEntity item, int position) {
        SaleOnCourseOrderModel.SaleOnCourseOrderEntity.MapBean map = item.getMap();
        UserInfoEntity userInfoEntity;
        String mechanismId;
        String keyId;
        String study_type;

        study_type = item.getStudy_type();
        mechanismId = item.getMechanism_id();
        // Example: "mechanism_offline" gives the offline label and a Show_volume_code button;
        // "recording" gives Classical_course with Study; any other value, null included, gives
        // Interactive_course with Study, whatever the mechanism id.
        if ("mechanism_offline".equals(study_type)) {
            CommonUtils.setTextRes(context,R.string.Mechanism_Offline_courses, holder, R.id.item_saleoncourse_order_tv_label);
            CommonUtils.setTextRes(context,R.string.Show_volume_code, holder, R.id.item_saleoncourse_order_tv_study);
        } else if ("recording".equals(study_type)) {
            if (mechanismId != null && !"0".equals(mechanismId)) {
                CommonUtils.setTextRes(context,R.string.Classical_course, holder, R.id.item_saleoncourse_order_tv_label);
            } else {
                CommonUtils.setTextRes(context,R.string.Classical_course, holder, R.id.item_saleoncourse_order_tv_label);
            }
            CommonUtils.setTextRes(context,R.string.Study, holder, R.id.item_saleoncourse_order_tv_study);
        } else {
            if (mechanismId != null && !"0".equals(mechanismId)) {
                CommonUtils.setTextRes(context,R.string.Interactive_course, holder, R.id.item_saleoncourse_order_tv_label);
            } else {
               CommonUtils.setTextRes(context,R.string.Interactive_course, holder, R.id.item_saleoncourse_order_tv_label);
            }
            CommonUtils.setTextRes(context,R.string.Study, holder, R.id.item_saleoncourse_order_tv_study);
        }
        // Clearing these three listeners keeps a recycled row from firing actions for the item it
        // showed before when this item lacks the data to set new ones.
        holder.findView(R.id.item_saleoncourse_order_tv_window).setOnClickListener(null);
        holder.findView(R.id.item_saleoncourse_order_tv_study).setOnClickListener(null);
        holder.findView(R.id.item_saleoncourse_order_tv_evaluate).setOnClickListener(null);
        // With no map, this method does not set the header, title, cover or price for this row,
        // and its click listeners stay cleared.
        if (map != null) {
            // A mechanism id that is non-null and not "0" means the header shows the mechanism's
            // logo and name with no window click; otherwise it shows the teacher's avatar and a
            // formatted window title that opens WindowTitleClickListener.
            if (mechanismId != null && !"0".equals(mechanismId)) {
                MasterMechanismModel.MasterMechanismEntity mastermechanismInfo = map.getMechanismEntity();
                if (mastermechanismInfo != null) {
                    CircleImageView ivHead = (CircleImageView) holder.findView(R.id.item_saleoncourse_order_iv_head);
                    String headImg = mastermechanismInfo.getMechanism_logo();
                    String name = mastermechanismInfo.getMechanism_name();
                    ImageLoader.load(context, headImg, ivHead);
                    holder.setText2(R.id.item_saleoncourse_order_tv_window, name);
                }
            } else {
                userInfoEntity = map.getMasterinfo();
                if (userInfoEntity != null) {
                    String nickName = userInfoEntity.getNick_name();
                    String headImg = userInfoEntity.getAvatar();
                    CircleImageView ivHead = (CircleImageView) holder.findView(R.id.item_saleoncourse_order_iv_head);
                    ImageLoader.load(context, headImg, ivHead);
                    holder.setText2(R.id.item_saleoncourse_order_tv_window,String.format(context.getResources().getString(R.string.window_title), nickName));//老师的橱窗
                    holder.setOnClickListener2(R.id.item_saleoncourse_order_tv_window, new WindowTitleClickListener(this, userInfoEntity));
                }
            }
            // The evaluate button reads View_comments once the order has a comment and evaluate
            // before that.
            if(map.getIsComment()){
                CommonUtils.setTextRes(context,R.string.View_comments, holder, R.id.item_saleoncourse_order_tv_evaluate);
            }else{
                CommonUtils.setTextRes(context,R.string.evaluate, holder, R.id.item_saleoncourse_order_tv_evaluate);
            }
            MasterSetPriceEntity masterSetPriceEntity = map.getMasterSetPriceEntity();
            if (masterSetPriceEntity != null) {
                String title = masterSetPriceEntity.getTitle();
                String face_url = masterSetPriceEntity.getFace_url();
                holder.setText2(R.id.item_saleoncourse_order_tv_title, title);
                RoundedImageView ivCover = (RoundedImageView) holder.findView(R.id.item_saleoncourse_order_iv_cover);
                ImageLoader.load(context, face_url, ivCover);
                // The study and evaluate listeners are set only when the priced-course entity
                // exists, and both take the order id as keyId.
                keyId = item.getId();
                holder.setOnClickListener2(R.id.item_saleoncourse_order_tv_study, new StudyCardClickListener(this, study_type, keyId, item));
                holder.setOnClickListener2(R.id.item_saleoncourse_order_tv_evaluate,new CourseEvaluateClickListener(this,map,keyId,item));
            }
        }
        // Status 2 shows To_be_used and other statuses show Used, both in the same grey; an
        // offline order hides evaluate at status 2 and hides study otherwise, while other types
        // show both buttons.
        if (item.getStatus() == 2) {
            if ("mechanism_offline".equals(study_type)) {
                holder.setVisible(R.id.item_saleoncourse_order_tv_study, true);
                holder.setVisible(R.id.item_saleoncourse_order_tv_evaluate, false);
            } else {
                holder.setVisible(R.id.item_saleoncourse_order_tv_study, true);
                holder.setVisible(R.id.item_saleoncourse_order_tv_evaluate, true);
            }
            holder.setTextColor(R.id.item_saleoncourse_order_tv_status, context.getResources().getColor(R.color.color_999999));
            CommonUtils.setTextRes(context,R.string.To_be_used, holder, R.id.item_saleoncourse_order_tv_status);
        } else {
            if ("mechanism_offline".equals(study_type)) {
                holder.setVisible(R.id.item_saleoncourse_order_tv_study, false);
                holder.setVisible(R.id.item_saleoncourse_order_tv_evaluate, true);
            } else {
                holder.setVisible(R.id.item_saleoncourse_order_tv_study, true);
                holder.setVisible(R.id.item_saleoncourse_order_tv_evaluate, true);
            }
            holder.setTextColor(R.id.item_saleoncourse_order_tv_status, context.getResources().getColor(R.color.color_999999));
            CommonUtils.setTextRes(context,R.string.Used, holder, R.id.item_saleoncourse_order_tv_status);
        }
        if (map != null) {
            //设置价格
            MasterSetPriceEntity masterSetPriceEntity = map.getMasterSetPriceEntity();
            if (masterSetPriceEntity != null) {
                // The price uses the entity's getDiscount value through JsonUtils.formatPrice;
                // without a map or entity the amount view keeps its old text.
                holder.setText2(R.id.item_saleoncourse_order_tv_amount, JsonUtils.formatPrice(masterSetPriceEntity.getDiscount()));
            }
        }
    }

    /**
     * Debounces reloads of orderId: calls at 0 ms and 400 ms leave one ReloadRunnable, run about
     * 1400 ms after the first call.
     */
    public final void scheduleRefresh(String orderId) {
        // removeCallbacksAndMessages(null) drops every pending callback and message on the shared
        // AppContext.handler, not just earlier reloads, so a later call within the second replaces
        // the earlier one.
        AppContext.handler.removeCallbacksAndMessages(null);

        //延时一秒刷新
        AppContext.handler.postDelayed(new ReloadRunnable(this, orderId), 1000);
    }

    /**
     * Starts LiveCourseCommentActivity with mastersetprice_id and order_id extras, where the row
     * listeners of the other adapters send key_id instead.
     */
    public final void openComment(String setPriceId, String orderId) {
        //跳转到课程评论界面
        Intent intent = new Intent(context, LiveCourseCommentActivity.class);
        intent.putExtra("mastersetprice_id", setPriceId);
        intent.putExtra("order_id", orderId);
        host.startActivityForResult(intent, 100);
    }


    /**
     * Enqueues queryMyRecordById for setPriceId with an EvaluateStatusCallback that has a null
     * view.
     */
    public final void loadCourseInfo(String setPriceId) {
        EvaluateStatusCallback callback = new EvaluateStatusCallback(this, null);
        JsonUtils.enqueue(ApiClient.getInstance().queryMyRecordById(setPriceId), callback);
    }

}
