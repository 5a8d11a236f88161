/*
 * Handles the mechanism-statistics reply for CoursesOnSaleFragment. It stores the first returned
 * entity on the fragment and passes that stored value to showStatisticsOf. A null or empty list
 * keeps any earlier statistics and shows nothing new.
 */
package app.me.mechanism.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;
import com.pelvelin.base_lib.model.personal.MechanismStatisticsModel;

import java.util.List;

/**
 * 机构统计请求的回调：保存并展示第一条统计数据。
 */
public class CoursesOnSaleStatisticsCallback extends HttpCallback {

    public final CoursesOnSaleFragment fragment;

    public CoursesOnSaleStatisticsCallback(CoursesOnSaleFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        MechanismStatisticsModel model = (MechanismStatisticsModel) data;
        List<MechanismStatisticsModel.MechanismStatisticsEntity> list = model.getData();
        if (list != null && list.size() > 0) {
            CoursesOnSaleFragment.setStatistics(fragment, list.get(0));
            // The value shown is read back from the fragment, which is the entity stored one line
            // above.
            CoursesOnSaleFragment.showStatisticsOf(fragment,
                    CoursesOnSaleFragment.getStatistics(fragment));
        }
    }
}
