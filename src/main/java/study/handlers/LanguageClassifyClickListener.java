/*
 * Forwards clicks registered by the activity's ButterKnife view injector to the language-classify
 * activity's onViewClicked, passing the clicked view along.
 */
package study.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.study.activity.AssistantLecturerLanguageClassifyActivity;
import com.jaltelin.qmore.module.study.activity.AssistantLecturerLanguageClassifyActivity$$ViewInjector;

public class LanguageClassifyClickListener extends DebouncingOnClickListener {

    public final AssistantLecturerLanguageClassifyActivity activity;

    public LanguageClassifyClickListener(AssistantLecturerLanguageClassifyActivity$$ViewInjector viewInjector, AssistantLecturerLanguageClassifyActivity activity) {
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops a tap that arrives while the previous one is still being
     * handled, so doClick runs once per accepted tap.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
