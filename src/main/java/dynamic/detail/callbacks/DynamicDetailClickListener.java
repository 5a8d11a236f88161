/*
 * Forwards clicks from views bound on the detail screen to the activity's onViewClicked; the
 * debouncing base class calls doClick, and the activity chooses the action from the view.
 */
package dynamic.detail.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity$$ViewInjector;

// 朋友圈详情中各点击事件的监听器，统一回调到DynamicDetailActivity的onViewClicked方法
public class DynamicDetailClickListener extends DebouncingOnClickListener {
    public final DynamicDetailActivity activity;

    public DynamicDetailClickListener(DynamicDetailActivity$$ViewInjector viewInjector, DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked View is passed through so onViewClicked can branch on it.
        activity.onViewClicked(view);
    }
}
