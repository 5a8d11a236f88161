package app.base.lib.util;

import android.view.View;

/** What a clickable part of a text does when tapped (see ApiClient.setClickableText). */
public interface ClickAction {
    void performAction(View view);
}
