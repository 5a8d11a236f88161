/*
 * Input-dialog callback that hands the confirmed text to the board listener as the address of an
 * H5 page to show as background.
 */
package app.im.wrapper;

import app.base.util.InputDialogCallback;

import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class H5UrlListener implements InputDialogCallback {

    public final IMoreListener listener;

    public H5UrlListener(BoardSettingsPanel host, IMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void okClicked(String input) {
        listener.onSetBackgroundH5(input);
    }

    @Override
    public void cancelClicked() {

    }
}
