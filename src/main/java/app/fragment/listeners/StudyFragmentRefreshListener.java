/*
 * Handles pull-to-refresh for StudyFragment. It hands the layout to the fragment, rewinds paging
 * to its first page when paging exists, and then reloads everything through loadAllData.
 */
package app.fragment.listeners;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.StudyFragment;

import app.base.util.manager.PageInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StudyFragmentRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final StudyFragment studyFragment;

    public StudyFragmentRefreshListener(StudyFragment fragment) {
        studyFragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout loadingHelper) {
        studyFragment.setLoadingView(loadingHelper);
        if (studyFragment.getPaging() != null) {
            // 回到第一页
            PageInfo paging = studyFragment.getPaging();
            // Resetting the page first keeps a refresh that follows several load-more gestures
            // from starting at a later page.
            paging.currentPage = paging.firstPage;
        }
        studyFragment.loadAllData();
    }
}
