/*
 * Seek bar handler that sends the brush thickness to the board listener once per drag, when the
 * finger is lifted.
 */
package app.im.wrapper;

import android.widget.SeekBar;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class BrushThinListener implements SeekBar.OnSeekBarChangeListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public BrushThinListener(BoardSettingsPanel host, IMoreListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Progress is read from the sk_BrushThin bar found through the host root view, not from the
     * seekBar argument, and values passed during the drag are not sent.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = ((SeekBar) BoardSettingsPanel.getRootView(host).findViewById(R.id.sk_BrushThin)).getProgress();
        listener.onBrushThin(progress);
    }

}
