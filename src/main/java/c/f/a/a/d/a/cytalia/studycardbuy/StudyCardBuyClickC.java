/*
 * Click handler that forwards each click to the activity's onViewClicked. Extending Butter Knife's
 * DebouncingOnClickListener drops a click that arrives right after another, before doClick runs.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity$$ViewInjector;

public class StudyCardBuyClickC extends DebouncingOnClickListener {
    /**
     * Kept so doClick can reach the activity; the injector argument is not stored.
     */
    public final AssistantStudyCardBuyActivity activity;

    public StudyCardBuyClickC(AssistantStudyCardBuyActivity$$ViewInjector assistantStudyCardBuyActivity$$ViewInjector, AssistantStudyCardBuyActivity assistantStudyCardBuyActivity) {
        this.activity=assistantStudyCardBuyActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
