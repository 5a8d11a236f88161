package com.jaltelin.qmore.module.study.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.home.list.PrivateEducationFragment;
import app.home.list.PrivateEducationFragment2;
import study.handlers.PrivateEducationTitleClickListener;

/**
 * The private tutors, as a list (banner, hot tutors, the kinds of tutoring, the tutors nearby)
 * or on a map; the title's right icon switches between the two and shows the other mode's icon.
 */
public class PrivateEducationHomeActivity extends BaseTitleActivity {

    public FrameLayout flContainer;
    /** The title's icon, which is also the mode: map_mode while the list shows. */
    public int viewMode = R.mipmap.map_mode;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_private_education_home;
    }

    @Override
    public void initView() {
        super.initView();
        flContainer = (FrameLayout) contentView.findViewById(R.id.activity_private_education_home_fl_container);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.Private_education));
        customerTitle.setRightImg(viewMode);
        customerTitle.setImgRightListener(new PrivateEducationTitleClickListener(this, customerTitle));
    }

    @Override
    public void initData() {
        Fragment fragment = viewMode == R.mipmap.list_mode ? new PrivateEducationFragment2() : new PrivateEducationFragment();
        getSupportFragmentManager().beginTransaction().replace(flContainer.getId(), fragment).commit();
    }

    /** Switches between the list and the map. */
    public static void onTitleClicked(PrivateEducationHomeActivity activity, CustomerTitle customerTitle) {
        activity.viewMode = activity.viewMode == R.mipmap.list_mode ? R.mipmap.map_mode : R.mipmap.list_mode;
        customerTitle.setRightImg(activity.viewMode);
        activity.initData();
    }
}
