/*
 * Turns the count response into the four summary tiles of the Me screen: today's courses, live
 * card, study card and coin balance. It rebuilds the fragment's shared item list in that fixed
 * order and then hands the list to the adapter when there is one.
 */
package app.mine.simplify;

import app.teaching.appointment.ManagerCenterAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment;
import com.pelvelin.base_lib.model.MeCountNumModel;
import com.pelvelin.base_lib.model.personal.ItemTvBean;

import app.api.HttpCallback;

import app.ui.BaseView;

/**
 * 上课数据
 */
public class MeCountCallback extends HttpCallback {
    public final SimplifiedMeFragment fragment;
    public final ManagerCenterAdapter adapter;

    public MeCountCallback(SimplifiedMeFragment fragment, BaseView baseView, ManagerCenterAdapter adapter) {
        super(baseView);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object response) {
        MeCountNumModel meCountNumModel = (MeCountNumModel) response;
        MeCountNumModel.MeCountNumEntity data = meCountNumModel.getData();
        // Every count is read before the list check, so a null data entity throws at the first
        // getter even when there is no list to fill.
        int studentSooncount = data.getStudentSooncount();
        int masterSoonCount = data.getMasterSoonCount();
        int classMinuteTotal = data.getClassMinuteTotal();
        int classCardCurriculumTotal = data.getClassCardCurriculumTotal();
        int studyCardCurriculumTotal = data.getStudyCardCurriculum();
        int catCoinTotal = data.getCatCoinTotal();
        // With no item list on the fragment, the response is dropped and the adapter keeps what it
        // showed before.
        if (SimplifiedMeFragment.getManagerCenterItems(fragment)==null) return;
        // Clearing first keeps the list at exactly four items however often the request returns;
        // without it each response would append four more.
        SimplifiedMeFragment.getManagerCenterItems(fragment).clear();
        // These labels are the strings MeMenuItemClickListener compares to pick a screen, so
        // changing a resource changes both sides together.
        SimplifiedMeFragment.getManagerCenterItems(fragment).add(new ItemTvBean(String.valueOf(masterSoonCount), fragment.getResources().getString(R.string.Today_course)));
        // The live-card tile joins two totals with a plus sign: 120 minutes and 3 card lessons
        // show as 120+3.
        SimplifiedMeFragment.getManagerCenterItems(fragment).add(new ItemTvBean((classMinuteTotal + "+" + classCardCurriculumTotal), fragment.getResources().getString(R.string.Live_card)));
        SimplifiedMeFragment.getManagerCenterItems(fragment).add(new ItemTvBean(String.valueOf(studyCardCurriculumTotal), fragment.getResources().getString(R.string.Study_Card)));
        SimplifiedMeFragment.getManagerCenterItems(fragment).add(new ItemTvBean(String.valueOf(catCoinTotal), fragment.getResources().getString(R.string.cat_money)));
        if (adapter != null) {
            adapter.setData(SimplifiedMeFragment.getManagerCenterItems(fragment));
        }
    }
}
