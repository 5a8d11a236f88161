package com.pelvelin.base_lib.ui.widget.picker.common;

/**
 * What every picker dialog offers its screen: to be shown, and to be closed before another one
 * takes its place (the wheel pickers and the multi-choice item picker).
 */
public interface BasePicker {
    void show();

    void dismiss();
}
