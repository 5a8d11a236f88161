/*
 * Handles the refresh layout's load-more gesture for StudyFragment. It hands the layout to the
 * fragment, advances the paging cursor by one page if paging exists, and then reloads the
 * fragment's data.
 */
package app.fragment.listeners;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.StudyFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StudyFragmentLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final StudyFragment studyFragment;

    public StudyFragmentLoadMoreListener(StudyFragment fragment) {
        studyFragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout loadingHelper) {
        studyFragment.setLoadingView(loadingHelper);
        if (studyFragment.getPaging() != null) {
            // The page advances before reloadData, so the reload works from the next page; with no
            // paging, the same data is simply reloaded.
            studyFragment.getPaging().nextPage();
        }
        studyFragment.reloadData();
    }
}
