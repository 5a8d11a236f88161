/*
 * Routes clicks from views bound on the live course subscription screen into its
 * onViewClicked(View). DebouncingOnClickListener calls doClick only for clicks that are not
 * dropped as rapid repeats.
 */
package app.live.subscription;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher.LiveCourseSubscriptionActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher.LiveCourseSubscriptionActivity$$ViewInjector;

// Forwards debounced clicks to LiveCourseSubscriptionActivity.onViewClicked(View)
public class LiveClickForwarderAlt extends DebouncingOnClickListener
{
    /**
     * Screen that receives every click passing the debounce.
     */
    public final LiveCourseSubscriptionActivity activity;

    public LiveClickForwarderAlt(LiveCourseSubscriptionActivity$$ViewInjector injector, LiveCourseSubscriptionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onViewClicked(view);
    }
}
