/*
 * Replaces the student list with the page from a refresh response, calling initAdapter before
 * setData on the fragment's adapter. A null list counts the same as a short one and ends paging,
 * e.g. 0 or 9 students against a page size of 10.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.pelvelin.base_lib.model.personal.StudentListModel;

import java.util.List;

public class StudentRefreshCallback extends HttpCallback {
	public final StudentListFragment fragment;

	public StudentRefreshCallback(StudentListFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		StudentListModel studentListModel = (StudentListModel) result;
		List<StudentListModel.StudentInfoEntity> data = studentListModel.getData();
		fragment.initAdapter();
		((BaseRecyclerAdapter2) fragment.adapter).setData(data);
		int pageSize = fragment.getLoadPagerManager().pageSize;
		// 不足一页时没有更多数据
		if (data == null || data.size() < pageSize) {
			fragment.finishRefreshWithNoMoreData();
		}
	}
}
