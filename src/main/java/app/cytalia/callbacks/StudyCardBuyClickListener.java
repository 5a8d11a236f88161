/*
 * Opens the study card purchase screen for the card bound to this listener. The card type travels
 * through the static AssistantStudyCardBuyActivity.intentTag, not through an Intent extra.
 */
package app.cytalia.callbacks;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

public class StudyCardBuyClickListener implements View.OnClickListener {
    public final CytaLiaActivity activity;
    public final MyCytaLiaModel.MyCytaLiaEntity entity;

    public StudyCardBuyClickListener(CytaLiaActivity activity, MyCytaLiaModel.MyCytaLiaEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // 设置点击的学习卡类型，跳转到购买页
        AssistantStudyCardBuyActivity.intentTag = entity.getType();
        activity.startActivity(AssistantStudyCardBuyActivity.class);
    }

}
