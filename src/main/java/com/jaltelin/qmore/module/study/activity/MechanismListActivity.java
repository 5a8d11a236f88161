/*
 * Shows mechanisms in one of two fragments inside flContainer, switched from the title's
 * right-hand image. viewMode holds a drawable id that serves as both the icon shown and the mode
 * flag: list_mode puts a MechanismMapPresenter in the container, and any other value puts a
 * NearbyMechanismFragment there. toggleViewMode flips the flag, shows it as the icon and calls
 * initData to replace the fragment.
 */
package com.jaltelin.qmore.module.study.activity;

import android.widget.FrameLayout;

import butterknife.InjectView;

import app.home.list.MechanismMapPresenter;
import app.home.list.NearbyMechanismFragment;
import study.handlers.MechanismTitleClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class MechanismListActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_settle_mechanism_list_fl_container)
    public FrameLayout flContainer;

    /**
     * Set to map_mode in initView, so the first initData shows NearbyMechanismFragment; while it
     * is still 0, the same else branch applies.
     */
    public int viewMode;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mechanism_list;
    }

    @Override
    public void initView() {
        super.initView();
        viewMode = R.mipmap.map_mode;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.Mechanism));
        // The starting icon matches the starting viewMode, map_mode.
        customerTitle.setRightImg(R.mipmap.map_mode);
        customerTitle.setImgRightListener(new MechanismTitleClickListener(this, customerTitle));

    }

    @Override
    public void initData() {
        if (viewMode == R.mipmap.list_mode) {
            // replace removes whichever fragment the container held, so toggling never stacks the
            // two views.
            getSupportFragmentManager().beginTransaction().replace(flContainer.getId(), new MechanismMapPresenter()).commit();

        } else {
            getSupportFragmentManager().beginTransaction().replace(flContainer.getId(), new NearbyMechanismFragment()).commit();

        }

    }

    /**
     * e.g. viewMode map_mode becomes list_mode, the list_mode icon is shown, and initData swaps in
     * MechanismMapPresenter; a second call reverses this.
     */
    public static void toggleViewMode(MechanismListActivity activity, CustomerTitle customerTitle) {
        if (activity.viewMode == R.mipmap.list_mode) {
            activity.viewMode = R.mipmap.map_mode;
        } else {
            activity.viewMode = R.mipmap.list_mode;
        }
        customerTitle.setRightImg(activity.viewMode);
        activity.initData();

    }



}
