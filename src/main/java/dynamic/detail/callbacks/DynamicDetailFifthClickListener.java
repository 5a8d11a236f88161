/*
 * Routes debounced clicks from the detail screen's injected views to
 * DynamicDetailActivity.onViewClicked; ButterKnife's base class filters rapid repeat clicks before
 * doClick runs.
 */
package dynamic.detail.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity$$ViewInjector;

public class DynamicDetailFifthClickListener extends DebouncingOnClickListener {
        public final DynamicDetailActivity activity;

        public DynamicDetailFifthClickListener(DynamicDetailActivity$$ViewInjector viewInjector, DynamicDetailActivity activity){
        this.activity=activity;
        }

        @Override
public void doClick(View view){
        // The activity receives the clicked view itself and works out the action from it.
        activity.onViewClicked(view);
        }
        }
