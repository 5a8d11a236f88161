package app.main.client.module.me.activity.identify;

import app.identify.callback.IdIdentifyClickListenerE;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity$$ViewInjector;

/** The student card photo's tap of the identity form: forwarded to the activity's onViewClicked. */
public class IdIdentifyCardFrontClickListener extends IdIdentifyClickListenerE {
  public IdIdentifyCardFrontClickListener(IdIdentifyActivity$$ViewInjector injector, IdIdentifyActivity activity) {
    super(injector, activity);
  }
}
