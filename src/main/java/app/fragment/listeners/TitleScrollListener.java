/*
 * Fades and recolours the personal page's title bar and status area as the NestedScrollView
 * scrolls. There are three bands: at the top, within 60 dp, and past 60 dp. The fragment's public
 * rlTitleBar, flStatus and viewLine views are changed directly, so they must be bound before any
 * scroll event arrives.
 */
package app.fragment.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import ui.display.DisplayUtil;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;


// (接口) 标题滚动监听器
public class TitleScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final PersonalFragmentFix2 personalFragment;

    public TitleScrollListener(PersonalFragmentFix2 personalFragment) {
        this.personalFragment = personalFragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView,
                             int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // At the top, or at any value below zero, both views return to the main colour at full
        // opacity and the divider is hidden; the early return skips the dp conversion.
        if (scrollY <= 0) {
            personalFragment.rlTitleBar.setBackgroundColor(personalFragment.getResources().getColor(R.color.mainColor));
            personalFragment.flStatus.setBackgroundColor(personalFragment.getResources().getColor(R.color.mainColor));
            personalFragment.rlTitleBar.setAlpha(1);
            personalFragment.flStatus.setAlpha(1);
            personalFragment.viewLine.setVisibility(View.GONE);
            return;
        }

        // The 60 dp band is converted to pixels on each call, so its size follows the screen
        // density.
        int height = DisplayUtil.dp2px(personalFragment.getContext(), 60f);
        // 60 dp 之上，改变颜色
        if (scrollY >= height) {
            personalFragment.rlTitleBar.setBackgroundColor(personalFragment.getResources().getColor(com.jay.daguerre.R.color.white));
            personalFragment.flStatus.setBackgroundColor(personalFragment.getResources().getColor(com.jay.daguerre.R.color.white));
            personalFragment.rlTitleBar.setAlpha(1);
            personalFragment.flStatus.setAlpha(1);
            personalFragment.viewLine.setVisibility(View.VISIBLE);
        } else if (scrollY < height) {
            // alpha is the fraction of the band still left to scroll. With height 180 px and
            // scrollY 60, alpha = 120 / 180 ≈ 0.67, so the title bar is set to about 0.33 opacity
            // and nears 1 as scrollY nears height. Only rlTitleBar fades in this band; flStatus
            // and the divider keep their previous state.
            float alpha = Math.abs((height - scrollY) * 1.0f / height);
            personalFragment.rlTitleBar.setAlpha(1.0f - alpha);
            // The background switches from the main colour to white at half the band: with height
            // 180 px, scrollY 89 keeps the main colour and scrollY 90 already picks white.
            if (scrollY < height / 2) {
                personalFragment.rlTitleBar.setBackgroundColor(personalFragment.getResources().getColor(R.color.mainColor));
                personalFragment.flStatus.setBackgroundColor(personalFragment.getResources().getColor(R.color.mainColor));
            } else {
                personalFragment.rlTitleBar.setBackgroundColor(personalFragment.getResources().getColor(com.jay.daguerre.R.color.white));
                personalFragment.flStatus.setBackgroundColor(personalFragment.getResources().getColor(com.jay.daguerre.R.color.white));
            }
        }
    }
}
