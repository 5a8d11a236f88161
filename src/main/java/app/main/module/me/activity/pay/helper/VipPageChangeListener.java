package app.main.module.me.activity.pay.helper;

import androidx.viewpager.widget.ViewPager;

import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;

/**
 * Swiping to a membership level's card selects that level, so its rights are the ones listed.
 */
public class VipPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final VipMemberPayActivity activity;

    public VipPageChangeListener(VipMemberPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        VipMemberPayActivity.selectLevel(activity, position);
    }
}
