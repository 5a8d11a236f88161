/*
 * Appends the students from a load-more response to the fragment's adapter, then compares the page
 * length with the page size to decide whether paging ends. The fragment is held separately from
 * the BaseView given to the base class, though the list fragment supplies itself as both.
 */
package app.teacher.center;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.pelvelin.base_lib.model.personal.StudentListModel;

import java.util.List;

public class StudentLoadMoreCallback extends HttpCallback {
	public final StudentListFragment fragment;

	public StudentLoadMoreCallback(StudentListFragment fragment, BaseView baseView) {
		super(baseView);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		StudentListModel studentListModel = (StudentListModel) result;
		List<StudentListModel.StudentInfoEntity> data = studentListModel.getData();
		((BaseRecyclerAdapter2) fragment.adapter).addData(data);
		int pageSize = fragment.getLoadPagerManager().pageSize;
		// 不足一页时没有更多数据
		if (data == null || data.size() < pageSize) {
			fragment.finishLoadMoreWithNoMoreData();
		}
	}
}
