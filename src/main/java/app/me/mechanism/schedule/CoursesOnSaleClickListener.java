/*
 * Butter Knife debouncing click listener for CoursesOnSaleFragment. doClick forwards the clicked
 * view to the fragment's onViewClicked, which has to tell views apart by itself.
 */
package app.me.mechanism.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment$$ViewInjector;

/**
 * CoursesOnSaleFragment 视图绑定的点击监听，转发给 onViewClicked。
 */
public class CoursesOnSaleClickListener extends DebouncingOnClickListener {

    public final CoursesOnSaleFragment fragment;

    public CoursesOnSaleClickListener(CoursesOnSaleFragment$$ViewInjector viewInjector,
            CoursesOnSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The same View is passed on, so onViewClicked can branch on its id.
        fragment.onViewClicked(view);
    }
}
