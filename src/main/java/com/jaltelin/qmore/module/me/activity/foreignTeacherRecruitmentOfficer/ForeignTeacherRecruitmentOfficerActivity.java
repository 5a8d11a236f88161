/*
 * Shows the recommender center: earnings this month, the time of the latest income, the recruited
 * teachers and a two-tab pager. initData sets the default button text, requests recommender info
 * through the presenter's model with a callback, and builds the pager. showRecommenderInfo fills
 * the text views and the teacher list from the loaded entity. Each write to a view is guarded
 * because the fields may be null. A click on the continue-recruitment view opens a share-poster
 * dialog. The income-log and list callbacks do nothing, and both paging getters return 0.
 */
package com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;
import butterknife.OnClick;

import app.personal.adapter.recruitment.ForeignTeacherAdapter;
import app.recommender.income.MasterRecommenderPresenter;
import app.recommender.income.MasterRecordPresenter;
import app.income.RecommenderView;
import app.income.RecommenderModel;
import app.income.RecommenderInfoCallback;
import app.income.RecommenderPresenter;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;
import app.base.lib.util.ClickUtils;
import app.base.mvp.BaseModel;
import app.common.CommonUtils;
import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.me.foreignteacher.click.ForeignTeacherNoDoubleClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.Dialog.SharePosterDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.MyRecommenderInfoModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.personal.PrivateMasterInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseMvpTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐者中心
 */

public class ForeignTeacherRecruitmentOfficerActivity extends BaseMvpTitleActivity<RecommenderPresenter> implements RecommenderView {

	//本月收益、最近收益时间、招募的外教人数
	@InjectView(R.id.activity_foreign_teacher_recruitment_officer_tv_Total_return_dividend)
	public TextView tvTotal_return_dividend;
	@InjectView(R.id.activity_foreign_teacher_recruitment_officer_tv_time)
	public TextView tvTime;
	@InjectView(R.id.activity_foreign_teacher_recruitment_officer_tv_teacherNum)
	public TextView tvTeacherNum;

	//继续招募按钮
	@InjectView(R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment)
	public TextView tvcontinue_recruitment;

	//我招募的外教
	@InjectView(R.id.activity_foreign_teacher_recruitment_officer_rv_teacher)
	public RecyclerViewFixed rvTeacher;

	//收益记录，收益列表TabLayout
	@InjectView(R.id.activity_foreign_teacher_recruitment_officer_TabLayout)
	public TabLayout tabLayout;
	@InjectView(R.id.activity_foreign_teacher_recruitment_officer_viewpager)
	public ViewPager viewPager;

	@Override
	public RecommenderPresenter createPresenter() {
		return new RecommenderPresenter();
	}

	@Override
	public int getChildLayoutId() {
		return R.layout.activity_foreign_teacher_recruitment_officer;
	}

