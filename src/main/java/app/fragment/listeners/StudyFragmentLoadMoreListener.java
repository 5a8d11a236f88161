package app.fragment.listeners;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.StudyFragment;

import c.l.a.b.a.i_2;

public class StudyFragmentLoadMoreListener implements c.l.a.b.e.b_2 {
    public final StudyFragment studyFragment;

    public StudyFragmentLoadMoreListener(StudyFragment fragment) {
        studyFragment = fragment;
    }

    @Override
    public void b(i_2 loadingHelper) {
        studyFragment.setLoadingView(loadingHelper);
        // Paging moves one page forward before reloadData runs. Without a paging object,
        // reloadData still runs.
        if (studyFragment.getPaging() != null) {
            studyFragment.getPaging().nextPage();
        }
        studyFragment.reloadData();
    }
}
