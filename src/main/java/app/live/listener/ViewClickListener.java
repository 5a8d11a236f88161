/*
 * Forwards debounced clicks on the full-screen member screen to the activity's onViewClicked,
 * passing the clicked view.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupMemberFullScreenActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupMemberFullScreenActivity$$ViewInjector;

/**
 * 全屏成员页面点击
 */
public class ViewClickListener extends DebouncingOnClickListener {

    public final VideoChatGroupMemberFullScreenActivity activity;

    public ViewClickListener(VideoChatGroupMemberFullScreenActivity$$ViewInjector injector, VideoChatGroupMemberFullScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for clicks it does not drop as
     * rapid repeats.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
