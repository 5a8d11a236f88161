/*
 * Butter Knife debouncing click listener for CoursesOnSaleFragment. doClick forwards the clicked
 * view to the fragment's onViewClicked, which decides what the click means.
 */
package app.me.mechanism.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment$$ViewInjector;

/**
 * CoursesOnSaleFragment 视图绑定的点击监听，转发给 onViewClicked。
 */
public class CoursesOnSaleClickListener2 extends DebouncingOnClickListener {

    public final CoursesOnSaleFragment fragment;

    public CoursesOnSaleClickListener2(CoursesOnSaleFragment$$ViewInjector viewInjector,
            CoursesOnSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The View is forwarded unchanged, so onViewClicked can tell this binding apart by the
        // view's id.
        fragment.onViewClicked(view);
    }
}
