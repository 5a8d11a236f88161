/*
 * A ButterKnife click binding for the country control on the commercial filter screen, passing the
 * tap on to its onViewClicked.
 */
package shared.main.app.module.ui.activity.editinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.CommercialMutualAssistanceActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.CommercialMutualAssistanceActivity$$ViewInjector;

/** Hands the commercial filter's country tap to the screen's onViewClicked. */
public class CommercialCountryClickListener extends DebouncingOnClickListener {
    public final CommercialMutualAssistanceActivity activity;

    /**
     * Only the activity is kept; the injector argument is not stored.
     */
    public CommercialCountryClickListener(CommercialMutualAssistanceActivity$$ViewInjector injector, CommercialMutualAssistanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops repeat taps that come too soon, before doClick runs;
        // onViewClicked tells the controls apart by the view passed to it.
        activity.onViewClicked(view);
    }
}
