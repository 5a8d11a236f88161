/*
 * Fills the four figures of LiveProfitDialog from the live-income response. Only the first entry
 * of the response list is read: its map gives the gift, final and total earnings, and its nested
 * sale-course map gives the course cash. Format strings come from the dialog's resourceContext.
 */
package app.classroom.ui;

import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeModel;

import java.math.BigDecimal;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.JsonUtils;

public class LiveIncomeCallback extends HttpCallback {
	public final LiveProfitDialog dialog;
	public final TextView giftView, rechargeView, revenueView, courseSalesView;

	public LiveIncomeCallback(LiveProfitDialog liveProfitDialog, BaseView baseView, TextView giftTextView, TextView rechargeTextView, TextView revenueTextView, TextView courseSalesTextView) {
		super(baseView);
		this.dialog = liveProfitDialog;
		this.giftView = giftTextView;
		this.rechargeView = rechargeTextView;
		this.revenueView = revenueTextView;
		this.courseSalesView = courseSalesTextView;
	}

	@Override
	public void onSuccess(Object entity) {
		MechanismLiveIncomeModel bean = (MechanismLiveIncomeModel) entity;
		List<MasterAppointmentEntity> incomeList = bean.getData();
		// A null or empty list, or a null map below, leaves every view unchanged.
		if (incomeList != null && incomeList.size() > 0) {
			MasterAppointmentEntity userIncomeEntity = incomeList.get(0);
			final MasterAppointmentEntity.MapBean mapBean = userIncomeEntity.getMap();
			if (mapBean != null) {
				BigDecimal gift_total = mapBean.getGift_total();
				BigDecimal finalEarn = mapBean.getFinalEarn();
				BigDecimal earn_total = mapBean.getEarnTotal();
				// Each amount goes through JsonUtils.formatNumber and then into a format string:
				// catcoin_count for gifts, yuan_param for the three money views.
				this.giftView.setText(String.format(this.dialog.resourceContext.getResources().getString(R.string.catcoin_count), String.valueOf(JsonUtils.formatNumber(gift_total))));
				// finalEarn fills the recharge view and earnTotal fills the revenue view.
				this.rechargeView.setText(String.format(this.dialog.resourceContext.getResources().getString(R.string.yuan_param), String.valueOf(JsonUtils.formatNumber(finalEarn))));
				this.revenueView.setText(String.format(this.dialog.resourceContext.getResources().getString(R.string.yuan_param), String.valueOf(JsonUtils.formatNumber(earn_total))));
				final MasterAppointmentEntity.MapBean.Map saleCourseMap = mapBean.getSaleCourseMap();
				// Without a sale-course map the course sales view keeps whatever it showed before.
				if (saleCourseMap != null) {
					BigDecimal cash = saleCourseMap.getCash();
					this.courseSalesView.setText(String.format(this.dialog.resourceContext.getResources().getString(R.string.yuan_param), String.valueOf(JsonUtils.formatNumber(cash))));
				}
			}
		}
	}
}
