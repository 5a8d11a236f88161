package app.im.wrapper;

import app.base.util.InputDialogCallback;

import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class PlayVideoFileListener implements InputDialogCallback {

    public final IMoreListener listener;

    public PlayVideoFileListener(BoardSettingsPanel host, IMoreListener listener) {
        this.listener = listener;
    }

    /**
     * The entered video address is played on the board; cancel does nothing.
     */
    @Override
    public void okClicked(String url) {
        listener.onPlayVideoFile(url);
    }

    @Override
    public void cancelClicked() {

    }
}
