/*
 * Routes a tap on a Me summary tile by comparing the tile's text with four string resources.
 * Today's course refreshes user info, live card and study card both open the study card screen,
 * and coin balance opens the coin payment screen. Text that matches none of them does nothing.
 */
package app.mine.simplify;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.jaltelin.qmore.module.me.activity.studycard.MineStudyCardActivity;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment;
import com.pelvelin.base_lib.model.personal.ItemTvBean;

import app.base.adapter.BaseRecyclerAdapter;

/**
 * 点击事件
 */
public class MeMenuItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SimplifiedMeFragment fragment;

    public MeMenuItemClickListener(SimplifiedMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(View v, Object model, int position) {
        ItemTvBean tv = (ItemTvBean) model;
    }

    @Override
    public void onItemClick(View v, Object model, int position) {
        ItemTvBean tv = (ItemTvBean) model;
        // Matching uses the text in ItemTvBean.content against the same resources MeCountCallback
        // passes when building tiles, so the tile's position plays no part.
        if (fragment.getResources().getString(R.string.Today_course).equals(tv.content)) {
            SimplifiedMeFragment.requestUserInfo(fragment);
        } else if (fragment.getResources().getString(R.string.Live_card).equals(tv.content)) {
            fragment.startActivity(MineStudyCardActivity.class);
        } else if (fragment.getResources().getString(R.string.Study_Card).equals(tv.content)) {
            fragment.startActivity(MineStudyCardActivity.class);
        } else if (fragment.getResources().getString(R.string.cat_money).equals(tv.content)) {
            fragment.startActivity(MineCatPayActivity.class);
        }
    }
}
