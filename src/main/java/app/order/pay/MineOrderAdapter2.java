/*
 * Binds the user's appointment orders into a list grouped by local start day, with a date header
 * above the first order of each day. Each row's buttons depend on the adapter-wide status: status
 * 3 offers viewing or writing a comment, and any other value offers a QR code. The adapter also
 * drives status polling: requestAppointmentInfo queries the server, AppointmentStatusCallback
 * either opens evaluation or calls postDelayedRefresh, and DelayedRefresh calls
 * requestAppointmentInfo again a second later.
 */
package app.order.pay;

import android.content.Context;
import ui.display.DisplayUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;

import app.adapter.BaseViewHolder;
import app.base.AppContext;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterCommentEntity;
import com.pelvelin.base_lib.model.order.MineUserAppointmentOrderModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 我的预约订单列表适配器
 */
public class MineOrderAdapter2 extends BaseMultiItemAdapter<MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity> {

    /**
     * Tab status shared by every row; only the value 3 switches rows to the used layout with
     * comment actions.
     */
    public int status;
    /**
     * Fragment that AppointmentStatusCallback uses to launch the evaluation screen for a result
     * under request code 100.
     */
    public BaseFragment hostFragment;

    public MineOrderAdapter2(int layoutId, Context context, int status, BaseFragment hostFragment) {
        super(layoutId, context);
        this.status = status;
        this.hostFragment = hostFragment;
    }


    @Override
    public boolean isGroupHeader(int i) {
        // Type 0 marks a row that starts a new day group.
        return getItemViewType(i) == 0;
    }

