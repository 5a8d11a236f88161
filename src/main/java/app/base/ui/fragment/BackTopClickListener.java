package app.base.ui.fragment;

import android.view.View;

/**
 * Takes the list of a refresh fragment back to its top.
 */
public class BackTopClickListener implements View.OnClickListener {

    public final BaseRefreshFragment fragment;

    public BackTopClickListener(BaseRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.backToTop();
    }
}
