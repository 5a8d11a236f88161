/*
 * Makes each price row's checkbox a single choice. A click moves the check image from the
 * adapter's remembered box to this one and records the row's price as the activity's selection. It
 * then refreshes the benefit explanation and the trial button for that price.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;
import com.pelvelin.base_lib.model.personal.StudyCardDetailModel;

/**
 * 勾选监听
 *
 **/
public class PriceCheckClickListener implements View.OnClickListener {
    public final StudyPriceAdapter adapter;
    public final ImageView checkBox;
    public final StudyCardDetailModel.StudyCardDetailEntity.StudyPriceEntitiesBean priceEntity;

    public PriceCheckClickListener(StudyPriceAdapter studyPriceAdapter, ImageView checkBox, StudyCardDetailModel.StudyCardDetailEntity.StudyPriceEntitiesBean priceEntitiesBean) {
        this.adapter=studyPriceAdapter;
        this.checkBox=checkBox;
        this.priceEntity=priceEntitiesBean;

    }

    @Override
    public void onClick(View v) {
        //点击时切换勾选状态
        if (adapter.checkedView != null) {
            adapter.checkedView.setImageResource(R.mipmap.uncheck_state);
        }
        if (checkBox != null) {
            checkBox.setImageResource(R.mipmap.check_state);
        }
        AssistantStudyCardBuyActivity.setSelectedPrice(adapter.activity,priceEntity);

        AssistantStudyCardBuyActivity.showEquityExplain(adapter.activity,priceEntity, adapter.recyclerView);
        adapter.checkedView = checkBox;

        AssistantStudyCardBuyActivity.refreshTrialButton(adapter.activity,priceEntity);

    }
}
