/*
 * Shows the shared MenuPopup anchored at the clicked view, listing the activity's tab items. The
 * chosen item goes to a MyWindowItemClickListener, which reaches the activity through this
 * listener's activity field.
 */
package app.ui.mywindow.listeners;

import android.view.View;

import app.ui.animation.ThrottledClickListener;
import app.ui.popupmenu.MenuPopup;

import com.jaltelin.qmore.module.me.activity.mywindow.MyWindowActivity;

/**
 * <p>功能：点击弹出菜单</p>
 */
public class MyWindowClickListener extends ThrottledClickListener {

    public final MyWindowActivity activity;

    public MyWindowClickListener(MyWindowActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MenuPopup.Holder.INSTANCE.show(activity, v, MyWindowActivity.getTabItems(activity), new MyWindowItemClickListener(this));
    }
}
