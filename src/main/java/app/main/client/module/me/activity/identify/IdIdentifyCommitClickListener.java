package app.main.client.module.me.activity.identify;

import app.identify.callback.IdIdentifyClickListenerG;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity$$ViewInjector;

/** The submit button's tap of the identity form: forwarded to the activity's onViewClicked. */
public class IdIdentifyCommitClickListener extends IdIdentifyClickListenerG {
  public IdIdentifyCommitClickListener(IdIdentifyActivity$$ViewInjector injector, IdIdentifyActivity activity) {
    super(injector, activity);
  }
}
