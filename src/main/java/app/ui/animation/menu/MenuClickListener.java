package app.ui.animation.menu;

import android.app.Activity;
import android.view.View;

/**
 * What a CommonTitle tells of taps on its controls: the back control (onBackClick), the right text
 * (onRightClick), the first right icon (onAddClick) and the second (onMoreClick). A screen
 * overrides the ones it handles. Screens name the same taps in other ways; each of those names is
 * reached from the one before it when that one is not overridden:
 * back: onBackClick, onCloseClick, onExitClicked, onClick (which closes the screen);
 * first icon: onAddClick, onDetailClick, onCoinDetailClick, onLongClick;
 * second icon: onMoreClick, onMoreClicked, onActionClick; right text: onRightClick, onActionClick.
 */
public abstract class MenuClickListener {

    public void onBackClick(View view) {
        onCloseClick(view);
    }

    public void onCloseClick(View view) {
        onExitClicked(view);
    }

    public void onExitClicked(View view) {
        onClick(view);
    }

    public void onClick(View view) {
        if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
        }
    }

    public void onAddClick(View view) {
        onDetailClick(view);
    }

    public void onDetailClick(View view) {
        onCoinDetailClick(view);
    }

    public void onCoinDetailClick(View view) {
        onLongClick(view);
    }

    public void onLongClick(View view) {
    }

    public void onMoreClick(View view) {
        onMoreClicked(view);
    }

    public void onMoreClicked(View view) {
        onActionClick(view);
    }

    public void onRightClick(View view) {
        onActionClick(view);
    }

    public void onActionClick(View view) {
    }
}
