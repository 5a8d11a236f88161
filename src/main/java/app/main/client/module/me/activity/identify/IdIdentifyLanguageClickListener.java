package app.main.client.module.me.activity.identify;

import app.identify.callback.IdIdentifyClickListenerB;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity$$ViewInjector;

/** The language row's tap of the identity form: forwarded to the activity's onViewClicked. */
public class IdIdentifyLanguageClickListener extends IdIdentifyClickListenerB {
  public IdIdentifyLanguageClickListener(IdIdentifyActivity$$ViewInjector injector, IdIdentifyActivity activity) {
    super(injector, activity);
  }
}
