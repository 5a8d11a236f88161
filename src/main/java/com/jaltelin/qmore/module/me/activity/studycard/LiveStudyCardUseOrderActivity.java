/*
 * Lists the user's live study cards on the use-order screen. initData loads the cards through
 * ApiClient with the user's token and id, and passes the results to a UseOrderLoadCallback built
 * with this activity. sortCards and animateSwapItems are public so that code outside this class
 * can sort a card list and animate two rows trading places.
 */
package com.jaltelin.qmore.module.me.activity.studycard;

import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import app.net.ApiClient;

import butterknife.InjectView;

import app.studycard.useorder.DefaultCardComparator;
import app.studycard.useorder.UseOrderLoadCallback;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.Collections;
import java.util.List;

public class LiveStudyCardUseOrderActivity extends BaseTitleActivity {

    @InjectView(R.id.live_studycard_userorder_tv)
    public RecyclerViewFixed recyclerViewFixed;


    /**
     * view1 slides down by its own height and view2 slides up by its own, over 100 ms with a
     * bounce. Their arrows flip so view1 points up and view2 down. The view animators start on
     * their own, with no start call needed.
     */
    public void animateSwapItems(View view1, View view2) {
        view1.animate().translationYBy(view1.getHeight()).setDuration(100).setInterpolator(new BounceInterpolator());
        view2.animate().translationYBy(-view2.getHeight()).setDuration(100).setInterpolator(new BounceInterpolator());
        ((ImageView)view2.findViewById(R.id.item_live_study_useorder_iv_arrow)).setImageResource(R.mipmap.order_arrow_down);
        ((ImageView)view1.findViewById(R.id.item_live_study_useorder_iv_arrow)).setImageResource(R.mipmap.order_arrow_up);
    }



    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_studycard_useorder;
    }


    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.use_order, customerTitle);
    }

    @Override
    public void initData() {
        LoginResultEntity loginResult = UserManager.getLoginResult();
        final String token = loginResult.getUserToken();
        final String language;
        language = CommonUtils.getLanguage(loginResult);
        UseOrderLoadCallback httpCallback = new UseOrderLoadCallback(this, null, loginResult);
        ApiClient.queryStudyCards(token, CommonUtils.getUserId(loginResult), 1, 2, httpCallback);
    }


    /**
     * Sorts the list in place with DefaultCardComparator, so the list must be mutable.
     * Collections.sort is stable, so cards that compare equal keep their prior order.
     */
    public final void sortCards(List<UserClassCardModel.UserClassCardEntity> cards) {
        Collections.sort(cards, new DefaultCardComparator(this));
    }
}
