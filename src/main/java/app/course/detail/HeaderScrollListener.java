/*
 * Fades the course-detail toolbar, tabs and header background in as the list's first row scrolls
 * up. It also keeps the selected tab in step with the first visible row. Its views and
 * firstVisiblePosition live on the adapter that created it, and the fade distance is the height
 * measured when row 0 was bound.
 */
package app.course.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class HeaderScrollListener extends RecyclerView.OnScrollListener{
    public final  CourseDetailAdapter adapter;
    /**
     * Header height in pixels over which the fade runs from transparent to opaque.
     */
    public final  int fadeDistance;

    public HeaderScrollListener(CourseDetailAdapter adapter,int maxDistance){
        this.adapter = adapter;
        this.fadeDistance = maxDistance;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // 获取第一个可见 item 的位置
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Works only with a LinearLayoutManager; any other manager leaves the views untouched.
        if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager))
            return;

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // This is null once row 0 has scrolled off screen, and the alphas then keep their last
        // values.
        View itemView = linearLayoutManager.findViewByPosition(0);

        int firstItemPos = linearLayoutManager.findFirstVisibleItemPosition();
        if (adapter.tabLayout != null && adapter.firstVisiblePosition != firstItemPos) {
            // Tabs map to rows starting from 1, so row 1 selects tab 0. Reaching row 0 updates the
            // stored position without selecting a tab.
            if (firstItemPos>0) {
                TabLayout.Tab tab = adapter.tabLayout.getTabAt(firstItemPos -1);
                if (tab != null) tab.select();
            }
            adapter.firstVisiblePosition = firstItemPos;
        }

        if (itemView != null) {
            int top = itemView.getTop();
            int maxDistance = fadeDistance + top;
            // This simplifies to -top / fadeDistance. With a distance of 400, a top of 0 gives 0
            // (hidden), -200 gives 0.5 and -400 gives 1.
            float fraction =  1.0f - maxDistance*1.0f/fadeDistance;
            if (adapter.tabLayout != null) {
                adapter.tabLayout.setVisibility(View.VISIBLE);
                adapter.tabLayout.setAlpha(fraction);
            }
            if (adapter.backButton != null) {
                // Above 0.9, for example a top below -360 with a distance of 400, the back button
                // switches to the icon and background used for the nearly opaque toolbar.
                if (fraction > 0.9){
                    adapter.backButton.setImageResource(R.mipmap.icon_back);
                    adapter.backButton.setBackgroundResource(R.drawable.shape_cicle);
                } else{
                    adapter.backButton.setImageResource(R.mipmap.returnback);
                    adapter.backButton.setBackgroundResource(R.drawable.shape_cicle_color_99666666);
                }
            }
            if (adapter.toolbarContainer != null) {
                adapter.toolbarContainer.setVisibility(View.VISIBLE);
                adapter.toolbarContainer.setAlpha(fraction);
            }
            if (adapter.headerBackground != null) {
                adapter.headerBackground.setAlpha(fraction);
            }

        }

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }
}
