/*
 * Forwards debounced clicks to the fragment's onViewClicked, so taps arriving in quick succession
 * are not all delivered. The injector argument is accepted but not kept.
 */
package app.studycard.get;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment;
import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment$$ViewInjector;

public class StudyCardClickListener extends DebouncingOnClickListener {

    public final LiveClassStudyCardGetFragment fragment;

    public StudyCardClickListener(LiveClassStudyCardGetFragment$$ViewInjector injector, LiveClassStudyCardGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
