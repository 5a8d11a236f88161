/*
 * Forwards a debounced click to MineMemberActivity.onViewClicked, which gets the clicked view and
 * decides what it does.
 */
package app.mine.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.member.MineMemberActivity;
import com.jaltelin.qmore.module.me.activity.member.MineMemberActivity$$ViewInjector;

/**
 * describe:MineMemberActivity
 */
public class MineMemberViewClick extends DebouncingOnClickListener {
    public final MineMemberActivity activity;

    public MineMemberViewClick(MineMemberActivity$$ViewInjector mineMemberActivity$$ViewInjector, MineMemberActivity target) {
        this.activity = target;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
