/*
 * Preference screen that creates a new SocialContactFragment, places it into the injected
 * container layout and sets the screen title.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.widget.RelativeLayout;

import butterknife.InjectView;

import app.common.CommonUtils;
import app.profile.fragment.SocialContactFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class PreferenceActivity extends BaseTitleActivity
{

    @Override
    public int getChildLayoutId()
    {
        return R.layout.activity_preference;
    }

    @InjectView(R.id.activity_preference_fl_container)
    public RelativeLayout rlContainer;
    public SocialContactFragment preferenceFragment;

    @Override
    public void initData()
    {
        preferenceFragment = new SocialContactFragment();
        // Uses the container's id as the target, so rlContainer must already be injected when
        // initData runs; replace swaps out any fragment already in that container.
        getSupportFragmentManager().beginTransaction().replace(rlContainer.getId(), preferenceFragment).commit();

    }

    @Override
    public void initTitle(CustomerTitle barTitle)
    {
        CommonUtils.setTitle(this, R.string.Preference, barTitle);
    }
}
