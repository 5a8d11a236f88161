/*
 * Handles a load-more page of mechanism teachers. It appends the rows to the fragment's master
 * adapter when that adapter exists, hides loading, and ends load-more for good when the page is
 * short. hideLoading also runs in onComplete, after the base class's own completion work.
 */
package app.me.mechanism.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;

import java.util.List;

/**
 * 机构教师列表加载更多的回调：追加数据，不足一页时结束加载更多。
 */
public class TeacherMastersAddCallback extends HttpCallback {

    public final TeacherMechanismFragment fragment;

    public TeacherMastersAddCallback(TeacherMechanismFragment fragment, BaseView baseView) {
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
        MechanismMastersModel model = (MechanismMastersModel) data;
        List<MechanismMastersModel.MechanismMastersEntity> list = model.getData();
        // 若 masterAdapter 为 null 则跳过，避免 NPE
        if (TeacherMechanismFragment.getMasterAdapter(fragment) != null) {
            TeacherMechanismFragment.getMasterAdapter(fragment).addData(list);
        }
        fragment.hideLoading();
        // Null data or fewer rows than pageSize marks the last page. With pageSize 10 and 4 rows,
        // the helper gets finishLoadMoreWithNoMoreData, while exactly 10 rows leaves load-more
        // open.
        if (list == null || list.size() < TeacherMechanismFragment.getPageInfo(fragment).pageSize) {
            if (TeacherMechanismFragment.getLoadingHelper(fragment) != null) {
                TeacherMechanismFragment.getLoadingHelper(fragment).finishLoadMoreWithNoMoreData();
            }
        }
    }
}
