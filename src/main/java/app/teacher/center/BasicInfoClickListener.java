/*
 * Forwards debounced clicks to BasicInfoForAssistantFragment.onViewClicked, passing the clicked
 * view so the fragment can tell which control fired. The Butter Knife base class filters rapid
 * repeat taps and calls doClick instead of onClick.
 */
package app.teacher.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem.BasicInfoForAssistantFragment;
import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem.BasicInfoForAssistantFragment$$ViewInjector;

public class BasicInfoClickListener extends DebouncingOnClickListener {
    public final BasicInfoForAssistantFragment fragment;

    public BasicInfoClickListener(BasicInfoForAssistantFragment$$ViewInjector injector, BasicInfoForAssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        this.fragment.onViewClicked(view);
    }
}
