/*
 * Routes taps in the settings menu by the clicked ItemViewBean's icon resource id. Identity
 * management is started for a result with request code 102, while settings and youth mode are
 * plain launches. Unknown icons do nothing. This listener shares the fragment's request-code space
 * with the service menu listener.
 */
package app.fragment.listeners;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdentifyManagerActivity;
import com.jaltelin.qmore.module.me.activity.setting.SettingActivity;
import com.jaltelin.qmore.module.me.activity.youthModel.YouthModelActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.personal.ItemViewBean;

import app.base.adapter.BaseRecyclerAdapter;

// (接口) 设置菜单监听器
public class SettingMenuClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final PersonalFragmentFix2 personalFragment;

    public SettingMenuClickListener(PersonalFragmentFix2 personalFragment) {
        this.personalFragment = personalFragment;
    }

    @Override
    public void onItemLongClick(View view, Object data, int position) {
        // A long press only casts the item; no action follows.
        ItemViewBean clickedBean = (ItemViewBean) data;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        ItemViewBean clickedBean = (ItemViewBean) data;
        switch (clickedBean.iconResId) {
            // 身份管理
            case R.mipmap.identity_manager:
                // Code 102 differs from the 100 used for mechanism management, so the fragment can
                // tell which screen returned a result.
                personalFragment.startActivityForResult(IdentifyManagerActivity.class, 102);
                break;
            // 设置
            case R.mipmap.setting:
                personalFragment.startActivity(SettingActivity.class);
                break;
            // 青少年模式
            case R.mipmap.yougsboys_mode:
                personalFragment.startActivity(YouthModelActivity.class);
                break;
            default:
                break;
        }
    }
}
