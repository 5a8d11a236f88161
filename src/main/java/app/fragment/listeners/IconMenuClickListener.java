/*
 * Routes taps on the personal page's icon menu to screens. The target is chosen by the drawable
 * resource id stored in the clicked ItemViewBean, not by the item's position. Some targets open
 * through the fragment's startActivity(Class) helper, and others through static
 * PersonalFragmentFix2 helpers that take the fragment. An icon id that matches no case does
 * nothing.
 */
package app.fragment.listeners;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.giftcenter.GiftCenterActivity;
import com.jaltelin.qmore.module.me.activity.income.IncomeCenterActivity;
import com.jaltelin.qmore.module.me.activity.order.SaleOnCourseOrderActivity;
import com.jaltelin.qmore.module.me.activity.studycard.MineStudyCardActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.personal.ItemViewBean;

import app.base.util.user.UserManager;
import app.base.adapter.BaseRecyclerAdapter;

// (接口) 标题菜单监听器
public class IconMenuClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final PersonalFragmentFix2 personalFragment;

    public IconMenuClickListener(PersonalFragmentFix2 personalFragment) {
        this.personalFragment = personalFragment;
    }

    @Override
    public void onItemLongClick(View view, Object data, int position) {
        // A long press only casts the item and takes no further action, so a data object that is
        // not an ItemViewBean still throws ClassCastException.
        ItemViewBean clickedBean = (ItemViewBean) data;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        ItemViewBean clickedBean = (ItemViewBean) data;
        // The position argument is ignored, so reordering the menu keeps each route, but giving an
        // item a different icon changes which screen it opens.
        switch (clickedBean.iconResId) {
            case R.mipmap.card_volume:
                PersonalFragmentFix2.openCardVolume(personalFragment);
                break;
            // 礼品中心
            case R.mipmap.lift:
                personalFragment.startActivity(GiftCenterActivity.class);
                break;
            // 会员中心
            case R.mipmap.member_center:
                PersonalFragmentFix2.openMemberCenter(personalFragment);
                break;
            // 我的订单
            case R.mipmap.mine_order:
                // Unlike the other entries, this one builds an explicit Intent so it can pass the
                // logged-in user's id as a String "user_id" extra.
                Intent intent = new Intent(personalFragment.getContext(), SaleOnCourseOrderActivity.class);
                intent.putExtra("user_id", String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
                personalFragment.startActivity(intent);
                break;
            // 我的窗口
            case R.mipmap.my_window:
                PersonalFragmentFix2.openMyWindow(personalFragment);
                break;
            // 学习卡
            case R.mipmap.study_card:
                personalFragment.startActivity(MineStudyCardActivity.class);
                break;
            // 收益
            case R.mipmap.income:
                personalFragment.startActivity(IncomeCenterActivity.class);
                break;

        }
    }
}