    @Override
    public int getItemViewType(int position) {
        List<MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity> data = getData();
        // With no data every position reports type 1, so no headers are drawn.
        if (data == null || data.size() == 0) {
            return 1;
        }

        MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity orderEntity = data.get(position);
        String startTime = orderEntity.getStart_time();
        int offset = orderEntity.getOffset();
        Float timezone = DateUtils.getTimeZoneOffset();
        // The raw start time is shifted by the order's offset and the device time zone, then cut
        // to its yyyy-MM-dd part, so rows are compared by local day.
        String currTime = DateUtils.formatDate(DateUtils.convertTime(startTime, offset, timezone,
                "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

        // The first row always opens a group.
        if (position == 0){
            return 0;
        } else {
            MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity befOrderEntity = getData().get(position-1);
            String befStartTime = befOrderEntity.getStart_time();
            int befOffset = befOrderEntity.getOffset();
            Float befTimezone = DateUtils.getTimeZoneOffset();
            String befTime = DateUtils.formatDate(DateUtils.convertTime(befStartTime, befOffset, befTimezone,
                    "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

            // A header appears only where the day changes: if rows 4 and 5 convert to the same
            // day, row 5 gets type 1; if row 5's day differs, it gets 0.
            if (!currTime.equals(befTime)){
                return 0;
            }else {
                return 1;
            }
        }

    }

    @Override
    public void hideItemLayout(View header) {
        // A null header is ignored; otherwise its income summary block is hidden.
        if (header != null) {
            LinearLayout layoutTotalInfo = (LinearLayout) header.findViewById(R.id.item_mine_order_ll_income_info);
            layoutTotalInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity item, int position) {
        String startTime = item.getStart_time();
        int offset = item.getOffset();
        Float timezone = DateUtils.getTimeZoneOffset();
        // This is the same day string that getItemViewType builds, so a header shows the day it
        // was grouped by.
        String currTime = DateUtils.formatDate(DateUtils.convertTime(startTime, offset, timezone,
                "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        //显示时间
        View tvDate = helper.findView(R.id.item_mine_order_tv_date);
        ViewGroup.LayoutParams layoutParams = tvDate.getLayoutParams();
        // Header rows get a 40dp date strip showing the day, and other rows get a 12dp blank gap.
        // Both branches set the height and the text because row views are reused.
        if (isGroupHeader(position)) {
            layoutParams.height = DisplayUtil.dp2px(mContext, 40.0F);
            helper.setText2(R.id.item_mine_order_tv_date, currTime);
        } else {
            layoutParams.height = DisplayUtil.dp2px(mContext, 12.0F);
            helper.setText2(R.id.item_mine_order_tv_date, "");
        }
        MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity.MapBean map = item.getMap();
        // Without a map bean, only the date strip is bound and no click listeners are attached.
        if (null != map) {
            MasterMechanismModel.MasterMechanismEntity masterMechanism = map.getMasterMechanismEntity();
            String logo = masterMechanism.getMechanism_logo();
            String mechanismName = masterMechanism.getMechanism_name();
            CircleImageView logoView = (CircleImageView) helper.findView(R.id.item_mine_order_iv_mechanism_logo);
            TextView nameView = (TextView) helper.findView(R.id.item_mine_order_tv_mechanism_name);
            ImageLoader.loadImage(mContext, logo, logoView);
            nameView.setText(mechanismName);

            MasterAppointmentEntity masterAppointment = map.getMasterAppointmentEntity();
            if (null != masterAppointment) {
                String cover = masterAppointment.getCover();
                String title = masterAppointment.getTitle();
                String language = masterAppointment.getLanguage();
                String type = masterAppointment.getType();
                masterAppointment.getAmout();
                String price = masterAppointment.getDiscount_amout();

                RoundedImageView coverView = (RoundedImageView) helper.findView(R.id.item_mine_order_iv_cover);
                TextView titleView = (TextView) helper.findView(R.id.item_mine_order_tv_title);
                TextView languageView = (TextView) helper.findView(R.id.item_mine_order_tv_language);
                TextView typeView = (TextView) helper.findView(R.id.item_mine_order_tv_course_type);
                TextView priceView = (TextView) helper.findView(R.id.item_mine_order_tv_course_price);
                TextView payCountView = (TextView) helper.findView(R.id.item_mine_order_tv_course_payCount);

                ImageLoader.loadImage(mContext, cover, coverView);
                titleView.setText(title);
                // The language code is translated only when the app setting asks for it and the
                // code is non-empty; otherwise it is shown as received.
                if (AppSettings.getInstance().shouldTranslate() && !JsonUtils.isEmpty(language)) {
                    languageView.setText(JsonUtils.translateLanguage(mContext, language));
                } else {
                    languageView.setText(language);
                }
                // Only the type mechanism_offline gets the offline-course label; every other type,
                // null included, gets the joint-class label.
                if ("mechanism_offline".equals(type)) {
                    CommonUtils.setTextColor(mContext, R.string.Offline_courses, typeView);
                } else {
                    CommonUtils.setTextColor(mContext, R.string.jointly_class, typeView);
                }
                priceView.setText(JsonUtils.formatPrice(price));
                payCountView.setText(JsonUtils.formatPrice(price));
            }

            String appointmentOrderId = item.getId();
            String singleOrderId = item.getAppointment_id();
            int masterId =item.getMechanism_id();

            TextView toBeUsedView = (TextView) helper.findView(R.id.item_mine_order_tv_toBeUse_status);
            TextView usedView = (TextView) helper.findView(R.id.item_mine_order_tv_Used_status);
            // In status 3 the used button is shown. With at least one comment it opens the comment
            // view by single order id and appointment order id; otherwise it opens the evaluate
            // action with the mechanism id.
            if (status == 3){
                usedView.setVisibility(View.VISIBLE);
                toBeUsedView.setVisibility(View.GONE);
                //隐藏待使用 显示已使用
                List<MasterCommentEntity> masterCommentEntities = map.getMasterCommentEntities();
                if (null != masterCommentEntities && masterCommentEntities.size() != 0) {
                    usedView.setText(mContext.getResources().getString(R.string.View_comments));
                    usedView.setOnClickListener(new CommentNavClickListener(this, singleOrderId, appointmentOrderId));
                } else {
                    usedView.setText(mContext.getResources().getString(R.string.evaluate));
                    usedView.setOnClickListener(new OrderActionClickListener(this, masterId, appointmentOrderId));
                }
            }else {
                //显示待使用 隐藏已使用
                toBeUsedView.setVisibility(View.VISIBLE);
                usedView.setVisibility(View.GONE);
                // In any other status the to-be-used button opens the order's QR code by
                // appointment order id and mechanism id.
                toBeUsedView.setOnClickListener(new QrCodeClickListener(this, appointmentOrderId, masterId));
            }
            // A tap anywhere else on the row opens the order detail for this item.
            helper.itemView.setOnClickListener(new OrderDetailClickListener(this, item));
        }
    }

    /**
     * These static accessors let helper classes reach the fragment and the polling methods through
     * an adapter reference.
     */
    public static BaseFragment getHostFragment(MineOrderAdapter2 adapter) {
        return adapter.hostFragment;
    }

    public static void loadOrderStatus(MineOrderAdapter2 adapter, String id, String data) {
        adapter.loadOrderStatus(id, data);
    }

    public static void delayedRefresh(MineOrderAdapter2 adapter, String mechanismId, String orderId) {
        adapter.postDelayedRefresh(mechanismId, orderId);
    }

    public final void loadOrderStatus(String id, String data) {
        // Requests status for the order given as data, and hands the reply to
        // EvaluateSuccessCallback with a null view.
        ApiClient.getAppointmentStatus(data, new EvaluateSuccessCallback(this, null, data, id));
    }

    public final void postDelayedRefresh(String mechanismId, String orderId) {
        // Clearing every pending callback and message on the shared AppContext.handler means
        // repeated calls leave at most one refresh waiting. It also removes anything else queued
        // on that handler.
        AppContext.handler.removeCallbacksAndMessages(null);
        // After 1000 ms, DelayedRefresh calls requestAppointmentInfo with the same ids and so
        // restarts the poll.
        AppContext.handler.postDelayed(new DelayedRefresh(this, mechanismId, orderId), 1000);
    }

    public final void requestAppointmentInfo(String mechanismId, String orderId) {
        // Mind the argument order: this method takes mechanismId first, but the callback takes
        // orderId before mechanismId.
        ApiClient.getAppointmentStatus(orderId, new AppointmentStatusCallback(this, null, orderId, mechanismId));
    }
}
