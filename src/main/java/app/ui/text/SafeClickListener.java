package app.ui.text;

import android.view.View;

import app.base.util.AppConfig;
import app.base.lib.util.ClickUtils;

/**
 * Subclasses implement onSingleClick. Clicks that ClickUtils.isFastDoubleClick reports as too
 * quick are dropped.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public static final String TAG = "b";

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastDoubleClick()) {
            // the message and the debug flag are read but not logged
            String tag = TAG;
            String message = "isFastDoubleClick  viewId" + v.getId();
            boolean debug = AppConfig.debug;

            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
