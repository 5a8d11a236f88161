/*
 * Shows a teacher's students as a paged single-column list, with 20 as the item spacing. initData
 * reads the login result and triggers a refresh. Refresh and load-more then call the student-list
 * endpoint with the token, the page numbers, the time-zone offset from DateUtils, and the master
 * info's type and user id. The refresh callback replaces the list and the load-more callback
 * appends to it.
 */
package app.teacher.center;

import app.net.ApiClient;

import app.base.util.DateUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.StudentListModel;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学生
 */
public class StudentListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {
	/**
	 * Handed to StudentAdapter as its initial data when createAdapter builds the adapter.
	 */
	public List<StudentListModel.StudentInfoEntity> students = new ArrayList<>();
	public LoginResultEntity loginResult;
	/**
	 * Must be set through setMasterInfo before initData, since both requests read its type and
	 * user id.
	 */
	public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;

	public void setMasterInfo(TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo) {
		this.masterInfo = masterInfo;
	}

	@Override
	public void doLoadMore() {
		ApiClient.getStudentList(loginResult.getUserToken(), getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, DateUtils.getTimeZoneOffset(), masterInfo.getType(), Integer.valueOf(masterInfo.getUser_id()), new StudentLoadMoreCallback(this, this));
	}

	@Override
	public void doRefresh() {
		ApiClient.getStudentList(loginResult.getUserToken(), getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, DateUtils.getTimeZoneOffset(), masterInfo.getType(), Integer.valueOf(masterInfo.getUser_id()), new StudentRefreshCallback(this, this));
	}

	@Override
	public void initData() {
		loginResult = UserManager.getLoginResult();
		triggerAutoRefresh();
	}

	@Override
	public BaseRecyclerAdapter2<StudentListModel.StudentInfoEntity> createAdapter() {
		return new StudentAdapter(this, R.layout.item_personal_mine_student, getContext(), students);
	}

	@Override
	public int getSpace() {
		return 20;
	}

	@Override
	public int getSpanCount() {
		return 1;
	}

}