	@Override
	public void initData() {
		// This is the default label. showRecommenderInfo later keeps it when teachers exist, or
		// swaps it for the recruit-immediately text when the list is empty.
		tvcontinue_recruitment.setText(getResources().getString(R.string.Continue_to_recruit_foreign_teachers));
		// The request is keyed by the user's master recommender id, not by a plain user id.
		String userId = UserManager.getInstance().getUserInfoEntity().getMaster_recommender_id();
		RecommenderPresenter presenter = getPresenter();
		// The request is sent only while the view is attached; otherwise no load is made and the
		// text views keep the defaults from the layout.
		if (presenter.isViewAttached()) {
			// The model is cast to RecommenderModel below. If the presenter holds any other
			// BaseModel type, the cast throws ClassCastException.
			BaseModel model = presenter.model;
			RecommenderInfoCallback callback = new RecommenderInfoCallback(presenter, presenter.view);
			((RecommenderModel) model).loadRecommenderInfo(userId, callback);
		}

		// The tabs are tied to the pager before it has an adapter. TabLayout picks up the adapter
		// that is set at the end of this method and takes its tab labels from the page titles.
		tabLayout.setupWithViewPager(viewPager);
		//实例化fragment集合和title内容
		List<String> titles = new ArrayList<>();
		List<Fragment> fragments = new ArrayList<>();
		// The titles and fragments lists line up by index: 0 is the income record with
		// MasterRecordPresenter, and 1 is the income list with MasterRecommenderPresenter. Adding
		// an entry to one list without the other misaligns the tabs.
		titles.add(getResources().getString(R.string.income_record));//收益记录
		titles.add(getResources().getString(R.string.income_list));//收益列表
		fragments.add(new MasterRecordPresenter());
		fragments.add(new MasterRecommenderPresenter());
		// The limit of 3 exceeds the two pages, so both fragments stay in memory when the user
		// switches tabs.
		viewPager.setOffscreenPageLimit(3);
		//viewpager 设置显示不同的标题/内容
		viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));

	}


	@Override
	public void initTitle(CustomerTitle title) {
		title.setTitle(getResources().getString(R.string.Foreign_teacher_Recruitment_Officer));
		title.setRightText(getResources().getString(R.string.Regulation));
		title.setRightTextListener(new ForeignTeacherNoDoubleClickListener(this));
	}

	@OnClick({R.id.activity_foreign_teacher_recruitment_officer_tv_withdrawn, R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment})
	public void onViewClicked(View view) {
		// A fast repeated tap is dropped before the id check, so the dialog cannot be opened twice
		// by double-tapping.
		if (ClickUtils.isFastDoubleClick(view))
			return;
		switch (view.getId()) {
			case R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment://继续招募
				showSharePosterDialog();
				break;
		}
	}

	@Override
	public void showRecommenderInfo(MyRecommenderInfoModel.MyRecommenderInfoEntity entity) {
		// The monthly earnings are written at the end, outside the map check, so they show even
		// when map is null.
		String earnings_this_month = entity.earnings_this_month;
		MyRecommenderInfoModel.MyRecommenderInfoEntity.Map map = entity.map;
		if (map != null) {
			UserRecommenderIncomeLogEntity latelyUserRecommenderIncomeLogEntity = map.latelyUserRecommenderIncomeLogEntity;
			if (latelyUserRecommenderIncomeLogEntity != null) {
				// The timestamp is reparsed only to drop the seconds, and it is shown after the
				// Last_time label and a space.
				String time = DateUtils.convertFormat(latelyUserRecommenderIncomeLogEntity.create_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
				if (tvTime != null)
					tvTime.setText(getResources().getString(R.string.Last_time) + " " + time);
			}
			List<PrivateMasterInfoEntity> inviteMasterList = map.inviteMasterList;
			// A non-empty list appends its size, so three teachers give the label followed by
			// "(3)". A null or empty list shows the bare label and the recruit-immediately button
			// text.
			if (null != inviteMasterList && inviteMasterList.size() > 0) {
				if (tvcontinue_recruitment != null)
					CommonUtils.setText(this, R.string.Continue_to_recruit_foreign_teachers, tvcontinue_recruitment);
				if (tvTeacherNum != null)
					tvTeacherNum.setText(getResources().getString(R.string.Private_education_I_recruited) + "(" + inviteMasterList.size() + ")");
			} else {
				if (tvcontinue_recruitment != null)
					CommonUtils.setText(this,R.string.Recruit_private_teachers_immediately,tvcontinue_recruitment);
				if (tvTeacherNum != null)
					CommonUtils.setText(this,R.string.Private_education_I_recruited,tvTeacherNum);
			}
			// A new adapter is created on every call and receives the list even when it is null or
			// empty. The adapter is given item_foreign_teacher for rows and
			// layout_empty_foreign_teacher for the empty layout.
			if (rvTeacher != null) {
				rvTeacher.initLayout();
				rvTeacher.setScrollable(false);
				BaseRecyclerAdapter2<PrivateMasterInfoEntity> adapter = new ForeignTeacherAdapter(R.layout.item_foreign_teacher, this, R.layout.layout_empty_foreign_teacher, this);
				rvTeacher.setAdapter(adapter);
				adapter.setData(inviteMasterList);
			}
		}
		if (tvTotal_return_dividend != null)
			tvTotal_return_dividend.setText(earnings_this_month);
	}

	/**
	 * 弹窗分享招募外教海报
	 */
	public void showSharePosterDialog() {
		SharePosterDialogFragment posterDialogFragment = new SharePosterDialogFragment();
		Bundle bundle = new Bundle();
		// The type_share value selects the recruitment poster inside the shared dialog fragment.
		bundle.putString("type_share", "type_share_recruitment_foreign_teacher");//招募外教
		posterDialogFragment.setArguments(bundle);
		posterDialogFragment.show(getSupportFragmentManager(), "SharePosterDialogFragment");
	}

	/**
	 * Left empty on this screen, as is the income-list callback below.
	 */
	@Override
	public void showRecommenderIncomeLogs(List<UserRecommenderIncomeLogEntity> userRecommenderIncomeLogEntities) {

	}

	@Override
	public void showRecommenderIncomeList(List<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> userRecommenderIncomeEntities) {

	}

	/**
	 * Both paging getters return a fixed 0.
	 */
	@Override
	public int getCurrentPage() {
		return 0;
	}

	@Override
	public int getPageSize() {
		return 0;
	}

}
