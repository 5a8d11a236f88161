package app.base.util;

import android.view.View;

/**
 * A tap on a part of a text (see ApiClient.setHighlightText).
 */
public interface ClickCallback extends View.OnClickListener {
}
