package app.me.mechanism.schedule;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;

/**
 * TeacherMechanismFragment 的加载更多监听。
 */
public class TeacherLoadMoreListener implements b_2 {

    public final TeacherMechanismFragment fragment;

    public TeacherLoadMoreListener(TeacherMechanismFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 loadingHelper) {
        // The helper is stored before the load, so the result callback can end load-more on it.
        TeacherMechanismFragment.setLoadingHelper(fragment, loadingHelper);
        // The page advances only when page info exists. The load still runs without it.
        if (TeacherMechanismFragment.getPageInfo(fragment) != null) {
            TeacherMechanismFragment.getPageInfo(fragment).nextPage();
        }
        TeacherMechanismFragment.loadNextPage(fragment);
    }
}
