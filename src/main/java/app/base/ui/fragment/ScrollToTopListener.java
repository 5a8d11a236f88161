package app.base.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the back-to-top button of a refresh fragment once its list is scrolled further than one
 * screen, and hides it again near the top.
 */
public class ScrollToTopListener extends RecyclerView.OnScrollListener {

    public final BaseRefreshFragment fragment;

    public ScrollToTopListener(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.showBackTop(recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight());
    }
}
