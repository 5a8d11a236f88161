/*
 * Sends debounced clicks on a StudyFragment view to the fragment's onViewClicked, which branches
 * on the view. Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before doClick
 * runs.
 */
package app.fragment.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.StudyFragment;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.StudyFragment$$ViewInjector;

public class StudyFragmentClickListener9 extends DebouncingOnClickListener {
    public final StudyFragment studyFragment;

    /**
     * The injector argument is unused; only the fragment is kept.
     */
    public StudyFragmentClickListener9(StudyFragment$$ViewInjector injector, StudyFragment fragment) {
        studyFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        studyFragment.onViewClicked(view);
    }
}
