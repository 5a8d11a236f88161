package app.main.client.module.me.activity.identify;

import app.identify.callback.IdIdentifyClickListenerF;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity$$ViewInjector;

/** The card-in-hand photo's tap of the identity form: forwarded to the activity's onViewClicked. */
public class IdIdentifyCardOnHandClickListener extends IdIdentifyClickListenerF {
  public IdIdentifyCardOnHandClickListener(IdIdentifyActivity$$ViewInjector injector, IdIdentifyActivity activity) {
    super(injector, activity);
  }
}
