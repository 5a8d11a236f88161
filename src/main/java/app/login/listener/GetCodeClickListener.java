/*
 * Sends taps on the get-code text of the phone binding screen to the screen's shared click
 * handler. The debouncing base class drops quick repeats.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.WxLoginBindingPhoneNumberActivity;
import com.jaltelin.qmore.module.mian.activity.login.WxLoginBindingPhoneNumberActivity$$ViewInjector;

/**
 * The get-code text of the WeChat phone binding: hands the click to onViewClicked.
 */
public class GetCodeClickListener extends DebouncingOnClickListener {
    public final WxLoginBindingPhoneNumberActivity activity;

    /**
     * The injector is unused. Only the activity is stored for forwarding.
     */
    public GetCodeClickListener(WxLoginBindingPhoneNumberActivity$$ViewInjector injector, WxLoginBindingPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
