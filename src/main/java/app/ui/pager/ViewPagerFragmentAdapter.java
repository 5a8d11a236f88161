/*
 * PagerAdapter that shows caller-supplied fragments in a ViewPager, batching adds, attaches and
 * detaches into one FragmentTransaction per update pass. startUpdate checks the pager id,
 * instantiateItem and destroyItem queue work on the shared currentTransaction, and finishUpdate
 * commits it at once. Fragments are tagged by pager id and position, so one already in the
 * FragmentManager is reattached rather than taken from the list. setPrimaryItem keeps menu and
 * visible hint on for the current page only.
 */
package app.ui.pager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.common.CommonUtils;

import java.util.List;

public class ViewPagerFragmentAdapter extends PagerAdapter {
    public final FragmentManager                 fragmentManager;
    public       List<Fragment>                  fragments;  //ViewPage中显示的Fragment列表
    public       List<String>                    titles;
    /**
     * Opened by the first instantiate or destroy call of an update pass and shared by every later
     * call until finishUpdate commits it; null between passes.
     */
    public       FragmentTransaction currentTransaction = null;
    /**
     * Compared by identity, so repeated setPrimaryItem calls for the same fragment change nothing.
     */
    public       Fragment            currentPrimaryItem = null;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    private void checkViewId(ViewGroup container) {
        // Tags are built from the container id, so a pager without one would give tags not tied to
        // any particular pager; startUpdate rejects it before any transaction opens.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(CommonUtils.join("ViewPager with adapter ", this, " requires a view id"));
        }
    }

    /**
     * 设置当前显示的Fragment
     *
     * @param container ViewGroup
     * @param position  当前position
     * @param object    Fragment
     */
    private void applyPrimaryItem(ViewGroup container, int position, Object object) {
        // Turns off the old primary fragment's menu and hint before turning on the new one; a null
        // object only clears the old one.
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Runs the queued operations synchronously and without throwing after state was saved,
            // so fragment views exist before the pager matches them through isViewFromObject.
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            return titles.get(position);
        } else {
            return null;
        }
    }

    /**
     * 实例化Fragment
     *
     * @param container ViewGroup，ViewPager自身
     * @param position  Fragment在PagerAdapter中的位置
     * @return 返回Fragment
     */
    private Object instantiateFragment(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // 根据ViewPager的ID和Fragment在PagerAdapter中的位置来生成Tag
        // 如果FragmentManager中存在这个tag的Fragment，则不会重新生成Fragment
        final long    itemId = position;
        // For pager id 42 and position 3 the tag is android:switcher:42:3, so a page is known by
        // position alone: after the list is reordered, position 3 still gets the fragment first
        // added there.
        final String  name   = makeFragmentTag(container.getId(), itemId);
        Fragment        fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // Reattaching rebuilds the view of a fragment that destroyFragment detached, keeping
            // the same instance.
            currentTransaction.attach(fragment);
        } else {
            //不存在这种Tag的Fragment，就从列表中取出并添加
            fragment = fragments != null ? fragments.get(position) : null;
            // Added into the pager's own id under the same tag, so a later pass finds it with
            // findFragmentByTag.
            currentTransaction.add(container.getId(), fragment, makeFragmentTag(container.getId(), itemId));
        }
        //非当前显示的Fragment设置为不可见
        if (fragment != currentPrimaryItem) {
            // Each new page starts hidden; setPrimaryItem later turns on only the current one.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    /**
     * Fragment的销毁
     *
     * @param container ViewGroup
     * @param position  Fragment在PagerAdapter中的位置
     */
    private void destroyFragment(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // detach rather than remove: the fragment stays in the FragmentManager under its tag with
        // its view torn down, so instantiateFragment can reattach it when the page returns.
        currentTransaction.detach((Fragment) object);
    }

    /**
     * 判断view是否为该Fragment的View
     *
     * @param view   View（Fragment的View）
     * @param object Fragment对象
     * @return 当view等于该fragment的view时候，返回true
     */
    private boolean isViewOfFragment(View view, Object object) {
        // Identity check against the fragment's current view, which is only set once the queued
        // transaction has run.
        return ((Fragment) object).getView() == view;
    }

    /**
     * 给出Fragment的Tag，由ViewPager的id和position来决定
     *
     * @param viewId 一般是ViewPage的container id
     * @param id     position 也可能是item Id
     */
    public static String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * 销毁一个页卡
     *
     * @param container ViewGroup
     * @param position  Fragment在PagerAdapter中的位置
     * @param object    Fragment
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only queues the detach; nothing happens until finishUpdate commits.
        destroyFragment(container, position, object);
    }

    /**
     * With POSITION_NONE every page is destroyed and rebuilt on notifyDataSetChanged, and because
     * destroy only detaches, pages already tagged return as the same instances found by tag, not
     * from the updated list.
     */
    @Override
    public int getItemPosition(Object object) {
        //通知viewpage，始终全部刷新
        return POSITION_NONE;
    }


    /**
     * 实例化Fragment
     *
     * @param container ViewGroup
     * @param position  当前position
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateFragment(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return isViewOfFragment(view, object);
    }

    /**
     * 不恢复状态
     *
     * @param state       Parcelable
     * @param classLoader ClassLoader
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader classLoader) {

    }

    /**
     * Together with the empty restoreState the adapter keeps no state across recreation; fragments
     * the FragmentManager restores can still be found by tag.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        applyPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Runs at the start of each update pass, before any instantiate or destroy call opens a
        // transaction.
        checkViewId(container);
    }
}
