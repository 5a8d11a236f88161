/*
 * Restyles the system message screen's tabs as selection moves: the newly selected tab gets the
 * selected style and the tab just left gets the unselected style.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.SystemMessageActivity;
import com.google.android.material.tabs.TabLayout;

public class SystemMessageTabListener implements TabLayout.OnTabSelectedListener {
    public final SystemMessageActivity activity;

    public SystemMessageTabListener(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity. setSelectedTabStyle(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity. setUnselectedTabStyle(tab);
    }

    /**
     * Tapping the current tab again changes nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
