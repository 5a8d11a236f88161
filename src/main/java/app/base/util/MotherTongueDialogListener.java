package app.base.util;

import com.pelvelin.base_lib.model.event.SettingMotherTongueEvent;

/**
 * Confirming hands a SettingMotherTongueEvent to l.a.a.d_2; cancelling does nothing.
 */
public final class MotherTongueDialogListener implements DialogListener {
    @Override
    public void okClicked() {
        l.a.a.d_2.a().b(new SettingMotherTongueEvent());
    }

    @Override
    public void cancelClicked() {

    }
}
