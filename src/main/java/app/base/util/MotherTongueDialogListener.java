package app.base.util;

import com.pelvelin.base_lib.model.event.SettingMotherTongueEvent;

/**
 * Confirming hands a SettingMotherTongueEvent on the EventBus; cancelling does nothing.
 */
public final class MotherTongueDialogListener implements ConfirmDialogListener {
    @Override
    public void okClicked() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new SettingMotherTongueEvent());
    }

    @Override
    public void cancelClicked() {

    }
}
