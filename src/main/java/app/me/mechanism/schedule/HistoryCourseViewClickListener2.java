/*
 * ButterKnife debouncing listener that hands each click on its bound view to the history course
 * fragment's shared onViewClicked; the library drops rapid repeat taps before doClick is reached.
 */
package app.me.mechanism.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.HistoryCourseMechanismFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.HistoryCourseMechanismFragment$$ViewInjector;

public class HistoryCourseViewClickListener2 extends DebouncingOnClickListener {
    public final HistoryCourseMechanismFragment fragment;

    public HistoryCourseViewClickListener2(HistoryCourseMechanismFragment$$ViewInjector injector , HistoryCourseMechanismFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
