/*
 * Passes a click on the message-group settings screen to its onViewClicked, along with the clicked
 * view. It extends ButterKnife's DebouncingOnClickListener, which drops a click that comes right
 * after another.
 */
package app.live.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.setting.SettingMessageGroupActivity;
import com.jaltelin.qmore.module.home.activity.live.setting.SettingMessageGroupActivity$$ViewInjector;

/**
 * The live settings' language row, handed to the screen's onViewClicked.
 */
public class LanguageClickListener extends DebouncingOnClickListener {
  public final SettingMessageGroupActivity activity;

  public LanguageClickListener(SettingMessageGroupActivity$$ViewInjector injector,
      SettingMessageGroupActivity activity) {
    this.activity = activity;
  }

  /**
   * doClick is the debounced hook and runs in place of onClick.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
