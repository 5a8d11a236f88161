/*
 * Appends a further page of teachers to MineTeacherListFragment's adapter and ends paging when the
 * page is null or short.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.TeacherListModel;

import java.util.List;

public class MineTeacherLoadMoreCallback extends HttpCallback {
    public final MineTeacherListFragment fragment;

    public MineTeacherLoadMoreCallback(MineTeacherListFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        List<TeacherListModel.MineTeacherEntity> mine_favorite_teacher = ((TeacherListModel) result).getData();
        // If the adapter was never built, the page is dropped.
        if (fragment.adapter != null) {
            fragment.adapter.addData(mine_favorite_teacher);

        }
        // Example: with page size 15, a page of 7 rows stops further loading.
        if (mine_favorite_teacher == null || mine_favorite_teacher.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
