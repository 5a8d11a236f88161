package app.im.wrapper;

import app.base.util.InputDialogCallback;

import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

import java.util.Collections;

public class AddImagesFileListener implements InputDialogCallback {

    public final IMoreListener listener;

    public AddImagesFileListener(BoardSettingsPanel host, IMoreListener listener) {
        this.listener = listener;
    }

    /**
     * The entered picture address goes on to the board as a file of one image; cancel does nothing.
     */
    @Override
    public void okClicked(String url) {
        listener.onAddImagesFile(Collections.singletonList(url));
    }

    @Override
    public void cancelClicked() {

    }
}
