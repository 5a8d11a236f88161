/*
 * When the study card detail request succeeds, stores the cards on the activity and builds one
 * pager page per card. Each page is inflated, appended to the activity's page list, bound by the
 * activity, and registered with the wrap-content pager for height measuring. An adapter over that
 * list is then set, and the pager moves to the card whose type matches the activity's intentTag.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.GuidePagerAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;
import com.pelvelin.base_lib.model.personal.StudyCardDetailModel;
import com.pelvelin.base_lib.ui.widget.fitViewPager.WrapContentHeightViewPager;

public class StudyCardDetailCallback extends HttpCallback {
    public final AssistantStudyCardBuyActivity activity;
    public final WrapContentHeightViewPager viewPager;

    public StudyCardDetailCallback(AssistantStudyCardBuyActivity activity,
                                   BaseView baseView, WrapContentHeightViewPager viewPager) {
        super(baseView);
        this.activity = activity;
        this.viewPager = viewPager;
    }

    @Override
    public void onSuccess(Object object) {
        StudyCardDetailModel studyCardDetailModel = (StudyCardDetailModel) object;

        AssistantStudyCardBuyActivity.setCardEntities(activity,studyCardDetailModel.getData());

        // Stays 0 when no card matches or the list is empty. The loop has no break, so the last
        // match wins: types [A, B, B] with intentTag B select index 2.
        int currentIndex=0;//需要选择的item
        for (int i = 0; i < AssistantStudyCardBuyActivity.getCardEntities(activity).size(); i++) {
            View pageView = View.inflate(activity, R.layout.layout_vp_tab_studycard, null);
            AssistantStudyCardBuyActivity.getPageViews(activity).add(pageView);
            AssistantStudyCardBuyActivity.bindTabView(activity,i, pageView);
            viewPager.setViewForPosition(pageView, i);
            if (AssistantStudyCardBuyActivity.getCardEntities(activity).get(i).getType()
                    .equals(AssistantStudyCardBuyActivity.intentTag)) {
                currentIndex=i;
            }

        }
        // The adapter is created only after every page has been added, so it sees the full list.
        // setCurrentItem must come after setAdapter, because ViewPager ignores setCurrentItem
        // while it has no adapter.
        AssistantStudyCardBuyActivity.setTabAdapter(activity,new GuidePagerAdapter(AssistantStudyCardBuyActivity.getPageViews(activity)));
        viewPager.setAdapter(AssistantStudyCardBuyActivity.getTabAdapter(activity));
        //设置当前需要显示的item
        viewPager.setCurrentItem(currentIndex);
    }
}
