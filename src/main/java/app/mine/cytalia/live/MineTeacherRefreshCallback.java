/*
 * Replaces the teacher list after a refresh. It stores the page on the fragment, rebuilds the
 * adapter and shows the list, then ends paging on a null or short page.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.TeacherListModel;

public class MineTeacherRefreshCallback extends HttpCallback {
    public final MineTeacherListFragment fragment;

    public MineTeacherRefreshCallback(MineTeacherListFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        TeacherListModel teacherListModel = (TeacherListModel) result;
        // The fragment's field is written first, so the adapter and the short-page check both read
        // the same stored list.
        MineTeacherListFragment.setTeacherList(fragment, teacherListModel.getData());
        fragment.initAdapter();
        fragment.adapter.setData(MineTeacherListFragment.getTeacherList(fragment));
        if (MineTeacherListFragment.getTeacherList(fragment) == null || MineTeacherListFragment.getTeacherList(fragment).size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
