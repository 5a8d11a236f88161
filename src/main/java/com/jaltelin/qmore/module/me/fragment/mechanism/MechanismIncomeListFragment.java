/*
 * Shows a mechanism's income: a tab row picks one of four income kinds, and a month picker sets
 * the query period. Every change rebuilds the matching child fragment inside flContainer, with the
 * period's start and end times as arguments. The tab handler and setDateRange both end in
 * switchIncomeFragment, which reads the shared incomeType, startTime and endTime fields. Summary
 * totals come from a separate statistics request and are written to the header text by
 * showStatistics. Public static accessors let outside listener and callback classes reach these
 * fields and methods.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.me.mechanism.schedule.MechanismIncomeDateClickListener;
import app.me.mechanism.schedule.MechanismIncomeDatePickedListener;
import app.me.mechanism.schedule.MechanismIncomeMasterCallback;
import app.me.mechanism.schedule.MechanismIncomeStatisticsCallback;
import app.me.mechanism.schedule.MechanismLiveIncomeFragment;
import app.me.mechanism.schedule.IncomeFragment;
import app.me.mechanism.schedule.StudentAssistantIncomeFragment;
import app.me.mechanism.schedule.MechanismIncomeFragment;
import app.ui.animation.picker.DatePickerDialog;
import app.base.lib.util.ClickUtils;
import app.base.util.DateUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.MechanismStatisticsModel;

public class MechanismIncomeListFragment extends BaseFragment {
	@Override
	public int getLayoutId() {
		return R.layout.fragment_income_list;
	}

	@InjectView(R.id.fragment_income_list_tv_mechanism_statistics)
	public TextView tvMechanismStatistics;
	@InjectView(R.id.fragment_income_list_ll)
	public LinearLayout llIncomeSwitchController;
	@InjectView(R.id.fragment_income_list_fl_container)
	public FrameLayout flContainer;
	@InjectView(R.id.fragment_income_list_tv_date)
	public TextView tvDate;

	/**
	 * Bounds of the query period, as formatted by DateUtils. They stay null until setDateRange
	 * first runs and are handed to each child fragment as start_time and end_time.
	 */
	public String startTime;
	public String endTime;
	public String currentDate;
	/**
	 * Holds one of open_class, private_education, student_assistant or mechanism_offline;
	 * switchIncomeFragment creates a child only for these four values.
	 */
	public String incomeType = "open_class";
	/**
	 * The tab view last chosen. initData falls back to the first child of the tab row, and
	 * onViewClicked replaces it with the clicked tab.
	 */
	public View selectedView;
	public MasterMechanismModel.MasterMechanismEntity masterMechanismEntity;
	public MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity;

	// Accessors used by the listener and callback classes
	public static void openDatePicker(MechanismIncomeListFragment fragment) {
		fragment.showDatePicker();
	}

	public static MasterMechanismModel.MasterMechanismEntity getMasterMechanismEntity(MechanismIncomeListFragment fragment) {
		return fragment.masterMechanismEntity;
	}

	public static MechanismStatisticsModel.MechanismStatisticsEntity getStatisticsEntity(MechanismIncomeListFragment fragment) {
		return fragment.statisticsEntity;
	}

	public static void applyDateRange(MechanismIncomeListFragment fragment, String date, String formatterStr) {
		fragment.setDateRange(date, formatterStr);
	}

	public static void displayStatistics(MechanismIncomeListFragment fragment,
			MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity) {
		fragment.showStatistics(statisticsEntity);
	}

	public static MasterMechanismModel.MasterMechanismEntity setMasterMechanismEntity(MechanismIncomeListFragment fragment,
			MasterMechanismModel.MasterMechanismEntity masterMechanismEntity) {
		fragment.masterMechanismEntity = masterMechanismEntity;
		return masterMechanismEntity;
	}

	public static void requestStatistics(MechanismIncomeListFragment fragment, String masterMechanismId) {
		fragment.fetchStatistics(masterMechanismId);
	}

	public static MechanismStatisticsModel.MechanismStatisticsEntity setStatisticsEntity(MechanismIncomeListFragment fragment,
			MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity) {
		fragment.statisticsEntity = statisticsEntity;
		return statisticsEntity;
	}

	@Override
	public void initData() {
		// incomeType is reset to the first tab on every initData, but selectedView keeps a
		// previously chosen tab if one exists.
		incomeType = "open_class";
		if (null == selectedView) {
			selectedView = llIncomeSwitchController.getChildAt(0);
		}

		this.selectedView = selectedView;

		currentDate = DateUtils.getCurrentTime("yyyy-MM");
		tvDate.setText(currentDate);
		
		tvDate.setOnClickListener(new MechanismIncomeDateClickListener(this));



		// setDateRange itself calls switchIncomeFragment with open_class, so the child is built
		// here and again at the end of initData. The range has to be set before any switch so the
		// child receives non-null times.
		setDateRange(DateUtils.getCurrentTime("yyyy-MM-dd"), "yyyy-MM-dd");

		// The user id string is parsed with Integer.valueOf, which throws NumberFormatException if
		// it is not a plain integer. The result arrives later through
		// MechanismIncomeMasterCallback.
		ApiClient.queryMasterMechanism(Integer.valueOf(UserManager.getInstance().getUserInfoEntity().getUser_id()), 2, new MechanismIncomeMasterCallback(MechanismIncomeListFragment.this,MechanismIncomeListFragment.this));

		switchIncomeFragment(incomeType);

	}

	/**
	 * The picker spans January of ten years back through the current month of this year and opens
	 * on the current month. For current year Y, the earliest choice is Y-10, month 1. Looping is
	 * off, so scrolling stops at the range ends.
	 */
	public final void showDatePicker(){

		final DatePickerDialog picker = new DatePickerDialog(getActivity(),1);
		picker.setLabel(getResources().getString(R.string.year),getResources().getString(R.string.month),getResources().getString(R.string.day));
		picker.setOnDatePickListener(new MechanismIncomeDatePickedListener(this));
		picker.setRangeStart(DateUtils.getCurrentYear()-10,1);
		picker.setRangeEnd(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth());
		picker.setSelectedItem(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth());
		picker.setCanLoop(false);
		picker.show();
	}

	@OnClick({R.id.fragment_income_list_tv_live, R.id.fragment_income_list_tv_private, R.id.fragment_income_list_tv_Student_assistant, R.id.fragment_income_list_tv_Course})
	public void onViewClicked(View view) {
		// A quick repeat tap on the same view id is ignored before any tab state changes.
		if (ClickUtils.isFastClick(view.getId())) {
			return;
		}

		// Every tab is re-enabled and then the clicked one is disabled. This leaves exactly the
		// chosen tab disabled, so tapping it again fires nothing until another tab is picked.
		int childCount = llIncomeSwitchController.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View childView = llIncomeSwitchController.getChildAt(i);
			childView.setEnabled(true);
		}

		view.setEnabled(false);
		// Each tab id maps to the incomeType string that switchIncomeFragment matches.
		switch (view.getId()) {
			case R.id.fragment_income_list_tv_live:
				incomeType = "open_class";
				selectedView = view;
				break;
			case R.id.fragment_income_list_tv_private:
				incomeType = "private_education";
				selectedView = view;
				break;
			case R.id.fragment_income_list_tv_Student_assistant:
				incomeType = "student_assistant";
				selectedView = view;
				break;
			case R.id.fragment_income_list_tv_Course:
				incomeType = "mechanism_offline";
				selectedView = view;
				break;
		}

		switchIncomeFragment(incomeType);
	}


	/**
	 * 切换子收入fragment
	 */
	public final void switchIncomeFragment(String incomeType) {
		// A new child instance is created on every call, so any tab or date change reloads from
		// scratch. An unknown type leaves the container as it is.
		Fragment targetFragment = null;
		switch (incomeType) {

			case "open_class":
				targetFragment = new MechanismLiveIncomeFragment();
				break;
			case "private_education":
				targetFragment = new IncomeFragment();
				break;

			case "student_assistant":
				targetFragment = new StudentAssistantIncomeFragment();
				break;
			case "mechanism_offline":
				targetFragment = new MechanismIncomeFragment();
				break;
			default:
				break;
		}

		if (null != targetFragment) {
			// The times may be null if this runs before setDateRange.
			Bundle bundle = new Bundle();
			bundle.putString("start_time", startTime);
			bundle.putString("end_time", endTime);
			targetFragment.setArguments(bundle);

			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			CommonUtils.replaceFragment(flContainer, transaction, targetFragment);
		}

	}

	/**
	 * 设置查询时间范围
	 */
	public final void setDateRange(String date, String formatterStr) {
		// Both bounds are derived from the same date string read with formatterStr. The current
		// child is then rebuilt so it picks up the new range.
		startTime = DateUtils.getStartTime(date, formatterStr);
		endTime = DateUtils.getEndTime(date, formatterStr);

		switchIncomeFragment(incomeType);
	}


	/**
	 * 显示机构收入统计信息
	 */
	public final void showStatistics(MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity) {

		// statisticsEntity must be non-null because getMap is called on it directly. A null map
		// leaves the header text unchanged.
		MechanismStatisticsModel.MechanismStatisticsEntity.MapBean mapBean = statisticsEntity.getMap();

		if (null != mapBean) {

			String allEarnings = mapBean.getTotalEarnings();
			String onlineEarnings = mapBean.getLiveEarnings();
			String privateEducationEarnings = mapBean.getPrivate_educationEarnings();
			String materEearnings = mapBean.getMasterEarnings();
			String mechanismEarnings = mapBean.getMechanism_offlineEarnings();

			// The view field is null after the injector's reset, so a late statistics response
			// skips the write instead of touching a released view.
			if (null != tvMechanismStatistics) {
				// The five values fill the format string in this order: total, live, private
				// education, master, mechanism offline.
				tvMechanismStatistics.setText(String.format(getResources().getString(R.string.mechanism_earnings_params),
						allEarnings, onlineEarnings, privateEducationEarnings, materEearnings, mechanismEarnings));
			}


		}
	}

	/**
	 * 请求机构收入统计信息
	 */
	public final void fetchStatistics(String masterMechanismId) {
		ApiClient.queryMechanismStatistics(masterMechanismId,
				new MechanismIncomeStatisticsCallback(MechanismIncomeListFragment.this, MechanismIncomeListFragment.this));
	}

	/** Shows the statistics the callback stored. */
	public static void applyStatistics(MechanismIncomeListFragment fragment,
			MechanismStatisticsModel.MechanismStatisticsEntity statisticsEntity) {
		fragment.showStatistics(statisticsEntity);
	}
}
