/*
 * Butter Knife debouncing click listener for CoursesOnSaleFragment. doClick hands the clicked view
 * to the fragment's onViewClicked, where the actual action is chosen.
 */
package app.me.mechanism.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment$$ViewInjector;

/**
 * CoursesOnSaleFragment 视图绑定的点击监听，转发给 onViewClicked。
 */
public class CoursesOnSaleClickListener4 extends DebouncingOnClickListener {

    public final CoursesOnSaleFragment fragment;

    public CoursesOnSaleClickListener4(CoursesOnSaleFragment$$ViewInjector viewInjector,
            CoursesOnSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passing the View unchanged lets onViewClicked identify this binding by the view's id.
        fragment.onViewClicked(view);
    }
}
