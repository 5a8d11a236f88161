/*
 * Routes taps in the personal page's text menu by comparing the clicked ItemTvBean's content with
 * localized string resources. A match depends on the displayed text equalling the resource text in
 * the current locale. Today's course opens the teacher center for users with an admin id and the
 * study center otherwise. Live card and study card both open the study card screen, cat money
 * opens the pay screen, and any other text does nothing.
 */
package app.fragment.listeners;

import android.text.TextUtils;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;
import com.jaltelin.qmore.module.me.activity.studycard.MineStudyCardActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.personal.ItemTvBean;

import app.base.util.user.UserManager;
import app.base.adapter.BaseRecyclerAdapter;

// (接口) 文字菜单监听器
public class TextMenuClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final PersonalFragmentFix2 personalFragment;

    public TextMenuClickListener(PersonalFragmentFix2 personalFragment) {
        this.personalFragment = personalFragment;
    }

    @Override
    public void onItemLongClick(View view, Object data, int position) {
        // A long press only casts the item; no action follows.
        ItemTvBean clickedBean = (ItemTvBean) data;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        ItemTvBean clickedBean = (ItemTvBean) data;
        if (personalFragment.getResources().getString(R.string.Today_course).equals(clickedBean.content)) {
            // An admin id counts only when it is neither empty nor "0". TextUtils.isEmpty treats
            // null as empty, so a null id is caught before equals runs; null, empty and "0" all go
            // to CytaLiaActivity.
            if (!TextUtils.isEmpty((UserManager.getLoginResult().getUserInfoEntity()).getAdmin_id()) && !(UserManager.getLoginResult().getUserInfoEntity()).getAdmin_id().equals("0")) {
                PersonalFragmentFix2.openTeacherCenter(personalFragment);
            } else {
                personalFragment.startActivity(CytaLiaActivity.class);
            }
            // 直播卡
        } else if (personalFragment.getResources().getString(R.string.Live_card).equals(clickedBean.content)) {
            // Live_card and Study_Card both open the same MineStudyCardActivity.
            personalFragment.startActivity(MineStudyCardActivity.class);
        } else if (personalFragment.getResources().getString(R.string.Study_Card).equals(clickedBean.content)) {
            personalFragment.startActivity(MineStudyCardActivity.class);
        } else if (personalFragment.getResources().getString(R.string.cat_money).equals(clickedBean.content)) {
            personalFragment.startActivity(MineCatPayActivity.class);
        }
    }
}
