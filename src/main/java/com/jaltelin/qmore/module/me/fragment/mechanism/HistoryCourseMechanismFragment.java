/*
 * Shows a mechanism's history courses under three tabs (private, live and assistant), with a
 * statistics line. initData picks the private type, requests the user's master mechanism and marks
 * tab 0, and the mechanism is stored through the static helpers. Tab clicks set currentType and
 * the tab state, then showFragment replaces the container's child fragment for that type; it does
 * nothing while the mechanism is unset. switchType redraws the current type and requests
 * statistics, whose result showStatistics renders.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import app.teacher.privateedu.HistoryCourseFragment;
import app.teaching.lecturer.schedule.HistoryFragment;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.MechanismStatisticsModel;
import app.base.lib.ui.fragment.BaseFragment;
import app.me.mechanism.schedule.HistoryCourseListFragment;
import app.me.mechanism.schedule.HistoryCourseMasterCallback;
import app.me.mechanism.schedule.HistoryCourseStatisticsCallback;

public class HistoryCourseMechanismFragment extends BaseFragment {
    @InjectView(R.id.fm_course_table_mechanism_ll)
    public LinearLayout llMechanism;
    @InjectView(R.id.fm_course_table_mechanism_tv_mechanism_statistics)
    public TextView tvStatistics;
    @InjectView(R.id.fm_course_table_mechanism_rl_container)
    public FrameLayout rlContainer;
    public String privateType = "private";
    public String liveType = "live";
    public String assistantType = "assistant";
    /**
     * This starting value matches none of the three types, so showFragment would pick the
     * assistant branch for it. initData replaces it with privateType first.
     */
    public String currentType = "TYPE_PRIVATE";

    public MasterMechanismModel.MasterMechanismEntity masterMechanism;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_table_mechanism;
    }

    @Override
    public void initData() {
        // Set before the request so the first showFragment, whenever it comes, shows private
        // courses.
        this.currentType = this.privateType;
        ApiClient.queryMasterMechanism(CommonUtils.getUserId(), 2, new HistoryCourseMasterCallback(this, this));
        updateTabState(0);
    }

    @OnClick({R.id.fm_course_table_mechanism_tv_private, R.id.fm_course_table_mechanism_tv_live, R.id.fm_course_table_mechanism_tv_assistant})
    public void onViewClicked(View view) {
        // A click before the mechanism is set still moves currentType and the tab state, so the
        // next switchType shows the chosen type.
        switch (view.getId()) {
            case R.id.fm_course_table_mechanism_tv_private:
                currentType = privateType;
                updateTabState(0);
                break;

            case R.id.fm_course_table_mechanism_tv_live:
                currentType = liveType;
                updateTabState(1);
                break;

            case R.id.fm_course_table_mechanism_tv_assistant:
                currentType = assistantType;
                updateTabState(2);
                break;
        }
        //刷新Fragment
        showFragment(rlContainer.getId(), currentType);
    }

    /**
     * 更新标签状态,0为私课,1为直播,2为助教
     */
    public final void updateTabState(int clickedId) {
        // Index i matches the i-th child of llMechanism. clickedId 1 disables child 1 and enables
        // the rest; an index with no child, such as 3 with three children, leaves all of them
        // enabled.
        int childCount = llMechanism.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = llMechanism.getChildAt(i);
            if (clickedId == i) {
                child.setEnabled(false);
            } else {
                child.setEnabled(true);
            }
        }
    }

    /**
     * 重新加载当前类型的课程,并请求机构的统计数据
     */
    public void switchType(String organId) {
        // The container is redrawn first, then the statistics for organId are requested with a
        // callback holding this fragment.
        showFragment(rlContainer.getId(), currentType);
        ApiClient.queryMechanismStatistics(organId, new HistoryCourseStatisticsCallback(this, this));
    }

    /**
     * 展示机构课程统计数据
     */
    public void showStatistics(MechanismStatisticsModel.MechanismStatisticsEntity mechanismStatisticsEntity) {
        if (null != tvStatistics) {
            // The entity is read only when tvStatistics is bound, and must then be non-null. The
            // three counts fill the string in order: history total, single class, then open class.
            // For example, 20, 15 and 5 appear in that order.
            MechanismStatisticsModel.MechanismStatisticsEntity.MapBean map = mechanismStatisticsEntity.getMap();
            if (map != null) {
                int historyTotalNum = map.getHistory_total_num();
                int singleClassHistoryNum = map.getSingle_class_history_num();
                int openClassHistoryNum = map.getOpen_class_history_num();
                tvStatistics.setText(String.format(getResources().getString(R.string.mechanism_history_course_statistics), String.valueOf(historyTotalNum), String.valueOf(singleClassHistoryNum), String.valueOf(openClassHistoryNum)));

            }
        }
    }

    /**
     * 更新Frame中的内容
     */
    public final void showFragment(int id, String type) {
        // Every child fragment built below needs the mechanism id.
        if (this.masterMechanism == null)
            return;
        Fragment fragment = null;
        // Each branch replaces whatever the container held. Any type other than private or live
        // falls through to the assistant list.
        if (privateType.equals(type)) {
            HistoryCourseFragment historyCourseFragment = new HistoryCourseFragment();
            historyCourseFragment.setTeacherId(null);
            historyCourseFragment.setStudentId(null);
            // The private list gets null teacher and student ids, and receives the mechanism id
            // through setStatus.
            historyCourseFragment.setStatus(this.masterMechanism.getId());
            fragment = historyCourseFragment;
            getChildFragmentManager().beginTransaction().replace(id, fragment).commit();
        } else if (liveType.equals(type)) {
            HistoryFragment historyFragment = new HistoryFragment();
            historyFragment.setOwnerId(null);
            historyFragment.setKeyword(this.masterMechanism.getId());
            fragment = historyFragment;
            getChildFragmentManager().beginTransaction().replace(id, fragment).commit();
        } else {
            fragment = new HistoryCourseListFragment();
            Bundle bundle = new Bundle();
            // The assistant list receives the id as a fragment argument under the key
            // mechanism_id.
            bundle.putString("mechanism_id", this.masterMechanism.getId());
            fragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().replace(id, fragment).commit();
        }

    }

    /**
     * These static helpers let the callbacks reach the mechanism field and the public methods of a
     * given fragment.
     */
    public static MasterMechanismModel.MasterMechanismEntity getMasterMechanism(HistoryCourseMechanismFragment owner) {
        return owner.masterMechanism;
    }
    public static void setMasterMechanism(HistoryCourseMechanismFragment owner, MasterMechanismModel.MasterMechanismEntity value) {
        owner.masterMechanism = value;
    }

    public static void showStatistics(HistoryCourseMechanismFragment owner, MechanismStatisticsModel.MechanismStatisticsEntity mechanismStatisticsEntity) {
        owner.showStatistics(mechanismStatisticsEntity);
    }

    public static void switchType(HistoryCourseMechanismFragment owner, String organId) {
        owner.switchType(organId);
    }
}
