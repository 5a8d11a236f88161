/*
 * Handles a refreshed first page of mechanism teachers. It calls initMasterList, puts the reply
 * into the adapter with setData, hides loading, and on a short page ends the refresh with no more
 * data. The reply is read through its JsonListResult type for getData. onComplete also calls
 * hideLoading after the base class's completion work.
 */
package app.me.mechanism.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;

import java.util.List;

/**
 * 机构教师列表刷新的回调：替换数据，不足一页时结束刷新并标记无更多数据。
 */
public class TeacherMastersSetCallback extends HttpCallback {

    public final TeacherMechanismFragment fragment;

    public TeacherMastersSetCallback(TeacherMechanismFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.hideLoading();
    }

    @Override
    public void onSuccess(Object data) {
        JsonListResult<MechanismMastersModel.MechanismMastersEntity> result =
                (MechanismMastersModel) data;
        List<MechanismMastersModel.MechanismMastersEntity> list = result.getData();
        // initMasterList is called before the adapter is looked up, on every successful reply.
        TeacherMechanismFragment.initMasterList(fragment);
        // 若 masterAdapter 为 null 则跳过，避免 NPE
        if (TeacherMechanismFragment.getMasterAdapter(fragment) != null) {
            // Refresh uses setData here, where the load-more callback uses addData.
            TeacherMechanismFragment.getMasterAdapter(fragment).setData(list);
        }
        fragment.hideLoading();
        // Null data, or fewer rows than pageSize, means no more pages. For example, with pageSize
        // 10, a reply of 3 rows calls finishRefreshWithNoMoreData() on the helper.
        if (list == null || list.size() < TeacherMechanismFragment.getPageInfo(fragment).pageSize) {
            if (TeacherMechanismFragment.getLoadingHelper(fragment) != null) {
                TeacherMechanismFragment.getLoadingHelper(fragment).finishRefreshWithNoMoreData();
            }
        }
    }
}
