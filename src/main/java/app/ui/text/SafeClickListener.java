/*
 * Forwards each click to onSingleClick only when ClickUtils.isFastDoubleClick() returns false;
 * other clicks are ignored.
 */
package app.ui.text;

import android.view.View;

import app.base.lib.util.ClickUtils;

public abstract class SafeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastDoubleClick()) {
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
