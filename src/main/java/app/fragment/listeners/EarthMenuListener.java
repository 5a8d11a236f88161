/*
 * Handles the popup menu for EarthFragment by mapping the tapped position to a screen: 0 opens
 * MineDynamicActivity and 1 opens MineDynamicCollectListActivity.
 */
package app.fragment.listeners;

import android.view.View;

import app.ui.popupmenu.OnMenuItemClickListener;

import com.jaltelin.qmore.module.me.activity.Dynamic.MineDynamicActivity;
import com.jaltelin.qmore.module.dynamic.activity.MineDynamicCollectListActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.EarthFragment;

public class EarthMenuListener implements OnMenuItemClickListener {
    public final EarthFragment fragment;

    public EarthMenuListener(EarthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View anchorView, int position) {
        // Positions follow the menu's item order; any other position, such as 2, matches no case
        // and nothing opens.
        switch (position) {
            case 0:
                fragment.startActivity(MineDynamicActivity.class);
                break;
            case 1:
                fragment.startActivity(MineDynamicCollectListActivity.class);
                break;
        }
    }
}
