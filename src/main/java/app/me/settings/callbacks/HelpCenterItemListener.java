/*
 * Item click and long-click handler for the help center list. Each callback casts the clicked
 * model to ItemViewBean and reads from it.
 */
package app.me.settings.callbacks;

import android.view.View;

import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.module.me.activity.setting.HelpCenterActivity;
import com.pelvelin.base_lib.model.personal.ItemViewBean;

public class HelpCenterItemListener implements BaseRecyclerAdapter.OnItemClickListener {

    public HelpCenterItemListener(HelpCenterActivity activity) {
    }

    @Override
    public void onItemClick(View v, Object model, int pos) {
        // The cast throws ClassCastException if the adapter supplies any other model type.
        ItemViewBean bean = (ItemViewBean) model;
    }

    @Override
    public void onItemLongClick(View v, Object model, int pos) {
        int iconResId = ((ItemViewBean) model).iconResId;
    }
}
