package app.fragment.listeners;

import android.view.View;

import app.ui.popupmenu.MenuPopup;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.IMFragment;

/**
 * Opens the shared MenuPopup anchored at the clicked view, with IMFragment's menu items, and
 * routes the chosen item to a new IMAddMenuListener that keeps this listener as owner.
 */
public class IMAddClickListener implements View.OnClickListener {
     public final IMFragment fragment;

     public IMAddClickListener(IMFragment fragment) {
         this.fragment = fragment;
     }

     @Override
     public void onClick(View v) {
         MenuPopup.Holder.instance.show(
                 fragment.getActivity(),
                 v,
                 IMFragment.getMenuItems(this.fragment),
                  new IMAddMenuListener(this));
    }
}
