package app.studycard.useorder;

import androidx.viewpager.widget.ViewPager;

import com.jaltelin.qmore.module.me.activity.studycard.MineStudyCardActivity;

/**
 * Shows the title's "use order" text only on the live classroom cards' tab of the study card screen.
 */
public class StudyCardPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	public final MineStudyCardActivity activity;

	public StudyCardPageChangeListener(MineStudyCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		MineStudyCardActivity.updateRightTextVisibility(activity, position);
	}
}
