/*
 * Fills each row of the student list with the student's avatar, nickname and course counts. Rows
 * with a null entry or a null map are left unbound. A study count of zero marks the student as
 * finished: the remaining-count view is hidden and the total field shows a finished label.
 * Otherwise the total and remaining counts are formatted into their string templates. Tapping the
 * avatar opens that student's profile.
 */
package app.teacher.center;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.StudentListModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;

import java.util.List;

public class StudentAdapter extends BaseRecyclerAdapter2<StudentListModel.StudentInfoEntity> {

	/**
	 * Kept so the avatar click listener can reach a context through the fragment.
	 */
	public final StudentListFragment fragment;

	public StudentAdapter(StudentListFragment fragment, int layoutResId, Context context, List<StudentListModel.StudentInfoEntity> data) {
		super(layoutResId, context, data);
		this.fragment = fragment;
	}

	@Override
	public void convert(BaseViewHolder helper, StudentListModel.StudentInfoEntity itemData) {
		if (itemData == null || itemData.getMap() == null) {
			return;
		}
		int userstudycount = itemData.getMap().getUserstudycount();
		StudentListModel.StudentInfoEntity.MapBean.UserinfoBean userInfo = itemData.getMap().getUserinfo();
		ImageLoader.loadImage(context, userInfo.getAvatar(), (CircleImageView) helper.findView(R.id.item_mine_student_iv_head));
		helper.setOnClickListener(R.id.item_mine_student_iv_head, new StudentAvatarClickListener(this, userInfo));
		helper.setText(R.id.item_mine_student_tv_nick, userInfo.getNick_name());
		if (userstudycount == 0) {
			// 已上完: 隐藏剩余课时
			helper.findView(R.id.item_mine_student_tv_remain_course_count).setVisibility(View.GONE);
			CommonUtils.setTextRes(context, R.string.over, helper, R.id.item_mine_student_tv_total_course_count);
		} else {
			// Concatenating with an empty string turns the count into text, e.g. 12 into "12".
			// String.format then inserts that text into the resource template.
			String totalCourseCount = itemData.getMap().getTotalCourse() + "";
			helper.setText(R.id.item_mine_student_tv_total_course_count, String.format(context.getResources().getString(R.string.TotalCourse), totalCourseCount));
			// Only this branch fills the remaining-course view, shown again after a finished student.
			helper.findView(R.id.item_mine_student_tv_remain_course_count).setVisibility(View.VISIBLE);
			String remainCourseCount = itemData.getMap().getNotCount() + "";
			helper.setText(R.id.item_mine_student_tv_remain_course_count, String.format(context.getResources().getString(R.string.remainingCourse), remainCourseCount));
		}
	}
}
