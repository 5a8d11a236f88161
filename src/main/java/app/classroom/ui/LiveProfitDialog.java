/*
 * Dialog that requests one user's live income and shows it. initData finds four figure views and
 * subscribes the getLiveIncome request with a LiveIncomeCallback that fills them. The close button
 * runs LiveIncomeCloseListener, which reads listener to show the anchor's live-ended dialog.
 */
package app.classroom.ui;

import android.content.Context;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import app.ui.animation.dialog.CustomDialog;
import app.base.util.JsonUtils;
import app.net.ApiClient;

/**
 * Shows the live income for userId. resourceContext is used for resources, separate from the dialog
 * context.
 */
public final class LiveProfitDialog extends CustomDialog {
	public final String userId;
	public final Context resourceContext;
	/**
	 * May be null; the close button then only dismisses the dialog.
	 */
	public final MarkerInterface2 listener;

	public LiveProfitDialog(Context context, String user_id, Context resourceContext, MarkerInterface2 markerInterface2) {
		super(context);
		this.userId = user_id;
		this.resourceContext = resourceContext;
		this.listener = markerInterface2;
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.dialog_live_income_tv_close)).setOnClickListener(new LiveIncomeCloseListener(this));
	}

	@Override
	public void initData() {
		TextView giftView = (TextView) findViewById(R.id.dialog_live_income_tv_gift_income);
		TextView rechargeView = (TextView) findViewById(R.id.dialog_live_income_tv_Total_user_recharge);
		TextView courseSalesView = (TextView) findViewById(R.id.dialog_live_income_tv_Total_number_of_courses_sold);
		TextView revenueView = (TextView) findViewById(R.id.dialog_live_income_tv_Expected_total_revenue);
		// The callback gets no BaseView, and the views must follow its constructor order: gift,
		// recharge, revenue, course sales.
		LiveIncomeCallback liveIncomeCallback = new LiveIncomeCallback(this, null, giftView, rechargeView, revenueView, courseSalesView);
		JsonUtils.subscribe(ApiClient.getApi().getLiveIncome(this.userId), liveIncomeCallback);
	}

	@Override
	public int getLayoutId() { return R.layout.dialog_live_profit; }
}
