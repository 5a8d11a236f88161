package app.main.client.module.me.activity.identify;

import app.identify.callback.IdIdentifyClickListenerD;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity$$ViewInjector;

/** The city row's tap of the identity form: forwarded to the activity's onViewClicked. */
public class IdIdentifyLifeCityClickListener extends IdIdentifyClickListenerD {
  public IdIdentifyLifeCityClickListener(IdIdentifyActivity$$ViewInjector injector, IdIdentifyActivity activity) {
    super(injector, activity);
  }
}
