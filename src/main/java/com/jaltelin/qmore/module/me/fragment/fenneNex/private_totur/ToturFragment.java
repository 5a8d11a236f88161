/*
 * Builds a four-tab tutor screen from its arguments: initView reads the user id, mechanism id and
 * a JSON teacher record, and initData uses those fields to configure a course page, a history
 * page, a comment list and a student list, then links the tab strip to a pager backed by a
 * child-fragment adapter. initData depends on initView having already run, since every page reads
 * fields that initView sets.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex.private_totur;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.JsonUtils;
import app.teacher.center.AssistantCourseFragment;
import app.teacher.center.AssistantHistoryFragment;
import app.teacher.center.CommentListFragment;
import app.teacher.center.StudentListFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.ArrayList;
import java.util.List;

public class ToturFragment extends BaseFragment {

    @InjectView(R.id.fragment_tablayout) public TabLayout tabLayout;
    @InjectView(R.id.fragment_ViewPager) public ViewPager viewPager;
    public String userId;
    public String mechanismId;
    /**
     * Parsed from the data argument in initView; passed to the course, history and student pages
     * and the source of the comment page's type.
     */
    public TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity data;

    @Override public int getLayoutId() {
        return R.layout.fragment_tablayout_vp;
    }

    @Override public void initData() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();


        titles.add(getResources().getString(R.string.mine_course));
        titles.add(getResources().getString(R.string.History_courses));
        titles.add(getResources().getString(R.string.mine_comment));
        titles.add(getResources().getString(R.string.Student));


        Fragment scheduleMineFragment = new AssistantCourseFragment();
        ((AssistantCourseFragment) scheduleMineFragment).setMasterInfo(data);
        ((AssistantCourseFragment) scheduleMineFragment).setKeyword(mechanismId);
        ((AssistantCourseFragment) scheduleMineFragment).setAppointmentId(userId);

        AssistantHistoryFragment scheduleHistoryFragment = new AssistantHistoryFragment();
        scheduleHistoryFragment.onMasterInfoUpdated(data);
        scheduleHistoryFragment.setKeyword(mechanismId);
        // String.valueOf on a String returns it unchanged, or the text "null" when userId is null.
        scheduleHistoryFragment.setTeacherId(String.valueOf(userId));

        Fragment comment = new CommentListFragment();
        Bundle bundle=new Bundle();
        // data must be non-null here because getType is called on it; with no arguments it is
        // never assigned and this throws.
        bundle.putString("type",data.getType());
        bundle.putString("mechanism_id",mechanismId);
        bundle.putString("user_id",userId);
        comment.setArguments(bundle);
        Fragment studentFragment=new StudentListFragment();
        ((StudentListFragment)studentFragment).setMasterInfo(data);

        fragments.add(scheduleMineFragment);
        fragments.add(scheduleHistoryFragment);
        fragments.add(comment);
        fragments.add(studentFragment);

        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the four titles keep their natural widths and scroll instead of
        // squeezing into equal fixed slots.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Size minus one gives a limit of 3 for four pages, so all of them stay alive.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), titles, fragments));

    }

    @Override public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("user_id");
            mechanismId = arguments.getString("mechanism_id");
            String teacherJson = arguments.getString("data");
            // The JSON under the data key is parsed into the teacher entity type and cast back to
            // it.
            data = (TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) JsonUtils.parseObject(teacherJson, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.class);
        }
    }
}
