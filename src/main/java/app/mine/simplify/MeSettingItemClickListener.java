/*
 * Handles taps on the Me settings list by the item's icon resource: the teacher-centre icon asks
 * the fragment to request user info, and the settings icon opens SettingActivity; any other icon
 * does nothing.
 */
package app.mine.simplify;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment;
import com.pelvelin.base_lib.model.personal.ItemViewBean;

import app.base.adapter.BaseRecyclerAdapter;

public class MeSettingItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final SimplifiedMeFragment fragment;

    public MeSettingItemClickListener(SimplifiedMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(View v, Object model, int position) {
        ItemViewBean view = (ItemViewBean) model;
    }

    @Override
    public void onItemClick(View v, Object model, int position) {
        ItemViewBean view = (ItemViewBean) model;
        // Rows are told apart by icon id rather than by position or text, so two rows with the
        // same icon act the same.
        switch (view.iconResId) {
            case R.mipmap.teacher_center:
                SimplifiedMeFragment.requestUserInfo(fragment);
                break;
            case R.mipmap.setting:
                fragment.startActivity(SettingActivity.class);
                break;
        }
    }
}
