/*
 * Routes taps in the "my services" menu by the clicked ItemViewBean's icon resource id. The study
 * center opens CytaLiaActivity. Mechanism management opens for a result with request code 100. The
 * teacher center goes through PersonalFragmentFix2.openTeacherCenter. Icons that match no case
 * fall through to the empty default.
 */
package app.fragment.listeners;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.personal.ItemViewBean;

import app.base.adapter.BaseRecyclerAdapter;

// (接口) 服务菜单  我的服务
public class ServiceMenuClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final PersonalFragmentFix2 personalFragment;

    public ServiceMenuClickListener(PersonalFragmentFix2 personalFragment) {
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
            // 学习中心
            case R.mipmap.study_center:
                personalFragment.startActivity(CytaLiaActivity.class);
                break;
            // 机构管理
            case R.mipmap.mechanism_management:
                // Request code 100 is what the fragment's result handling sees when
                // MechanismManagementActivity returns. The settings menu uses 102, so keep the two
                // codes distinct.
                personalFragment.startActivityForResult(MechanismManagementActivity.class, 100);
                break;
            // 教学中心
            case R.mipmap.teacher_center:
                PersonalFragmentFix2.openTeacherCenter(personalFragment);
                break;
            default:
                break;
        }
    }
}
