/*
 * Shows two tabs under the title and, in the container below them, the fragment for the chosen
 * tab. The three views come from the generated injector through the InjectView annotations.
 * initData opens the tutor tab by calling the click handler directly. Later taps on either tab go
 * through the same handler, which marks one tab selected and swaps the container's fragment.
 */
package com.jaltelin.qmore.module.study.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.home.list.MasterInfoListFragment;
import app.home.list.NearbyMechanismFragment;
import butterknife.InjectView;
import butterknife.OnClick;

/**
 * What is near the student, in two tabs: the private tutors nearby and the offline
 * mechanisms nearby. The picked tab is shown selected.
 */
public class StudentNearActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_student_near_tv_tutor)
    public TextView tvTutor;
    @InjectView(R.id.activity_student_near_tv_mechanism)
    public TextView tvMechanism;
    @InjectView(R.id.activity_student_near_fl_container)
    public FrameLayout flContainer;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_student_near;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.Nearby));
    }

    @Override
    public void initData() {
        // This needs the injected views to be in place. Passing tvTutor makes the screen open on
        // the first tab, with the same selection and fragment a real tap would give.
        onViewClicked(tvTutor);
    }

    @OnClick({R.id.activity_student_near_tv_tutor, R.id.activity_student_near_tv_mechanism})
    public void onViewClicked(View view) {
        // Any id other than the tutor tab's counts as the second tab. Only the two ids in the
        // OnClick annotation reach this handler.
        boolean tutors = view.getId() == R.id.activity_student_near_tv_tutor;
        // The two flags are always set opposite, so exactly one tab shows as selected.
        tvTutor.setSelected(tutors);
        tvMechanism.setSelected(!tutors);
        Fragment fragment;
        if (tutors) {
            fragment = new MasterInfoListFragment();
            Bundle bundle = new Bundle();
            // MasterInfoListFragment gets these two string arguments. The fragment reads them;
            // this code does not.
            bundle.putString("type", "private_education");
            bundle.putString("status", "2");
            fragment.setArguments(bundle);
        } else {
            fragment = new NearbyMechanismFragment();
        }
        // Replace, not add, so the container holds one fragment. Every call builds a new fragment,
        // even when the tab that is already chosen is tapped again.
        getSupportFragmentManager().beginTransaction().replace(flContainer.getId(), fragment).commit();
    }
}
