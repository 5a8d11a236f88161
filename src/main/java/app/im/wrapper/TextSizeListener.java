/*
 * Seek bar handler for text size: on release it reads the size bar, writes the number into its
 * label and sends it to the board listener.
 */
package app.im.wrapper;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class TextSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public TextSizeListener(BoardSettingsPanel host, IMoreListener listener) {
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
     * Nothing happens during a drag and one value is sent per drag, e.g. releasing at 24 shows
     * "24" and calls onSetTextSize(24).
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = ((SeekBar) BoardSettingsPanel.getRootView(host).findViewById(R.id.sk_SetTextSize)).getProgress();
        ((TextView) BoardSettingsPanel.getRootView(host).findViewById(R.id.tv_SetTextSize)).setText(String.valueOf(progress));
        listener.onSetTextSize(progress);
    }
}
