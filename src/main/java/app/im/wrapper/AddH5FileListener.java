/*
 * Input-dialog callback that passes the text confirmed with OK straight to the board listener as
 * an H5 file address; cancelling sends nothing.
 */
package app.im.wrapper;

import app.base.util.InputDialogCallback;

import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class AddH5FileListener implements InputDialogCallback {

    public final IMoreListener listener;

    public AddH5FileListener(BoardSettingsPanel host, IMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void okClicked(String url) {
        listener.onAddH5File(url);
    }

    @Override
    public void cancelClicked() {

    }
}
