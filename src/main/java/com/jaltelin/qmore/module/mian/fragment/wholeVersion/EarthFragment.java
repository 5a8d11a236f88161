/*
 * Builds the dynamics tab. initView fills a two-entry popup menu, sizes the top strip to the
 * status-bar height and places a NoteListFragment in the container through the child fragment
 * manager. Clicking the book view shows that menu anchored on the view, with an EarthMenuListener
 * given this fragment. retry forwards to the note list. Both injected views are used in initView,
 * so injection has to happen before it runs.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.view.View;
import android.widget.FrameLayout;

import ui.display.DisplayUtil;

import butterknife.InjectView;
import butterknife.OnClick;

import dynamic.note.NoteListFragment;
import app.ui.popupmenu.MenuItem;
import app.ui.popupmenu.MenuPopup;
import app.fragment.listeners.EarthMenuListener;
import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态页面
 */
public class EarthFragment extends BaseFragment {

    @InjectView(R.id.fragment_earth_fl_status)
    FrameLayout flStatus;
    @InjectView(R.id.fragment_earth_fl_container)
    FrameLayout mFlContainer;

    private NoteListFragment contentFragment; //动态内容
    private List<MenuItem> menuItems = new ArrayList<>();//PopView的Menu


    @Override
    public int getLayoutId() {
        return R.layout.fragment_earth;
    }

    @Override
    public void initView() {
        //menu Item
        menuItems.clear();
        // The list is cleared just before this, so another initView call keeps these two entries
        // instead of adding duplicates.
        menuItems.add(new MenuItem(getResources().getString(R.string.My_dynamics), R.mipmap.my_dynamics_small));
        menuItems.add(new MenuItem(getResources().getString(R.string.Dynamic_collection), R.mipmap.collection_green));

        //状态栏高度
        flStatus.getLayoutParams().height = DisplayUtil.getStatusBarHeight();
        flStatus.setBackgroundColor(getResources().getColor(R.color.white));

        //内容Fragment
        contentFragment = new NoteListFragment();
        contentFragment.setUserId(null);

        //添加
        getChildFragmentManager().beginTransaction().replace(mFlContainer.getId(), contentFragment).commit();
    }

    @OnClick({R.id.fragment_earth_fl_book})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fragment_earth_fl_book) {
            MenuPopup.Holder.INSTANCE.show(getActivity(), view, menuItems,
                    new EarthMenuListener(
                            EarthFragment.this
                    )
            );
        }
    }

    @Override
    public void retry() {
        // contentFragment stays null until initView has run, so a retry before then does nothing.
        if (contentFragment != null) contentFragment.retry();
    }
}
