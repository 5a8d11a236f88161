/*
 * Handles taps on the PersonalFragmentFix2 item list: each ItemViewBean's icon resource selects
 * the screen to open, which is dynamics, help center, feedback or album. A long click only casts
 * the bean and takes no action.
 */
package app.fragment.listeners;

import android.view.View;

import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Albumn.AlbumnActivity;
import com.jaltelin.qmore.module.me.activity.Dynamic.MineDynamicActivity;
import com.jaltelin.qmore.module.me.activity.setting.FeedBackActivity;
import com.jaltelin.qmore.module.me.activity.setting.HelpCenterActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.personal.ItemViewBean;

public class PersonalItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final PersonalFragmentFix2 fragment;

    public PersonalItemClickListener(PersonalFragmentFix2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemLongClick(View v, Object bean, int position) {
        ItemViewBean item = (ItemViewBean) bean;
    }

    @Override
    public void onItemClick(View v, Object bean, int position) {
        // The cast throws ClassCastException if the adapter holds any bean other than an
        // ItemViewBean.
        ItemViewBean item = (ItemViewBean) bean;
        // the item's icon identifies which entry was tapped
        switch (item.iconResId) {
            case R.mipmap.my_dynamics:
                fragment.startActivity(MineDynamicActivity.class);

                break;
            case R.mipmap.help_center:
                fragment.startActivity(HelpCenterActivity.class);
                break;
            case R.mipmap.contact_wo:
                fragment.startActivity(FeedBackActivity.class);
                break;
            case R.mipmap.photoalbum:
                fragment.startActivity(AlbumnActivity.class);
                break;
        }
    }
}
