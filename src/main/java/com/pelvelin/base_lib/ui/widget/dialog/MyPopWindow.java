package com.pelvelin.base_lib.ui.widget.dialog;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The popup window that AnchoredPopup shows its content in.
 */
public class MyPopWindow extends PopupWindow {

    public MyPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
