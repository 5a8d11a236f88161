/*
 * Second debounced click listener for MineMemberActivity, with the same behaviour: each click that
 * gets through is passed with its view to onViewClicked.
 */
package app.mine.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.member.MineMemberActivity;
import com.jaltelin.qmore.module.me.activity.member.MineMemberActivity$$ViewInjector;

/**
 * describe:MineMemberActivity
 */
public class MineMemberViewClickSecond extends DebouncingOnClickListener {
    public final MineMemberActivity activity;

    public MineMemberViewClickSecond(MineMemberActivity$$ViewInjector mineMemberActivity$$ViewInjector, MineMemberActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // The activity tells the views apart by the view it receives.
        activity.onViewClicked(view);
    }
}
