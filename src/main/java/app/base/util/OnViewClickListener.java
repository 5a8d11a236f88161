package app.base.util;

import android.view.View;

/**
 * A tap on a view or on a part of a text, heard as onViewClick.
 */
public interface OnViewClickListener extends View.OnClickListener {

    void onViewClick(View view);

    @Override
    default void onClick(View view) {
        onViewClick(view);
    }
}
