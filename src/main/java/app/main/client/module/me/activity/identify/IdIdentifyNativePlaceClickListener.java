package app.main.client.module.me.activity.identify;

import app.identify.callback.IdIdentifyClickListenerC;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity$$ViewInjector;

/** The native place row's tap of the identity form: forwarded to the activity's onViewClicked. */
public class IdIdentifyNativePlaceClickListener extends IdIdentifyClickListenerC {
  public IdIdentifyNativePlaceClickListener(IdIdentifyActivity$$ViewInjector injector, IdIdentifyActivity activity) {
    super(injector, activity);
  }
}
