package app.im.wrapper;

import app.base.util.InputDialogCallback;

import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

import java.util.Collections;

public class BoardMediaUrlListener implements InputDialogCallback {

    public final IMoreListener listener;
    public final boolean video;

    public BoardMediaUrlListener(IMoreListener listener, boolean video) {
        this.listener = listener;
        this.video = video;
    }

    /**
     * The entered address is played on the board as a video, or added to it as a file of one
     * picture; cancel does nothing.
     */
    @Override
    public void okClicked(String url) {
        if (video) {
            listener.onPlayVideoFile(url);
        } else {
            listener.onAddImagesFile(Collections.singletonList(url));
        }
    }

    @Override
    public void cancelClicked() {

    }
}
