/*
 * Seek bar handler for the board zoom: when a drag ends it reads the zoom bar, shows the value in
 * its label and sends it to the board listener.
 */
package app.im.wrapper;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class ScaleListener implements SeekBar.OnSeekBarChangeListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public ScaleListener(BoardSettingsPanel host, IMoreListener listener) {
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
     * The label and the board update only on release, label first; e.g. releasing at 150 shows
     * "150" and calls onScale(150).
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = ((SeekBar) BoardSettingsPanel.getRootView(host).findViewById(R.id.sk_scaleBoard)).getProgress();
        ((TextView) BoardSettingsPanel.getRootView(host).findViewById(R.id.tv_scaleBoard)).setText(String.valueOf(progress));
        listener.onScale(progress);
    }

}
